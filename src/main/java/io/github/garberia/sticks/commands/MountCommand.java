/*
 * Gives a permitted player the item from SticksList.getMount(); the executor ignores its label and
 * arguments, so anything typed after the command changes nothing.
 */
package io.github.garberia.sticks.commands;

import io.github.garberia.sticks.Sticks;
import io.github.garberia.sticks.SticksList;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MountCommand implements CommandExecutor {
    private final String nopermission;

    public MountCommand(Sticks p) {
        this.nopermission = ChatColor.translateAlternateColorCodes('&', p.getConfig().getString("messages.nopermission"));
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // CommandSender covers both the console and players; only a Player has an inventory to
        // receive the item.
        if (!(sender instanceof Player)) {
            sender.sendMessage("You can't run this command from the console!");
            return true;
        }
        if (!sender.hasPermission("sticks.commands.mountstick")) {
            // Reuses the denial string prepared in the constructor.
            sender.sendMessage(nopermission);
            return true;
        }
        Player p = (Player) sender;
        p.getInventory().addItem(SticksList.getMount());
        return true;
    }
}
