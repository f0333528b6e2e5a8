/*
 * Callbacks a captcha loader uses to drive its dialog: turning the loading state on and off and
 * handing over the loaded image.
 */
package com.telnoren.sdk.login.dialog;

import android.graphics.Bitmap;

/**
 * @Description: 图形验证码验证操作的 Dialog 接口
 * </p>
 */
public interface ImageVerifyDialogView {
    public void hideLoading();

    public void onCaptchaImageLoad(Bitmap captchaImageBit);

    public void showLoading();
}
