/*
 * Writes a debug-level line to the Android log; a null message is logged as the text "null".
 */
package com.bridavo.eye.utils;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtils {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
