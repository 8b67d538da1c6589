package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

// Stand-in for Bukkit's PlayerInventory: 36 slots.
public class PlayerInventory {

    final ItemStack[] contents = new ItemStack[36];

    // Each item goes to the first empty slot; returns those that did not fit, keyed by argument index.
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int slot = Arrays.asList(contents).indexOf(null);
            if (slot < 0) {
                left.put(i, items[i]);
            } else {
                contents[slot] = items[i];
            }
        }
        return left;
    }

    public ItemStack getItem(int slot) { return contents[slot]; }
}
