/*
 * Drives password recovery by phone: it checks input, asks LoginSDKCore to text a code, and then
 * resets the password with that code. Each SMS request, plain or carrying Gt or image captcha
 * data, uses a callback from createSendCodeCallback. On success that callback stores the phone and
 * response; when the server asks for a captcha, it raises a flag. sendCode checks those flags and
 * opens a captcha dialog instead of sending, leaving the view to retry through a sendCodeWith
 * method. resetPassword requires an earlier successful send to the same number.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.activity.FindBackPsdActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.ValidateUtils;

public final class FindBackPsdPresenterImpl implements FindBackPsdPresenter {

    /**
     * Non-null only after a successful send; resetPassword will not continue while it is null.
     */
    BaseResponse sentResponse;
    /**
     * Number of the last successful send; it is assigned with sentResponse, so the later equals
     * call never sees null.
     */
    String sentPhone;
    Context context;
    FindBackPsdActivityView view;
    /**
     * Raised by onHelp and cleared only when a send succeeds; while set, they make sendCode open
     * the matching dialog instead of requesting a code.
     */
    boolean captchaRequired = false;
    boolean gtCaptchaRequired = false;

    public FindBackPsdPresenterImpl(Context context, FindBackPsdActivityView presenterView) {
        view = presenterView;
        this.context = context;
    }

    /**
     * Each request gets its own callback that captures phoneNum, so a reply records the number it
     * was sent for.
     */
    private SimpleHelpCallBack<BaseResponse> createSendCodeCallback(final String phoneNum) {
        return new SimpleHelpCallBack<BaseResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.hideNonBlockLoading();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                // Clearing both flags lets the next plain sendCode reach the server directly.
                captchaRequired = false;
                gtCaptchaRequired = false;
                sentResponse = response;
                sentPhone = phoneNum;
                // The view's countdown starts only after the server has accepted the send.
                view.startTimer();
                view.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }

            // Codes 143 and 1 open their dialog on every reply, but the error tip is skipped only
            // when the flag was not yet set. A repeated code 1 while captchaRequired is true opens
            // the image dialog and also shows the tip; any other code shows only the tip.
            @Override
            public void onHelp(int errorCode, String errorMessage, BaseResponse data) {
                // 143: 需要极验验证；1: 需要图形验证码
                if (errorCode == 143) {
                    view.showVerifyGtCaptchaDialog();
                } else if (errorCode == 1) {
                    view.showVerifyCaptchaDialog();
                }

                if (errorCode == 143 && !gtCaptchaRequired) {
                    gtCaptchaRequired = true;
                } else if (errorCode == 1 && !captchaRequired) {
                    captchaRequired = true;
                }else{
                    ErrMsgUtils.ErrMessage errMsg = ErrMsgUtils.getErrorMsg(errorCode, errorMessage, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                    view.showErrCodeTip(errMsg.getErrMsg(),errMsg.getErrCode());
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ErrMsgUtils.ErrMessage errMsg = ErrMsgUtils.getErrorMsg(errorCode, errorMessage, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                view.showErrCodeTip(errMsg.getErrMsg(),errMsg.getErrCode());
            }
        };
    }

    /**
     * 发送验证码
     */
    @Override
    public void sendCode(final String phoneNum) {
        // Only the number is checked here; failing either check shows a toast and returns before
        // any request.
        if (TextUtils.isEmpty(phoneNum)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));

            return;
        }

        if (!ValidateUtils.isPhoneNumber(phoneNum)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }

        // The Gt flag is checked first, so if both are raised only the Gt dialog appears.
        if (gtCaptchaRequired) {
            view.showVerifyGtCaptchaDialog();
        } else if (captchaRequired) {
            view.showVerifyCaptchaDialog();
        } else {
            LoginSDKCore.getInstance().findBackPsdSms(phoneNum,createSendCodeCallback(phoneNum));
        }
    }

    @Override
    public void sendCodeWithGtCaptcha(String phoneNum, GtCaptchaData response) {
        // Sends with the Gt result without re-checking the number or the flags; on success the
        // shared callback clears the flags.
        LoginSDKCore.getInstance().findBackPsdSms(phoneNum,response,createSendCodeCallback(phoneNum));
    }

    /**
     * 图形验证码验证后点击发送短信
     */
    @Override
    public void sendCodeWithImageCaptcha(String phoneNum, ImageCaptchaData response) {
            LoginSDKCore.getInstance().findBackPsdSms(phoneNum, response, createSendCodeCallback(phoneNum));
    }

    /**
     * 验证手机号，验证码
     */
    @Override
    public void resetPassword(String phoneNum, String code, String newPassWord, String confirmPsd) {
        // Checks stop at the first failure with a toast, in this order: number empty or malformed,
        // no code sent, code empty or non-digit, new or confirm password empty, the two passwords
        // differ, length outside the limits, and finally a number that differs from sentPhone.
        if (TextUtils.isEmpty(phoneNum)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!ValidateUtils.isPhoneNumber(phoneNum)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        if (sentResponse == null) {
            view.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }
        if (!ValidateUtils.isDigitsOnly(code)){
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_error));
            return;
        }
        if (TextUtils.isEmpty(newPassWord)) {
            view.showToast(context.getString(R.string.lib_login_sdk_password_null));
            return;
        }
        if (TextUtils.isEmpty(confirmPsd)) {
            view.showToast(context.getString(R.string.lib_login_sdk_confirm_new_password_null));
            return;
        }

        if (!newPassWord.equals(confirmPsd)) {
            view.showToast(context.getString(R.string.lib_login_sdk_new_password_not_mapping_confirm_password));
            return;
        }

        // Both bounds are inclusive: a password of 6 or 16 characters passes, while one of 5 or 17
        // fails.
        if (newPassWord.length() < 6 || newPassWord.length() > 16){
            view.showToast(context.getString(R.string.lib_login_sdk_password_error));
            return;
        }

        // A code sent to one number cannot reset the password for a different number typed in
        // afterwards.
        if (!sentPhone.equals(phoneNum)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_not_mapping_phone));
            return;
        }
        final String phone = phoneNum;
        // The callback is raw, so onSuccess receives a plain Object, which is ignored; only the
        // phone number is passed to the view.
        LoginSDKCore.getInstance().findBackPsd(phone,code,newPassWord,new SimpleBaseCallBack() {

            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.hideNonBlockLoading();
            }

            @Override
            public void onSuccess(Object response) {
                view.onFindBackPasswordSuccess(phone);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ErrMsgUtils.ErrMessage errMsg = ErrMsgUtils.getErrorMsg(errorCode, errorMessage, context.getString(R.string.lib_login_sdk_verify_was_error));
                view.showErrCodeTip(errMsg.getErrMsg(),errMsg.getErrCode());
                view.hideNonBlockLoading();
            }
        });
    }
}
