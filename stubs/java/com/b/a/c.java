/*
 * Stand-in for an outside OkHttp debug interceptor (obfuscated name kept): passes every call
 * through unchanged.
 */
package com.b.a;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * A pass-through interceptor; {@link #a(boolean)} records whether a notification was asked for.
 */
public class c implements Interceptor {

    private boolean showNotification;

    public c(Context context) {
    }

    /** Whether to show a notification for each call; returns this interceptor. */
    public c a(boolean show) {
        showNotification = show;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
