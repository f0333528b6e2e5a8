/*
 * Stand-in for the Tina HTTP client's filter result.
 */
package com.tianpeng.client.tina;

import com.tianpeng.client.tina.constant.ResultCode;

/**
 * What a {@link TinaFilter} made of a response body: success with the object handed to the
 * callback, or failure with a code and message.
 */
public class TinaFilterResult {

    private final ResultCode resultCode;
    private final int errCode;
    private final String errMsg;
    private final Object response;

    public TinaFilterResult(ResultCode resultCode, int errCode, String errMsg, Object response) {
        this.resultCode = resultCode;
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.response = response;
    }

    public TinaFilterResult(ResultCode resultCode, Object response) {
        this(resultCode, 0, null, response);
    }

    public ResultCode getResultCode() {
        return resultCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public Object getResponse() {
        return response;
    }
}
