/*
 * Request for a geetest challenge that sends only gt_type, annotated with e rather than j.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.e;

/**
 * 获取极验 challenge
 */
@e(a = "/openapi/getcaptcha")
public class GtCaptchaRequest extends BaseRequest {

    private String gt_type;

    public String getGt_type() {
        return gt_type;
    }

    public void setGt_type(String gt_type) {
        this.gt_type = gt_type;
    }
}
