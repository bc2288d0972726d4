// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private JavaPlugin plugin;
	private Runnable timer;
	private long wait;

	/**
	 * Returns no task and allows rescheduling, unlike Bukkit.
	 */
	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		this.plugin = plugin;
		wait = delay;
		timer = () -> {
			if (wait-- == 0) {
				wait = period - 1;
				run();
			}
		};
		plugin.getServer().tasks.add(timer);
	}

	public void cancel() {
		plugin.getServer().tasks.remove(timer);
	}
}
