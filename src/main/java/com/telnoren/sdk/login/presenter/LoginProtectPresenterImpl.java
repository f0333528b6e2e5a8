/*
 * Runs the login-protection step for a single phone given at construction. sendLoginProtectSms
 * asks the core to text a code. verifyLoginProtectCode submits that code and, on success, hands
 * the session and user ids to the LoginProjectDialogView. The calls must run in that order, since
 * verification refuses to go on until a send has succeeded and stored lastSentResponse. Sending
 * and verifying drive separate loading indicators on the view, so each button can show its own
 * progress.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.LoginProtectResponse;
import com.telnoren.sdk.login.core.model.UserCommonInfoVo;
import com.telnoren.sdk.login.dialog.LoginProjectDialogView;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.ValidateUtils;

/**
 * 登录保护验证逻辑
 */
public final class LoginProtectPresenterImpl implements LoginProtectPresenter {
    LoginProjectDialogView view;
    protected Context context;
    /**
     * Null until a protection SMS send succeeds. Verification checks only that it is non-null, not
     * its content.
     */
    BaseResponse lastSentResponse;
    /**
     * Fixed for the presenter's lifetime; both calls use it rather than any user input.
     */
    private String phone;

    public LoginProtectPresenterImpl(Context appContext, LoginProjectDialogView v, String phone) {
        this.view = v;
        this.context = appContext;
        this.phone = phone;
    }

    /**
     * 请求登录保护验证码
     */
    @Override
    public void sendLoginProtectSms() {
        // Only emptiness is checked here; the number is not run through
        // ValidateUtils.isPhoneNumber as in the other presenters.
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_sent));
            return;
        }

        LoginSDKCore.getInstance().loginProtectSms(phone, new SimpleBaseCallBack<BaseResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showGetVerifyLoading();
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                // Stored so that verifyLoginProtectCode will accept a code. A later successful
                // send replaces it.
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
                view.hideGetVerifyLoading();
            }
        });
    }

    /**
     * 登录保护验证code
     */
    @Override
    public void verifyLoginProtectCode(String vfCode) {
        // With no phone the method returns silently, with no toast, unlike the checks that follow.
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        // Checks run in order: code requested, code present, code numeric. The first failure shows
        // its toast and stops.
        if (null == lastSentResponse) {
            view.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }

        if (TextUtils.isEmpty(vfCode)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }

        // Codes must be digits only; length is not checked here.
        if (!ValidateUtils.isDigitsOnly(vfCode)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_error));
            return;
        }

        LoginSDKCore.getInstance().loginProtectVerify(phone, vfCode, new SimpleBaseCallBack<LoginProtectResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showSureLoading();
            }

            @Override
            public void onSuccess(LoginProtectResponse protectResponse) {
                UserCommonInfoVo data = protectResponse.getData();
                String sessionId = data.getSessionId();
                String userId = data.getUserId();
                // Only the two ids are reported; no login type is passed on this view.
                view.onLoginSuccess(sessionId, userId);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_login_was_error));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Pairs with showSureLoading in onStart, which is separate from the send
                // indicator.
                view.hideSureLoading();
            }
        });
    }
}
