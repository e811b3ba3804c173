// Stand-in for the Bukkit API (no registry here serves it): a real server supplies this class.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

    public InvalidConfigurationException(String message) {
        super(message);
    }
}
