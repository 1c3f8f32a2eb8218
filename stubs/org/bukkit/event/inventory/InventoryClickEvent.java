// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
    private final Player player;
    private final Inventory inventory;
    private final ItemStack item;
    private final ClickType click;

    public InventoryClickEvent(Player player, Inventory inventory, ItemStack item, ClickType click) {
        this.player = player; this.inventory = inventory; this.item = item; this.click = click;
    }

    public Player getWhoClicked() { return player; }
    public Inventory getInventory() { return inventory; }
    /**
     * Returns whatever item the caller passed, not the clicked slot's item as Bukkit reads it.
     */
    public ItemStack getCurrentItem() { return item; }
    public ClickType getClick() { return click; }
}
