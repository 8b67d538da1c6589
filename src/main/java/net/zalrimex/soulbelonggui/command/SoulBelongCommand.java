/*
 * Handles /soulbelong for senders with the soulbelong.admin permission. "reload" re-reads the
 * config, "gui <player>" opens that online player's RetrieveGUI, and "item <id> <player>
 * <true|false>" unlocks or locks one soul item id in that player's synced data. Every path returns
 * true, so Bukkit never prints the command's usage text.
 */
package net.zalrimex.soulbelonggui.command;

import net.zalrimex.playerdatasync.PlayerDataSync;
import net.zalrimex.soulbelonggui.SoulBelongGUI;
import net.zalrimex.soulbelonggui.data.PlayerSoulBelongData;
import net.zalrimex.soulbelonggui.gui.RetrieveGUI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class SoulBelongCommand implements CommandExecutor {

    private SoulBelongGUI plugin;

    public SoulBelongCommand(SoulBelongGUI p) {
        plugin = p;
    }

    @Override
    public boolean onCommand(CommandSender sender, @NotNull Command command, String label, String[] args) {

        // Senders without the permission get no reply at all.
        if (!sender.hasPermission("soulbelong.admin")) {
            return true;
        }

        if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
            plugin.getPluginConfig().reload();
            sender.sendMessage("reloaded");
        }

        if (args.length == 2) {
            if (args[0].equalsIgnoreCase("gui")) {
                // Only online players are found; an unknown name gets "No player".
                Player player = Bukkit.getPlayer(args[1]);
                if (player == null) {
                    sender.sendMessage("No player");
                    return true;
                }
                new RetrieveGUI(plugin, plugin.getPluginConfig(), player).show(player);
            }
        } else if (args.length == 4 && args[0].equalsIgnoreCase("item")) {
            // Here args[1] is the item id and args[2] the player name; an offline player makes the
            // command do nothing, without a message.
            Player player = Bukkit.getPlayer(args[2]);
            if (player != null) {
                PlayerSoulBelongData data = (PlayerSoulBelongData) PlayerDataSync.getInstance().getData("soulbelong",player.getUniqueId(), PlayerSoulBelongData.class);
                // "false" locks and "true" unlocks, so "item sword1 Steve true" unlocks sword1;
                // any other fourth word changes nothing.
                if (args[3].equalsIgnoreCase("false")) {
                    data.lock(args[1]);
                } else if (args[3].equalsIgnoreCase("true")) {
                    data.unlock(args[1]);
                }
            }
        }

        return true;

    }

}
