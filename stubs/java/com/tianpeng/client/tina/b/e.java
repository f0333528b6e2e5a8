/*
 * Stand-in for the Tina HTTP client's start callback (obfuscated name kept).
 */
package com.tianpeng.client.tina.b;

/**
 * Called on the main thread when a request is sent.
 */
public interface e {
    void start();
}
