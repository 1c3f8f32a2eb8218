/*
 * Shows a kit's contents by saving and clearing the player's inventory and giving the kit into it.
 * It then captures what arrived and puts the saved items back slot by slot. Finally it opens a
 * 36-slot "Viewing Kit:" inventory holding the captured items. CommandListener matches that title
 * prefix to block clicks and to reopen the kit GUI on close.
 */
package me.nornetia.kitwarpgui;

import com.earth2me.essentials.Kit;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class KitPreview implements Listener {

  public static void previewKit(String kitName, Player player) {
    Inventory vInv = Bukkit.createInventory(null, 36, "Viewing Kit: " + kitName);
    ItemStack[] playerItems = player.getInventory().getContents();
    player.getInventory().clear();
    try {
      // Any failure while expanding the kit is swallowed, which leaves the preview empty.
      new Kit(kitName, Main.getEssentials()).expandItems(Main.getEssentials().getUser(player));
      Thread.sleep(50);
    } catch (Exception e) {}

    ItemStack[] returnItems = player.getInventory().getContents();
    player.getInventory().clear();

    // setItem with the saved indexes returns each item to its original slot, unlike addItem.
    if (playerItems != null)
      for (int i = 0; i < playerItems.length; i++)
        if(playerItems[i] != null)
          player.getInventory().setItem(i, playerItems[i]);
    

      if (returnItems != null)
        for (int i = 0; i < returnItems.length; i++)
            if(returnItems[i] != null)
              vInv.addItem(returnItems[i]);

      player.openInventory(vInv);
    }

}
