// Minecraft server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public List<ShapedRecipe> recipes = new ArrayList<>();
	public List<Runnable> tasks = new ArrayList<>();
	private List<Listener> listeners = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load();
		for (ShapedRecipe recipe : server.recipes) {
			System.out.println(recipe.result.getItemMeta().getDisplayName() + " " + String.join("/", recipe.shape) + " "
					+ recipe.ingredients);
		}
		plugin.onDisable();
	}

	public JavaPlugin load() throws Exception {
		Properties yml = new Properties();
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		plugin.server = this;
		plugin.onEnable();
		return plugin;
	}

	public void tick() {
		for (Runnable task : new ArrayList<>(tasks)) {
			task.run();
		}
	}

	// The server is its own plug-in manager.
	public Server getPluginManager() {
		return this;
	}

	/**
	 * Ignores the plugin argument, unlike Bukkit, which ties registrations to it.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Runs handlers in reflection order, ignoring the priorities Bukkit sorts them by.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
	}

	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}
}
