/*
 * Carries the parameters of a log upload on top of BaseRequest: three int fields, sub, type and
 * user_id. Each is 0 until set, since primitives cannot be null.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

/**
 * @Description: 上传日志的请求参数
 */
@j(a = "/openapi/loginfo")
public class SDKLogRequest extends BaseRequest {
    private int sub;
    private int type;
    private int user_id;

    public int getSub() {
        return sub;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}
