package net.Indyuce.mmoitems.api.item.mmoitem;

import io.lumine.mythic.lib.api.item.NBTItem;

import net.Indyuce.mmoitems.MMOItems;

// Stand-in for MMOItems' ReadMMOItem: each registered stat loads its data.
public class ReadMMOItem extends MMOItem {

    final NBTItem nbt;

    public ReadMMOItem(NBTItem nbt) {
        super(null, null);
        this.nbt = nbt;
        MMOItems.plugin.getStats().values().forEach(stat -> stat.whenLoaded(this));
    }

    public NBTItem getNBT() { return nbt; }
}
