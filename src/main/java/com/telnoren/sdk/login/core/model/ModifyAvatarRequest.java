/*
 * Avatar-change request. Apart from the inherited appId and signature, it carries only the
 * sessionId the caller sets.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 修改头像
 */
@j(a = "/openapi/modifyavatar")
public class ModifyAvatarRequest extends BaseRequest {
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
