// Stand-in of the Bukkit API's PotionEffectType.
package org.bukkit.potion;

public enum PotionEffectType
{
	POISON, WITHER;
}
