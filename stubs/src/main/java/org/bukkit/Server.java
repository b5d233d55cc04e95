// Stand-in of the Minecraft server and of Bukkit's Server; main is its console.
package org.bukkit;

import java.io.File;
import java.util.*;
import net.velsaria.bounty.PandorraBounty;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server
{
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final boolean onlineMode;

	public Server(boolean onlineMode)
	{
		this.onlineMode = onlineMode;
		// Each new Server replaces the one Bukkit holds, whereas Bukkit's own setServer throws
		// once a server is set.
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }
	public boolean getOnlineMode() { return onlineMode; }

	/**
	 * Bukkit's Server has no main; this one reads commands such as join, hit or tick from standard
	 * input.
	 */
	public static void main(String[] args) throws Exception
	{
		PluginManager pm = new Server(args[0].equals("online")).pluginManager;
		List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
		for(int i = 1; i < args.length; i++)
			plugins.add(pm.loadPlugin(new File(args[i])));
		for(JavaPlugin plugin : plugins)
			plugin.onEnable();
		Map<String, Player> players = new TreeMap<String, Player>();
		Scanner in = new Scanner(System.in);
		String[] c;
		while(in.hasNextLine() && !(c = in.nextLine().trim().split(" +"))[0].equals("stop"))
		{
			if(c[0].equals("tick"))
			{
				for(int t = Integer.parseInt(c[1]); t > 0; t--)
					Bukkit.getScheduler().tick();
				players.values().forEach(Server::print);
				continue;
			}
			Player p = players.computeIfAbsent(c[1], Player::new);
			double n = c.length > 2 && !c[0].equals("kill") ? Double.parseDouble(c[2]) : 0;
			switch(c[0])
			{
				case "bounty":
					((PandorraBounty) pm.getPlugin("PandorraBounty")).placeBounty(p, n);
					break;
				case "join":
					p.setOnline(true);
					pm.callEvent(new PlayerJoinEvent(p));
					break;
				case "quit":
				case "kick":
					pm.callEvent(c[0].equals("quit") ? new PlayerQuitEvent(p) : new PlayerKickEvent(p));
					p.setOnline(false);
					break;
				case "hit":
				case "shoot":
					LivingEntity mob = new LivingEntity();
					EntityDamageByEntityEvent hit = new EntityDamageByEntityEvent(c[0].equals("hit") ? p : new Projectile(p), mob, n);
					pm.callEvent(hit);
					System.out.println("damage " + hit.getDamage() + ", effects " + mob.getActivePotionEffects());
					break;
				case "hurt":
					p.setHealth(p.getHealth() - n);
					break;
				case "kill":
					p.setKiller(c.length > 2 ? players.computeIfAbsent(c[2], Player::new) : null);
					p.setHealth(0);
					pm.callEvent(new PlayerDeathEvent(p));
					p.setHealth(p.getMaxHealth());
			}
			print(p);
		}
		for(JavaPlugin plugin : plugins)
			plugin.onDisable();
	}

	private static void print(Player p)
	{
		System.out.println(p.getName() + (p.isOnline() ? " online " : " offline ") + p.getHealth() + "/" + p.getMaxHealth());
	}
}
