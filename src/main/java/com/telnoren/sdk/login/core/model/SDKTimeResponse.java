/*
 * Server-time response model: a nested Data holding one long timestamp, next to the inherited
 * response fields.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * 服务器时间同步的响应数据
 */
@b_2
public class SDKTimeResponse extends BaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * This is a primitive long, so an unset value reads as 0 rather than null; this class does
         * not fix its unit.
         */
        private long timestamp;

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }
    }
}
