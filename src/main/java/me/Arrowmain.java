/*
 * Adds three named bows as crafting recipes and gives each its behaviour through event handlers,
 * which recognise a bow only by its colored display name. Enabling registers this plugin as its
 * own listener and then adds the recipes. The explosive and smoke handlers run when an arrow lands
 * and look at what the shooting player holds at that moment, not at the bow that fired. The triple
 * handler runs when a bow is fired at full draw and adds two arrows beside the original.
 */
package me;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Arrowmain extends JavaPlugin implements Listener {
	public void onEnable() {
		// Registering this instance is what lets the @EventHandler methods below receive events;
		// without it no bow effect would ever fire.
		getServer().getPluginManager().registerEvents(this, this);
		System.out.println("Oliver Queen has been awaken.");
		createSmokeBow();
		createExplosiveBow();
		createTriBow();
	}

	public void onDisable() {
		System.out.println("Oliver Queen is now sleeping.");
	}

	public void createSmokeBow() {
		ItemStack smokeBow = new ItemStack(Material.BOW, 1);
		ItemMeta meta = smokeBow.getItemMeta();
		// The color prefix is part of the name, so the hit handlers must compare against the same
		// ChatColor plus text to recognise this bow.
		meta.setDisplayName(ChatColor.GRAY + "Smoke Bow");
		meta.setLore(Arrays.asList("This bow creates smoke bombs", "Creator: Oliver Queen"));
		smokeBow.setItemMeta(meta);

		ShapedRecipe srecip = new ShapedRecipe(smokeBow);

		// Rows run top to bottom: eggs flank the central bow, and gunpowder fills the top and
		// bottom rows.
		srecip.shape("###", "@!@", "###");

		srecip.setIngredient('!', Material.BOW);
		srecip.setIngredient('@', Material.EGG);
		srecip.setIngredient('#', Material.SULPHUR);
		this.getServer().addRecipe(srecip);
	}

	public void createExplosiveBow() {
		ItemStack explosiveBow = new ItemStack(Material.BOW, 1);
		ItemMeta meta = explosiveBow.getItemMeta();
		meta.setDisplayName(ChatColor.RED + "Explosive Bow");
		meta.setLore(Arrays.asList("This bow explodes on hit", "Creator: Oliver Queen"));
		explosiveBow.setItemMeta(meta);

		ShapedRecipe srecip = new ShapedRecipe(explosiveBow);

		srecip.shape("###", "@!@", "###");

		srecip.setIngredient('!', Material.BOW);
		srecip.setIngredient('@', Material.TNT);
		srecip.setIngredient('#', Material.SULPHUR);
		this.getServer().addRecipe(srecip);
	}

	public void createTriBow() {
		ItemStack triBow = new ItemStack(Material.BOW, 1);
		ItemMeta meta = triBow.getItemMeta();
		meta.setDisplayName(ChatColor.DARK_GREEN + "Tripple Bow");
		meta.setLore(Arrays.asList("This bow shoots 3 arrows", "Creator: Oliver Queen"));
		triBow.setItemMeta(meta);

		ShapedRecipe srecip = new ShapedRecipe(triBow);

		// Spaces are empty slots, so three bows stacked in one column make this bow.
		srecip.shape(" ! ", " ! ", " ! ");

		srecip.setIngredient('!', Material.BOW);
		this.getServer().addRecipe(srecip);
	}

	public static final double randomDb(double rangeMin, double rangeMax) {
		Random random = new Random();
		// Scales nextDouble, which is at least 0 and below 1, into the range; for -3 to 5 a draw
		// of 0.5 gives -3 + 8 × 0.5 = 1.
		return rangeMin + (rangeMax - rangeMin) * random.nextDouble();
	}

	@EventHandler
	public void onExplodeArrow(ProjectileHitEvent e) {

		if (e.getEntity() instanceof Arrow) {
			Arrow arrow = (Arrow) e.getEntity();
			if (arrow.getShooter() instanceof Player) {
				Player shooter = (Player) arrow.getShooter();
				// The name checked belongs to the item held when the arrow lands, so switching
				// items while it flies changes which effect applies, if any.
				if (shooter.getItemInHand() != null && shooter.getItemInHand().getItemMeta() != null)
					if (shooter.getItemInHand().getItemMeta().getDisplayName() != null)
						if (shooter.getItemInHand().getItemMeta().getDisplayName()
								.equalsIgnoreCase(ChatColor.RED + "Explosive Bow")) {
							arrow.getWorld().createExplosion(arrow.getLocation(), 2.0F);
						}
			}
		}
	}

	@EventHandler
	public void onSmokeArrow(ProjectileHitEvent e) {

		if (e.getEntity() instanceof Arrow) {
			Arrow arrow = (Arrow) e.getEntity();
			if (arrow.getShooter() instanceof Player) {
				Player shooter = (Player) arrow.getShooter();
				if (shooter.getItemInHand() != null && shooter.getItemInHand().getItemMeta() != null)
					if (shooter.getItemInHand().getItemMeta().getDisplayName() != null)
						if (shooter.getItemInHand().getItemMeta().getDisplayName()
								.equalsIgnoreCase(ChatColor.GRAY + "Smoke Bow")) {
							arrow.getWorld().playSound(arrow.getLocation(), Sound.EXPLODE, 1.0F, 1.0F);

							// Every 7 ticks, 50 times: blind nearby players and spawn smoke around the arrow
							new BukkitRunnable() {
								int i = 0;

								@Override
								public void run() {
									// The count rises before the check, so the task stops after
									// its 50th run, about 50 × 7 = 350 ticks after the hit.
									i++;
									List<Entity> nearby = arrow.getNearbyEntities(4, 4, 4);
									for (Entity ent : nearby) {
										if (ent instanceof Player) {
											Player p = (Player) ent;
											p.removePotionEffect(PotionEffectType.BLINDNESS);
											// The 30-tick blindness is renewed every 7 ticks, so
											// players within 4 blocks stay blind until they leave
											// range or the task ends. Removing it first lets the
											// new effect replace one already running.
											p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 30, 0));
										}
									}
									for (int z = 0; z < 25; z++) {
										arrow.getWorld()
												.playEffect(
														arrow.getLocation().add(randomDb(-3, 3), randomDb(-3, 5),
																randomDb(-3, 3)),
														Effect.SMOKE, 100);
									}
									if (i == 50) {
										this.cancel();
									}
								}

							}.runTaskTimer(Arrowmain.this, 0L, 7L);
						}
			}
		}
	}

	@EventHandler
	public void onTrippleArrow(EntityShootBowEvent e) {
		if (e.getEntity() instanceof Player) {
			if (e.getProjectile() instanceof Arrow) {
				Player p = (Player) e.getEntity();
				// Only a full draw, with force exactly 1.0, adds arrows; any weaker shot fires
				// just the one.
				if (e.getForce() == 1.0F) {

					if (e.getBow().getItemMeta().getDisplayName() != null)
						if (e.getBow().getItemMeta().getDisplayName()
								.equalsIgnoreCase(ChatColor.DARK_GREEN + "Tripple Bow")) {
							Entity arrowent = e.getProjectile();
							// The event's own arrow still flies, so two launches make three
							// arrows. Each extra arrow takes the original's velocity tilted 0.1 up
							// or down, which spreads the three apart.
							Arrow arrow1 = p.launchProjectile(Arrow.class);
							arrow1.setShooter(p);
							arrow1.setVelocity(arrowent.getVelocity().add(new Vector(0, 0.1, 0)));

							Arrow arrow2 = p.launchProjectile(Arrow.class);
							arrow2.setShooter(p);

							arrow2.setVelocity(arrowent.getVelocity().add(new Vector(0, -0.1, 0)));
						}
				}
			}
		}
	}
}
