/*
 * Drives the plug-in through its soulbelong command on the stubbed server: each test starts from a
 * fresh default config with only Alex online, runs commands as an admin or as Alex, then checks
 * Alex's open GUI, inventory and received messages. gui unlocks ids and opens Alex's GUI, and
 * retrieved builds on it by clicking slot 9 to put a bound copy in Alex's first inventory slot.
 */
package net.zalrimex.soulbelonggui;

import de.themoep.inventorygui.InventoryGui;

import io.lumine.mythic.lib.api.item.NBTItem;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.Indyuce.mmoitems.api.item.mmoitem.ReadMMOItem;
import net.Indyuce.mmoitems.api.player.RPGPlayer;
import net.Indyuce.mmoitems.stat.data.SoulboundData;
import net.zalrimex.soulbelonggui.config.Config;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SoulBelongGUITest {

    static final Path CONFIG = Path.of("plugins/SoulBelongGUI/config.yml");

    SoulBelongGUI plugin = new SoulBelongGUI();
    Player admin = new Player("Admin", "soulbelong.admin");
    Player alex = new Player("Alex");
    Config config;

    @BeforeEach
    void start() throws Exception {
        // The stub's saveDefaultConfig leaves an existing file alone, so without this delete a
        // config edited by an earlier test would carry into the next one.
        Files.deleteIfExists(CONFIG);
        // The online list is static and outlives each test instance, so it is emptied before Alex
        // is added.
        Bukkit.players.clear();
        Bukkit.players.add(alex);
        plugin.onLoad();
        plugin.onEnable();
        config = plugin.getPluginConfig();
    }

    void run(Player sender, String args) {
        plugin.getCommand("soulbelong").execute(sender, "soulbelong", args.split(" "));
    }

    // Opens Alex's GUI with the given ids unlocked.
    InventoryGui gui(String... ids) {
        for (String id : ids) run(admin, "item " + id + " Alex true");
        // Lower-case alex still finds Alex because the stub's player lookup ignores case.
        run(admin, "gui alex");
        return InventoryGui.getOpen(alex);
    }

    NBTItem retrieved() {
        gui("blade", "dagger").click(9);
        return new NBTItem(alex.getInventory().getItem(0));
    }

    @Test
    void enableWritesAConfigThatReloadRereadsAndEnableKeeps() throws Exception {
        // Renames dagger to knife and points the SOUL_BLADE entry at NONE; the assertions below
        // expect that entry to vanish, leaving only knife.
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("dagger", "knife").replace("SOUL_BLADE", "NONE"));
        run(admin, "reload");
        assertEquals(List.of("reloaded"), admin.messages);
        // Reads the Config captured in start, so reload must refresh that same object rather than
        // swap in a new one.
        assertEquals(Set.of("knife"), config.soulItems.keySet());
        // A second enable must keep the edited file, not restore the default.
        plugin.onEnable();
        assertEquals(Set.of("knife"), plugin.getPluginConfig().soulItems.keySet());
    }

    @Test
    void itemUnlocksAndLocksForAdminsOnly() {
        run(alex, "item blade Alex true");
        run(alex, "gui Alex");
        // Alex lacks soulbelong.admin, so both commands are expected to do nothing and send no
        // reply.
        assertTrue(alex.messages.isEmpty() && InventoryGui.getOpen(alex) == null);
        assertNotEquals(config.lockedItem, gui("blade").getItem(10));
        run(admin, "item blade Alex false");
        gui().click(10);
        assertEquals(config.lockedItem, InventoryGui.getOpen(alex).getItem(10));
        assertNull(alex.getInventory().getItem(0));
    }

    @Test
    void guiOpensForAnOnlinePlayer() {
        run(admin, "gui Bob");
        assertEquals(List.of("No player"), admin.messages);
        assertEquals(config.nextPage, gui().getItem(42));
    }

    @Test
    void clickGivesABoundCopyOncePerCooldown() {
        assertTrue(retrieved().hasTag("MMOITEMS_SOULBELONG"));
        InventoryGui.getOpen(alex).click(10);
        // Within the cooldown the second click gives no item, only a message whose hours read 00.
        assertNull(alex.getInventory().getItem(1));
        assertTrue(alex.messages.get(0).startsWith("§c冷卻中，剩餘 00小時"));
    }

    @Test
    void fullInventoryGivesFailRetrieveAndKeepsNoCooldown() {
        // Fills all 36 stub slots, so the retrieve cannot place its item.
        for (int i = 0; i < 36; i++) alex.getInventory().addItem(config.lockedItem);
        retrieved();
        InventoryGui.getOpen(alex).click(9);
        // A failed retrieve starts no cooldown, so the second click fails the same way instead of
        // reporting a cooldown.
        assertEquals(List.of(config.failRetrieve, config.failRetrieve), alex.messages);
    }

    @Test
    void pagesTurnOverMoreThan27Items() throws Exception {
        String items = "SoulItems:";
        // Adds 26 entries to the SoulItems mapping; page two is then expected to hold one item, in
        // slot 9.
        for (int i = 0; i < 26; i++) items += "\n  p" + i + ": {type: SWORD, id: SOUL_BLADE}";
        Files.writeString(CONFIG, Files.readString(CONFIG).replace("SoulItems:", items));
        run(admin, "reload");
        InventoryGui gui = gui();
        gui.click(42);
        assertTrue(gui.getItem(9) != null && gui.getItem(10) == null);
        gui.click(38);
        assertNotNull(gui.getItem(35));
    }

    @Test
    void onlyTheOwnerOrABypassMayUseABoundItem() {
        NBTItem item = retrieved();
        Player sam = new Player("Sam");
        assertTrue(new RPGPlayer(alex).canUse(item, true) && new RPGPlayer(new Player("Op", "mmoitems.bypass.soulbelong")).canUse(item, true));
        // The first call passes false for message, so only the second sends the refusal checked
        // below.
        assertFalse(new RPGPlayer(sam).canUse(item, false) || new RPGPlayer(sam).canUse(item, true));
        assertEquals(List.of("此物品的靈魂賦予不屬於您"), sam.messages);
        assertTrue(new RPGPlayer(sam).canUse(new NBTItem(config.lockedItem), true));
    }

    @Test
    void loadedDataNamesTheOwnerAndInvalidJsonNone() {
        NBTItem item = retrieved();
        assertEquals("Alex", ((SoulboundData) new ReadMMOItem(item).getData(SoulBelongGUI.soulBelong)).getName());
        item.getItem().tags.put("MMOITEMS_SOULBELONG", "{");
        // Malformed JSON in the tag must load as no data rather than throw.
        assertNull(new ReadMMOItem(item).getData(SoulBelongGUI.soulBelong));
    }

    @Test
    void giveSoulBoundBindsAtLevel1() {
        SoulBelongGUI.soulBelong.giveSoulBound(config.soulItems.get("blade"), alex);
        assertTrue(new NBTItem(alex.getInventory().getItem(0)).getString("MMOITEMS_SOULBELONG").contains("\"Level\":1"));
    }

    @Test
    void coolDownMsgCountsHoursPastADay() {
        // 90001000 ms is 90001 s: 25 h (90000 s), 0 min and 1 s, with hours not wrapped at a day.
        assertEquals("§c冷卻中，剩餘 25小時0分鐘1秒", config.getCoolDownMsg(90001000L));
    }
}
