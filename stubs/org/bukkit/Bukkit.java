package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

// Stand-in for Bukkit's Bukkit: the online players.
public final class Bukkit {

    public static final List<Player> players = new ArrayList<>();

    /**
     * Exact names only, in any case; Bukkit also matches name prefixes.
     */
    public static Player getPlayer(String name) {
        return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
