// Stand-in for the Bukkit API (no registry here serves it): a plain server, not a game server.
package org.bukkit;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private final String version;
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final Map<UUID, Player> onlinePlayers = new ConcurrentHashMap<>();

    public Server(String version) {
        this.version = version;
    }

    public String getVersion() {
        return this.version;
    }

    public PluginManager getPluginManager() {
        return this.pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return this.scheduler;
    }

    /**
     * Puts a player online.
     */
    public void addPlayer(Player player) {
        this.onlinePlayers.put(player.getUniqueId(), player);
    }

    /**
     * @return the online player with this id, or null
     */
    public Player getPlayer(UUID id) {
        return this.onlinePlayers.get(id);
    }
}
