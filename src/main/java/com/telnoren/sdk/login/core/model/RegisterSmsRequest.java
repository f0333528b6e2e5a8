/*
 * Registration SMS-code request; its one added field is called account rather than mobile and sits
 * on top of CaptchaBaseRequest.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 注册-发送短信验证码
 */
@j(a = "/openapi/sendregistercode")
public class RegisterSmsRequest extends CaptchaBaseRequest {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
