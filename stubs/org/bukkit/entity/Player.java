// Bukkit API stand-in: a player's screen is standard output.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;

public class Player implements CommandSender {
    private final String name;
    private final List<String> permissions;
    private final Inventory inventory = new Inventory(36, "Inventory");
    private Inventory open;

    public Player(String name, String... permissions) { this.name = name; this.permissions = Arrays.asList(permissions); }

    public String getName() { return name; }
    /**
     * Only the exact listed nodes count; Bukkit also grants by operator status, permission
     * defaults and parent nodes.
     */
    public boolean hasPermission(String node) { return permissions.contains(node); }
    public Inventory getInventory() { return inventory; }
    public Inventory getOpenInventory() { return open != null ? open : inventory; }
    public boolean performCommand(String line) { return Bukkit.dispatchCommand(this, line); }
    public void sendMessage(String text) { System.out.println("[" + name + "] " + text); }

    public void openInventory(Inventory inventory) {
        // Replaces the open inventory without an InventoryCloseEvent; Bukkit fires one for the
        // inventory being replaced.
        open = inventory;
        sendMessage("sees " + inventory.getTitle());
        ItemStack[] items = inventory.getContents();
        for (int slot = 0; slot < items.length; slot++) {
            ItemStack item = items[slot];
            if (item == null) continue;
            ItemMeta meta = item.getItemMeta();
            String text = meta.hasDisplayName() ? " " + meta.getDisplayName() + " " + meta.getLore() : "";
            System.out.println(ChatColor.stripColor("  " + slot + " " + item.getType() + ":" + item.getDurability() + " x" + item.getAmount() + text));
        }
    }

    public void closeInventory() {
        Inventory closed = open;
        open = null;
        if (closed != null) Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
    }
}
