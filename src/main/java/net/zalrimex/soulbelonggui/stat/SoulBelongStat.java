/*
 * MMOItems stat that binds an item to one player. whenApplied stores SoulboundData as a JSON
 * string in the item's NBT at this stat's path and adds a lore line with the owner's name.
 * whenLoaded and getLoadedNBT read that JSON back into SoulboundData. As an item restriction,
 * canUse refuses players whose UUID is not in the stored text unless they have the bypass
 * permission. The plugin registers one instance at load, and RetrieveGUI applies it to retrieved
 * items.
 */
package net.zalrimex.soulbelonggui.stat;

import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.lumine.mythic.lib.api.item.ItemTag;
import io.lumine.mythic.lib.api.item.NBTItem;
import io.lumine.mythic.lib.api.item.SupportedNBTTagValues;

import java.util.ArrayList;
import java.util.UUID;

import net.Indyuce.mmoitems.api.item.build.ItemStackBuilder;
import net.Indyuce.mmoitems.api.item.mmoitem.MMOItem;
import net.Indyuce.mmoitems.api.item.mmoitem.ReadMMOItem;
import net.Indyuce.mmoitems.api.player.RPGPlayer;
import net.Indyuce.mmoitems.stat.data.SoulboundData;
import net.Indyuce.mmoitems.stat.data.type.StatData;
import net.Indyuce.mmoitems.stat.type.InternalStat;
import net.Indyuce.mmoitems.stat.type.ItemRestriction;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SoulBelongStat extends InternalStat implements ItemRestriction {

    public SoulBelongStat() {
        // SOULBELONG is the stat id, which also sets the NBT path used below.
        super("SOULBELONG", Material.NETHER_STAR, "靈魂賦予", new String[]{"w"}, new String[]{"all"}, new Material[0]);
    }


    /**
     * The data must be a SoulboundData; any other StatData fails the casts here and in
     * getAppliedNBT.
     */
    public void whenApplied(@NotNull ItemStackBuilder item, @NotNull StatData data) {
        item.addItemTag(getAppliedNBT(data));

        // The owner's name replaces #player# in the lore template, which is inserted under the
        // "soulbelong" lore key.
        final String formattedLoreTag = "§x§f§f§f§a§9§1⟐ 靈魂賦予: &f#player#".replace("#player#", ((SoulboundData) data).getName());
        item.getLore().insert("soulbelong", formattedLoreTag);


    }

    @NotNull
    public ArrayList<ItemTag> getAppliedNBT(@NotNull StatData data) {
        ArrayList<ItemTag> tags = new ArrayList<>();
        // A single string tag holds the whole SoulboundData JSON.
        tags.add(new ItemTag(getNBTPath(), ((SoulboundData) data).toJson().toString()));
        return tags;
    }

    /**
     * Without the tag the list stays empty, getLoadedNBT returns null, and the item gets no data
     * for this stat.
     */
    public void whenLoaded(@NotNull ReadMMOItem mmoitem) {
        final ArrayList<ItemTag> rTags = new ArrayList<>();
        if (mmoitem.getNBT().hasTag(getNBTPath()))
            rTags.add(ItemTag.getTagAtPath(getNBTPath(), mmoitem.getNBT(), SupportedNBTTagValues.STRING));

        final StatData data = getLoadedNBT(rTags);
        if (data != null)
            mmoitem.setData(this, data);
    }

    @Nullable
    public StatData getLoadedNBT(@NotNull ArrayList<ItemTag> storedTags) {

        // Check NBTTags
        ItemTag tag = ItemTag.getTagAtPath(getNBTPath(), storedTags);

        // Valid?
        if (tag != null) {
            try {
                // The tag value must be a JSON object string; text that does not parse, or a
                // non-object, yields null instead of throwing.
                return new SoulboundData(new JsonParser().parse((String) tag.getValue()).getAsJsonObject());

            } catch (IllegalStateException | JsonSyntaxException ignored) {
                // Invalid item shape
            }
        }

        // No tag or invalid data
        return null;
    }

    @NotNull
    //SoulBound level 0 so this item is not a soul bound item
    public StatData getClearStatData() {
        return new SoulboundData(UUID.fromString("00000000-0000-0000-0000-000000000000"),"unbound", 0);
    }

    public boolean canUse(RPGPlayer player, NBTItem item, boolean message) {

        if (item.hasTag(getNBTPath())) {
            // The check is a substring test of the player's UUID against the stored JSON text, not
            // a parsed owner field.
            if (!item.getString(getNBTPath()).contains(player.getPlayer().getUniqueId().toString())) {

                // The bypass permission is consulted only when the owner check fails.
                if(player.getPlayer().hasPermission("mmoitems.bypass.soulbelong")) {
                    return true;
                }

                // The refusal message is sent only when the caller asks for one.
                if (message) player.getPlayer().sendMessage("此物品的靈魂賦予不屬於您");

                return false;
            }
        }
        // Items without the tag are usable by everyone.
        return true;
    }

    /**
     * Builds a fresh copy of the MMOItem with level-1 soul data for the player and adds it to
     * their inventory.
     */
    public void giveSoulBound(MMOItem mmoItem, Player player) {
        ItemStackBuilder itemStackBuilder = mmoItem.newBuilder();
        this.whenApplied(itemStackBuilder, new SoulboundData(player.getUniqueId(), player.getName(), 1));
        player.getInventory().addItem(itemStackBuilder.build());


    }

}
