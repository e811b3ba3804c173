package net.galvidex;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.extension.Extension;

/**
 * Sets the stand-in server once per test JVM, before NMS or PluginAdapter reads it.
 */
public final class TestServer implements Extension {

    public static final Server SERVER = new Server("git-Test-1.20.4 (MC: 1.20.4)");

    static {
        Bukkit.setServer(SERVER);
    }
}
