/*
 * Hands the pickup stick from SticksList to a player who has sticks.commands.pickupstick. Anyone
 * else gets the configured no-permission text, and the console gets a fixed message because it has
 * no inventory.
 */
package io.github.garberia.sticks.commands;

import io.github.garberia.sticks.Sticks;
import io.github.garberia.sticks.SticksList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PickupCommand implements CommandExecutor
{
    private final String nopermission;

    public PickupCommand(final Sticks plugin)
    {
        // Read once from messages.nopermission when the executor is created, with '&' colour codes
        // converted.
        nopermission = ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("messages.nopermission"));
    }

    public boolean onCommand(final CommandSender sender, final Command command, final String label, final String[] args)
    {
        if (!(sender instanceof Player))
        {
            sender.sendMessage("You can't run this command from the console!");
        }
        else
        {
            if (!sender.hasPermission("sticks.commands.pickupstick"))
            {
                sender.sendMessage(nopermission);
            }
            else
            {
                ((Player)sender).getInventory().addItem(SticksList.getPickup());
            }
        }
        // True for every outcome, so Bukkit never falls back to showing the command's usage line.
        return true;
    }
}
