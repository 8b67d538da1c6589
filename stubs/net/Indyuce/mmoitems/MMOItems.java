package net.Indyuce.mmoitems;

import java.io.File;
import java.util.LinkedHashMap;

import net.Indyuce.mmoitems.api.Type;
import net.Indyuce.mmoitems.api.item.mmoitem.MMOItem;
import net.Indyuce.mmoitems.stat.type.InternalStat;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;

// Stand-in for the MMOItems plug-in: its stats, and items from plugins/MMOItems/item/TYPE.yml.
public class MMOItems {

    public static final MMOItems plugin = new MMOItems();

    final StatManager stats = new StatManager();

    public StatManager getStats() { return stats; }

    /**
     * Reads only material and name from the type's YAML file; MMOItems builds items from its
     * loaded templates.
     */
    public MMOItem getMMOItem(Type type, String id) {
        if (type == null || id == null) return null;
        ConfigurationSection item = new FileConfiguration(new File("plugins/MMOItems/item", type.getId().toLowerCase() + ".yml"))
                .getConfigurationSection(id);
        return item == null ? null : new MMOItem(Material.valueOf(item.getString("material")), item.getString("name"));
    }

    public static class StatManager extends LinkedHashMap<String, InternalStat> {

        public void register(InternalStat stat) { put(stat.getId(), stat); }
    }
}
