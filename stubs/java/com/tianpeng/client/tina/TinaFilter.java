/*
 * Stand-in for the Tina HTTP client's response filter.
 */
package com.tianpeng.client.tina;

import com.tianpeng.client.tina.model.TinaBaseRequest;

/**
 * Turns a response body into the object for the callback; expected is the callback's type
 * argument.
 */
public interface TinaFilter {
    TinaFilterResult filter(TinaBaseRequest request, byte[] body, Class expected);
}
