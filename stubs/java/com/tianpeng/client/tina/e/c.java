/*
 * Stand-in for the Tina HTTP client's JSON writer (obfuscated name kept; on fastjson).
 */
package com.tianpeng.client.tina.e;

import com.alibaba.fastjson.JSON;

/**
 * JSON serialisation.
 */
public class c {

    /** The object as JSON (fastjson rules: bean properties, nulls left out). */
    public static String a(Object value) {
        return JSON.toJSONString(value);
    }
}
