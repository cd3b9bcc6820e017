// Stand-in for the Bukkit API: only the members that this plug-in and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
    private final Map<String, Command> commands = new HashMap<>();
    private Path configFile;
    private FileConfiguration config;

    /**
     * Called by the stand-in server in place of a plug-in loader, before onEnable.
     */
    public final void init(final Path dataFolder, final Collection<String> commandNames)
    {
        configFile = dataFolder.resolve("config.yml");
        for (final String name : commandNames)
        {
            commands.put(name, new Command());
        }
    }

    public void onEnable()
    {
    }

    /**
     * The command that plugin.yml declares under this name, or null.
     */
    public Command getCommand(final String name)
    {
        return commands.get(name);
    }

    /**
     * Copies the jar's config.yml to the data folder, unless one is there already.
     */
    public void saveDefaultConfig()
    {
        if (Files.exists(configFile))
        {
            return;
        }
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml"))
        {
            Files.createDirectories(configFile.getParent());
            Files.copy(in, configFile);
        }
        catch (final IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Reads the data folder's config.yml the first time it is asked for.
     */
    public FileConfiguration getConfig()
    {
        if (config == null)
        {
            // Unlike Bukkit, no defaults come from the jar's config.yml, and a missing file throws
            // instead of giving an empty config.
            try (Reader in = Files.newBufferedReader(configFile))
            {
                config = new FileConfiguration(new Yaml().load(in));
            }
            catch (final IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }
}
