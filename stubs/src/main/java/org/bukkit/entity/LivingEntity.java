// Stand-in of the Bukkit API's LivingEntity: health, max health and potion effects.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.potion.*;

public class LivingEntity extends Entity
{
	private double health = 20, maxHealth = 20;
	private final Map<PotionEffectType, PotionEffect> effects = new TreeMap<PotionEffectType, PotionEffect>();

	public double getHealth() { return health; }
	public void setHealth(double health) { this.health = health; }
	public double getMaxHealth() { return maxHealth; }
	public boolean isDead() { return health <= 0; }
	public Collection<PotionEffect> getActivePotionEffects() { return effects.values(); }

	public void setMaxHealth(double maxHealth)
	{
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force)
	{
		effects.put(effect.getType(), effect);
		return true;
	}
}
