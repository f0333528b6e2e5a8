/*
 * Callbacks through which the login-protection presenter drives its dialog. They cover loading
 * states for sending and for verifying the code, non-blocking loading, toasts with or without an
 * error code, starting the resend countdown, and the login result.
 */
package com.telnoren.sdk.login.dialog;

/**
 * @Description: 登录保护操作的 Dialog 接口
 * </p>
 */
public interface LoginProjectDialogView {
    public void hideGetVerifyLoading();

    public void hideNonBlockLoading();

    public void hideSureLoading();

    public void onLoginSuccess(String sessionId, String userId);

    /**
     * 有错误码的Toast
     */
    public void showErrCodeTip(String errMsg, String errCode);

    public void showGetVerifyLoading();

    public void showNonBlockLoading();

    public void showSureLoading();

    public void showToast(String message);

    /**
     * Called after an SMS is requested; the dialog then refuses resends until the countdown ends.
     */
    public void startTimer();
}
