/*
 * Checks the order of the library's plugin hooks by recording each call in a list. onEnable must
 * run loadModules before addDefaultConfig, and setAdapter must register commands before events and
 * pass the server's plugin manager.
 */
package net.galvidex.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.galvidex.TestServer;
import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

@ExtendWith(TestServer.class)
class BukkitPluginTest {

    /**
     * JUnit builds a new instance for each test by default, so every test starts with an empty
     * list.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    void onEnableLoadsModulesBeforeTheDefaultConfig() {
        new BukkitPlugin() {
            @Override
            public void loadModules() {
                calls.add("modules");
            }

            @Override
            public void addDefaultConfig() {
                calls.add("config");
            }
        }.onEnable();

        assertEquals(List.of("modules", "config"), calls);
    }

    @Test
    void setAdapterRegistersCommandsThenEventsWithTheServersManager() {
        // Constructing the JavaPlugin reads plugin.yml from the test class path.
        PluginAdapter.setAdapter(new PluginAdapter<JavaPlugin>(new JavaPlugin() { }) {
            @Override
            public void registerEvents(PluginManager manager) {
                // This check runs only if registerEvents is called; the list check below catches a
                // missing call.
                assertSame(Bukkit.getPluginManager(), manager);
                calls.add("events");
            }

            @Override
            public void registerCommands() {
                calls.add("commands");
            }
        });

        assertEquals(List.of("commands", "events"), calls);
    }
}
