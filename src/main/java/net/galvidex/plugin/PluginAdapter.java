package net.galvidex.plugin;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Represents an Adapter for a plugin.
 * Allows to manipulate the commands/events of an inherited plugin class
 *
 * @param <T> the plugin to adapt to
 */
public abstract class PluginAdapter<T extends JavaPlugin> implements ServerPluginManager {

    // The plugin to adapt to
    protected final T plugin;

    // The only server instance of the PluginManager
    // This is used to register listeners ONLY
    private static final PluginManager DEFAULT_MANAGER = Bukkit.getPluginManager();

    /**
     * Commands are registered before listeners, and listeners always go to the server-wide manager
     * captured when the class loaded.
     */
    public static void setAdapter(PluginAdapter adapter) {
        adapter.registerCommands();
        adapter.registerEvents(DEFAULT_MANAGER);
    }

    /**
     * Creates a new PluginAdapter
     *
     * @param plugin the plugin to adapt to
     */
    public PluginAdapter(T plugin) {
        this.plugin = plugin;
    }
}
