package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * 上传日志的响应数据
 */
@b_2
public class SDKLogResponse extends BaseResponse {
}
