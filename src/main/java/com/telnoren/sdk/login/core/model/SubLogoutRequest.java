/*
 * Request for a sub-account logout; it adds two strings, the session id and the user id, to
 * BaseRequest's fields.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 子账号登出
 */
@j(a = "/openapi/sublogout")
public class SubLogoutRequest extends BaseRequest {
    private String sessionId;
    /**
     * A plain string; nothing here checks that it is present or numeric.
     */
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
