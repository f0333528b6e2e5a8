/*
 * Persists login session values in a preference store named for each server environment. User,
 * sub-user, session and device ids pass through KeyStoreCipher, while the last user name is stored
 * as is. init must be called before any accessor, because every getter and setter uses the static
 * preferences field. Each setter passes its value to KeyStoreCipher.encrypt with the files
 * directory and the key's own name. The matching getter passes the same pair to decrypt.
 */
package com.telnoren.sdk.login.core.data;

import android.content.Context;

import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.prefs.PreferenceStore;
import com.telnoren.sdk.login.core.util.KeyStoreCipher;

public class SessionStore {

    private static PreferenceStore preferences;
    private static String filesDir;


    public static void init(Context context, HostType type) {
        String env;
        // Each HostType maps to its own base URL, which prefixes the store name so that
        // environments don't share stored sessions.
        if (type.equals(HostType.Test)) {
            env = "http://login.test.example";
        } else if (type.equals(HostType.MainTest)) {
            env = "http://login.maintest.example";
        } else if (type.equals(HostType.Public)) {
            env = "https://login.example";
        } else {
            env = "https://login.example";
        }
        // Only the first init creates the store. A later init with another HostType keeps the
        // first environment's store but still refreshes filesDir.
        if (preferences == null) {
            preferences = new PreferenceStore(context, env + "zbj_login_sdk");
        }
        filesDir = context.getFilesDir().getAbsolutePath();
    }

    /**
     * 最近一次输入的用户名
     */
    public static String getLastUserName() {
        // Read without KeyStoreCipher, unlike the ids below.
        return preferences.getString("last_user_name", "");
    }

    public static void setLastUserName(String userName) {
        preferences.put("last_user_name", userName);
    }

    public static String getSessionId() {
        String sessionId = preferences.getString("sessionId", "");
        // The preference key is also the third KeyStoreCipher argument, so a read must use the
        // same name as the write did.
        return KeyStoreCipher.decrypt(filesDir, sessionId, "sessionId");
    }

    public static void setSessionId(String sessionId) {
        String encryptValue = KeyStoreCipher.encrypt(filesDir, sessionId, "sessionId");
        preferences.put("sessionId", encryptValue);
    }

    public static String getUserId() {
        String userId = preferences.getString("userId", "");
        return KeyStoreCipher.decrypt(filesDir, userId, "userId");
    }

    public static void setUserId(String userId) {
        String encryptValue = KeyStoreCipher.encrypt(filesDir, userId, "userId");
        preferences.put("userId", encryptValue);
    }

    public static String getSubUserId() {
        String subUserId = preferences.getString("subUserId", "");
        return KeyStoreCipher.decrypt(filesDir, subUserId, "subUserId");
    }

    public static void setSubUserId(String subUserId) {
        String encryptValue = KeyStoreCipher.encrypt(filesDir, subUserId, "subUserId");
        preferences.put("subUserId", encryptValue);
    }

    public static String getDeviceId() {
        String deviceId = preferences.getString("deviceId", "");
        return KeyStoreCipher.decrypt(filesDir, deviceId, "deviceId");
    }

    public static void setDeviceId(String deviceId) {
        String encryptValue = KeyStoreCipher.encrypt(filesDir, deviceId, "deviceId");
        preferences.put("deviceId", encryptValue);
    }
}
