/*
 * Stand-in for the Tina HTTP client's error value (obfuscated name kept).
 */
package com.tianpeng.client.tina;

/**
 * A failed request: {@link #a()} is the code (the server's errCode, the HTTP status, or a local
 * code), {@link #b()} the message.
 */
public class f {

    private final int code;
    private final String message;

    public f(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int a() {
        return code;
    }

    public String b() {
        return message;
    }
}
