/*
 * Request that binds an account by account name, password and bind token, with captcha fields
 * inherited; the path in its annotation is empty.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 绑定平台账号
 */
@j(a = "")
public class BindZbjRequest extends CaptchaBaseRequest {

    private String account;
    private String password;
    private String bindToken;

    /**
     * Defaults to 86400 (24 × 60 × 60) until setExpire is called, and is always included in the
     * signed parameters.
     */
    private long expire = 24 * 60 * 60;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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
