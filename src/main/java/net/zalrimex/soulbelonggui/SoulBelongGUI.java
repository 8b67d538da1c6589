/*
 * Entry point that wires the soul-belong feature into MMOItems and PlayerDataSync. At load it
 * creates the shared SoulBelongStat and registers it with MMOItems' stat registry. At enable it
 * registers PlayerSoulBelongData under the "soulbelong" key, builds the Config from config.yml,
 * and binds the soulbelong command to SoulBelongCommand.
 */
package net.zalrimex.soulbelonggui;

import net.Indyuce.mmoitems.MMOItems;
import net.zalrimex.playerdatasync.PlayerDataSync;
import net.zalrimex.soulbelonggui.command.SoulBelongCommand;
import net.zalrimex.soulbelonggui.config.Config;
import net.zalrimex.soulbelonggui.data.PlayerSoulBelongData;
import net.zalrimex.soulbelonggui.stat.SoulBelongStat;

import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public final class SoulBelongGUI extends JavaPlugin {

    /**
     * Static so that RetrieveGUI can apply the stat to built items without holding the plugin.
     */
    public static SoulBelongStat soulBelong;

    Config config;

    public void onLoad() {
        soulBelong = new SoulBelongStat();
        MMOItems.plugin.getStats().register(soulBelong);
    }

    @Override
    public void onEnable() {
        PlayerDataSync.getInstance().register("soulbelong", PlayerSoulBelongData.class);
        config = new Config(this);

        this.getCommand("soulbelong").setExecutor(new SoulBelongCommand(this));
    }

    @Override
    public void onDisable() {

    }

    @NotNull
    public Config getPluginConfig() {
        // Stays null until onEnable has built the Config.
        return config;
    }
}
