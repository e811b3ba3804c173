package net.galvidex.file.yaml;

import java.io.InputStream;
import java.util.Map;

import net.galvidex.file.Reader;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The YAML configurator
 * that handles the YAML files and reads them into a Map<String, Object>
 */
public class YamlConfigurator {

    /**
     * The logger for the configurator
     */
    @SuppressWarnings("unused")
    private static final Logger LOGGER = LoggerFactory.getLogger(YamlConfigurator.class);

    /**
     * Parses a YAML file into a Map
     * using the InputStream of the file
     *
     * @return A map with the configuration
     */
    @SuppressWarnings("deprecation")
    public static Map<String, Object> parseFromYaml(InputStream stream) throws InvalidConfigurationException {
        YamlConfiguration configuration = new YamlConfiguration();
        // Malformed YAML makes loadFromString throw InvalidConfigurationException, which leaves
        // this method unchanged.
        configuration.loadFromString(Reader.read(stream));

        // Passing true returns a deep map: nested keys appear in dotted form such as "a.b", next
        // to an entry for the section "a".
        return configuration.getValues(true);
    }
}
