// Stand-in of the Minecraft server and of Bukkit's Server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final boolean onlineMode;

	public Server(boolean onlineMode)
	{
		this.onlineMode = onlineMode;
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public boolean getOnlineMode() { return onlineMode; }
}
