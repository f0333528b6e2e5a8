/*
 * Caches one short Toast and one long Toast and reuses them, so a new message replaces the text of
 * a toast already on screen instead of queueing another. Each cached toast keeps the Context it
 * was first created with. The context-first overloads cross over: showShortToast(Context, …)
 * delegates to the long cache, and showLongToast(Context, …) delegates to the short one.
 */
package com.bridavo.eye.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * <p>Description: Toast统一管理类 </p>
 */

public class ToastUtils {

    private static Toast short_toast = null;
    private static Toast long_toast = null;

    /**
     * 短时间显示Toast
     */
    public static void showShortToast(String info,Context context) {
        // A null context returns before anything is created or shown.
        if (context == null) return;
        if (short_toast == null) {
            short_toast = Toast.makeText(context,info, Toast.LENGTH_SHORT);
        } else {
            short_toast.setText(info);
        }
        short_toast.show();
    }

    /**
     * 长时间显示Toast
     */
    public static void showLongToast(String info , Context context) {
        if (context == null) return;
        if (long_toast == null) {
            long_toast = Toast.makeText(context,info, Toast.LENGTH_LONG);
        } else {
            long_toast.setText(info);
        }
        long_toast.show();
    }

    public static void showShortToast(Context context, String message) {
        showLongToast(message ,context);
    }

    /**
     * The int is a string resource id, resolved to text before delegating.
     */
    public static void showShortToast(Context context, int message) {
        showLongToast(context.getResources().getString(message) ,context);
    }

    public static void showLongToast(Context context, String message) {
        showShortToast(message ,context);
    }

    public static void showLongToast(Context context, int message) {
        showShortToast(context.getResources().getString(message) ,context);
    }
    /**
     * 居中显示
     */
    public static void showCenteredToast(Context context, String message) {
        // Not cached: each call builds a new toast centred on the screen.
        Toast toast = Toast.makeText(context,message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
