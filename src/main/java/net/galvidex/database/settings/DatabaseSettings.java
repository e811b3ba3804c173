package net.galvidex.database.settings;

/**
 * The settings that a {@link net.galvidex.database.Database} is built with.
 */
public class DatabaseSettings {
}
