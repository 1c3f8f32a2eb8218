// Bukkit API stand-in.
package org.bukkit;

public class ChatColor {
    /**
     * Removes § and any character after it, where Bukkit removes only color and format codes.
     */
    public static String stripColor(String text) { return text.replaceAll("§.", ""); }
}
