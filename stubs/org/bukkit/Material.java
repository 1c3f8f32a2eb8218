// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    /**
     * Only five of Bukkit's materials are defined here.
     */
    AIR, STAINED_GLASS_PANE, IRON_SWORD, BREAD, DIAMOND
}
