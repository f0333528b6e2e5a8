/*
 * Holds the reply to a registration: only the user data object, which is null until set. It has no
 * new-user flag, unlike QuickLoginResponse.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * @Description: 注册的响应数据
 */
@b_2
public class RegisterResponse extends BaseResponse {
    private UserCommonInfoVo data;

    public UserCommonInfoVo getData() {
        return data;
    }

    public void setData(UserCommonInfoVo data) {
        this.data = data;
    }
}
