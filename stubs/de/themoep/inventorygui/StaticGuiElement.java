package de.themoep.inventorygui;

import org.bukkit.inventory.ItemStack;

// Stand-in for InventoryGui's StaticGuiElement and GuiElement; amount and text are not drawn.
public class StaticGuiElement {

    final char slotChar;
    final ItemStack item;
    final Action action;

    public StaticGuiElement(char slotChar, ItemStack item, int amount, Action action, String... text) {
        this.slotChar = slotChar;
        this.item = item;
        this.action = action;
    }

    public StaticGuiElement(char slotChar, ItemStack item, String... text) { this(slotChar, item, 1, null); }

    // The element in the index-th slot of this char, over all pages.
    StaticGuiElement getElement(int index) { return this; }

    public interface Action {
        boolean onClick(InventoryGui gui);
    }
}
