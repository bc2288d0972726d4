// Bukkit API stand-in.
package org.bukkit.potion;

public class PotionEffect {
	public PotionEffectType type;
	public int duration;

	/**
	 * Drops amplifier, unlike Bukkit.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
		this.type = type;
		this.duration = duration;
	}
}
