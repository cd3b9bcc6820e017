/*
 * Gives the requesting player the control stick from SticksList if they have the
 * sticks.commands.controlstick permission. Otherwise it replies with the configured no-permission
 * text, and console senders get a fixed refusal.
 */
package io.github.garberia.sticks.commands;

import io.github.garberia.sticks.Sticks;
import io.github.garberia.sticks.SticksList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ControlCommand implements CommandExecutor
{
    private final String nopermission;

    public ControlCommand(final Sticks plugin)
    {
        // The message is read and colour-translated once, at construction, so later config edits
        // don't change it.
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
            if (!sender.hasPermission("sticks.commands.controlstick"))
            {
                sender.sendMessage(nopermission);
            }
            else
            {
                ((Player)sender).getInventory().addItem(SticksList.getControl());
            }
        }
        // Returning true in every branch keeps Bukkit from printing the command's usage text.
        return true;
    }
}
