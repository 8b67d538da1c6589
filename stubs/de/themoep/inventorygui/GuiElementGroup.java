package de.themoep.inventorygui;

import java.util.ArrayList;
import java.util.List;

// Stand-in for InventoryGui's GuiElementGroup: its elements fill its slots in order.
public class GuiElementGroup extends GuiElement {

    final List<GuiElement> elements = new ArrayList<>();

    public GuiElementGroup(char slotChar) { super(slotChar); }

    public void addElement(GuiElement element) { elements.add(element); }

    GuiElement getElement(int index) { return index < elements.size() ? elements.get(index) : null; }
}
