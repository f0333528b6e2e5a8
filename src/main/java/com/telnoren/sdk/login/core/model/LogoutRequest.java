/*
 * Logout request carrying sessionId and userId next to appId and signature. Both are null unless
 * the caller sets them.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 登出
 */
@j(a = "/openapi/logout")
public class LogoutRequest extends BaseRequest {
    private String sessionId;
    private String userId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
