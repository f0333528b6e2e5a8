package com.bridavo.eye.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridavo.eye.basemvp.BaseApplication;

import java.util.UUID;

/**
 * This install's device id: made once and kept, so likes and reports stay tied to one device.
 */
public class PhoneInfoUtils {

    private static PhoneInfoUtils instance;

    /**
     * All callers share one instance. The id itself lives in preferences, not in this object.
     */
    public static synchronized PhoneInfoUtils getInstance() {
        if (instance == null) {
            instance = new PhoneInfoUtils();
        }
        return instance;
    }

    public String getDeviceUuid() {
        SharedPreferences sp = BaseApplication.getAppContext().getSharedPreferences("device", Context.MODE_PRIVATE);
        // The id is kept in the private "device" preferences. Clearing app data or reinstalling
        // makes a new one.
        String uuid = sp.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
