/*
 * Abstract base that keeps the settings a subclass passes in and returns them unchanged from
 * getSettings.
 */
package net.galvidex.database;

import net.galvidex.database.settings.DatabaseSettings;

public abstract class Database {

    private final DatabaseSettings settings;

    /**
     * Stores the reference as given, without rejecting null.
     */
    protected Database(DatabaseSettings settings) {
        this.settings = settings;
    }

    public DatabaseSettings getSettings() {
        return this.settings;
    }
}
