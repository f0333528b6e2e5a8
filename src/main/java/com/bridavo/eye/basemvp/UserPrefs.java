/*
 * Holds the signed-in user's identity, session, contact details, company and flags in public
 * static fields that screens read without a Context, and mirrors them in one private preferences
 * file. load() copies each stored key into its field, so it has to run before anything reads them;
 * until then every field keeps its Java default. Each save or set method assigns the field first
 * and then calls apply(), so the new value is visible in memory at once while the disk write
 * finishes in the background. logout() wipes the file except the clock offset and reloads.
 */
package com.bridavo.eye.basemvp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user and the app's per-user state. The static fields are what the screens read;
 * every save also writes the preferences file, and load() reads it back when the app starts.
 */
public class UserPrefs {

    /**
     * Name of the one file all keys live in; renaming it leaves existing values behind in the old
     * file.
     */
    private static final String PREFS_NAME = "user_prefs";

    /**
     * Changed by saveUserId, saveSessionId, saveUserInfo and updateLoginState, each of which takes
     * the flag as an argument rather than deriving it from the ids.
     */
    public static boolean isLoggedIn;
    public static String userId;
    public static String sessionId;
    public static String userToken;
    public static String userName;
    public static String userPhone;
    public static String userEmail;
    public static String password;
    public static String portrait;
    public static String companyName;
    public static String isClaim;
    public static String reportEmail;
    public static boolean isMonitor;
    /**
     * Server time minus local time in ms; added to the clock for request timestamps.
     */
    public static long lastActiveTime;

    /**
     * Goes through the application context so callers holding any kind of Context reach the same
     * file.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A key never written falls back to the default given here, so a fresh install reads as logged
     * out, with null strings, false flags and a zero offset.
     */
    public static void load(Context context) {
        SharedPreferences sp = prefs(context);
        isLoggedIn = sp.getBoolean("isLoggedIn", false);
        userId = sp.getString("userId", null);
        sessionId = sp.getString("sessionId", null);
        userToken = sp.getString("userToken", null);
        userName = sp.getString("userName", null);
        userPhone = sp.getString("userPhone", null);
        userEmail = sp.getString("userEmail", null);
        password = sp.getString("password", null);
        portrait = sp.getString("portrait", null);
        companyName = sp.getString("companyName", null);
        isClaim = sp.getString("isClaim", null);
        reportEmail = sp.getString("reportEmail", null);
        isMonitor = sp.getBoolean("isMonitor", false);
        lastActiveTime = sp.getLong("lastActiveTime", 0L);
    }

    /**
     * Both keys go through one editor, so the id and the login flag are applied together.
     */
    public static void saveUserId(Context context, String id, boolean loggedIn) {
        userId = id;
        isLoggedIn = loggedIn;
        prefs(context).edit().putString("userId", id).putBoolean("isLoggedIn", loggedIn).apply();
    }

    public static void saveSessionId(Context context, String id, boolean loggedIn) {
        sessionId = id;
        isLoggedIn = loggedIn;
        prefs(context).edit().putString("sessionId", id).putBoolean("isLoggedIn", loggedIn).apply();
    }

    /**
     * Passing null for a string removes that key, as putString(key, null) does, so the next load()
     * yields null for it as well.
     */
    public static void saveUserInfo(Context context, String id, String pwd, String name, String email,
                                    String token, String phone, boolean loggedIn) {
        userId = id;
        password = pwd;
        userName = name;
        userEmail = email;
        userToken = token;
        userPhone = phone;
        isLoggedIn = loggedIn;
        prefs(context).edit().putString("userId", id).putString("password", pwd).putString("userName", name)
                .putString("userEmail", email).putString("userToken", token).putString("userPhone", phone)
                .putBoolean("isLoggedIn", loggedIn).apply();
    }

    public static void savePhone(Context context, String phone) {
        userPhone = phone;
        prefs(context).edit().putString("userPhone", phone).apply();
    }

    public static void saveUserName(Context context, String name) {
        userName = name;
        prefs(context).edit().putString("userName", name).apply();
    }

    /**
     * Saves the e-mail address bound to the account.
     */
    public static void saveAll(Context context, String email) {
        userEmail = email;
        prefs(context).edit().putString("userEmail", email).apply();
    }

    public static void saveAvatar(Context context, String url) {
        portrait = url;
        prefs(context).edit().putString("portrait", url).apply();
    }

    /**
     * Saves the user's current company and whether it is claimed ("1") or not.
     */
    public static void saveCompany(Context context, String name, String claim) {
        companyName = name;
        isClaim = claim;
        prefs(context).edit().putString("companyName", name).putString("isClaim", claim).apply();
    }

    public static void saveReportEmail(Context context, String email) {
        reportEmail = email;
        prefs(context).edit().putString("reportEmail", email).apply();
    }

    /**
     * Whether the current company is under health monitoring.
     */
    public static void setMonitorFlag(Context context, boolean monitor) {
        isMonitor = monitor;
        prefs(context).edit().putBoolean("isMonitor", monitor).apply();
    }

    public static void updateLoginState(Context context, boolean loggedIn) {
        isLoggedIn = loggedIn;
        prefs(context).edit().putBoolean("isLoggedIn", loggedIn).apply();
    }

    public static void setServerTimeOffset(long offset) {
        lastActiveTime = offset;
        // Before the application context exists only the field changes; a later load() then
        // restores whatever offset was stored last.
        if (BaseApplication.getAppContext() != null) {
            prefs(BaseApplication.getAppContext()).edit().putLong("lastActiveTime", offset).apply();
        }
    }

    /**
     * Forgets the signed-in user and the user's company; the clock offset stays.
     */
    public static void logout(Context context) {
        // Taken before clear(); the editor applies clear() ahead of any puts whatever the call
        // order, so the rewritten offset survives.
        long offset = lastActiveTime;
        prefs(context).edit().clear().putLong("lastActiveTime", offset).apply();
        // apply() has already updated the in-memory preferences, so this reload resets every field
        // to its default and reads the offset back.
        load(context);
    }
}
