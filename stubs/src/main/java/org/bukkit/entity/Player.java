// Stand-in for the Bukkit API: only the members that this plug-in calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender
{
    PlayerInventory getInventory();
}
