/*
 * Builds one process-wide object describing the device: a fixed phone type, a model string and the
 * Android SDK level. It also lazily caches the result of c.a(this). The fields are filled once, in
 * the private constructor, through init. getFinalValue computes its value on first use and reuses
 * it afterwards, so later field changes do not alter the cached string unless it is cleared.
 */
package com.telnoren.sdk.login.core.model;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.tianpeng.client.tina.e.c;

import java.net.URLEncoder;

public class SDKDeviceData {

    /**
     * Holder class: the JVM creates mInstance only when getInstance first touches this class.
     * Class initialization makes that creation happen once, even across threads.
     */
    private static class Instance {
        private static SDKDeviceData mInstance = new SDKDeviceData();
    }

    public static SDKDeviceData getInstance() {
        return Instance.mInstance;
    }

    /**
     * Excluded from fastjson serialization and deserialization, so the JSON form of this object
     * carries only the three phone fields.
     */
    @JSONField
            (
                    serialize = false,
                    deserialize = false
            )
    private String finalValue;

    private String phone_model;
    private int phone_os_version;
    private String phone_type;

    private SDKDeviceData() {
        init();
    }

    /**
     * The value is recomputed whenever the cache is null or empty. Calling setFinalValue with null
     * or "" forces a recompute on the next call; a non-empty value replaces the computed one.
     */
    public String getFinalValue() {
        // 首次访问时计算并缓存
        if (TextUtils.isEmpty(finalValue)) {
            finalValue = c.a(this);
        }

        return finalValue;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public int getPhone_os_version() {
        return phone_os_version;
    }

    public String getPhone_type() {
        return phone_type;
    }

    /**
     * Public and repeatable. Calling it again overwrites the three phone fields but leaves
     * finalValue untouched, so an already cached value still reflects the earlier fields.
     */
    public void init() {
        phone_type = "1";
        // The one-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into '+'. For example, model "Pixel 7" with release "13" gives phone_model
        // "Android13/Pixel+7".
        String model = URLEncoder.encode(Build.MODEL);
        phone_model = "Android" + Build.VERSION.RELEASE + "/" + model;
        phone_os_version = Build.VERSION.SDK_INT;
    }

    public void setFinalValue(String finalValue) {
        this.finalValue = finalValue;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public void setPhone_os_version(int phone_os_version) {
        this.phone_os_version = phone_os_version;
    }

    public void setPhone_type(String phone_type) {
        this.phone_type = phone_type;
    }
}
