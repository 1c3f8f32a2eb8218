/*
 * Plays one scripted session through the stub server before any test: Steve's actions come from a
 * fake standard input and all printed output is kept in log. Tests look for fragments there in
 * order or fire events themselves; they share static config and kit data, so a test that changes
 * them can affect later ones.
 */
package me.nornetia.kitwarpgui;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.*;

public class KitWarpGUITest {
    private static final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private static final Player alex = new Player("Alex", "essentials.kits.tools");
    private static String log;

    @BeforeClass
    public static void play() throws Exception {
        // Each line is one action: a slash line types a command, click n or right n clicks slot n,
        // and close closes what is open.
        System.setIn(new ByteArrayInputStream("/KITS\nclick 0\n/kits\nright 0\nclose\nclick 7\n/warps\nclick 0\n/spawn".getBytes()));
        System.setOut(new PrintStream(out));
        Bukkit.main(new String[] {"essentials.kits.tools", "essentials.warps.spawn"});
        // Copied once, so out.reset in a later test leaves log unchanged.
        log = out.toString();
    }

    /**
     * Each part is searched for from the previous match onward, so parts must appear in this
     * order.
     */
    private static void sees(String... parts) {
        int at = 0;
        for (String part : parts) assertTrue(part, (at = log.indexOf(part, at)) >= 0);
    }

    private static boolean cancelled(Event event) {
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    @Test
    public void starts() {
        sees("[Server] KitWarpGUI is enabled");
    }

    @Test
    public void kitAliasOpensKits() {
        sees("sees Kits", "5 x1 Tools", "1 minute 30 seconds", "Items 2", "UNLOCKED", "14 x1 Diamonds", "1 hour", "LOCKED");
        // Dispatched commands are always echoed, so the absence of /KITS means the typed alias was
        // cancelled before dispatch.
        assertFalse(log.contains("/KITS"));
    }

    @Test
    public void leftClickTakesKit() {
        sees("command: /kit Tools", "1 x1 Tools", "COOLDOWN FOR");
    }

    @Test
    public void rightClickPreviewsKit() {
        sees("Kit: Tools\n  0 IRON_SWORD:0 x1\n  1 BREAD:0 x5\n[Steve] sees Kits");
        assertFalse(log.contains("CONSOLE"));
        // Taking Tools by left click filled slots 0 and 1, so a first empty slot of 2 shows the
        // preview added nothing.
        assertEquals(2, Arrays.asList(Bukkit.getPlayer("Steve").getInventory().getContents()).indexOf(null));
    }

    @Test
    public void warpAliasOpensWarps() {
        sees("sees Warps", "5 x1 Spawn", "UNLOCKED", "14 x1 Arena", "LOCKED", "command: /warp Spawn");
    }

    @Test
    public void clicksInGUIsAreCancelled() {
        new CommandListener().openGUI(alex, "warp");
        assertTrue(cancelled(new InventoryClickEvent(alex, alex.getOpenInventory(), null, ClickType.LEFT)));
    }

    @Test
    public void otherCommandsAndDisabledAliasesPass() {
        sees("command: /spawn");
        Main.instance.getConfig().set("kits-enabled", false);
        new Settings();
        assertFalse(cancelled(new PlayerCommandPreprocessEvent(alex, "/kits")));
    }

    @Test
    public void kitsGUISkipsBrokenKitsAndHonoursUnlockedOnly() {
        Main.getEssentials().getSettings().getKits().set("broken", new HashMap<>());
        new CommandListener().openGUI(alex, "kits");
        Main.instance.getConfig().set("unlocked-only", true);
        new Settings();
        out.reset();
        new CommandListener().openGUI(alex, "kits");
        assertTrue(out.toString().contains("Tools") && !out.toString().contains("Diamonds"));
    }

    @Test
    public void formatsTime() {
        // An int counts seconds and a long milliseconds: 93665 = 86400 + 7200 + 60 + 5, 176581000
        // ms = 172800 + 3600 + 180 + 1 seconds, and 999 ms drops to 0.
        assertEquals(" 1 day 2 hours 1 minute 5 seconds", TimeUtil.formatTime(93665));
        assertEquals(" 2 days 1 hour 3 minutes 1 second", TimeUtil.formatTime(176581000L));
        assertEquals(" 0 seconds", TimeUtil.formatTime(999L));
    }
}
