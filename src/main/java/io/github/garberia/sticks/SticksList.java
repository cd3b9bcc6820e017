/*
 * Builds nine stick items once, when the class is first loaded, and hands out the same objects
 * through static getters. Each stick's name comes from its own config path under names. The static
 * fields call createItem during class initialization, so Sticks.config() must already return the
 * loaded configuration before any getter is first used. Names edited in the config afterwards are
 * not picked up.
 */
package io.github.garberia.sticks;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SticksList
{
    private static final ItemStack mount = createItem("names.mount");
    private static final ItemStack attack = createItem("names.attack");
    private static final ItemStack kill = createItem("names.kill");
    private static final ItemStack slime = createItem("names.slime");
    private static final ItemStack growup = createItem("names.growup");
    private static final ItemStack godmode = createItem("names.godmode");
    private static final ItemStack control = createItem("names.control");
    private static final ItemStack gravity = createItem("names.gravity");
    private static final ItemStack pickup = createItem("names.pickup");

    /**
     * Each getter returns the single shared instance rather than building a new stick.
     */
    public static ItemStack getMount()
    {
        return mount;
    }

    public static ItemStack getAttack()
    {
        return attack;
    }

    public static ItemStack getKill()
    {
        return kill;
    }

    public static ItemStack getSlime()
    {
        return slime;
    }

    public static ItemStack getGrowup()
    {
        return growup;
    }

    public static ItemStack getGodMode()
    {
        return godmode;
    }

    public static ItemStack getControl()
    {
        return control;
    }

    public static ItemStack getGravity()
    {
        return gravity;
    }

    public static ItemStack getPickup()
    {
        return pickup;
    }

    private static ItemStack createItem(final String name)
    {
        // All items are plain sticks, and only the localized name set below tells them apart; '&'
        // colour codes in the config text, such as &a, are turned into chat colours.
        final ItemStack item  = new ItemStack(Material.STICK);
        final ItemMeta meta = item.getItemMeta();
        meta.setLocalizedName(ChatColor.translateAlternateColorCodes('&', Sticks.config().getString(name)));
        item.setItemMeta(meta);
        return item;
    }
}
