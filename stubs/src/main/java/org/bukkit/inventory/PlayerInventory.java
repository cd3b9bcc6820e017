// Stand-in for the Bukkit API: only the members that this plug-in calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory
{
    private final List<ItemStack> contents = new ArrayList<>();

    /**
     * Keeps the items; this inventory has no limit, so none are left over.
     */
    public HashMap<Integer, ItemStack> addItem(final ItemStack... items)
    {
        contents.addAll(Arrays.asList(items));
        return new HashMap<>();
    }
}
