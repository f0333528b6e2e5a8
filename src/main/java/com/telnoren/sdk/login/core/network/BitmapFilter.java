/*
 * Decodes a response body into a Bitmap instead of parsing JSON, and succeeds with the image
 * itself as the result.
 */
package com.telnoren.sdk.login.core.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tianpeng.client.tina.TinaFilter;
import com.tianpeng.client.tina.TinaFilterResult;
import com.tianpeng.client.tina.constant.ResultCode;
import com.tianpeng.client.tina.model.TinaBaseRequest;

public class BitmapFilter implements TinaFilter {

    @Override
    public TinaFilterResult filter(TinaBaseRequest request, byte[] data, Class trueClazz) {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        // decodeByteArray yields null for bytes it cannot decode, so unreadable data fails with
        // the same 0x10002 format error as the JSON filters.
        if (bitmap == null) {
            return new TinaFilterResult(ResultCode.FAIL, 0x10002, "数据格式错误", null);
        } else {
            return new TinaFilterResult(ResultCode.SUCCESS, bitmap);
        }
    }

}
