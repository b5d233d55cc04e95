// Stand-in of the Bukkit API's JavaPlugin: its config lies in plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin
{
	private PluginDescriptionFile description;
	private FileConfiguration config;

	public final void init(PluginDescriptionFile description) { this.description = description; }
	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return Bukkit.getServer(); }
	public void saveConfig() { getConfig().save(configFile()); }

	public FileConfiguration getConfig()
	{
		if(config == null)
			config = new FileConfiguration(configFile());
		return config;
	}

	private File configFile()
	{
		return new File("plugins/" + description.getName(), "config.yml");
	}
}
