/*
 * Device-id response model: the inherited response fields plus a nested Data that holds one
 * deviceId string.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * 获取 device_id 的响应数据
 */
@b_2
public class SDKDeviceIdResponse extends BaseResponse {
    /**
     * Null until set, so check getData() for null before calling getDeviceId().
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String deviceId;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }
    }
}
