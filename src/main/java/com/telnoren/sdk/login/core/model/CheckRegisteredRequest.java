/*
 * Asks whether an account is registered. It sends only account alongside the inherited appId and
 * signature.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * 查询账号是否已注册
 */
@j(a = "/openapi/checkregistered")
public class CheckRegisteredRequest extends BaseRequest {
    private String account;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
