package net.velsaria.jug;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import net.velsaria.bounty.Bounty;
import net.velsaria.bounty.PandorraBounty;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class JuggernautTest
{
	private PluginManager manager;
	private PandorraBounty bounties;
	private Juggernaut jug;
	private Player player = new Player("Steve");

	/** Saves the config, then loads both plug-ins from their plugin.yml and enables them. */
	private void enable(boolean online, String config) throws Exception
	{
		File file = new File("plugins/Juggernaut/config.yml");
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), config.getBytes());
		manager = new Server(online).getPluginManager();
		bounties = (PandorraBounty) manager.loadPlugin(new File(PandorraBounty.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		jug = (Juggernaut) manager.loadPlugin(new File("target/classes"));
		bounties.onEnable();
		jug.onEnable();
	}

	@Test
	public void readingTheConfigAgainKeepsEachTierOnce() throws Exception
	{
		enable(true, "{}");
		jug.setConfig();
		assertEquals(7, jug.getTiers().size());
		assertEquals(2, Juggernaut.tierCount(new Bounty(player, 600)));
	}
}
