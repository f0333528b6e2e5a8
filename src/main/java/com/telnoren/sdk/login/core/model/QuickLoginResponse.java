/*
 * Holds the reply to a quick login: a UserCommonInfoVo with the user's data and a flag for whether
 * the account was newly created. Until set, these are null and false.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * @Description: 快捷登录的请求响应数据
 */
@b_2
public class QuickLoginResponse extends BaseResponse {
    private UserCommonInfoVo data;

    private boolean isNewUser;

    public UserCommonInfoVo getData() {
        return data;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public void setData(UserCommonInfoVo data) {
        this.data = data;
    }

    public void setNewUser(boolean newUser) {
        isNewUser = newUser;
    }
}
