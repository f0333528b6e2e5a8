/*
 * Resets a forgotten password. It sends account, the code received for it and the new password,
 * along with the inherited appId and signature.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 找回密码
 */
@j(a = "/openapi/findback")
public class FindBackRequest extends BaseRequest {
    private String account;
    /**
     * The code sent to the account by the sendfindbackcode request.
     */
    private String code;
    private String password;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
