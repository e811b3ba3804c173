// Stand-in for the Bukkit API (no registry here serves it): a real server supplies this class.
package org.bukkit.scheduler;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) {
        new Thread(task, plugin.getClass().getSimpleName() + "-async").start();
    }
}
