/*
 * A small replacement for LitePal 1.x written for this project; it is not the LitePal library.
 * It keeps the members the app calls, written from those call sites.
 */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Xml;

import org.litepal.LitePal;
import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the database described by assets/litepal.xml:
 * {@code <litepal><dbname value="eye"/><version value="1"/><list><mapping class="..."/></list></litepal>}.
 * Every mapped class gets its table when the database is created. A higher version drops and
 * recreates the mapped tables, so their rows are lost on upgrade.
 */
public class Connector {

    private static final String CONFIG_FILE = "litepal.xml";

    private static Helper helper;

    private Connector() {
    }

    /**
     * Returns the writable database, opening it (and creating the mapped tables) on first use.
     *
     * @throws IllegalStateException if LitePal.initialize was not called or litepal.xml cannot
     *                               be read
     */
    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePal.getContext();
        // A new application context (LitePal.initialize called again) gets its own database.
        if (helper != null && helper.context != context) {
            helper.close();
            helper = null;
            TableMapping.forgetCreatedTables();
        }
        if (helper == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(Context) must be called first");
            }
            helper = new Helper(context, readConfig(context));
        }
        return helper.getWritableDatabase();
    }

    private static Config readConfig(Context context) {
        Config config = new Config();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                if ("dbname".equals(tag)) {
                    config.dbName = parser.getAttributeValue(null, "value");
                } else if ("version".equals(tag)) {
                    config.version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                } else if ("mapping".equals(tag)) {
                    config.classNames.add(parser.getAttributeValue(null, "class").trim());
                }
            }
        } catch (IOException | org.xmlpull.v1.XmlPullParserException | RuntimeException e) {
            throw new IllegalStateException("cannot read assets/" + CONFIG_FILE, e);
        }
        if (config.dbName == null || config.dbName.trim().isEmpty()) {
            throw new IllegalStateException("assets/" + CONFIG_FILE + " has no dbname");
        }
        config.dbName = config.dbName.trim();
        if (!config.dbName.endsWith(".db")) {
            config.dbName = config.dbName + ".db";
        }
        if (config.version < 1) {
            throw new IllegalStateException("assets/" + CONFIG_FILE + " needs a version of 1 or more");
        }
        for (String name : config.classNames) {
            try {
                config.classes.add(Class.forName(name, false, context.getClassLoader()));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("mapped class not found: " + name, e);
            }
        }
        return config;
    }

    private static class Config {
        String dbName;
        int version = 1;
        final List<String> classNames = new ArrayList<>();
        final List<Class<?>> classes = new ArrayList<>();
    }

    private static class Helper extends SQLiteOpenHelper {
        private final List<Class<?>> classes;
        private final Context context;

        Helper(Context context, Config config) {
            super(context, config.dbName, null, config.version);
            this.classes = config.classes;
            this.context = context;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            for (Class<?> c : classes) {
                TableMapping.createTable(db, c);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // All rows are dropped here; LitePal instead alters the tables and keeps their data.
            recreate(db);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            recreate(db);
        }

        private void recreate(SQLiteDatabase db) {
            for (Class<?> c : classes) {
                db.execSQL("DROP TABLE IF EXISTS " + TableMapping.quote(TableMapping.tableName(c)));
            }
            TableMapping.forgetCreatedTables();
            onCreate(db);
        }
    }
}
