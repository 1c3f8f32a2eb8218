// Stand-in for the Essentials plugin: kits and warps from stubs/essentials.yml.
package com.earth2me.essentials;

import java.io.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Essentials extends JavaPlugin {
    private final Map<String, User> users = new HashMap<>();
    private final ConfigurationSection data;

    public Essentials() throws IOException {
        try (Reader in = new FileReader("stubs/essentials.yml")) {
            data = new ConfigurationSection(new Yaml().load(in));
        }
    }

    public ISettings getSettings() { return () -> data.getConfigurationSection("kits"); }
    public Warps getWarps() { return new Warps(data.getConfigurationSection("warps").getKeys(false)); }
    public User getUser(Player player) { return users.computeIfAbsent(player.getName(), name -> new User()); }

    @Override
    public boolean onCommand(CommandSender sender, String label, String[] args) {
        if (!label.equals("kit")) return false;
        String kit = args[0].toLowerCase();
        Player player = args.length > 1 ? Bukkit.getPlayer(args[1]) : (Player) sender;
        for (Object item : getSettings().getKits().getConfigurationSection(kit).getList("items")) {
            String[] words = item.toString().split(" ");
            player.getInventory().addItem(new ItemStack(Material.valueOf(words[0].toUpperCase()), Integer.parseInt(words[1])));
        }
        if (player == sender) getUser(player).kitTimes.put(kit, System.currentTimeMillis());
        return true;
    }
}
