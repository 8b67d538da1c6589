package org.bukkit;

// Stand-in for Bukkit's Material.
public enum Material {
    STONE, ARROW, BARRIER, NETHER_STAR, DIAMOND_SWORD
}
