// Stand-in of Bukkit's PotionEffect: prints its type and duration.
package org.bukkit.potion;

public class PotionEffect
{
	private final String text;

	public PotionEffect(PotionEffectType type, int duration, int amplifier) { text = type + " " + duration + " ticks"; }
	public String toString() { return text; }
}
