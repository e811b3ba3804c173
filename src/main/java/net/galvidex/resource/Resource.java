package net.galvidex.resource;

import java.io.IOException;

import net.galvidex.http.HttpResponse;
import net.galvidex.http.request.HttpGetRequest;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the latest version of a SpigotMC resource and compares it with the running plugin's
 * version.
 */
public class Resource {

    private static final Logger LOGGER = LoggerFactory.getLogger(Resource.class);

    /**
     * The URL to the Spigot API
     */
    private static final String REFERENCE = "https://api.spigotmc.org/legacy/update.php?resource=%s";

    private final JavaPlugin plugin;
    private final int id;
    private volatile String version;

    /**
     * Creates a new resource instance
     * Used for manipulating resources
     *
     * @param plugin the plugin that loads the resource
     * @param id     the id of the resource
     */
    private Resource(JavaPlugin plugin, int id) {
        this.plugin = plugin;
        this.id = id;
        // Each load sends a request; version stays null until the async task stores a result.
        this.fetchVersion();
    }

    public static Resource load(JavaPlugin plugin, int id) {
        return new Resource(plugin, id);
    }

    /**
     * Fetches the version from SpigotMC asynchronously,
     * logging a warning if the request does not succeed
     */
    private void fetchVersion() {
        // The id fills the %s, so id 1234 gives "...update.php?resource=1234".
        final String url = String.format(REFERENCE, this.id);
        LOGGER.info("HELLO WORLD!");
        // Runs off the main thread so the HTTP call does not block the server.
        Bukkit.getScheduler().runTaskAsynchronously(this.plugin, () -> {
            try {

                HttpGetRequest request = new HttpGetRequest(url);
                HttpResponse response = request.connect();

                if (response.getCode() != 200) {
                    LOGGER.warn("Failed to get the version of the plugin, code: " + response.getCode());
                    return;
                }

                // Written from the async thread; volatile, so the main thread sees it once stored.
                this.version = response.getResponse();

            } catch (IOException e) {
                LOGGER.error("Failed to get the version of the plugin.");
                LOGGER.error("Reason:" + e.getMessage());
            }
        });
    }

    /**
     * Checks if the current version of the plugin
     * is up to date with the version
     * fetched from SpigotMC
     *
     * @return true if the current version is the latest, or no version was fetched
     */
    public boolean isLatestVersion() {
        // Before the fetch completes, or after it fails, the plugin counts as up to date.
        if(this.version == null || this.version.isEmpty()) {
            return true;
        }

        // Compares part by part, numbers as numbers, so "1.10" counts as newer than "1.9".
        String[] latest = this.version.split("\\.");
        String[] current = this.plugin.getDescription().getVersion().split("\\.");
        for (int i = 0; i < Math.min(latest.length, current.length); i++) {
            int order = latest[i].matches("\\d{1,18}") && current[i].matches("\\d{1,18}")
                    ? Long.compare(Long.parseLong(latest[i]), Long.parseLong(current[i]))
                    : latest[i].compareTo(current[i]);
            if (order != 0) {
                return order < 0;
            }
        }
        return latest.length <= current.length;
    }
}
