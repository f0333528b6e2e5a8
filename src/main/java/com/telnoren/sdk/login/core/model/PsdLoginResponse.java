package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * Response to password login; data holds a UserProtectInfoVo.
 */
@b_2
public class PsdLoginResponse extends BaseResponse {
    private UserProtectInfoVo data;

    public UserProtectInfoVo getData() {
        return data;
    }

    public void setData(UserProtectInfoVo data) {
        this.data = data;
    }
}
