package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

/**
 * The captcha variants resend the same request with proof attached, after the view showed the
 * dialog asked for by the plain sendCode.
 */
public interface RegisterPresenter {

    /**
     * 申请验证码
     *
     * @param phoneNumber 电话
     */
    void sendCode(String phoneNumber);

    /**
     * 根据手机号获取验证码（带极验反机器人）
     *
     * @param phone                 手机号
     * @param gtCaptchaData         极验验证码
     */
    void sendCodeWithGtCaptcha(String phone, GtCaptchaData gtCaptchaData);

    /**
     * 根据手机号获取验证码（带图片或logo反机器人）
     *
     * @param phone                 手机号
     * @param imageCaptchaData      图片或logo验证码
     */
    void sendCodeWithImageCaptcha(String phone, ImageCaptchaData imageCaptchaData);

    /**
     * 获取验证码后 注册新账号
     *
     * @param phoneNumber 电话
     * @param verifyCode  验证码
     * @param password    密码
     */
    void register2(String phoneNumber, String verifyCode, String password);

}
