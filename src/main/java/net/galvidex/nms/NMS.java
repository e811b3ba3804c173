package net.galvidex.nms;

import java.util.Set;

import lombok.SneakyThrows;

import org.bukkit.Bukkit;
import org.reflections.Reflections;

public final class NMS {

    /**
     * Read once when the class initialises, so Bukkit must already be running before NMS is first
     * used.
     */
    private static final String BUKKIT_VERSION = Bukkit.getVersion();
    public static final String OLD_PROFILE = "net.minecraft.util.com.mojang.authlib.GameProfile";
    public static final String PROFILE = "com.mojang.authlib.GameProfile";

    /**
     * Checks if the current version of Bukkit contains the given version
     *
     * @param version the version of the server
     * @return true if the Bukkit version contains the given version
     */
    public static boolean isVersion(String version) {
        // Plain substring match, so "1.8" also matches "1.8.8" and any version string containing
        // it.
        return BUKKIT_VERSION.contains(version);
    }

    /**
     * Gets a class by its fully qualified name
     *
     * @param clsName the name of the class to load
     * @return the class
     */
    @SneakyThrows
    public static Class<?> getClass(String clsName) {
        // @SneakyThrows lets the checked ClassNotFoundException escape without a throws clause.
        try {
            return Class.forName(clsName);
        } catch (ClassNotFoundException e) {
            throw e;
        }
    }

    /**
     * Gets all subtypes of a class from a specified package
     *
     * @param cls the class whose subtypes to find
     * @return the subtypes found
     */
    public static <T> Set<Class<? extends T>> getClassesFromPackage(Class<T> cls, String packageName) {
        // Scans packageName on the classpath on every call; nothing is cached.
        Reflections reflections = new Reflections(packageName);

        return reflections.getSubTypesOf(cls);
    }

    /**
     * Gets the bukkit version
     *
     * @return the bukkit version
     */
    public static String getBukkitVersion() {
        return BUKKIT_VERSION;
    }
}
