package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * @Description: 获取 device_id 的请求参数
 */
@j(a = "/openapi/getdeviceid")
public class SDKDeviceIdRequest extends BaseRequest {

}
