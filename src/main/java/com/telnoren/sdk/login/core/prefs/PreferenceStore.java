/*
 * Tray-backed preferences at data version 1 that clear every stored value whenever the stored
 * version differs from the current one.
 */
package com.telnoren.sdk.login.core.prefs;

import android.content.Context;
import android.support.annotation.NonNull;

import net.grandcentrix.tray.TrayPreferences;

public class PreferenceStore extends TrayPreferences {
    public PreferenceStore(@NonNull Context context, String sk) {
        super(context, sk, 1);
    }

    @Override
    protected void onDowngrade(int oldVersion, int newVersion) {
         clear();
    }

    @Override
    protected void onUpgrade(int oldVersion, int newVersion) {
        clear();
    }
}
