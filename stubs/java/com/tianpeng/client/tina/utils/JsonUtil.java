/*
 * Stand-in for the Tina HTTP client's JSON helper (on fastjson).
 */
package com.tianpeng.client.tina.utils;

import com.alibaba.fastjson.JSON;

/**
 * JSON parsing for the filters.
 */
public class JsonUtil {

    /** The JSON parsed into clazz, or null when it is not parseable. */
    public static Object parse(String json, Class clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
