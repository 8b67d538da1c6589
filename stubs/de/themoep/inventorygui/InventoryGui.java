package de.themoep.inventorygui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for InventoryGui's InventoryGui: a chest GUI of 9-wide rows, one page at a time.
public class InventoryGui {

    static final Map<Player, InventoryGui> open = new HashMap<>();

    final String title;
    final String slots;
    final List<StaticGuiElement> elements = new ArrayList<>();
    final StaticGuiElement[] shown = new StaticGuiElement[54];
    Player viewer;
    int page;

    public InventoryGui(JavaPlugin plugin, Object owner, String title, String[] rows) {
        this.title = title;
        slots = String.join("", rows);
    }

    public static InventoryGui getOpen(Player player) { return open.get(player); }

    public void addElement(StaticGuiElement element) { elements.add(element); }

    /**
     * Records the viewer and prints page one to standard output; the library opens a chest
     * inventory for the player instead.
     */
    public void show(Player player) {
        open.put(viewer = player, this);
        turn(0);
    }

    int count(char c, int end) { return (int) slots.substring(0, end).chars().filter(x -> x == c).count(); }

    public ItemStack getItem(int slot) { return shown[slot] == null ? null : shown[slot].item; }

    /**
     * Runs the element's action directly; in the library, clicks arrive through inventory click
     * events.
     */
    public void click(int slot) {
        if (shown[slot] != null && shown[slot].action != null) shown[slot].action.onClick(this);
    }

    // Turns by step pages and prints what the viewer sees.
    boolean turn(int step) {
        page = Math.max(0, page + step);
        System.out.println("[" + viewer.getName() + "] " + title + " " + (page + 1));
        for (int slot = 0; slot < slots.length(); slot++) {
            char c = slots.charAt(slot);
            int index = page * count(c, slots.length()) + count(c, slot);
            shown[slot] = elements.stream().filter(e -> e.slotChar == c).findFirst().map(e -> e.getElement(index)).orElse(null);
            if (shown[slot] != null) System.out.println("  " + slot + ": " + shown[slot].item.getItemMeta().getDisplayName());
        }
        return true;
    }
}
