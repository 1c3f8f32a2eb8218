/*
 * Intercepts typed commands matching configured kit or warp aliases and opens a chest GUI listing
 * Essentials kits or warps as stained glass panes, whose colour and durability show locked,
 * cooling-down or unlocked status. Every click inside these GUIs is cancelled. A left-click runs
 * kit or warp with the pane's colour-stripped name, and a right-click in the kit GUI hands off to
 * KitPreview. Closing a preview reopens the kit GUI a few ticks later. Titles, toggles and the
 * unlocked-only filter come from Settings' static fields, which stay unset until a Settings object
 * is built.
 */
package me.nornetia.kitwarpgui;

import com.earth2me.essentials.Kit;
import com.earth2me.essentials.User;
import com.earth2me.essentials.Warps;

import java.util.Arrays;
import java.util.Set;

import org.apache.commons.lang.WordUtils;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.scheduler.BukkitRunnable;

public class CommandListener implements Listener {
    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent event) {
        String input = event.getMessage();
        Player player = event.getPlayer();
        // The whole message is lowercased and compared, slash and arguments included, so a listed
        // alias matches only when typed with nothing after it. Cancelling keeps the command from
        // running normally.
        if (isKitAlias(input) && Settings.isKits()) {
            openGUI(player, "kits");
            event.setCancelled(true);
            return;
        }
        if (isWarpAlias(input) && Settings.isWarps()) {
            openGUI(player, "warp");
            event.setCancelled(true);
            return;
        }
    }
    @EventHandler
    public void onClick(InventoryClickEvent event) {
        Player player = (Player) event.getWhoClicked();
        ItemStack item = event.getCurrentItem();
        Inventory inv = event.getInventory();
        // Only the two configured GUIs and kit previews are handled; previews are matched by
        // prefix because the kit name follows it.
        if (!inv.getTitle().equals(Settings.getKitTitle()) && !inv.getTitle().equals(Settings.getWarpTitle()) && !inv.getTitle().startsWith("Viewing Kit:")) return;
        // Cancelling here stops items being taken from any of these GUIs; the helper always
        // returns false, so handling continues.
        if(cancelInventoryClick(event)) return;
        if (item == null || item.getType() == Material.AIR) return;
        if (item.getType() != Material.STAINED_GLASS_PANE) return;
        if (!item.getItemMeta().hasDisplayName()) return;
        String itemName = ChatColor.stripColor(item.getItemMeta().getDisplayName());

        // Right-click previews only in the kit GUI; in the warp GUI it falls through and warps
        // like a left-click.
        if (event.getClick().isRightClick() && inv.getTitle().equals(Settings.getKitTitle())){
            KitPreview.previewKit(itemName, player);
            return;
        }

        // In a preview neither title matches, so a click there only closes it, which triggers the
        // reopen in onInventoryClose.
        if (inv.getTitle().equals(Settings.getKitTitle())) player.performCommand("kit " + itemName);
        if (inv.getTitle().equals(Settings.getWarpTitle())) player.performCommand("warp " + itemName);
        player.closeInventory();
    }

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event) {
        // Any close of a preview, including one caused by a click, schedules the kit GUI to reopen
        // 3 ticks later.
        if (!event.getInventory().getTitle().startsWith("Viewing Kit")) return;
        new BukkitRunnable() {
            public void run() {
                openGUI((Player) event.getPlayer(), "kits");
            }
        }.runTaskLater(Main.instance, 3);
    }

    public boolean cancelInventoryClick(InventoryClickEvent event) {
        event.setCancelled(true);
        return false;
    }
    public boolean isKitAlias(String text){
        return Main.instance.getConfig().getStringList("kit-aliases").contains(text.toLowerCase());
    }
    public boolean isWarpAlias(String text){
        return Main.instance.getConfig().getStringList("warp-aliases").contains(text.toLowerCase());
    }
    public int getDelay(String kitName){
        // Reads the kit's section of the Essentials kit config; a missing section or items list
        // throws, which kitItem catches.
        return Main.getEssentials().getSettings().getKits().getConfigurationSection(kitName).getInt("delay");
    }
    public int getItemCount(String kitName){
        return Main.getEssentials().getSettings().getKits().getConfigurationSection(kitName).getList("items").size();
    }

    /**
     * Rounds up to whole rows of 9, capped at 54: 0 gives 9, 12 gives ceil(1.33)=2 rows = 18, and
     * 50 gives 6 rows, above 5, so 54.
     */
    private int getInventorySize(int max) {
        if (max <= 0) return 9;
        int quotient = (int) Math.ceil(max / 9.0);
        return quotient > 5 ? 54 : quotient * 9;
    }

    public void openGUI(Player player, String type) {
        Set<String> kits = Main.getEssentials().getSettings().getKits().getKeys(false);
        Warps warps = Main.getEssentials().getWarps();
        // Both inventories are built on every call, but only one is filled and opened; any type
        // other than "warp" opens kits.
        Inventory kitsInventory = Bukkit.createInventory(null, getInventorySize(kits.size()), Settings.getKitTitle());
        Inventory warpsInventory = Bukkit.createInventory(null, getInventorySize(warps.getCount()), Settings.getWarpTitle());

        if (type.equals("warp")) {
            // With unlocked-only on, warps the player lacks permission for are hidden; otherwise
            // they appear as locked panes.
            warps.getList().stream().filter(warp -> !Settings.isUnlockedOnly() || player.hasPermission("essentials.warps." + warp)).forEach(warp -> warpsInventory.addItem(warpItem(player, warp)));
            player.openInventory(warpsInventory);
            return;
        }
        // kitItem returns null when building a pane fails, and such kits are dropped.
        kits.stream().filter(kit -> !Settings.isUnlockedOnly() || player.hasPermission("essentials.kits." + kit)).map(kit -> kitItem(player, kit)).filter(item -> item != null).forEach(item -> kitsInventory.addItem(item));
        player.openInventory(kitsInventory);
    }

    public ItemStack warpItem(Player player, String warpName) {
        ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta meta = item.getItemMeta();
        Boolean hasAccess = player.hasPermission("essentials.warps." + warpName);
        String color = (hasAccess) ? "§a" : "§c";
        String status = color + "§l" + ((hasAccess) ? "§a§lUNLOCKED" : "§c§lLOCKED");
        item.setDurability((short) colorToDura(color));
        meta.setDisplayName(color + "§n§l" + WordUtils.capitalizeFully(warpName));
        meta.setLore(Arrays.asList(
                "",
                color + "§lWarp Information:",
                " §8§l» " + color + "Coords§7 " + "world | 10, 29, 10",
                "",
                status,
                "",
                "§7§o(( Click to warp to this location! ))"
        ));
        item.setItemMeta(meta);
        return item;
    }

    public ItemStack kitItem(Player player, String kitName) {
        try {
            ItemStack item = new ItemStack(Material.STAINED_GLASS_PANE);
            ItemMeta meta = item.getItemMeta();
            User user = Main.getEssentials().getUser(player);
            Kit kit = new Kit(kitName, Main.getEssentials());
            Boolean hasAccess = player.hasPermission("essentials.kits." + kitName);
            Boolean canUse = System.currentTimeMillis() >= kit.getNextUse(user);
            // Three states: red without permission, gold with permission but still on cooldown,
            // green when usable. colorToDura turns the colour into the pane durability.
            String color = (hasAccess) ? (canUse) ? "§a" : "§6" : "§c";
            String cooldownFormatted = TimeUtil.formatTime(getDelay(kitName));
            // When the kit is usable this difference is zero or negative and formats as " 0
            // seconds", but it appears only in the cooldown status.
            String remaining = TimeUtil.formatTime(kit.getNextUse(user) - System.currentTimeMillis());
            String status = color + "§l" + ((hasAccess) ? (canUse) ? "UNLOCKED" : "COOLDOWN FOR" + "§7" + remaining : "LOCKED");
            item.setDurability((short) colorToDura(color));
            meta.setDisplayName(color + "§n§l" + WordUtils.capitalizeFully(kitName));
            meta.setLore(Arrays.asList(
                    "",
                    color + "§lKit Information:",
                    " §8§l» " + color + "Cooldown §7" + cooldownFormatted,
                    " §8§l» " + color + "Number of Items §7" + getItemCount(kitName),
                    "",
                    status,
                    "",
                    "§7§o(( Right-Click to preview items ))"
            ));
            item.setItemMeta(meta);
            return item;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps each of the three status colour codes to a glass pane data value; any other code gives
     * 9.
     */
    public int colorToDura(String color) {
        switch (color) {
            case "§6":
                return 1;
            case "§a":
                return 5;
            case "§c":
                return 14;
            default:
                return 9;
        }
    }
}
