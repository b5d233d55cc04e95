/*
 * Plugin entry point that ties the bounty boosts together: on enable it writes config defaults,
 * looks up the PandorraBounty plugin, registers EventManager, caches the boost values and starts
 * the regeneration task. Boost amounts live in fields read by getBoost, and the tier thresholds
 * live in a static list so tierCount can run without an instance. setConfig must run before
 * regenJugs, since regenJugs returns early when the cached regen boost is zero.
 */
package net.velsaria.jug;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

import net.velsaria.bounty.Bounty;
import net.velsaria.bounty.Metrics;
import net.velsaria.bounty.PandorraBounty;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Juggernaut extends JavaPlugin
{
	public final Logger logger = Logger.getLogger("Minecraft");
	
	public Juggernaut plugin;
	
	private ConfigManager configManager;
	
	private PandorraBounty pandorra;
	
	private int healthBoost, strengthBoost, powerBoost, regenBoost, poisonStrike, witherStrike;
	/**
	 * Static so the static tierCount can read it. setConfig replaces its contents.
	 */
	private static ArrayList<Double> tiers = new ArrayList<Double>();
	
	@Override
	public void onEnable()
	{ 
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Enabled!");
	    // plugin is assigned here because setConfig and regenJugs read the config and schedule
	    // through it.
	    plugin = this;
	    
	    try{
	    	new Metrics(this).start();
	    }
	    catch (IOException e){}
	    
	    configManager = new ConfigManager(this);
	    
	    pandorra = (PandorraBounty) Bukkit.getServer().getPluginManager().getPlugin("PandorraBounty");
	    Bukkit.getServer().getPluginManager().registerEvents(new EventManager(this, pandorra), this);
	    setConfig();
	    regenJugs();
	}
	
	@Override
	public void onDisable()
	{
		PluginDescriptionFile pdfFile = this.getDescription();
		this.logger.info(pdfFile.getName() + " Has Been Disabled!");
	}
	
	public void setConfig()
	{
		healthBoost = plugin.getConfig().getInt("healthBoost");
		strengthBoost = plugin.getConfig().getInt("strengthBoost");
		powerBoost = plugin.getConfig().getInt("powerBoost");
		regenBoost = plugin.getConfig().getInt("regenBoost");
		poisonStrike = plugin.getConfig().getInt("poisonStrike");
		witherStrike = plugin.getConfig().getInt("witherStrike");
		tiers.clear();
		tiers.addAll(plugin.getConfig().getDoubleList("tiers"));
	}
	
	public int getBoost(BoostType type)
	{
		switch(type)
		{
			case HEALTH:
				return healthBoost;
			case STRENGTH:
				return strengthBoost;
			case POWER:
				return powerBoost;
			case REGEN:
				return regenBoost;
			case POISON:
				return poisonStrike;
			case WITHER:
				return witherStrike;
		}
		return 0;
	}
	
	public ArrayList<Double> getTiers()
	{
		return tiers;
	}
	
	/**
	 * Counts each threshold the bounty amount meets or exceeds, in any list order: with the
	 * default tiers, a 1200 bounty reaches 100, 500 and 1000, giving 3.
	 */
	public static int tierCount(Bounty bounty)
	{
		int count = 0;
		for(double d : tiers)
    	{
    		if(bounty.getAmount() >= d)
    			count++;
    	}
		return count;
	}
	
	public void regenJugs()
	{
		if(regenBoost == 0)
			return;
		
		// Runs every 200 ticks, about every ten seconds, with the first run after the same delay.
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable()
		{
			@SuppressWarnings("deprecation")
			@Override
			public void run()
			{
				for(Bounty bounty : pandorra.getBounties().values())
				{
					if(bounty.getPlayer().isOnline())
					{
						int count = Juggernaut.tierCount(bounty);
						Player player = bounty.getPlayer().getPlayer();
						
						// Dead players are skipped so they are not given health.
						if(player.isDead())
							continue;
						
						// Heals regenBoost per tier, capped at maximum health: regenBoost 1 at
						// tier 3 adds 3 health per run.
						if((player.getHealth() + (regenBoost * count)) >= player.getMaxHealth())
							player.setHealth(player.getMaxHealth());
						else
							player.setHealth(player.getHealth() + (regenBoost * count));
					}
				}
			}
		}, 200, 200);
	}
	
}
