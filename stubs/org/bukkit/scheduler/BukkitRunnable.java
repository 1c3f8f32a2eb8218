// Bukkit API stand-in: runs after the current action.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    /**
     * The delay is ignored here, unlike Bukkit. The task runs once the current input line is
     * handled.
     */
    public void runTaskLater(JavaPlugin plugin, long delay) { Bukkit.tasks.add(this); }
}
