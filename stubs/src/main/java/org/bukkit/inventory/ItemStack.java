// Stand-in for the Bukkit API: only the members that this plug-in and the stand-in server call.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
    private final Material type;
    private final ItemMeta meta = new ItemMeta();

    public ItemStack(final Material type)
    {
        this.type = type;
    }

    public Material getType()
    {
        return type;
    }

    /**
     * Gives a copy: changes reach the item only through setItemMeta.
     */
    public ItemMeta getItemMeta()
    {
        final ItemMeta copy = new ItemMeta();
        copy.setLocalizedName(meta.getLocalizedName());
        return copy;
    }

    public boolean setItemMeta(final ItemMeta itemMeta)
    {
        meta.setLocalizedName(itemMeta.getLocalizedName());
        return true;
    }
}
