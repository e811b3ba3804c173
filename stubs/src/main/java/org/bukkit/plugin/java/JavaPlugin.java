// Stand-in for the Bukkit API (no registry here serves it): a real server supplies this class.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    private final PluginDescriptionFile description;

    /**
     * Reads the plugin.yml at the root of the plugin's class path, once, as a server does.
     */
    public JavaPlugin() {
        try (InputStream stream = this.getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            this.description = new PluginDescriptionFile(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {
    }

    public PluginDescriptionFile getDescription() {
        return this.description;
    }
}
