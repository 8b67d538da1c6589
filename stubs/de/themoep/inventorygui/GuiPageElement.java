package de.themoep.inventorygui;

import org.bukkit.inventory.ItemStack;

// Stand-in for InventoryGui's GuiPageElement.
public class GuiPageElement extends StaticGuiElement {

    public GuiPageElement(char slotChar, ItemStack item, PageAction pageAction, String... text) {
        super(slotChar, item, 1, gui -> gui.turn(pageAction == PageAction.NEXT ? 1 : -1), text);
    }

    /**
     * InventoryGui's own PageAction also has FIRST and LAST.
     */
    public enum PageAction { PREVIOUS, NEXT }
}
