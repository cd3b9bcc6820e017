// Stand-in for the Bukkit API: a loaded YAML file, read by dotted paths.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
    private final Object root;

    public FileConfiguration(final Object root)
    {
        this.root = root;
    }

    /**
     * Goes down the nested maps, one key per dotted part; null where the path leads nowhere.
     */
    public String getString(final String path)
    {
        Object value = root;
        for (final String key : path.split("\\."))
        {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }
}
