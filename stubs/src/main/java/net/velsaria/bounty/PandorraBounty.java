// Stand-in of the PandorraBounty plug-in: keeps the bounties placed on players.
package net.velsaria.bounty;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class PandorraBounty extends JavaPlugin
{
	private final Map<String, Bounty> bounties = new HashMap<String, Bounty>();

	public Map<String, Bounty> getBounties() { return bounties; }
	public boolean isOfflineMode() { return !getServer().getOnlineMode(); }

	public void placeBounty(Player player, double amount)
	{
		bounties.put(isOfflineMode() ? player.getName() : player.getUniqueId().toString(), new Bounty(player, amount));
	}
}
