/*
 * Exercises the plugin named in plugin.yml against the stub server and world: each test loads it,
 * fires events or ticks by hand, and checks the world log, entity list, potion effects or pending
 * tasks. JUnit makes a new instance per test, so each test starts with its own server, a world
 * holding player at index 0 and arrow at index 1, and no recipes until load() runs.
 */
package me;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;
import org.junit.Assert;
import org.junit.Test;

public class ArrowmainTest extends Assert {
	private Server server = new Server();
	private World world = new World();
	private Player player = new Player(world, new Vector(0, 0, 0));
	private Arrow arrow = new Arrow(world, new Vector(1, 2, 3));

	@Test
	public void enable() throws Exception {
		// load() returns the instance built from plugin.yml's main entry after its onEnable has
		// run.
		assertTrue(server.load() instanceof Arrowmain);
		String recipes = "";
		for (ShapedRecipe recipe : server.recipes) {
			recipes += recipe.result.type + recipe.result.getItemMeta().getDisplayName() + String.join("/", recipe.shape)
					+ recipe.ingredients;
		}
		// Recipe order matters because bow(int) picks by index: 0 smoke, 1 explosive, 2 triple.
		assertEquals("BOW" + ChatColor.GRAY + "Smoke Bow###/@!@/###{@=EGG, !=BOW, #=SULPHUR}BOW" + ChatColor.RED
				+ "Explosive Bow###/@!@/###{@=TNT, !=BOW, #=SULPHUR}BOW" + ChatColor.DARK_GREEN
				+ "Tripple Bow ! / ! / ! {!=BOW}", recipes);
	}

	@Test
	public void explosiveBow() throws Exception {
		server.load();
		// A null shooter and a plain unnamed bow must both leave the log empty; only the named
		// explosive bow explodes, with power 2.0 at the arrow.
		land(bow(1), null);
		land(new ItemStack(Material.BOW, 1), player);
		land(bow(1), player);
		assertEquals("[explosion 2.0 at 1.0 2.0 3.0]", world.log.toString());
	}

	@Test
	public void smokeBow() throws Exception {
		server.load();
		// far is 5 blocks from the arrow on z, beyond player's offsets of 1, 2 and 3, and must
		// stay unaffected.
		Player far = new Player(world, new Vector(1, 2, 8));
		land(bow(0), player);
		ticks(1);
		assertEquals("sound EXPLODE at 1.0 2.0 3.0", world.log.get(0));
		assertEquals(26, world.log.size());
		assertEquals(30, player.effects.get(PotionEffectType.BLINDNESS).duration);
		assertTrue(far.effects.isEmpty());
		// The task must survive 337 ticks in all and be gone by 344.
		ticks(48 * 7);
		assertEquals(1, server.tasks.size());
		ticks(7);
		assertTrue(server.tasks.isEmpty());
	}

	@Test
	public void trippleBow() throws Exception {
		server.load();
		arrow.setVelocity(new Vector(1, 0.5, 0));
		// A half-force triple shot and a full-force explosive shot must spawn nothing; only the
		// last shot adds two arrows, at indices 2 and 3.
		shoot(bow(2), 0.5F);
		shoot(bow(1), 1.0F);
		shoot(bow(2), 1.0F);
		assertEquals(4, world.entities.size());
		assertEquals(0.6, world.entities.get(2).getVelocity().y, 0);
		assertEquals(0.4, world.entities.get(3).getVelocity().y, 0);
		assertSame(player, ((Arrow) world.entities.get(3)).getShooter());
	}

	@Test
	public void randomDb() {
		// Checks the half-open range: -3 may occur, 3 must not.
		for (int i = 0; i < 1000; i++) {
			double value = Arrowmain.randomDb(-3, 3);
			assertTrue(value >= -3 && value < 3);
		}
	}

	private ItemStack bow(int recipe) {
		return server.recipes.get(recipe).result;
	}

	/**
	 * The held item is set on player whatever shooter is passed, so a null shooter still has a
	 * special bow in hand.
	 */
	private void land(ItemStack held, Player shooter) throws Exception {
		player.itemInHand = held;
		arrow.setShooter(shooter);
		server.callEvent(new ProjectileHitEvent(arrow));
	}

	private void shoot(ItemStack bow, float force) throws Exception {
		server.callEvent(new EntityShootBowEvent(player, bow, arrow, force));
	}

	private void ticks(int count) {
		for (int i = 0; i < count; i++) {
			server.tick();
		}
	}
}
