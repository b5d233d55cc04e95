// Stand-in of PandorraBounty's Bounty: an amount placed on a player.
package net.velsaria.bounty;

import org.bukkit.OfflinePlayer;

public class Bounty
{
	private final OfflinePlayer player;
	private final double amount;

	public Bounty(OfflinePlayer player, double amount)
	{
		this.player = player;
		this.amount = amount;
	}

	public OfflinePlayer getPlayer() { return player; }
	public double getAmount() { return amount; }
}
