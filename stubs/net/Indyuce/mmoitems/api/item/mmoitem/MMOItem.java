package net.Indyuce.mmoitems.api.item.mmoitem;

import java.util.HashMap;
import java.util.Map;

import net.Indyuce.mmoitems.api.item.build.ItemStackBuilder;
import net.Indyuce.mmoitems.stat.data.type.StatData;
import net.Indyuce.mmoitems.stat.type.InternalStat;

import org.bukkit.Material;

// Stand-in for MMOItems' MMOItem.
public class MMOItem {

    public final Material material;
    public final String name;
    final Map<InternalStat, StatData> data = new HashMap<>();

    /**
     * MMOItems' own constructor takes a Type and an item id instead.
     */
    public MMOItem(Material material, String name) {
        this.material = material;
        this.name = name;
    }

    public ItemStackBuilder newBuilder() { return new ItemStackBuilder(this); }

    public void setData(InternalStat stat, StatData value) { data.put(stat, value); }

    public StatData getData(InternalStat stat) { return data.get(stat); }
}
