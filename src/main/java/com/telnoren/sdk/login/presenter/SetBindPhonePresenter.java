/*
 * Holds the view, context and last code-request response for binding a phone. Two static callbacks
 * are meant to be handed to the login core: one for sending the SMS code and one for verifying it.
 * Both read the presenter's public view and context fields, so those must be set before a callback
 * fires. Both show the non-blocking loader on start and hide it on end. A sent code is recorded in
 * lastResponse; a verified code reports only the phone back to the view.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.activity.SetBindPhoneActivityView;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;

/**
 * 设置绑定手机，先获取验证码，再验证，成功后回调
 *
 */

public final class SetBindPhonePresenter {
    public Context context;
    public SetBindPhoneActivityView view;

    /**
     * Null until SmsCodeCallBack succeeds; replaced on each later success.
     */
    public BaseResponse lastResponse;

    public SetBindPhonePresenter(Context context, SetBindPhoneActivityView view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Static rather than inner, so it reaches the presenter only through the reference passed in.
     */
    public static final class SmsCodeCallBack extends SimpleBaseCallBack {
        final SetBindPhonePresenter presenter;

        public SmsCodeCallBack(SetBindPhonePresenter setBindPhonePresenter) {
            this.presenter = setBindPhonePresenter;
        }

        @Override
        public void onStart() {
            super.onStart();
            this.presenter.view.showNonBlockLoading();
        }

        @Override
        public void onEnd() {
            super.onEnd();
            this.presenter.view.hideNonBlockLoading();
        }

        @Override
        public void onFailure(int code, String message) {
            ErrMsgUtils.ErrMessage errMsg = ErrMsgUtils.getErrorMsg(code, message, this.presenter.context.getString(R.string.lib_login_sdk_verification_code_not_sent));
            this.presenter.view.showErrCodeTip(errMsg.getErrMsg(), errMsg.getErrCode());
        }

        @Override
        public void onSuccess(Object object) {
            // The payload is cast to BaseResponse before being stored, so the core must deliver
            // that type here.
            BaseResponse response = (BaseResponse) object;
            this.presenter.lastResponse = response;
            this.presenter.view.startTimer();
            this.presenter.view.showToast(this.presenter.context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
        }
    }

    public static final class VerifyCallBack extends SimpleBaseCallBack {
        final SetBindPhonePresenter presenter;
        /**
         * Phone handed to onVerifySuccess unchanged once verification succeeds.
         */
        final String phone;

        /**
         * The phone is captured at construction, so success reports the number that was being
         * verified.
         */
        public VerifyCallBack(SetBindPhonePresenter setBindPhonePresenter, String phone) {
            this.presenter = setBindPhonePresenter;
            this.phone = phone;
        }

        @Override
        public void onStart() {
            super.onStart();
            this.presenter.view.showNonBlockLoading();
        }

        @Override
        public void onEnd() {
            super.onEnd();
            this.presenter.view.hideNonBlockLoading();
        }

        @Override
        public void onFailure(int code, String message) {
            // Failure falls back to the verification-error text, not the "code not sent" text that
            // SmsCodeCallBack uses.
            ErrMsgUtils.ErrMessage errMsg = ErrMsgUtils.getErrorMsg(code, message, this.presenter.context.getString(R.string.lib_login_sdk_verify_was_error));
            this.presenter.view.showErrCodeTip(errMsg.getErrMsg(), errMsg.getErrCode());
            this.presenter.view.hideNonBlockLoading();
        }

        @Override
        public void onSuccess(Object object) {
            // onVerifySuccess gets only the captured phone, not the response.
            this.presenter.view.onVerifySuccess(this.phone);
        }
    }
}
