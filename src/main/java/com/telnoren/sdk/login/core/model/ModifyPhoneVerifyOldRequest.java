/*
 * Checks the current phone or email before a change. It sends sessionId, that account and the code
 * it received.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 修改手机号（邮箱）-校验原账号
 */
@j(a = "/openapi/verifyoldaccount")
public class ModifyPhoneVerifyOldRequest extends BaseRequest {
    private String sessionId;
    private String account;
    /**
     * The code delivered to the current account; the new account is handled by
     * ModifyPhoneVerifyNewRequest.
     */
    private String code;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
