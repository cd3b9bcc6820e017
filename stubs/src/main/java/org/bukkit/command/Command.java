// Stand-in for the Bukkit API: a command declared in plugin.yml, run by its executor.
package org.bukkit.command;

public class Command
{
    private CommandExecutor executor;

    public void setExecutor(final CommandExecutor executor)
    {
        this.executor = executor;
    }

    public boolean execute(final CommandSender sender, final String label, final String[] args)
    {
        // Throws when no executor is set; Bukkit's falls back to the plug-in.
        return executor.onCommand(sender, this, label, args);
    }
}
