/*
 * Stand-in for the Tray preferences library, on the platform's SharedPreferences.
 */
package net.grandcentrix.tray;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Named, versioned key-value store (one SharedPreferences file per module). When the stored
 * version differs from the one given, onUpgrade or onDowngrade runs once and the new version is
 * kept.
 */
public class TrayPreferences {

    private static final String VERSION_KEY = "tray.version";

    private final SharedPreferences preferences;
    private final SharedPreferences versions;

    public TrayPreferences(Context context, String module, int version) {
        String name = "tray_" + module.replaceAll("[^A-Za-z0-9._-]", "_");
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        preferences = app.getSharedPreferences(name, Context.MODE_PRIVATE);
        versions = app.getSharedPreferences(name + ".version", Context.MODE_PRIVATE);
        int stored = versions.getInt(VERSION_KEY, 0);
        // A first run (stored version 0) calls no hook here, whereas Tray calls onCreate.
        if (stored != 0 && stored < version) {
            onUpgrade(stored, version);
        } else if (stored > version) {
            onDowngrade(stored, version);
        }
        if (stored != version) {
            versions.edit().putInt(VERSION_KEY, version).apply();
        }
    }

    protected void onUpgrade(int oldVersion, int newVersion) {
    }

    protected void onDowngrade(int oldVersion, int newVersion) {
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public boolean put(String key, String value) {
        return preferences.edit().putString(key, value).commit();
    }

    public boolean clear() {
        return preferences.edit().clear().commit();
    }
}
