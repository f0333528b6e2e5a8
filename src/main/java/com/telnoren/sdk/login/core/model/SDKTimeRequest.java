package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * @Description: 服务器时间同步请求的参数 Model 类
 */
@j(a = "/openapi/syncservicetime")
public class SDKTimeRequest extends BaseRequest {

}
