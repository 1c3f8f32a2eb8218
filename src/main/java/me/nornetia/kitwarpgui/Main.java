/*
 * Starts the plugin: it publishes itself through instance, builds Settings, fetches the Essentials
 * plugin by name for getEssentials, and registers a CommandListener so that its event handlers run
 * on server events.
 */
package me.nornetia.kitwarpgui;

import com.earth2me.essentials.Essentials;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public static Main instance;
    private static Essentials essentials;

    public static Essentials getEssentials() {
        return essentials;
    }

    @Override
    public void onEnable() {
        instance = this;
        saveDefaultConfig();
        new Settings();
        essentials = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
        Bukkit.getPluginManager().registerEvents(new CommandListener(), this);
        Console.writeLine("KitWarpGUI is enabled");
        Console.flush();
    }
}
