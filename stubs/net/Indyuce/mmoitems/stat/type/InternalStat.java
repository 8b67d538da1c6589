package net.Indyuce.mmoitems.stat.type;

import net.Indyuce.mmoitems.api.item.mmoitem.ReadMMOItem;

import org.bukkit.Material;

// Stand-in for MMOItems' ItemStat and InternalStat.
public abstract class InternalStat {

    final String id;

    /**
     * Keeps only the id; MMOItems also stores the other arguments.
     */
    public InternalStat(String id, Material material, String name, String[] lore, String[] types, Material... materials) {
        this.id = id;
    }

    public String getId() { return id; }

    public String getNBTPath() { return "MMOITEMS_" + id; }

    public abstract void whenLoaded(ReadMMOItem mmoitem);
}
