// Stand-in of Bukkit's Player: online and killer are set by the console.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.OfflinePlayer;

public class Player extends LivingEntity implements OfflinePlayer
{
	private final String name;
	private boolean online;
	private Player killer;

	public Player(String name) { this.name = name; }
	public String getName() { return name; }
	/**
	 * Hashes the name alone, while online-mode servers use the player's account UUID.
	 */
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public boolean isOnline() { return online; }
	public void setOnline(boolean online) { this.online = online; }
	public Player getPlayer() { return online ? this : null; }
	public Player getKiller() { return killer; }
	public void setKiller(Player killer) { this.killer = killer; }
}
