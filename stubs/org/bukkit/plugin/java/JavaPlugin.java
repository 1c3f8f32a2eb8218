// Bukkit API stand-in: config.yml comes from the classpath.
package org.bukkit.plugin.java;

import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private ConfigurationSection config;

    public void onEnable() {}
    public boolean onCommand(CommandSender sender, String label, String[] args) { return false; }
    public String getName() { return getClass().getSimpleName(); }
    /**
     * Empty here; Bukkit copies the bundled config.yml into the data folder.
     */
    public void saveDefaultConfig() {}

    public ConfigurationSection getConfig() {
        if (config == null) config = new ConfigurationSection(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
        return config;
    }
}
