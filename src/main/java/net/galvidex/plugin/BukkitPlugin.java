package net.galvidex.plugin;

import org.bukkit.plugin.java.JavaPlugin;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A simple plugin class that extends the
 * {@link JavaPlugin} and adds a few features
 * that are not present in the default plugin class.
 */
public abstract class BukkitPlugin extends JavaPlugin {

    /**
     * A Logger, uses SLF4J.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(BukkitPlugin.class);

    /**
     * Loads all modules of the plugin,
     * this method is called on the {@link #onEnable()} method.
     */
    public abstract void loadModules();

    /**
     * Adds the default configuration files to the plugin.
     */
    public abstract void addDefaultConfig();

    /**
     * Subclasses that override onEnable must call super, or modules and default config are never
     * set up.
     */
    @Override
    public void onEnable() {
        // Modules load before the default config is added.
        loadModules();
        addDefaultConfig();
    }

    /**
     * Gets the plugin logger, uses SLF4J.
     *
     * @return the logger
     */
    public static Logger getPluginLogger() {
        return LOGGER;
    }
}
