/*
 * Request for binding a mobile number, carrying the number, a code and a bind token, annotated
 * with the path /openapi/bindmobile.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

@j(a = "/openapi/bindmobile")
public class BindPhoneRequest extends BaseRequest {
    private String mobile;
    private String code;
    private String bindToken;

    /**
     * Defaults to 86400 (24 × 60 × 60). Because it is a primitive it is never null, so ParamSigner
     * always signs it.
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

    public String getBindToken() {
        return bindToken;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public long getExpire() {
        return expire;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }
}
