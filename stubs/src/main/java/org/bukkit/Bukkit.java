// Stand-in for the Bukkit server API.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit
{
	static PluginManager pluginManager;
	static BukkitScheduler scheduler;

	/**
	 * Unlike Bukkit's one-time setServer, this may run again and reset all state.
	 */
	static void start()
	{
		pluginManager = new PluginManager();
		scheduler = new BukkitScheduler();
	}

	public static PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public static BukkitScheduler getScheduler()
	{
		return scheduler;
	}
}
