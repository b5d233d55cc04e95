// Stand-in of Bukkit's BukkitScheduler: repeating tasks run on the server's ticks.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	private final Map<Runnable, long[]> tasks = new LinkedHashMap<Runnable, long[]>();
	private long tick;

	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		tasks.put(task, new long[] { tick + delay, period });
	}

	/**
	 * Time moves only when this is called; Bukkit's server ticks by itself, about 20 times a
	 * second.
	 */
	public void tick()
	{
		tick++;
		for(Runnable task : tasks.keySet())
		{
			long[] time = tasks.get(task);
			if(time[0] == tick)
			{
				time[0] += time[1];
				task.run();
			}
		}
	}
}
