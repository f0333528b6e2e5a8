/*
 * Request for an SMS login code to a registered number; it adds one mobile string to the
 * CaptchaBaseRequest fields.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 短信登录-发送短信验证码（已注册的手机号）
 */
@j(a = "/openapi/sendquicklogincode")
public class QuickLoginSmsRequest extends CaptchaBaseRequest {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
