package net.Indyuce.mmoitems.stat.type;

import io.lumine.mythic.lib.api.item.NBTItem;

import net.Indyuce.mmoitems.api.player.RPGPlayer;

// Stand-in for MMOItems' ItemRestriction.
public interface ItemRestriction {

    boolean canUse(RPGPlayer player, NBTItem item, boolean message);
}
