/*
 * Gives the sender the item from SticksList.getGodMode() when they are a player with
 * sticks.commands.godmodestick; otherwise it replies with a message and stops.
 */
package io.github.garberia.sticks.commands;

import io.github.garberia.sticks.Sticks;
import io.github.garberia.sticks.SticksList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GodmodeCommand implements CommandExecutor {
    private final String nopermission;

    public GodmodeCommand(Sticks p) {
        this.nopermission = ChatColor.translateAlternateColorCodes('&', p.getConfig().getString("messages.nopermission"));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // The console is turned away before the permission test, so it gets this fixed text rather
        // than the configured denial.
        if (!(sender instanceof Player)) {
            sender.sendMessage("You can't run this command from the console!");
            return true;
        }
        if (!sender.hasPermission("sticks.commands.godmodestick")) {
            // The denial text comes from messages.nopermission, with & codes already converted to
            // colors by the constructor.
            sender.sendMessage(this.nopermission);
            return true;
        }
        Player p = (Player) sender;
        p.getInventory().addItem(SticksList.getGodMode());
        return true;
    }
}
