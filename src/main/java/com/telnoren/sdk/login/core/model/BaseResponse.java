/*
 * Common reply fields. toString names the subclass; for example, errCode 0 with no errMsg prints
 * as LogoutResponse{errCode=0, errMsg='null'}.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.b_2;

/**
 * 响应基类：errCode 为 0 表示成功，其他值时 errMsg 为原因
 */
@b_2
public class BaseResponse {
    private int errCode;
    private String errMsg;

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{errCode=" + errCode + ", errMsg='" + errMsg + "'}";
    }
}
