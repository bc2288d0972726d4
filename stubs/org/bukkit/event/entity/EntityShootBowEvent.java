// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

/**
 * Not cancellable and has no setProjectile, unlike Bukkit's event.
 */
public class EntityShootBowEvent {
	private Entity shooter;
	private ItemStack bow;
	private Entity projectile;
	private float force;

	public EntityShootBowEvent(Entity shooter, ItemStack bow, Entity projectile, float force) {
		this.shooter = shooter;
		this.bow = bow;
		this.projectile = projectile;
		this.force = force;
	}

	public Entity getEntity() {
		return shooter;
	}

	public ItemStack getBow() {
		return bow;
	}

	public Entity getProjectile() {
		return projectile;
	}

	public float getForce() {
		return force;
	}
}
