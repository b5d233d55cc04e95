// Stand-in of PandorraBounty's statistics reporter: it sends nothing, as no server is here for it.
package net.velsaria.bounty;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics
{
	public Metrics(JavaPlugin plugin) throws IOException {}
	public void start() {}
}
