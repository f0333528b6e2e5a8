/*
 * Base of every request, holding appId and signature.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.model.TinaBaseRequest;
import com.telnoren.sdk.login.core.data.AppConfig;

/**
 * 请求基类：每个请求都带 appId 和签名（签名由 ParamSigner 计算，不含 appId 与 signature 本身）
 */
public class BaseRequest extends TinaBaseRequest {
    /**
     * Copied from AppConfig when the request object is built, so a later change to AppConfig.appId
     * does not reach requests that already exist.
     */
    private String appId = AppConfig.appId;
    private String signature;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
