package com.telnoren.sdk.login.core.util;

/**
 * Builds the user field of an SDK log record.
 */
public class LogDataBuilder {

    /** The numeric user id, or 0 when there is no user (null) or the id is not a number. */
    public static int build(String userId) {
        if (userId == null) {
            return 0;
        }
        try {
            // Trimming first makes " 42 " give 42. A value past the int range throws too, so it
            // also gives 0.
            return Integer.parseInt(userId.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
