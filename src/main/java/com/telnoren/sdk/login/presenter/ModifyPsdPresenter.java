/*
 * Requests a password-change SMS code through the login core and mirrors the request on the dialog
 * view. The loader is shown on start and hidden on end. Failure shows an error tip. Success starts
 * the countdown timer and shows a "sent" toast. The last successful response is kept in a public
 * field for later steps to read.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.dialog.ModifyPsdProjectDialogView;
import com.telnoren.sdk.login.utils.ErrMsgUtils;

/**
 * 修改密码逻辑
 *
 */

public final class ModifyPsdPresenter {
    public Context context;
    public ModifyPsdProjectDialogView view;

    /**
     * Null until a code request succeeds; each later success overwrites it.
     */
    public BaseResponse lastResponse;

    public ModifyPsdPresenter(Context context, ModifyPsdProjectDialogView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 发送修改密码验证码
     */
    public final void sendModifyPsdCode() {
        LoginSDKCore.getInstance().modifyPsdSms(new SimpleBaseCallBack() {
            @Override
            public void onStart() {
                super.onStart();
                view.showGetVerifyLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.hideGetVerifyLoading();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                // The fallback text is used only when the error table and server give nothing
                // better; see ErrMsgUtils.getErrorMsg for the order.
                ErrMsgUtils.ErrMessage errMsg =
                        ErrMsgUtils.getErrorMsg(errorCode, msg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                view.showErrCodeTip(errMsg.getErrMsg(), errMsg.getErrCode());
            }

            @Override
            public void onSuccess(Object t) {
                BaseResponse rsp = (BaseResponse) t;
                lastResponse = rsp;
                view.startTimer();
                view.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }
        });
    }
}
