package net.galvidex.plugin;

import org.bukkit.plugin.PluginManager;

/**
 * The {@link ServerPluginManager} is used for
 * performing a set of actions related to the plugin manager
 * of a server.
 * <p>
 * Such as registering events and commands to the plugin manager.
 */
public interface ServerPluginManager {

    /**
     * Registers the events of the plugin.
     *
     * @param manager the plugin manager instance to register the events to
     */
    void registerEvents(PluginManager manager);

    /**
     * Registers the commands of the plugin.
     *
     * @see org.bukkit.plugin.java.JavaPlugin#getCommand(String)
     */
    void registerCommands();
}
