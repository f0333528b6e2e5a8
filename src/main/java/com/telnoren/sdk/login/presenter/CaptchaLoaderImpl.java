/*
 * Fetches a captcha image by id through LoginSDKCore and hands it to the image-verify dialog. The
 * dialog's loading state spans the request's start and end callbacks. A failed load changes
 * nothing, so the dialog keeps whatever it was showing.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.dialog.ImageVerifyDialogView;

public final class CaptchaLoaderImpl implements CaptchaLoader {

    ImageVerifyDialogView dialogView;
    private Context context;

    public CaptchaLoaderImpl(Context context, ImageVerifyDialogView dialogView) {
        this.context = context;
        this.dialogView = dialogView;
    }

    @Override
    public void loadCaptcha(long id) {
        LoginSDKCore.getInstance().getCaptchaBitMap(id, new SimpleBaseCallBack<Bitmap>() {

            @Override
            public void onStart() {
                super.onStart();
                dialogView.showLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                dialogView.hideLoading();
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // 加载失败时不做处理
            }

            @Override
            public void onSuccess(Bitmap bitmap) {
                // The bitmap goes straight to the dialog and is not kept here, so each loadCaptcha
                // call makes a new request.
                dialogView.onCaptchaImageLoad(bitmap);
            }
        });
    }
}
