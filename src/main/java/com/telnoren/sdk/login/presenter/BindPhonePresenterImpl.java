/*
 * Drives the phone-binding screen: it checks input, asks LoginSDKCore to text a code, and then
 * binds the phone using that code and the session token. Every SMS request, plain or with captcha
 * data, uses a callback from createSendCodeCallback. On success that callback records the phone
 * and response. When the server asks for a captcha, it raises a flag instead. sendCode reads those
 * flags and opens a captcha dialog instead of sending, so the view then retries through a
 * sendCodeWith method. bindPhone2 only goes ahead once a code has been sent to the same phone.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.activity.BindPhoneActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.ValidateUtils;

public final class BindPhonePresenterImpl implements BindPhonePresenter {

    /**
     * Set only by a successful send; bindPhone2 treats null as meaning no code has been requested
     * yet.
     */
    BaseResponse sentResponse;
    /**
     * Number that the last successful send went to; it is set together with sentResponse, so it is
     * non-null whenever sentResponse is.
     */
    String sentPhone;
    /**
     * Session token passed to both the SMS request and the bind request; it is never replaced
     * here, even when binding returns a new session id.
     */
    private String token;
    Context context;
    BindPhoneActivityView view;
    /**
     * Raised by onHelp and cleared only by a successful send; while either flag is true, sendCode
     * opens a dialog instead of requesting an SMS.
     */
    boolean captchaRequired = false;
    boolean gtCaptchaRequired = false;

    public BindPhonePresenterImpl(Context context, String token, BindPhoneActivityView presenterView) {
        view = presenterView;
        this.context = context;
        this.token = token;
    }

    /**
     * Builds a new callback for each request and captures phoneNum, so success records the number
     * this request was sent for.
     */
    private SimpleHelpCallBack<BaseResponse> createSendCodeCallback(final String phoneNum){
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
                // Clearing both flags lets the next plain sendCode go straight to the server
                // again.
                captchaRequired = false;
                gtCaptchaRequired = false;
                sentResponse = response;
                sentPhone = phoneNum;
                view.startTimer();
                view.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }

            // Codes 143 and 1 open their dialog on every reply, but the error tip is held back
            // only the first time each flag goes up. For example, a second 143 reply while
            // gtCaptchaRequired is already true opens the Gt dialog and also shows the tip. Any
            // other code shows only the tip.
            @Override
            public void onHelp(int errorCode, String errorMessage, BaseResponse data) {
                // 143: 需要极验验证；1: 需要图形验证码
                if( errorCode == 143 ){
                    view.showVerifyGtCaptchaDialog();
                }else if( errorCode == 1 ){
                    view.showVerifyCaptchaDialog();
                }

                if (errorCode == 143 && !gtCaptchaRequired) {
                    gtCaptchaRequired = true;
                }else if (errorCode == 1 && !captchaRequired) {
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
     * 发送绑定手机验证码
     */
    @Override
    public void sendCode(final String phoneNum) {


        // Checks the number only, first for empty and then for format; either failure shows a
        // toast and sends nothing.
        if (TextUtils.isEmpty(phoneNum)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!ValidateUtils.isPhoneNumber(phoneNum)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }

        // The Gt flag is tested first, so if both flags are up only the Gt dialog opens.
        if( gtCaptchaRequired ) {
            view.showVerifyGtCaptchaDialog();
        }else if (captchaRequired) {
            view.showVerifyCaptchaDialog();
        }else{
            LoginSDKCore.getInstance().bindPhoneSms(phoneNum, token, createSendCodeCallback(phoneNum));
        }
    }

    /**
     * 图形验证码验证后点击发送短信
     */
    @Override
    public void sendCodeWithImageCaptcha(String phoneNum, ImageCaptchaData response) {
        // Unlike sendCode, this neither checks the number nor reads the flags; the shared callback
        // clears the flags if the request succeeds.
        LoginSDKCore.getInstance().bindPhoneSms(phoneNum, token, response, createSendCodeCallback(phoneNum));
    }

    @Override
    public void sendCodeWithGtCaptcha(String phoneNum, GtCaptchaData response) {
        LoginSDKCore.getInstance().bindPhoneSms(phoneNum,token,response,createSendCodeCallback(phoneNum));
    }

    @Override
    public void bindPhone2(String phoneNum, String code) {
        // Checks stop at the first failure with a toast, in this order: empty number, bad format,
        // no code sent yet, empty code, non-digit code, then a number that differs from the one
        // the code went to. For example, if a code is sent to one number and the field is then
        // edited, the last check stops it.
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
        // sentPhone cannot be null here, because it is assigned alongside sentResponse, which was
        // checked above.
        if (!sentPhone.equals(phoneNum)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_not_mapping_phone));
            return;
        }
        final String phone = phoneNum;
        LoginSDKCore.getInstance().bindPhone(phone,token,code,new SimpleBaseCallBack<BindPhoneResponse>() {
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
            public void onSuccess(BindPhoneResponse response) {
                // The reply carries a new session id and a user id, which go to the view together
                // with the bound number.
                String newToken = response.getData().getSessionId();
                String username = response.getData().getUserId();
                view.onBindSuccess(phone,newToken,username);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                ErrMsgUtils.ErrMessage errMsg = ErrMsgUtils.getErrorMsg(errorCode, errorMessage, context.getString(R.string.lib_login_sdk_modify_was_error));
                view.showErrCodeTip(errMsg.getErrMsg(),errMsg.getErrCode());
            }
        });

    }
}
