/*
 * Gives players who hold a PandorraBounty bounty combat and health bonuses, each scaled by
 * Juggernaut.tierCount, the number of tier thresholds their bounty amount reaches. Attacks gain
 * extra damage and optional poison or wither on the target, and joining raises maximum health.
 * Quitting, being kicked or being killed by a player resets maximum health to 20.
 */
package net.velsaria.jug;

import net.velsaria.bounty.Bounty;
import net.velsaria.bounty.PandorraBounty;

import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class EventManager implements Listener
{
	private PandorraBounty pandorra;
	
	private Juggernaut plugin;
	
	public EventManager(Juggernaut p, PandorraBounty pandorra)
	{
		plugin = p;
		this.pandorra = pandorra;
	}
	
	/**
	 * Melee hits use the strength boost and hits from a projectile with a player shooter use the
	 * power boost; any other damager leaves player null and the event untouched.
	 */
	@EventHandler
    public void onAttack(EntityDamageByEntityEvent event)
    {
    	Player player = null;
    	double extra = 0;
    	
    	if(event.getEntity() instanceof LivingEntity)
    	{
    		LivingEntity target = (LivingEntity) event.getEntity();
	    	if(event.getDamager() instanceof Player)
	    	{
	    		player = (Player) event.getDamager();
	    		extra = plugin.getBoost(BoostType.STRENGTH);
	    	}
	    	else if(event.getDamager() instanceof Projectile)
	    	{
	    		Projectile proj = (Projectile) event.getDamager();
	    		if(proj.getShooter() instanceof Player)
	    		{
	    			player = (Player) proj.getShooter();
	    			extra = plugin.getBoost(BoostType.POWER);
	    		}
	    	}
	    	
	    	if(player != null)
	    	{
		    	// Bounties are looked up by player name in offline mode and by UUID string
		    	// otherwise.
		    	String key;
		    	if(pandorra.isOfflineMode())
		    		key = player.getName();
		    	else
		    		key = player.getUniqueId().toString();
		    	
		    	if(pandorra.getBounties().containsKey(key))
		    	{
		    		Bounty bounty = pandorra.getBounties().get(key);
		    		int poison = plugin.getBoost(BoostType.POISON);
		    		int wither = plugin.getBoost(BoostType.WITHER);
		    		// A bounty below every threshold gives tier 0, so both potion durations are
		    		// zero and the damage is unchanged.
		    		int tier = Juggernaut.tierCount(bounty);
		    		if(poison != 0)
		    		{
		    			// Duration is in ticks at 20 per second: poisonStrike 2 at tier 3 gives
		    			// 120 ticks, six seconds; amplifier 0 is the lowest level.
		    			PotionEffect pot = new PotionEffect(PotionEffectType.POISON, poison * tier * 20, 0);
		    			target.addPotionEffect(pot, true);
		    		}
		    		
		    		if(wither != 0)
		    		{
		    			PotionEffect pot = new PotionEffect(PotionEffectType.WITHER, wither * tier * 20, 0);
		    			target.addPotionEffect(pot, true);
		    		}
		    		// extra is a percentage per tier: strength 10 at tier 3 multiplies damage by 1
		    		// + 30/100 = 1.3.
		    		event.setDamage(event.getDamage() * (1+((extra*tier)/100)));
		    	}
	    	}
	    	
    	}
    }
	
	@EventHandler
	public void onLogin(PlayerJoinEvent event)
	{
		// A zero health boost turns off all max-health changes, including the resets on quit, kick
		// and death.
		if(plugin.getBoost(BoostType.HEALTH) == 0)
			return;
		
		int boost = plugin.getBoost(BoostType.HEALTH);
		Player player = event.getPlayer();
		
		String key;
    	if(pandorra.isOfflineMode())
    		key = player.getName();
    	else
    		key = player.getUniqueId().toString();
		
		if(pandorra.getBounties().containsKey(key))
		{
			Bounty bounty= pandorra.getBounties().get(key);
			int count = Juggernaut.tierCount(bounty);
			// Base 20 plus the boost per tier: healthBoost 2 at tier 3 gives 26.
			player.setMaxHealth(20+(count*boost));
		}
	}
	
	@EventHandler
	public void onQuit(PlayerQuitEvent event)
	{
		if(plugin.getBoost(BoostType.HEALTH) == 0)
			return;
		
		Player player = event.getPlayer();
		
		String key;
    	if(pandorra.isOfflineMode())
    		key = player.getName();
    	else
    		key = player.getUniqueId().toString();
		
		if(pandorra.getBounties().containsKey(key))
		{
			player.setMaxHealth(20);
		}
	}
	
	@EventHandler
	public void onKick(PlayerKickEvent event)
	{
		if(plugin.getBoost(BoostType.HEALTH) == 0)
			return;
		
		Player player = event.getPlayer();
		
		String key;
    	if(pandorra.isOfflineMode())
    		key = player.getName();
    	else
    		key = player.getUniqueId().toString();
		
		if(pandorra.getBounties().containsKey(key))
		{
			player.setMaxHealth(20);
		}
	}
	
	@SuppressWarnings("deprecation")
	@EventHandler(priority = EventPriority.LOWEST)
	public void onDeath(PlayerDeathEvent event)
	{
		if(plugin.getBoost(BoostType.HEALTH) == 0)
			return;
		
		Player player = event.getEntity();
		
		// Only deaths caused by another player reset max health; other deaths keep the boosted
		// value.
		if(!(player.getKiller() instanceof Player))
			return;
		
		String key;
    	if(pandorra.isOfflineMode())
    		key = player.getName();
    	else
    		key = player.getUniqueId().toString();
		
		if(pandorra.getBounties().containsKey(key))
		{
			player.setMaxHealth(20);
		}
	}

}
