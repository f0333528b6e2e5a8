package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * 校验新手机号（邮箱）的响应数据
 */
@b_2
public class ModifyPhoneVerifyNewResponse extends BaseResponse {
}
