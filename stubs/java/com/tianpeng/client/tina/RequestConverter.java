/*
 * Stand-in for the Tina HTTP client's request converter.
 */
package com.tianpeng.client.tina;

/**
 * Turns the JSON of a request model into the body (or query string) that is sent.
 */
public interface RequestConverter {
    String convert(String json);
}
