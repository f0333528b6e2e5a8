package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * Response to the secure login; data holds a UserCommonInfoVo.
 */
@b_2
public class LoginProtectResponse extends BaseResponse {
    private UserCommonInfoVo data;

    public UserCommonInfoVo getData() {
        return data;
    }

    public void setData(UserCommonInfoVo data) {
        this.data = data;
    }
}
