package com.telnoren.sdk.login.presenter;

/**
 * Drives the second-factor SMS check that a password login triggers with code 6.
 */
public interface LoginProtectPresenter {

    /**
     * 请求验证码
     */
    void sendLoginProtectSms();

    /**
     * 验证验证码并请求登录
     *
     * @param vfCode 验证码
     */
    void verifyLoginProtectCode(String vfCode);
}
