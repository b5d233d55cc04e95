/*
 * Writes the default boost amounts and bounty tier thresholds into the plugin config on
 * construction, then saves them so Juggernaut can read every key back.
 */
package net.velsaria.jug;

import java.util.ArrayList;

public class ConfigManager
{	
	private Juggernaut plugin;
	
	public ConfigManager(Juggernaut p)
	{
		plugin = p;
		this.setupConfig();
	}
	
	public void setupConfig()
	{
		ArrayList<Double> tier = new ArrayList<Double>();
		tier.add(100.0);
		tier.add(500.0);
		tier.add(1000.0);
		tier.add(2500.0);
		tier.add(5000.0);
		tier.add(7500.0);
		tier.add(10000.0);
		
		plugin.getConfig().addDefault("healthBoost", 2);
		plugin.getConfig().addDefault("strengthBoost", 10);
		plugin.getConfig().addDefault("powerBoost", 10);
		plugin.getConfig().addDefault("regenBoost", 1);
		plugin.getConfig().addDefault("poisonStrike", 2);
		plugin.getConfig().addDefault("witherStrike", 0);
		plugin.getConfig().addDefault("tiers", tier);
		
		// copyDefaults keeps values already in the file and only fills absent keys before saving.
		plugin.getConfig().options().copyDefaults(true);
		plugin.saveConfig();
	}
}
