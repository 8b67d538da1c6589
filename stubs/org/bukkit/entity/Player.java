package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

// Stand-in for Bukkit's Player, keeping the messages sent to it.
public class Player implements CommandSender {

    final String name;
    final UUID uuid = UUID.randomUUID();
    final List<String> permissions;
    final Inventory inventory = new Inventory();
    public final List<String> messages = new ArrayList<>();

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public String getName() { return name; }

    public UUID getUniqueId() { return uuid; }

    public Inventory getInventory() { return inventory; }

    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    /**
     * Records and prints the message; Bukkit sends it to the client.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }

    // Stand-in for Bukkit's PlayerInventory: 36 slots.
    public static class Inventory {

        final ItemStack[] contents = new ItemStack[36];

        // Returns the items that did not fit, keyed by argument index.
        public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
            HashMap<Integer, ItemStack> left = new HashMap<>();
            for (int i = 0; i < items.length; i++) {
                // Never stacks: each item takes the first empty slot, while Bukkit first merges
                // into matching partial stacks.
                int slot = Arrays.asList(contents).indexOf(null);
                if (slot < 0) left.put(i, items[i]);
                else contents[slot] = items[i];
            }
            return left;
        }

        public ItemStack getItem(int slot) { return contents[slot]; }
    }
}
