package server;

import de.themoep.inventorygui.InventoryGui;

import io.lumine.mythic.lib.api.item.NBTItem;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import net.Indyuce.mmoitems.MMOItems;
import net.Indyuce.mmoitems.api.item.mmoitem.ReadMMOItem;
import net.Indyuce.mmoitems.api.player.RPGPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Stand-in for the Minecraft server: loads the plug-in through plugin.yml, takes console lines (README).
public class Server {

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.onLoad();
        plugin.onEnable();
        // The console here is a Player holding every permission; Bukkit's console is a
        // ConsoleCommandSender, not a Player.
        Player console = new Player("console") {
            public boolean hasPermission(String permission) { return true; }
        };
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] w = in.nextLine().split(" ");
            Player sender = w[0].endsWith(":") ? Bukkit.getPlayer(w[0].replace(":", "")) : console;
            if (sender != console) w = Arrays.copyOfRange(w, 1, w.length);
            Player player = Bukkit.getPlayer(w.length > 1 ? w[1] : "");
            try {
                switch (w[0]) {
                    // Only adds to the online list; Bukkit also fires PlayerJoinEvent.
                    case "join" -> Bukkit.players.add(new Player(w[1], Arrays.copyOfRange(w, 2, w.length)));
                    case "click" -> InventoryGui.getOpen(player).click(Integer.parseInt(w[2]));
                    case "give" -> Bukkit.getPlayer(w[3]).getInventory().addItem(player.getInventory().getItem(Integer.parseInt(w[2])));
                    case "use" -> {
                        NBTItem item = new NBTItem(player.getInventory().getItem(Integer.parseInt(w[2])));
                        System.out.println(new RPGPlayer(player).canUse(item, true) ? "may use" : "may not use");
                        ReadMMOItem read = new ReadMMOItem(item);
                        MMOItems.plugin.getStats().values().forEach(stat -> System.out.println("  " + stat.getId() + ": " + read.getData(stat)));
                    }
                    case "inv" -> {
                        for (int slot = 0; slot < 36; slot++) {
                            if (player.getInventory().getItem(slot) != null) System.out.println("  " + slot + ": " + player.getInventory().getItem(slot));
                        }
                    }
                    default -> {
                        if (plugin.getCommand(w[0]) == null) System.out.println("Unknown command: " + w[0]);
                        else plugin.getCommand(w[0]).execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
                    }
                }
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        plugin.onDisable();
    }
}
