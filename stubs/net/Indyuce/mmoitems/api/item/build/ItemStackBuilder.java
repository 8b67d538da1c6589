package net.Indyuce.mmoitems.api.item.build;

import io.lumine.mythic.lib.api.item.ItemTag;

import java.util.ArrayList;
import java.util.List;

import net.Indyuce.mmoitems.api.item.mmoitem.MMOItem;

import org.bukkit.inventory.ItemStack;

// Stand-in for MMOItems' ItemStackBuilder.
public class ItemStackBuilder {

    final MMOItem mmoitem;
    final List<ItemTag> tags = new ArrayList<>();
    final LoreBuilder lore = new LoreBuilder();

    public ItemStackBuilder(MMOItem mmoitem) { this.mmoitem = mmoitem; }

    public void addItemTag(List<ItemTag> add) { tags.addAll(add); }

    public LoreBuilder getLore() { return lore; }

    public ItemStack build() {
        ItemStack item = new ItemStack(mmoitem.material);
        item.getItemMeta().setDisplayName(mmoitem.name);
        item.getItemMeta().setLore(lore);
        tags.forEach(tag -> item.tags.put(tag.getPath(), tag.getValue()));
        return item;
    }

    public static class LoreBuilder extends ArrayList<String> {

        /**
         * Ignores path and appends; MMOItems inserts lines where its lore format places that path.
         */
        public void insert(String path, String... add) { addAll(List.of(add)); }
    }
}
