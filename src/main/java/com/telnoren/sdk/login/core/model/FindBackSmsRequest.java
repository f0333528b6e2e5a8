/*
 * Asks for a password-recovery code for account. It extends CaptchaBaseRequest, so it also carries
 * that class's fields.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 找回密码-发送短信验证码
 */
@j(a = "/openapi/sendfindbackcode")
public class FindBackSmsRequest extends CaptchaBaseRequest {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
