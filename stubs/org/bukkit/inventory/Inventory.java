// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }

    public String getTitle() { return title; }
    public ItemStack[] getContents() { return items.clone(); }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public void clear() { Arrays.fill(items, null); }

    public void addItem(ItemStack item) {
        Objects.requireNonNull(item);
        // Unlike Bukkit, never merges matching stacks and silently drops the item when full.
        int slot = Arrays.asList(items).indexOf(null);
        if (slot >= 0) items[slot] = item;
    }
}
