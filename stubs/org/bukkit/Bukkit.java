// Bukkit server stand-in: plays Steve's actions from standard input.
package org.bukkit;

import com.earth2me.essentials.Essentials;
import java.io.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    /**
     * Filled by runTaskLater and emptied after each scripted action whatever the delay, unlike
     * Bukkit's tick scheduler.
     */
    public static final List<Runnable> tasks = new ArrayList<>();
    private static final PluginManager pluginManager = new PluginManager();
    private static Player steve;
    private static final CommandSender console = new CommandSender() {
        public void sendMessage(String text) { System.out.println("[Server] " + text); }
        public String getName() { return "CONSOLE"; }
    };

    public static PluginManager getPluginManager() { return pluginManager; }
    public static CommandSender getConsoleSender() { return console; }
    /**
     * Only Steve, by exact name; Bukkit matches online players by case-insensitive name prefix.
     */
    public static Player getPlayer(String name) { return steve.getName().equals(name) ? steve : null; }

    public static Inventory createInventory(Object holder, int size, String title) { return new Inventory(size, title); }

    /**
     * Plugins are tried in turn by first word; Bukkit routes to the plugin that registered the
     * command.
     */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        System.out.println(sender.getName() + " issued server command: /" + line);
        String[] words = line.split(" ");
        for (JavaPlugin plugin : pluginManager.getPlugins()) if (plugin.onCommand(sender, words[0], Arrays.copyOfRange(words, 1, words.length))) return true;
        return false;
    }

    public static void main(String[] args) throws Exception {
        pluginManager.enablePlugin(new Essentials());
        Map<String, Object> description = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        pluginManager.enablePlugin((JavaPlugin) Class.forName((String) description.get("main")).newInstance());
        steve = new Player("Steve", args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.startsWith("/")) {
                PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(steve, line);
                pluginManager.callEvent(event);
                if (!event.isCancelled()) steve.performCommand(line.substring(1));
            } else if (line.equals("close")) {
                steve.closeInventory();
            } else {
                Inventory inventory = steve.getOpenInventory();
                ItemStack item = inventory.getContents()[Integer.parseInt(line.replaceAll("\\D", ""))];
                pluginManager.callEvent(new InventoryClickEvent(steve, inventory, item, line.startsWith("right") ? ClickType.RIGHT : ClickType.LEFT));
            }
            while (!tasks.isEmpty()) tasks.remove(0).run();
        }
    }
}
