/*
 * Holds what a third-party authorized login returns: a bind token, session and user ids, and the
 * sub-account flag and sub-user id. Strings start null and the flag false; every accessor is a
 * plain get or set.
 */
package com.telnoren.sdk.login.core.model;

/**
 * @Description: 第三方授权登录返回的用户登录信息
 */
public class UserThreeLoginInfoVo {

    private String bindToken;
    private String sessionId;
    private String userId;
    private boolean isSubAccount;
    private String subUserId;

    public String getBindToken() {
        return bindToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Defaults to false. The accessor pair isSubAccount/setSubAccount names the bean property
     * subAccount.
     */
    public boolean isSubAccount() {
        return isSubAccount;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSubAccount(boolean subAccount) {
        isSubAccount = subAccount;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
