/*
 * Response model for a password change: the inherited response fields plus a nested Data that
 * holds one mobile string.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * 修改密码的响应数据；需要短信验证（103）时 data 带绑定的手机号
 */
@b_2
public class ModifyPsdResponse extends BaseResponse {
    /**
     * Null until set, so check getData() for null before reading the mobile.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
