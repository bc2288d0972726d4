// Bukkit API stand-in, also used as a location.
package org.bukkit.util;

public class Vector {
	public double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Returns a copy; Bukkit mutates this.
	 */
	public Vector add(double x, double y, double z) {
		return new Vector(this.x + x, this.y + y, this.z + z);
	}

	public Vector add(Vector other) {
		return add(other.x, other.y, other.z);
	}
}
