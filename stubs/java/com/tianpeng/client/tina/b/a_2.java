/*
 * Stand-in for the Tina HTTP client's result callback of one step of a chain (obfuscated name kept).
 */
package com.tianpeng.client.tina.b;

import com.tianpeng.client.tina.f;

/**
 * One step of a chain. onSuccess gets the previous step's response and this step's, and returns
 * "~continue@!!@" to run the next step or anything else (the callers use "~fusing@!!@") to stop.
 */
public interface a_2<T> {
    Object onSuccess(Object previous, T response);

    void onFail(f error);
}
