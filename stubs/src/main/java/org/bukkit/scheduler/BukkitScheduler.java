// Stand-in for the Bukkit server API.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	private final Map<Runnable, Long> tasks = new LinkedHashMap<>();

	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay)
	{
		// Scheduling one Runnable twice keeps a single task, whereas Bukkit runs both.
		tasks.put(task, delay);
	}

	public void tick()
	{
		for(Runnable task : new ArrayList<>(tasks.keySet()))
		{
			if(tasks.merge(task, -1L, Long::sum) <= 0)
			{
				tasks.remove(task);
				task.run();
			}
		}
	}
}
