// Stand-in for the Bukkit API (no registry here serves it): a real server supplies this class.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {

    public JavaPlugin() {
    }

    public void onEnable() {
    }

    /**
     * @return the description read from the plugin.yml at the root of the plugin's class path
     */
    public PluginDescriptionFile getDescription() {
        try (InputStream stream = this.getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            return new PluginDescriptionFile(stream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
