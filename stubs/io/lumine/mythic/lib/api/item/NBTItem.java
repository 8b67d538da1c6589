package io.lumine.mythic.lib.api.item;

import org.bukkit.inventory.ItemStack;

// Stand-in for MythicLib's NBTItem.
public record NBTItem(ItemStack getItem) {

    public boolean hasTag(String path) { return getItem.tags.containsKey(path); }

    /**
     * A missing tag gives the string "null" here, not MythicLib's empty string.
     */
    public String getString(String path) { return String.valueOf(getItem.tags.get(path)); }
}
