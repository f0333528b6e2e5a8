/*
 * Stand-in for the Tina HTTP client's per-service configuration.
 */
package com.tianpeng.client.tina;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * A service the client talks to: host, body type, OkHttp client, request converter and default
 * filter. Registered with {@link b_2#b(TinaConfig)} under the name of its ServiceName annotation.
 */
public interface TinaConfig {
    String getHost();

    MediaType getMediaType();

    OkHttpClient getOkhttpClient();

    RequestConverter getRequestConvert();

    TinaFilter getTinaFilter();
}
