/*
 * Request that sends a secure token and a code, annotated with the path /openapi/securelogin.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

@j(a = "/openapi/securelogin")
public class LoginProtectRequest extends BaseRequest {

    private String secureToken;
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSecureToken() {
        return secureToken;
    }

    public void setSecureToken(String secureToken) {
        this.secureToken = secureToken;
    }
}
