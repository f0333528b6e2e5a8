/*
 * Actions the bind-phone screen offers its presenter: starting the countdown, tips, loading, the
 * two captcha dialogs and reporting a successful bind.
 */
package com.telnoren.sdk.login.activity;

public interface BindPhoneActivityView {

    void startTimer();
    
    void showToast(String msg);

    void hideNonBlockLoading();

    void showNonBlockLoading();

    void showVerifyCaptchaDialog();

    void showErrCodeTip(String msg, String code);

    void showVerifyGtCaptchaDialog();

    void onBindSuccess(String account, String sessionId, String userId);
}
