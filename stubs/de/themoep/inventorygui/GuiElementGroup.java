package de.themoep.inventorygui;

import java.util.ArrayList;
import java.util.List;

// Stand-in for InventoryGui's GuiElementGroup: its elements fill its slots in order.
public class GuiElementGroup extends StaticGuiElement {

    final List<StaticGuiElement> elements = new ArrayList<>();

    public GuiElementGroup(char slotChar) { super(slotChar, null); }

    public void addElement(StaticGuiElement element) { elements.add(element); }

    StaticGuiElement getElement(int index) { return index < elements.size() ? elements.get(index) : null; }
}
