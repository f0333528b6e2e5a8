/*
 * Stand-in for the Tina HTTP client's request base class.
 */
package com.tianpeng.client.tina.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of every request model. Its fields (with public getters) are the parameters; headers are
 * extra HTTP headers and are not sent as a parameter.
 */
public abstract class TinaBaseRequest {

    private final transient Map<String, String> headers = new LinkedHashMap<>();

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    /** The extra headers of this request (not a bean property, so it is never serialised). */
    public Map<String, String> headers() {
        return headers;
    }
}
