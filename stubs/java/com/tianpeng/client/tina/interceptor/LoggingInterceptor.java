/*
 * Stand-in for the Tina HTTP client's logging interceptor (on OkHttp and android.util.Log).
 */
package com.tianpeng.client.tina.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each call at the chosen level: NONE logs nothing, BASIC the request line and status,
 * BODY also the request and response bodies.
 */
public class LoggingInterceptor implements Interceptor {

    public enum Level {
        NONE, BASIC, BODY
    }

    private static final String TAG = "Tina";
    private Level level = Level.NONE;

    public LoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            return chain.proceed(request);
        }
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Log.d(TAG, buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        Log.d(TAG, "<-- " + response.code() + " " + request.url());
        if (level == Level.BODY && response.body() != null) {
            Log.d(TAG, response.peekBody(1024 * 1024).string());
        }
        return response;
    }
}
