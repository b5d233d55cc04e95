/*
 * Runs the Juggernaut plug-in on the stub server and checks what it changes: damage and potion
 * effects on a struck mob, a player's health and max health after events and ticks, and the saved
 * config. Every test calls enable first, which writes the config, builds a fresh server, loads and
 * enables the bounty stub and the plug-in, and places a bounty on Steve. strike and after then
 * send events to that server's plugin manager and return strings for assertEquals.
 */
package net.velsaria.jug;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.logging.Logger;

import net.velsaria.bounty.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.junit.Test;

public class JuggernautTest
{
	/**
	 * The stub JavaPlugin reads plugins/NAME/config.yml, so this path must match; enable
	 * overwrites it in every test.
	 */
	private File file = new File("plugins/Juggernaut/config.yml");
	private PluginManager manager;
	private Juggernaut jug;
	private Player player = new Player("Steve");

	private void enable(boolean online, String config, double bounty) throws Exception
	{
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), config.getBytes());
		// Online mode makes the bounty stub key bounties by UUID, offline mode by name.
		manager = new Server(online).getPluginManager();
		PandorraBounty bounties = (PandorraBounty) manager.loadPlugin(new File("stubs/target/stubs-1.0.jar"));
		jug = (Juggernaut) manager.loadPlugin(new File("target/classes"));
		bounties.onEnable();
		jug.onEnable();
		bounties.placeBounty(player, bounty);
		// No join event fires here; the player is only marked online.
		player.setOnline(true);
	}

	private String strike(Entity damager) throws Exception
	{
		LivingEntity mob = new LivingEntity();
		EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(damager, mob, 10);
		manager.callEvent(event);
		// Gives damage then effects, such as 12.0 [POISON 80 ticks] for a base damage of 10.
		return event.getDamage() + " " + mob.getActivePotionEffects();
	}

	private String after(int ticks, Event... events) throws Exception
	{
		for(Event event : events)
			manager.callEvent(event);
		while(ticks-- > 0)
			Bukkit.getScheduler().tick();
		return player.getHealth() + "/" + player.getMaxHealth();
	}

	@Test
	public void enableKeepsSavedValuesAndAddsDefaultsThenDisableLogs() throws Exception
	{
		StringBuilder log = new StringBuilder();
		// Returning true keeps every record logged while its message is collected.
		Logger.getLogger("Minecraft").setFilter(record -> log.append(record.getMessage()) != null);
		enable(true, "healthBoost: 5", 0);
		jug.onDisable();
		assertEquals("Juggernaut Has Been Enabled!Juggernaut Has Been Disabled!", log.toString());
		// The saved 5 is kept, and the missing strengthBoost default follows it.
		assertEquals("[healthBoost: 5, strengthBoost: 10]", Files.readAllLines(file.toPath()).subList(0, 2).toString());
	}

	@Test
	public void meleeOfABountyHolderIsBoostedAndPoisons() throws Exception
	{
		enable(true, "{}", 600);
		assertEquals("12.0 [POISON 80 ticks]", strike(player));
		assertEquals("10.0 []", strike(new Player("Alex")));
	}

	@Test
	public void arrowUsesPowerAndOfflineModeLooksUpByName() throws Exception
	{
		enable(false, "powerBoost: 20\nwitherStrike: 1", 100);
		assertEquals("12.0 [POISON 40 ticks, WITHER 20 ticks]", strike(new Projectile(player)));
	}

	@Test
	public void maxHealthRisesOnJoinAndFallsOnQuitKickAndDeathByAPlayer() throws Exception
	{
		enable(true, "{}", 600);
		assertEquals("20.0/24.0", after(0, new PlayerJoinEvent(player)));
		assertEquals("20.0/20.0", after(0, new PlayerQuitEvent(player)));
		assertEquals("20.0/20.0", after(0, new PlayerJoinEvent(player), new PlayerKickEvent(player)));
		assertEquals("20.0/24.0", after(0, new PlayerJoinEvent(player), new PlayerDeathEvent(player)));
		player.setKiller(player);
		assertEquals("20.0/20.0", after(0, new PlayerDeathEvent(player)));
	}

	@Test
	public void regenHealsByTierEvery200TicksUpToMaxHealth() throws Exception
	{
		enable(true, "{}", 600);
		player.setHealth(17);
		assertEquals("17.0/20.0", after(199));
		// The heal lands on tick 200: 17 plus 2 gives 19.
		assertEquals("19.0/20.0", after(1));
		// 19 plus 2 is capped at the max health of 20.
		assertEquals("20.0/20.0", after(200));
	}

	@Test
	public void zeroSettingsTurnHealthAndRegenOff() throws Exception
	{
		enable(true, "healthBoost: 0\nregenBoost: 0", 600);
		player.setHealth(10);
		assertEquals("10.0/20.0", after(200, new PlayerJoinEvent(player)));
	}

	@Test
	public void tiersAreThresholdsMetAndStayOnceAfterReadingTheConfigAgain() throws Exception
	{
		enable(true, "{}", 0);
		jug.setConfig();
		assertEquals(2, Juggernaut.tierCount(new Bounty(player, 600)));
	}
}
