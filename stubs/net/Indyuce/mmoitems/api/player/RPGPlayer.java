package net.Indyuce.mmoitems.api.player;

import io.lumine.mythic.lib.api.item.NBTItem;

import net.Indyuce.mmoitems.MMOItems;
import net.Indyuce.mmoitems.stat.type.ItemRestriction;

import org.bukkit.entity.Player;

// Stand-in for MMOItems' RPGPlayer: each registered ItemRestriction may refuse an item.
public record RPGPlayer(Player getPlayer) {

    public boolean canUse(NBTItem item, boolean message) {
        return MMOItems.plugin.getStats().values().stream()
                .allMatch(stat -> !(stat instanceof ItemRestriction r) || r.canUse(this, item, message));
    }
}
