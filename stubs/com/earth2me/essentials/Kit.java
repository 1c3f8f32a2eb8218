// Essentials stand-in.
package com.earth2me.essentials;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Kit {
    private final String name;
    private final Essentials essentials;

    public Kit(String name, Essentials essentials) { this.name = name.toLowerCase(); this.essentials = essentials; }

    public void expandItems(User user) {
        for (Object item : essentials.getSettings().getKits().getConfigurationSection(name).getList("items")) {
            String[] words = item.toString().split(" ");
            user.base.getInventory().addItem(new ItemStack(Material.valueOf(words[0].toUpperCase()), Integer.parseInt(words[1])));
        }
    }

    public long getNextUse(User user) {
        Long taken = user.kitTimes.get(name);
        // Unlike Essentials, this gives last use plus delay even after that time has passed, not
        // 0.
        return taken == null ? 0 : taken + essentials.getSettings().getKits().getConfigurationSection(name).getInt("delay") * 1000L;
    }
}
