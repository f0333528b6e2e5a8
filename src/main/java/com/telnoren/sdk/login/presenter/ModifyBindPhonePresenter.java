package com.telnoren.sdk.login.presenter;

/**
 * Verifies the currently bound phone by SMS before it can be changed.
 */
public interface ModifyBindPhonePresenter {

    /**
     * 请求短信验证
     */
    void sendOldPhoneSms();

    /**
     * 验证入参验证码
     *
     * @param vfCode 验证码
     */
    void verifyOldPhone(String vfCode);
}
