// Stand-in for the Bukkit API: only the members that this plug-in and the stand-in server call.
package org.bukkit.inventory.meta;

public class ItemMeta
{
    private String localizedName;

    public String getLocalizedName()
    {
        return localizedName;
    }

    public void setLocalizedName(final String name)
    {
        localizedName = name;
    }
}
