/*
 * Kinds of per-tier boost whose configured amounts Juggernaut.getBoost returns.
 */
package net.velsaria.jug;

public enum BoostType
{
	HEALTH, STRENGTH, POWER, REGEN, POISON, WITHER;
}
