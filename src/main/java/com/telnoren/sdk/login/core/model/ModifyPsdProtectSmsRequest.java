/*
 * Request body for sending the change-password SMS code; it adds one field, the session id, to
 * what it inherits from BaseRequest.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 修改密码-发送短信验证码
 */
@j(a = "/openapi/sendmodifypasswordcode")
public class ModifyPsdProtectSmsRequest extends BaseRequest {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
