/*
 * Confirms ownership of the currently bound phone before it can be changed. sendOldPhoneSms has a
 * code texted to the number fixed at construction. verifyOldPhone submits that code and tells the
 * ModifyBindPhoneActivityView when it succeeds. Verification refuses to run until a send has
 * succeeded and stored lastSentResponse. Both requests share the view's non-blocking loading
 * indicator.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.activity.ModifyBindPhoneActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.ValidateUtils;

/**
 * 原手机安全验证逻辑
 */

public final class ModifyBindPhonePresenterImpl implements ModifyBindPhonePresenter {
    /**
     * Set once by the constructor and checked again by both calls each time they run.
     */
    private String phone;
    ModifyBindPhoneActivityView view;
    Context context;
    BaseResponse lastSentResponse;

    public ModifyBindPhonePresenterImpl(Context appContext, ModifyBindPhoneActivityView v, String phone) {
        this.view = v;
        this.context = appContext;
        this.phone = phone;
    }

    /**
     * 请求短信验证
     */
    @Override
    public void sendOldPhoneSms() {
        // An empty or malformed number ends the call silently, with no toast and no request.
        if (TextUtils.isEmpty(phone) || !ValidateUtils.isPhoneNumber(phone)) {
            return;
        }

        LoginSDKCore.getInstance().modifyPhoneSms(phone, new SimpleBaseCallBack<BaseResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Records that a code was sent. verifyOldPhone only checks that it is non-null.
                lastSentResponse = baseResponse;
                view.startTimer();
                view.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.hideNonBlockLoading();
            }
        });
    }

    /**
     * 验证入参验证码
     *
     * @param vfCode 验证码
     */
    @Override
    public void verifyOldPhone(final String vfCode) {
        // Same silent return as in sendOldPhoneSms, so a bad stored phone gives no feedback on
        // either call.
        if (TextUtils.isEmpty(phone) || !ValidateUtils.isPhoneNumber(phone)) {
            return;
        }

        if (null == lastSentResponse) {
            view.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }

        // Checks run in order: code requested, code present, digits only. The first failure shows
        // its toast and stops before any request.
        if (TextUtils.isEmpty(vfCode)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }

        if (!ValidateUtils.isDigitsOnly(vfCode)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_error));
            return;
        }

        LoginSDKCore.getInstance().modifyPhoneVerifyOld(phone, vfCode, new SimpleBaseCallBack<ModifyPhoneVerifyOldResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onSuccess(ModifyPhoneVerifyOldResponse baseResponse) {
                // The response body is not read; only the fact of success is reported.
                view.onVerifySuccess();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                // Unlike the send path, the fallback message here is the verify-failed string.
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_verify_was_error));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
                view.hideNonBlockLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.hideNonBlockLoading();
            }
        });
    }
}
