// Stand-in of Bukkit's PluginManager: loads plug-ins and hands events to their handlers.
package org.bukkit.plugin;

import java.io.*;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
	private final Map<String, JavaPlugin> plugins = new HashMap<String, JavaPlugin>();
	private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

	public JavaPlugin getPlugin(String name) { return plugins.get(name); }

	public JavaPlugin loadPlugin(File file) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try(InputStream in = loader.findResource("plugin.yml").openStream())
		{
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
		plugin.init(description);
		plugins.put(description.getName(), plugin);
		return plugin;
	}

	/**
	 * Ignores the plugin argument, which Bukkit records for each handler.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		for(Method m : listener.getClass().getMethods())
			if(m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}

	/**
	 * A failing handler stops the rest and throws here, while Bukkit logs it and goes on.
	 */
	public void callEvent(Event event) throws Exception
	{
		for(EventPriority priority : EventPriority.values())
			for(Method m : handlers.keySet())
				if(m.getAnnotation(EventHandler.class).priority() == priority && m.getParameterTypes()[0].isInstance(event))
					m.invoke(handlers.get(m), event);
	}
}
