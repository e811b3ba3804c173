// Stand-in for the Bukkit API (no registry here serves it): a real server supplies this class.
package org.bukkit.entity;

import java.util.UUID;

public class Player {

    private final UUID uniqueId;
    private final String name;

    public Player(UUID uniqueId, String name) {
        this.uniqueId = uniqueId;
        this.name = name;
    }

    public UUID getUniqueId() {
        return this.uniqueId;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + this.name + "] " + message);
    }

    public void sendMessage(String... messages) {
        for (String message : messages) {
            this.sendMessage(message);
        }
    }
}
