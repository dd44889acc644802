// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	public void callEvent(Object event) throws Exception
	{
		for(EventPriority priority : EventPriority.values())
		{
			for(Listener listener : listeners)
			{
				for(Method method : listener.getClass().getMethods())
				{
					EventHandler handler = method.getAnnotation(EventHandler.class);
					if(handler != null && handler.priority() == priority && method.getParameterTypes()[0].isInstance(event))
					{
						// Handler exceptions propagate here, whereas Bukkit logs them and goes on
						// to the other listeners.
						method.invoke(listener, event);
					}
				}
			}
		}
	}
}
