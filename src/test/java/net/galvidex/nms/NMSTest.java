/*
 * Checks NMS against the version of TestServer.SERVER, class lookup by name, and the search for
 * subtypes in a package.
 */
package net.galvidex.nms;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import net.galvidex.TestServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * Loading the extension runs TestServer's static block, so Bukkit has its server before NMS reads
 * it.
 */
@ExtendWith(TestServer.class)
class NMSTest {

    interface Shape {
    }

    static class Circle implements Shape {
    }

    @Test
    void readsTheServerVersion() {
        assertEquals(TestServer.SERVER.getVersion(), NMS.getBukkitVersion());
        assertTrue(NMS.isVersion("1.20"));
        assertFalse(NMS.isVersion("1.8"));
    }

    @Test
    void loadsClassesByName() {
        assertEquals(Circle.class, NMS.getClass(Circle.class.getName()));
        assertThrows(ClassNotFoundException.class, () -> NMS.getClass("net.galvidex.nms.Missing"));
    }

    @Test
    void findsSubtypesInAPackage() {
        // The exact set means Circle must stay the only Shape implementation in this package; the
        // interface itself is not expected in the result.
        assertEquals(Set.of(Circle.class), NMS.getClassesFromPackage(Shape.class, "net.galvidex.nms"));
    }
}
