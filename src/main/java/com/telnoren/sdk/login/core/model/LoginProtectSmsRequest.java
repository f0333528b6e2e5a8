/*
 * Asks for the login-protection SMS code. Its only own field is the secureToken the caller sets,
 * which stays null otherwise.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 登录保护-发送短信验证码
 */
@j(a = "/openapi/sendsecurecode")
public class LoginProtectSmsRequest extends BaseRequest {
    private String secureToken;

    public String getSecureToken() {
        return secureToken;
    }

    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }
}
