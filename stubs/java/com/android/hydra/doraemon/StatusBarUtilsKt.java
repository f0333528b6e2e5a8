/*
 * Replaces hydra's StatusBarUtilsKt (a Kotlin status-bar helper library that no registry serves).
 * Only the member the login SDK's screens call, written from those callers.
 */
package com.android.hydra.doraemon;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Status-bar helpers for the login SDK's screens.
 */
public final class StatusBarUtilsKt {

    private StatusBarUtilsKt() {
    }

    /**
     * Dark status-bar icons on a light bar (API 23 and later; earlier systems keep theirs).
     */
    public static void setStatusBarLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
