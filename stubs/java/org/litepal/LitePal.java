/*
 * A small replacement for LitePal 1.x written for this project; it is not the LitePal library.
 * It keeps the members the app calls, written from those call sites.
 */
package org.litepal;

import android.content.Context;

/**
 * Entry point: the Application calls initialize(Context) once, before any table is used. The
 * database itself is opened lazily by {@link org.litepal.tablemanager.Connector#getDatabase()}.
 */
public class LitePal {

    private static Context context;

    private LitePal() {
    }

    /**
     * Keeps the application context, from which assets/litepal.xml is read and the database
     * file is opened.
     */
    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context given to initialize, or null before it was called. Used by Connector.
     */
    public static Context getContext() {
        return context;
    }
}
