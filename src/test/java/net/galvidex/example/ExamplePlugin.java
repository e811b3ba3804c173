/*
 * Runs a plugin built on the library from main, which installs a Server, puts one player online,
 * builds the plugin and calls onEnable. As BukkitPluginTest expects, onEnable runs loadModules
 * before addDefaultConfig. loadModules installs ExampleAdapter, which registers commands and then
 * events, and starts the update check for the resource id. main then greets the player and, after
 * a pause, logs the update result.
 */
package net.galvidex.example;

import java.util.UUID;

import net.galvidex.file.yaml.YamlConfigurator;
import net.galvidex.nms.NMS;
import net.galvidex.plugin.BukkitPlugin;
import net.galvidex.plugin.PluginAdapter;
import net.galvidex.resource.Resource;
import net.galvidex.user.User;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;

/**
 * An example plugin built on the library; {@link #main} plays the server's part.
 */
public class ExamplePlugin extends BukkitPlugin {

    private final int resourceId;
    private Resource resource;

    public ExamplePlugin(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public void loadModules() {
        PluginAdapter.setAdapter(new ExampleAdapter(this));
        this.resource = Resource.load(this, this.resourceId);
    }

    @Override
    public void addDefaultConfig() {
        try {
            // The parsed map is deep, so each section is logged as a map and then again key by key
            // in dotted form.
            YamlConfigurator.parseFromYaml(this.getClass().getResourceAsStream("/config.yml"))
                    .forEach((key, value) -> getPluginLogger().info("config {} = {}", key, value));
        } catch (InvalidConfigurationException e) {
            // On malformed YAML nothing is logged from the file, only this error, and enabling
            // carries on.
            getPluginLogger().error("config.yml is not valid YAML: {}", e.getMessage());
        }
    }

    public static void main(String[] args) throws InterruptedException {
        // A first argument replaces the version text that NMS reads; with the default text,
        // NMS.isVersion("1.20") is true.
        Server server = new Server(args.length > 0 ? args[0] : "git-Example-1.20.4 (MC: 1.20.4)");
        Bukkit.setServer(server);
        Player player = new Player(UUID.randomUUID(), "Steve");
        // This must come before the greeting, because the user finds its player through the server
        // by id.
        server.addPlayer(player);
        // A non-numeric second argument makes parseInt throw NumberFormatException before anything
        // is enabled.
        ExamplePlugin plugin = new ExamplePlugin(args.length > 1 ? Integer.parseInt(args[1]) : 1);
        plugin.onEnable();

        new ExampleUser(player.getUniqueId()).sendFormattedMessage("Welcome! Server version %s, is 1.20: %b",
                NMS.getBukkitVersion(), NMS.isVersion("1.20"));
        // The update check runs on another thread, so this wait gives it time to store the fetched
        // version before isLatestVersion reads it.
        Thread.sleep(3000);
        getPluginLogger().info("Plugin is the latest version: {}", plugin.resource.isLatestVersion());
    }

    static class ExampleAdapter extends PluginAdapter<ExamplePlugin> {

        ExampleAdapter(ExamplePlugin plugin) {
            super(plugin);
        }

        @Override
        public void registerEvents(PluginManager manager) {
            manager.registerEvents(new ExampleListener(), this.plugin);
        }

        @Override
        public void registerCommands() {
            getPluginLogger().info("Registering the commands of {}", this.plugin.getClass().getSimpleName());
        }
    }

    static class ExampleListener implements Listener {
    }

    static class ExampleUser extends User {

        ExampleUser(UUID id) {
            super(id);
        }
    }
}
