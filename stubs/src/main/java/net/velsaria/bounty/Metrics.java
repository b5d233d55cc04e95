// Stand-in of the statistics reporter that PandorraBounty bundles: there is no statistics server
// to reach here, so it sends nothing.
package net.velsaria.bounty;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics
{
	public Metrics(JavaPlugin plugin) throws IOException {}
	public void start() {}
}
