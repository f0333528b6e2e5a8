/*
 * Turns a JSON object of request parameters into a form body of key=value pairs joined by '&',
 * with URL-encoded values.
 */
package com.telnoren.sdk.login.core.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tianpeng.client.tina.RequestConverter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 请求转换类.
 */
public class FormRequestConvert implements RequestConverter {


    @Override
    public String convert(String params) {
        StringBuilder sb = new StringBuilder();
        JSONObject jo = JSON.parseObject(params);
        Object[] keys = jo.keySet().toArray();
        for (int i = 0, len = keys.length; i < len; i++) {
            String val = jo.get(keys[i]).toString();
            // A pair with an empty value is dropped entirely, so {"a":"","b":"x y"} becomes b=x+y.
            if (!TextUtils.isEmpty(val)) {
                try {
                    // Only values are escaped; keys are appended as they are.
                    val = URLEncoder.encode(val, "UTF8");
                } catch (UnsupportedEncodingException e) {
                }
                sb.append(keys[i].toString()).append("=").append(val).append("&");
            }
        }
        // Removes the trailing '&'. When no pair was kept, the result is an empty string.
        if (sb.length() > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.toString();
    }
}
