package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * 修改昵称的响应数据
 */
@b_2
public class ModifyNameResponse extends BaseResponse {
}
