/*
 * Password login request with account, password, client id and expiry, plus the image and geetest
 * captcha fields from CaptchaBaseRequest.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

@j(a = "/openapi/login")
public class PsdLoginRequest extends CaptchaBaseRequest {
    private String account;
    private String password;
    private String clientId;
    /**
     * Defaults to 86400 (24 × 60 × 60). Because it is a long, it is never empty in the signed
     * parameters.
     */
    private long expire = 24 * 60 * 60;

    public String getAccount() {
        return account;
    }

    public String getClientId() {
        return clientId;
    }

    public long getExpire() {
        return expire;
    }

    public String getPassword() {
        return password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
