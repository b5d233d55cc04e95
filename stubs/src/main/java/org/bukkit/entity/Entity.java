// Stand-in of Bukkit's Entity.
package org.bukkit.entity;

public class Entity
{
}
