// Stand-in of Bukkit's JavaPlugin: its config lies in plugins/NAME/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Bukkit's JavaPlugin is abstract, while this one can be instantiated.
 */
public class JavaPlugin
{
	private PluginDescriptionFile description;
	private FileConfiguration config;

	public final void init(PluginDescriptionFile description) { this.description = description; }
	public void onEnable() {}
	public void onDisable() {}
	public PluginDescriptionFile getDescription() { return description; }
	public Server getServer() { return Bukkit.getServer(); }
	public void saveConfig() { getConfig().save(); }

	public FileConfiguration getConfig()
	{
		if(config == null)
			config = new FileConfiguration(new File("plugins/" + description.getName(), "config.yml"));
		return config;
	}
}
