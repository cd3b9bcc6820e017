// Stand-in for the Bukkit API: only the materials that this plug-in uses.
package org.bukkit;

public enum Material
{
    STICK
}
