/*
 * Requests a code while changing the bound phone or email. It sends sessionId and account, the
 * phone or email the code is for, beside appId and signature.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 修改手机号（邮箱）-发送验证码
 */
@j(a = "/openapi/sendmodifycode")
public class ModifyPhoneSmsRequest extends BaseRequest {
    private String sessionId;
    private String account;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
