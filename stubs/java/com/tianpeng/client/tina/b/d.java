/*
 * Stand-in for the Tina HTTP client's result callback of a single request (obfuscated name kept).
 */
package com.tianpeng.client.tina.b;

import com.tianpeng.client.tina.f;

/**
 * Receives the filtered response on the main thread. The type argument names the class the body is
 * parsed into.
 */
public interface d<T> {
    void onSuccess(T response);

    void onFail(f error);
}
