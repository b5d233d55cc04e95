// Stand-in of Bukkit's Event.
package org.bukkit.event;

public class Event
{
}
