/*
 * The view operations ModifyPsdProjectDialog implements: countdown, two spinner pairs,
 * non-blocking loading, toasts, error tips and delivery of an accepted code.
 */
package com.telnoren.sdk.login.dialog;

public interface ModifyPsdProjectDialogView {

    void startTimer();

    void showGetVerifyLoading();

    void onSuccess(String ver);

    void hideGetVerifyLoading();

    void showErrCodeTip(String errMsg, String errCode);

    void showNonBlockLoading();

    void hideNonBlockLoading();

    void showToast(String toastContent);

    void showSureLoading();

    void hideSureLoading();
}
