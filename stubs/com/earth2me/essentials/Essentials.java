// Essentials stand-in: kits and warps from stubs/essentials.yml.
package com.earth2me.essentials;

import java.nio.file.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Essentials extends JavaPlugin {
    private final Map<String, User> users = new HashMap<>();
    private final ConfigurationSection data;

    public Essentials() throws Exception {
        data = new ConfigurationSection(new Yaml().load(new String(Files.readAllBytes(Paths.get("stubs/essentials.yml")))));
    }

    public ISettings getSettings() { return () -> data.getConfigurationSection("kits"); }
    public Warps getWarps() { return new Warps(data.getConfigurationSection("warps").getKeys(false)); }
    public User getUser(Player player) { return users.computeIfAbsent(player.getName(), name -> new User(player)); }

    public boolean onCommand(CommandSender sender, String label, String[] args) {
        // Only /kit is acted on here, with no permission or cooldown check; Essentials also
        // handles /warp and checks both.
        if (!label.equals("kit")) return false;
        User user = getUser((Player) sender);
        new Kit(args[0], this).expandItems(user);
        user.kitTimes.put(args[0].toLowerCase(), System.currentTimeMillis());
        return true;
    }
}
