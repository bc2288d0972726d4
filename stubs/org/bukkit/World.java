// Minecraft world stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

/**
 * Only logs calls, where Bukkit acts on blocks and players.
 */
public class World {
	public List<Entity> entities = new ArrayList<>();
	public List<String> log = new ArrayList<>();

	public void createExplosion(Vector at, float power) {
		record("explosion " + power, at);
	}

	public void playSound(Vector at, Sound sound, float volume, float pitch) {
		record("sound " + sound, at);
	}

	public void playEffect(Vector at, Effect effect, int data) {
		record("effect " + effect, at);
	}

	private void record(String what, Vector at) {
		log.add(what + " at " + at.x + " " + at.y + " " + at.z);
	}
}
