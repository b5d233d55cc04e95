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

	/** Keys the bounty by the player's name in offline mode, by the UUID string otherwise. */
	public void placeBounty(Player player, double amount)
	{
		String key = isOfflineMode() ? player.getName() : player.getUniqueId().toString();
		bounties.put(key, new Bounty(player, amount));
	}
}
