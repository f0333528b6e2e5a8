/*
 * Parses a raw JSON response body into the requested BaseResponse subtype and turns its errCode
 * into a TinaFilterResult. Zero means success with the parsed model; any other code fails with the
 * server's own code and message.
 */
package com.telnoren.sdk.login.core.network;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.constant.ResultCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.tianpeng.client.tina.utils.JsonUtil;
import com.telnoren.sdk.login.core.model.BaseResponse;

public class BaseResponseFilter implements TinaFilter {
    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] data, Class trueClazz) {
        // The bytes are decoded with the platform default charset, and trueClazz must be a
        // BaseResponse subclass or the cast throws.
        BaseResponse responseModel = (BaseResponse) JsonUtil.parse(new String(data), trueClazz);
        if (responseModel == null) {
            // A body that parses to nothing fails with 0x10002 and a fixed format-error text, the
            // code every filter here uses.
            return new TinaFilterResult(ResultCode.FAIL, 0x10002, "数据格式错误", null);
        }
        if (responseModel.getErrCode() == 0) {
            return new TinaFilterResult(ResultCode.SUCCESS, responseModel);
        } else  {
            return new TinaFilterResult(ResultCode.FAIL, responseModel.getErrCode(), responseModel.getErrMsg(), null);
        }
    }
}
