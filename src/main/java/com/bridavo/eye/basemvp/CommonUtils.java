package com.bridavo.eye.basemvp;

import android.content.Context;

/**
 * Small helpers shared by the account screens.
 */
public class CommonUtils {

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * A password must hold at least one digit and one letter.
     */
    public static boolean isPasswordValid(String password) {
        // Null fails. "abc123" passes, "abcdef" and "123456" fail; there is no length rule.
        return password != null && password.matches(".*[0-9].*") && password.matches(".*[a-zA-Z].*");
    }

    /**
     * Returns the token held by UserPrefs as loaded at start; context is not read.
     */
    public static String getToken(Context context) {
        return UserPrefs.userToken;
    }
}
