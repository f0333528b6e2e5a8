/*
 * Login by mobile number and code. It extends BaseRequest directly, so it has no captcha fields.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

@j(a = "/openapi/quicklogin")
public class QuickLoginRequest extends BaseRequest {
    private String mobile;
    private String code;
    /**
     * Defaults to 86400 (24 × 60 × 60) unless setExpire is called.
     */
    private long expire = 24 * 60 * 60;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
