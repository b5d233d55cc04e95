// Stand-in of Bukkit's LivingEntity: health, max health and potion effects.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.potion.PotionEffect;

public class LivingEntity extends Entity
{
	private double health = 20, maxHealth = 20;
	private final List<PotionEffect> effects = new ArrayList<PotionEffect>();

	public double getHealth() { return health; }
	/**
	 * Takes any value, where Bukkit throws for health below 0 or above max health.
	 */
	public void setHealth(double health) { this.health = health; }
	public double getMaxHealth() { return maxHealth; }
	public boolean isDead() { return health <= 0; }
	public void addPotionEffect(PotionEffect effect, boolean force) { effects.add(effect); }
	public Collection<PotionEffect> getActivePotionEffects() { return effects; }

	public void setMaxHealth(double maxHealth)
	{
		this.maxHealth = maxHealth;
		health = Math.min(health, maxHealth);
	}
}
