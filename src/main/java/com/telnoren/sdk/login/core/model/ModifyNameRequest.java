/*
 * Request to change the brand name that sends a session id, the new name and a reason. Any of
 * these left null or empty is skipped when ParamSigner builds the signature.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

@j(a = "/openapi/modifybrandname")
public class ModifyNameRequest extends BaseRequest{
    private String sessionId;
    private String brandName;
    private String reason;

    public String getBrandName() {
        return brandName;
    }

    public String getReason() {
        return reason;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
