/*
 * Loads config.yml into public fields that the command and RetrieveGUI read directly: the GUI
 * title, the locked, next and previous page items, the soul items keyed by config id, the retrieve
 * cooldown, and the cooldown and failure messages. The constructor calls reload, and each later
 * reload overwrites every field from the file.
 */
package net.zalrimex.soulbelonggui.config;

import java.io.File;
import java.util.HashMap;

import net.Indyuce.mmoitems.MMOItems;
import net.Indyuce.mmoitems.api.Type;
import net.Indyuce.mmoitems.api.item.mmoitem.MMOItem;
import net.zalrimex.playerdatasync.util.IridiumColorAPI;
import net.zalrimex.soulbelonggui.SoulBelongGUI;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Config {

    SoulBelongGUI plugin;

    public String guiTitle;

    public ItemStack lockedItem;
    public ItemStack nextPage;
    public ItemStack prevPage;

    public HashMap<String, MMOItem> soulItems = new HashMap<>();

    public long coolDown;
    public String inCoolDown;

    public String failRetrieve;

    public Config(SoulBelongGUI p) {
        plugin = p;
        reload();
    }

    public void reload() {

        File config = new File(plugin.getDataFolder() + "/config.yml");

        // The bundled default is written only when no config.yml exists yet, so user edits are
        // kept.
        if (!config.exists()) {
            plugin.saveDefaultConfig();
        }

        // Re-reads from disk, so a reload picks up edits made while the server runs.
        plugin.reloadConfig();

        FileConfiguration file = plugin.getConfig();
        guiTitle = IridiumColorAPI.process(file.getString("Title"));
        lockedItem = getItem(file.getConfigurationSection("LockedItem"));
        nextPage = getItem(file.getConfigurationSection("NextPage"));
        prevPage = getItem(file.getConfigurationSection("PreviousPage"));


        ConfigurationSection section = file.getConfigurationSection("SoulItems");

        // Cleared in place, so ids removed from the file disappear. Being a HashMap, its order
        // (and so the GUI order) need not match the file.
        soulItems.clear();
        // Each key under SoulItems is the id that the item command unlocks, and its section names
        // an MMOItems type and id.
        for (String id : section.getKeys(false)) {
            ConfigurationSection item = section.getConfigurationSection(id);
            MMOItem toUnlock = MMOItems.plugin.getMMOItem(Type.get(item.getString("type")), item.getString("id"));
            // Entries whose MMOItem cannot be found are dropped without a message.
            if (toUnlock != null) {
                soulItems.put(id, toUnlock);
            }
        }

        // Compared against System.currentTimeMillis differences, so this is in milliseconds.
        coolDown = file.getLong("Cooldown");

        inCoolDown = IridiumColorAPI.process(file.getString("CooldownMsg"));

        failRetrieve = IridiumColorAPI.process(file.getString("FailRetrieve"));
    }

    private ItemStack getItem(ConfigurationSection section) {
        // The material name is upper-cased and defaults to stone; a name that is not a Material
        // makes valueOf throw.
        ItemStack item = new ItemStack(Material.valueOf(section.getString("material", "stone").toUpperCase()));
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(IridiumColorAPI.process(section.getString("display")));
        meta.setLore(IridiumColorAPI.process(section.getStringList("lore")));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Only hours are zero-padded to two digits; minutes and seconds are not.
     */
    public static final String format = "%02d小時%d分鐘%d秒";

    /**
     * time is the remaining ms; for example, 3,723,000 displays as 01小時2分鐘3秒.
     */
    public String getCoolDownMsg(long time) {
        // Hours are not wrapped into days, so 90,000,000 ms shows 25 hours; each part is rounded
        // down.
        return inCoolDown.replace("$cooldown", String.format(format, time / 3600000, time / 60000 % 60, time / 1000 % 60));
    }

}
