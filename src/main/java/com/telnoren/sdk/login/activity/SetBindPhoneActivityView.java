package com.telnoren.sdk.login.activity;

/**
 * Callbacks SetBindPhonePresenter uses to drive the bind-phone screen.
 */
public interface SetBindPhoneActivityView {
    /**
     * 展示错误码
     *
     * @param code 错误Code
     * @param desc 错误描述
     */
    void showErrCodeTip(String code, String desc);

    /**
     * 控制loading显示
     */
    void showNonBlockLoading();

    /**
     * 控制loading隐藏
     */
    void hideNonBlockLoading();

    /**
     * 通用tips提示
     *
     * @param desc 描述
     */
    void showToast(String desc);

    /**
     * 控制验证码不能再次发送倒计时
     */
    void startTimer();

    /**
     * 修改成功
     */
    void onVerifySuccess(String bindPhone);
}
