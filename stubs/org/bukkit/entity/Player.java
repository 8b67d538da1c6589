package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

// Stand-in for Bukkit's Player, keeping the messages it was sent.
public class Player implements CommandSender {

    final String name;
    final UUID uuid = UUID.randomUUID();
    final List<String> permissions;
    final PlayerInventory inventory = new PlayerInventory();
    public final List<String> messages = new ArrayList<>();

    public Player(String name, String... permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public String getName() { return name; }

    public UUID getUniqueId() { return uuid; }

    public PlayerInventory getInventory() { return inventory; }

    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + name + "] " + message);
    }
}
