// Stand-in for the Bukkit API (no registry here serves it): a real server supplies this class.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration {

    private Map<?, ?> root = new LinkedHashMap<>();

    public void loadFromString(String contents) throws InvalidConfigurationException {
        Object loaded;
        try {
            loaded = new Yaml().load(contents);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e.getMessage());
        }
        if (loaded != null && !(loaded instanceof Map)) {
            throw new InvalidConfigurationException("Top level is not a mapping");
        }
        this.root = loaded == null ? new LinkedHashMap<>() : (Map<?, ?>) loaded;
    }

    /**
     * @param deep true for every nested key in dotted form ("a.b") next to each section ("a");
     *             false for the top level only
     * @return the values by key
     */
    public Map<String, Object> getValues(boolean deep) {
        Map<String, Object> values = new LinkedHashMap<>();
        collect(this.root, "", deep, values);
        return values;
    }

    private static void collect(Map<?, ?> section, String prefix, boolean deep, Map<String, Object> values) {
        for (Map.Entry<?, ?> entry : section.entrySet()) {
            String key = prefix + entry.getKey();
            values.put(key, entry.getValue());
            if (deep && entry.getValue() instanceof Map) {
                collect((Map<?, ?>) entry.getValue(), key + ".", true, values);
            }
        }
    }
}
