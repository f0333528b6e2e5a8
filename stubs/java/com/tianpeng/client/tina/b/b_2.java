/*
 * Stand-in for the Tina HTTP client's end callback (obfuscated name kept).
 */
package com.tianpeng.client.tina.b;

/**
 * Called on the main thread after the last result of a request (or chain) was delivered.
 */
public interface b_2 {
    void end();
}
