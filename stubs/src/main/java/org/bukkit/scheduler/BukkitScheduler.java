// Stand-in of the Bukkit API's BukkitScheduler: repeating tasks run on the server's ticks.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	/** For each task, the tick it next runs at and its period. */
	private final List<long[]> times = new ArrayList<long[]>();
	private long tick;

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		tasks.add(task);
		times.add(new long[] { tick + delay, period });
		return tasks.size();
	}

	public void tick()
	{
		tick++;
		for(int i = 0; i < tasks.size(); i++)
		{
			long[] time = times.get(i);
			if(time[0] == tick)
			{
				time[0] += time[1];
				tasks.get(i).run();
			}
		}
	}
}
