/*
 * Stand-in for the Tina HTTP client's filter outcome.
 */
package com.tianpeng.client.tina.constant;

/**
 * Whether a filter accepted the response.
 */
public enum ResultCode {
    SUCCESS, FAIL
}
