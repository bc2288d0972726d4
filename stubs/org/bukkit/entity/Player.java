// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Player extends Entity {
	public ItemStack itemInHand;
	public Map<PotionEffectType, PotionEffect> effects = new HashMap<>();

	public Player(World world, Vector location) {
		super(world, location);
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.type, effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	/**
	 * Ignores the type and sets no velocity, unlike Bukkit.
	 */
	public Arrow launchProjectile(Class<Arrow> type) {
		return new Arrow(getWorld(), getLocation());
	}
}
