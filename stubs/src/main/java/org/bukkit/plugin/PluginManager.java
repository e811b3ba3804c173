// Stand-in for the Bukkit API (no registry here serves it): a real server supplies this class.
package org.bukkit.plugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void registerEvents(Listener listener, JavaPlugin plugin) {
        this.listeners.add(listener);
        System.out.println("Registered listener " + listener.getClass().getName() + " of "
                + plugin.getClass().getName());
    }
}
