package de.themoep.inventorygui;

import org.bukkit.inventory.ItemStack;

// Stand-in for InventoryGui's StaticGuiElement.
public class StaticGuiElement extends GuiElement {

    public StaticGuiElement(char slotChar, ItemStack item, int amount, Action action, String... text) {
        super(slotChar);
        this.item = item;
        this.action = action;
    }

    public StaticGuiElement(char slotChar, ItemStack item, String... text) { this(slotChar, item, 1, null); }
}
