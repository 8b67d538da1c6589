/*
 * Builds one player's paged retrieval menu. Three rows of nine slots hold the configured soul
 * items, and the bottom row holds the previous and next buttons. Unlocked items show the MMOItem
 * and, when clicked and off cooldown, give a freshly built copy bound to the player. Locked items
 * show the configured locked item. All click handlers share the data object fetched once here, so
 * its cooldown state is shared.
 */
package net.zalrimex.soulbelonggui.gui;

import de.themoep.inventorygui.GuiElementGroup;
import de.themoep.inventorygui.GuiPageElement;
import de.themoep.inventorygui.InventoryGui;
import de.themoep.inventorygui.StaticGuiElement;

import net.Indyuce.mmoitems.api.item.build.ItemStackBuilder;
import net.Indyuce.mmoitems.stat.data.SoulboundData;
import net.zalrimex.playerdatasync.PlayerDataSync;
import net.zalrimex.soulbelonggui.SoulBelongGUI;
import net.zalrimex.soulbelonggui.config.Config;
import net.zalrimex.soulbelonggui.data.PlayerSoulBelongData;

import org.bukkit.entity.Player;

public class RetrieveGUI extends InventoryGui {


    public RetrieveGUI(SoulBelongGUI plugin, Config config, Player player) {
        // %player% in the title becomes the name of the player the menu is built for.
        super(plugin, null, config.guiTitle.replace("%player%", player.getName()), new String[]{
                "         ",
                "iiiiiiiii",
                "iiiiiiiii",
                "iiiiiiiii",
                "  p   n  "
        });

        PlayerSoulBelongData data = (PlayerSoulBelongData) PlayerDataSync.getInstance().getData("soulbelong", player.getUniqueId(), PlayerSoulBelongData.class);

        GuiElementGroup group = new GuiElementGroup('i');

        // Soul items appear in the map's iteration order, one element per configured entry.
        config.soulItems.forEach((id, mmoItem) -> {
            if (data.hasUnlocked(id)) {
                // The icon is a plain build without the soul-belong tag; clicks build a separate
                // copy.
                group.addElement(new StaticGuiElement('e',
                        mmoItem.newBuilder().build(), 1,
                        click -> {
                            // This call restarts the cooldown whenever it reports the cooldown as
                            // over.
                            long cD = data.inCooldown(config.coolDown);
                            if (cD < 0) {
                                ItemStackBuilder item = mmoItem.newBuilder();
                                // Level-0 soul data for the clicking player is written into the
                                // tag and lore before the stack is built.
                                SoulBelongGUI.soulBelong.whenApplied(item, new SoulboundData(player, 0));
                                // addItem returns what did not fit. inCooldown has already
                                // restarted the timer, so a refused item clears it again.
                                if (!player.getInventory().addItem(item.build()).isEmpty()) {
                                    data.lastRetrieve = 0;
                                    player.sendMessage(config.failRetrieve);
                                }
                            } else {
                                // Shows the remaining time with the $cooldown placeholder filled
                                // in.
                                player.sendMessage(config.getCoolDownMsg(cD));
                            }
                            return true;
                        }));
            } else {
                // Locked entries have no click action.
                group.addElement(new StaticGuiElement('e',
                        config.lockedItem
                ));
            }
        });


        // The group fills the 'i' slots 27 at a time; further items go to later pages reached with
        // the p and n buttons.
        addElement(group);

        // Each page button's text is the display name of its configured item.
        addElement(new GuiPageElement('p', config.prevPage, GuiPageElement.PageAction.PREVIOUS, config.prevPage.getItemMeta().getDisplayName()));
        addElement(new GuiPageElement('n', config.nextPage, GuiPageElement.PageAction.NEXT, config.nextPage.getItemMeta().getDisplayName()));

    }

}
