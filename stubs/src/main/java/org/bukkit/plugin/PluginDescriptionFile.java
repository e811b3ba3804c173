// Stand-in for the Bukkit API (no registry here serves it): a real server supplies this class.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

    private final String version;

    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> map = new Yaml().load(stream);
        this.version = String.valueOf(map.get("version"));
    }

    public String getVersion() {
        return this.version;
    }
}
