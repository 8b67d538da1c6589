package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

// Stand-in for Bukkit's ItemStack, with the NBT tags that MMOItems writes.
public class ItemStack {

    final Material type;
    ItemMeta meta = new ItemMeta();
    public final Map<String, Object> tags = new HashMap<>();

    public ItemStack(Material type) { this.type = type; }

    /**
     * Returns the live meta; Bukkit returns a copy that needs setItemMeta.
     */
    public ItemMeta getItemMeta() { return meta; }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    public String toString() {
        return meta.getDisplayName() + " " + meta.getLore() + " " + tags;
    }
}
