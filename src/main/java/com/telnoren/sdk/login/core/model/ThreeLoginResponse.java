/*
 * Third-party login response whose data field is a UserThreeLoginInfoVo, null until set, next to
 * the inherited response fields.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * @Description: 三方登录的响应数据；未绑定手机号（129）时 data 带 bindToken
 */
@b_2
public class ThreeLoginResponse extends BaseResponse {
    private UserThreeLoginInfoVo data;

    public UserThreeLoginInfoVo getData() {
        return data;
    }

    public void setData(UserThreeLoginInfoVo data) {
        this.data = data;
    }
}
