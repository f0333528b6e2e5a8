package com.telnoren.sdk.login.activity;

/**
 * Callbacks the register presenter uses to drive RegisterActivity.
 */
public interface RegisterActivityView {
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
     * 注册结果回调
     *
     * @param sessionId session
     * @param userId    用户id
     */
    void onRegisterSuccess(String sessionId, String userId);

    /**
     * Shows the image captcha dialog, whose answer is sent with the code request.
     */
    void showVerifyCaptchaDialog();

    /**
     * Shows the GT captcha, whose result is sent with the code request.
     */
    void showVerifyGtCaptchaDialog();
}
