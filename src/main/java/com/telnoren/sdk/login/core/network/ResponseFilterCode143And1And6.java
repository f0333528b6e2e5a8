/*
 * Widest of the JSON filters: errCodes 0, 143, 1 and 6 all yield success with the parsed model.
 * Every other code fails with the server's code and message, and a body that cannot be parsed
 * fails with 0x10002. Callers branch on getErrCode() to tell the accepted codes apart.
 */
package com.telnoren.sdk.login.core.network;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.constant.ResultCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JsonUtil;
import com.telnoren.sdk.login.core.model.BaseResponse;

public class ResponseFilterCode143And1And6 implements TinaFilter {

    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] data, Class trueClazz) {
        BaseResponse responseModel = (BaseResponse) JsonUtil.parse(new String(data), trueClazz);
        if (responseModel == null) {
            return new TinaFilterResult(ResultCode.FAIL, 0x10002, "数据格式错误", null);
        } else if (responseModel.getErrCode() == 0) {
            return new TinaFilterResult(ResultCode.SUCCESS, responseModel);
        } else if (responseModel.getErrCode() == 143) {
            return new TinaFilterResult(ResultCode.SUCCESS, responseModel);
        } else if (responseModel.getErrCode() == 1) {
            return new TinaFilterResult(ResultCode.SUCCESS, responseModel);
        } else if (responseModel.getErrCode() == 6) {
            // Code 6 is the only addition over ResponseFilterCode143And1; the branches are
            // otherwise identical.
            return new TinaFilterResult(ResultCode.SUCCESS, responseModel);
        } else {
            return new TinaFilterResult(ResultCode.FAIL, responseModel.getErrCode(), responseModel.getErrMsg(), null);
        }
    }

}
