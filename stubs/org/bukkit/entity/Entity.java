// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
	private World world;
	private Vector location;
	private Vector velocity;

	public Entity(World world, Vector location) {
		this.world = world;
		this.location = location;
		world.entities.add(this);
	}

	public World getWorld() {
		return world;
	}

	/**
	 * Returns the stored vector, not Bukkit's fresh copy.
	 */
	public Vector getLocation() {
		return location;
	}

	/**
	 * Null until set, unlike Bukkit.
	 */
	public Vector getVelocity() {
		return velocity;
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
	}

	public List<Entity> getNearbyEntities(double x, double y, double z) {
		List<Entity> near = new ArrayList<>(world.entities);
		near.removeIf(other -> other == this || Math.abs(other.location.x - location.x) > x
				|| Math.abs(other.location.y - location.y) > y || Math.abs(other.location.z - location.z) > z);
		return near;
	}
}
