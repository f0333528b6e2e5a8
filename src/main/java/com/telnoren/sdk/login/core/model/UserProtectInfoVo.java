/*
 * Holds a user's login-protection info: mobile number, secure token, session id, user id, and
 * whether this is a sub-account along with the sub-user id. Strings start null and the flag starts
 * false. No accessor checks or changes its value.
 */
package com.telnoren.sdk.login.core.model;

/**
 * @Description: 用户登录信息
 */
public class UserProtectInfoVo {

    private String mobile;
    private String secureToken;
    private String sessionId;
    private String subUserId;
    private String userId;
    private boolean isSubAccount;

    public String getMobile() {
        return mobile;
    }

    public String getSecureToken() {
        return secureToken;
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
     * For the boolean field isSubAccount, the accessor pair is isSubAccount/setSubAccount. Under
     * JavaBean rules the property is therefore named subAccount.
     */
    public boolean isSubAccount() {
        return isSubAccount;
    }

    /**
     * The mobile number is stored as given. Nothing here checks its length or format.
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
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
