package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * 找回密码的响应数据
 */
@b_2
public class FindBackResponse extends BaseResponse {
}
