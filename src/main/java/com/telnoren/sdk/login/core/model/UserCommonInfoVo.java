/*
 * Plain holder of a session id, a user id and a sub-user id, with getters, setters and a toString;
 * it checks none of the values.
 */
package com.telnoren.sdk.login.core.model;

/**
 * @Description: 登录、注册后的用户会话信息
 */
public class UserCommonInfoVo {

    private String sessionId;
    private String userId;
    private String subUserId;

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

    public String getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    @Override
    public String toString() {
        // Each field is printed inside quotes, so a null prints as the word null, e.g.
        // sessionId='null'.
        return "UserCommonInfoVo{sessionId='" + sessionId + "', userId='" + userId + "', subUserId='" + subUserId + "'}";
    }
}
