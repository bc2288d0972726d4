// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	GRAY, RED, DARK_GREEN
}
