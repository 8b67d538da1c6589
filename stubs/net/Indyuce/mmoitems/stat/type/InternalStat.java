package net.Indyuce.mmoitems.stat.type;

import org.bukkit.Material;

// Stand-in for MMOItems' InternalStat.
public abstract class InternalStat extends ItemStat {

    public InternalStat(String id, Material material, String name, String[] lore, String[] types, Material... materials) {
        super(id, material, name, lore, types, materials);
    }
}
