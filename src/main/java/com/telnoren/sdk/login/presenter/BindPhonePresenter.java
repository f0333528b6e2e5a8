/*
 * Declares what a phone-binding screen asks of its presenter: to request an SMS code, either
 * plainly or after a captcha, and then to bind the phone with that code.
 */
package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

public interface BindPhonePresenter {

    /**
     * 发送绑定手机验证码
     */
    void sendCode(String phoneNum);

    void sendCodeWithGtCaptcha(String phoneNum,GtCaptchaData response);

    void sendCodeWithImageCaptcha(String phoneNum, ImageCaptchaData response);

    /**
     * 验证手机号，验证码
     */
    void bindPhone2(String phoneNum, String code);
}
