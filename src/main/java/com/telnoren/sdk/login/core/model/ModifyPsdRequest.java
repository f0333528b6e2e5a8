/*
 * Request to change a password that sends a code, a session id, and the old and new passwords.
 * ParamSigner leaves out fields that are null or empty, so the signed set depends on which setters
 * have run.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

@j(a = "/openapi/modifypassword")
public class ModifyPsdRequest extends BaseRequest{
    private String code;
    private String sessionId;
    private String oldPwd;
    private String newPwd;

    public String getCode() {
        return code;
    }

    public String getNewPwd() {
        return newPwd;
    }

    public String getOldPwd() {
        return oldPwd;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
