/*
 * Keeps one shared Toast and reuses it for new messages; it cancels the toast three seconds after
 * the latest call and clears it, so the next call creates a fresh one.
 */
package com.bridavo.eye.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Description: Toast统一管理类
 */
public class ToastHelper {

    /**
     * Handler() binds to the Looper of the thread that first loads this class, so that thread must
     * have a Looper, normally the main thread.
     */
    private static Handler handler = new Handler();
    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (toast != null) {
                toast.cancel();
            }
            toast = null;
        }
    };
    private static Toast toast;

    /**
     * 一段时间内只显示一个toast
     */
    public static void showToast(Context context, String msg) {
        handler.removeCallbacks(hideRunnable);
        if (toast != null) {
            toast.setText(msg);
        } else if (context != null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        }
        // Each call removes the pending hide and posts it again, so rapid calls keep a single
        // toast alive until 3000 ms after the last call.
        handler.postDelayed(hideRunnable, 3000);
        if (toast != null) {
            toast.show();
        }
    }
}
