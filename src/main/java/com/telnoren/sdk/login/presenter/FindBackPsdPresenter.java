/*
 * Declares what a password-recovery screen asks of its presenter: to request an SMS code, plainly
 * or after a captcha, and then to reset the password with it.
 */
package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

public interface FindBackPsdPresenter {

    /**
     * 发送验证码
     */
    void sendCode(String phoneNum);

    void sendCodeWithGtCaptcha(String phoneNum,GtCaptchaData response);

    void sendCodeWithImageCaptcha(String phoneNum, ImageCaptchaData response);

    /**
     * 验证手机号，验证码
     */
    void resetPassword(String phoneNum, String code, String newPassWord, String confirmPsd);
}
