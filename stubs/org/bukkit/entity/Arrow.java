// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.util.Vector;

public class Arrow extends Entity {
	private Entity shooter;

	public Arrow(World world, Vector location) {
		super(world, location);
	}

	public Entity getShooter() {
		return shooter;
	}

	public void setShooter(Entity shooter) {
		this.shooter = shooter;
	}
}
