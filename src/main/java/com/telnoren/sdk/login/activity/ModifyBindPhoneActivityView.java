package com.telnoren.sdk.login.activity;

/**
 * Callbacks the old-phone check (ModifyBindPhonePresenterImpl) makes on its screen.
 */
public interface ModifyBindPhoneActivityView {
    /**
     * 控制loading显示
     */
    void showNonBlockLoading();

    /**
     * 控制loading隐藏
     */
    void hideNonBlockLoading();

    /**
     * 控制验证码不能再次发送倒计时
     */
    void startTimer();

    /**
     * 通用tips提示
     */
    void showToast(String desc);

    /**
     * 展示错误码
     */
    void showErrCodeTip(String msg, String code);

    /**
     * 原手机号验证通过
     */
    void onVerifySuccess();
}
