/*
 * Request for the bind SMS code, adding mobile and bind token to the captcha fields inherited from
 * CaptchaBaseRequest.
 */
package com.telnoren.sdk.login.core.model;

import com.tianpeng.client.tina.a.j;

@j(a = "/openapi/sendbindcode")
public class BindPhoneSmsRequest extends CaptchaBaseRequest {
    private String mobile;
    private String bindToken;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBindToken() {
        return bindToken;
    }

    public void setBindToken(String bindToken) {
        this.bindToken = bindToken;
    }
}
