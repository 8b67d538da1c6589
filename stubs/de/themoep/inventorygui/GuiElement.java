package de.themoep.inventorygui;

import org.bukkit.inventory.ItemStack;

// Stand-in for InventoryGui's GuiElement.
public abstract class GuiElement {

    final char slotChar;
    ItemStack item;
    Action action;

    GuiElement(char slotChar) { this.slotChar = slotChar; }

    // The element in the index-th slot of this char, counted over all pages.
    GuiElement getElement(int index) { return this; }

    public interface Action {
        boolean onClick(InventoryGui gui);
    }
}
