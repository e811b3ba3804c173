/*
 * Checks that YamlConfigurator.parseFromYaml returns nested keys both as sections and in dotted
 * form, and that it reports malformed YAML as InvalidConfigurationException.
 */
package net.galvidex.file.yaml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.junit.jupiter.api.Test;

class YamlConfiguratorTest {

    /**
     * Encodes as UTF-8 so that the non-ASCII value comes back unchanged.
     */
    private static InputStream yaml(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    void parsesNestedYamlIntoADeepMap() throws Exception {
        Map<String, Object> values = YamlConfigurator.parseFromYaml(yaml("a:\n  b: ü\n"));

        assertInstanceOf(Map.class, values.get("a"));
        assertEquals("ü", values.get("a.b"));
    }

    @Test
    void malformedYamlThrows() {
        // The flow sequence is never closed, so parsing fails.
        assertThrows(InvalidConfigurationException.class, () -> YamlConfigurator.parseFromYaml(yaml("a: [b\n")));
    }
}
