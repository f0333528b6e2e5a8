/*
 * Declares the SMS-code actions of a screen: sending a code plainly or after a Gt or image
 * captcha, overloads that also carry a typed captcha code, and checking the code received.
 */
package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

public interface SmsCodePresenter {

    /**
     * 发送验证码
     */
    void sendCode(String phoneNum);

    /**
     * 极验验证后发送短信
     */
    void sendCodeWithGtCaptcha(String phoneNum,GtCaptchaData response);

    /**
     * 图形验证码验证后点击发送短信
     */
    void sendCodeWithImageCaptcha(String phoneNum, ImageCaptchaData response);

    void verifyCaptchaAndSend(String phoneNum, String captchaCode);

    /**
     * Adds an int type to the number and captcha code; the caller picks the type value.
     */
    void sendCodeByType(String phoneNum, String captchaCode, int type);

    /**
     * 极验验证后发送短信
     */
    void sendCodeWithGtCaptcha(String phoneNum, String captchaCode,GtCaptchaData response);

    /**
     * 图形验证码验证后点击发送短信
     */
    void sendCodeWithImageCaptcha(String phoneNum, String captchaCode,ImageCaptchaData response);


    /**
     * 验证手机号，验证码
     */
    void checkSmsCode(String phoneNum, String code);
}
