/*
 * Registers the stick commands when the server enables the plug-in, giving each declared command
 * an executor that holds this plug-in. It first saves the default config.yml so the file exists
 * before anything reads it. The static config() method reads through the instance stored at enable
 * time.
 */
package io.github.garberia.sticks;

import io.github.garberia.sticks.commands.AttackCommand;
import io.github.garberia.sticks.commands.ControlCommand;
import io.github.garberia.sticks.commands.GodmodeCommand;
import io.github.garberia.sticks.commands.GravityCommand;
import io.github.garberia.sticks.commands.GrowupCommand;
import io.github.garberia.sticks.commands.KillCommand;
import io.github.garberia.sticks.commands.MountCommand;
import io.github.garberia.sticks.commands.PickupCommand;
import io.github.garberia.sticks.commands.SlimeCommand;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class: saves the default config and sets each stick command's executor.
 */
public class Sticks extends JavaPlugin
{
    /**
     * Set only in onEnable, so calling config() before the plug-in is enabled throws a
     * NullPointerException.
     */
    private static Sticks plugin;

    /**
     * The enabled plug-in's config, for code that has no plug-in at hand.
     */
    public static FileConfiguration config()
    {
        return plugin.getConfig();
    }

    @Override
    public void onEnable()
    {
        plugin = this;
        // Runs before any executor is built, so config.yml is in the data folder before a command
        // can read it through getConfig.
        saveDefaultConfig();
        // getCommand gives null for a name that plugin.yml does not declare, so each of these
        // labels must be declared there or enabling stops with a NullPointerException.
        getCommand("mountstick").setExecutor(new MountCommand(this));
        getCommand("attackstick").setExecutor(new AttackCommand(this));
        getCommand("killstick").setExecutor(new KillCommand(this));
        getCommand("slimestick").setExecutor(new SlimeCommand(this));
        getCommand("growupstick").setExecutor(new GrowupCommand(this));
        getCommand("godmodestick").setExecutor(new GodmodeCommand(this));
        getCommand("controlstick").setExecutor(new ControlCommand(this));
        getCommand("gravitystick").setExecutor(new GravityCommand(this));
        getCommand("pickupstick").setExecutor(new PickupCommand(this));
    }
}
