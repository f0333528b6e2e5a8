/*
 * Drives phone registration in two stages: requesting an SMS code, possibly after a
 * human-verification challenge, and then submitting phone, code and password. All three code
 * requests share one callback factory. It routes server help codes to a captcha dialog, and on
 * success records the phone and response and clears the captcha flags. While a flag is set,
 * sendCode reopens that captcha instead of calling the server again, so a retry after a challenge
 * goes through sendCodeWithGtCaptcha or sendCodeWithImageCaptcha. register2 refuses to submit
 * until a code was sent to that same phone.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.activity.RegisterActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.ValidateUtils;

public final class RegisterPresenterImpl implements RegisterPresenter {

    RegisterActivityView view;

    Context context;

    /**
     * Non-null only after a code request succeeded. It is set in the same step as phoneNumber, so
     * register2 can read phoneNumber once its null check on this passes.
     */
    BaseResponse lastResponse;
    String phoneNumber;

    /**
     * 已经弹过图片或logo验证
     */
    boolean imageCaptchaShown = false;
    /**
     * 已经弹过极验验证
     */
    boolean gtCaptchaShown = false;

    public RegisterPresenterImpl(Context context, RegisterActivityView view) {
        this.view = view;
        this.context = context;
    }

    /**
     * Binds the requested phone so onSuccess records the number the code was actually sent to.
     */
    private SimpleHelpCallBack<BaseResponse> createSendCodeCallback(final String phone) {
        return new SimpleHelpCallBack() {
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
            public void onHelp(int code, String message, Object data) {
                //需要进行人机验证（143：极验验证，1：图片或logo验证）
                if (code == 143) {
                    view.showVerifyGtCaptchaDialog();
                } else if (code == 1) {
                    view.showVerifyCaptchaDialog();
                }
                // The dialog above opens whatever the flags say; this block only decides whether
                // an error tip is also shown. Trace: a first 143 opens the GT dialog and sets
                // gtCaptchaShown. A second 143 after the user's captcha attempt opens the dialog
                // again and also shows the tip. Any code other than 143 or 1 opens no dialog and
                // goes straight to the tip.
                if (code == 143 && !gtCaptchaShown) {
                    //极验验证未弹出
                    gtCaptchaShown = true;
                } else if (code == 1 && !imageCaptchaShown) {
                    //图片logo验证未弹出
                    imageCaptchaShown = true;
                } else {
                    //已经弹过极验或图片logo验证，但验证失败（不弹相同的验证），则提示一般错误
                    ErrMsgUtils.ErrMessage errMsg = ErrMsgUtils.getErrorMsg(code, message,
                            context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                    view.showErrCodeTip(errMsg.getErrMsg(), errMsg.getErrCode());
                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ErrMsgUtils.ErrMessage errMsg =
                        ErrMsgUtils.getErrorMsg(errorCode, msg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                view.showErrCodeTip(errMsg.getErrMsg(), errMsg.getErrCode());
            }

            @Override
            public void onSuccess(Object t) {
                BaseResponse rsp = (BaseResponse) t;
                //验证成功，重置已经弹过极验或图片验证
                imageCaptchaShown = false;
                // Clearing both flags lets the next sendCode call reach the server directly
                // instead of reopening a captcha.
                gtCaptchaShown = false;
                lastResponse = rsp;
                // Remembered so register2 can reject a code used with a different phone.
                phoneNumber = phone;
                view.startTimer();
                view.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }
        };
    }

    /**
     * 申请验证码
     *
     * @param phoneNumber 电话
     */
    @Override
    public final void sendCode(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!ValidateUtils.isPhoneNumber(phoneNumber)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }
        // Only onSuccess clears these flags, so once a challenge has been raised every sendCode
        // call reopens its dialog without sending a request. The GT dialog wins if both flags are
        // set.
        if (gtCaptchaShown) {
            //极验验证已经弹过，直接再弹
            view.showVerifyGtCaptchaDialog();
            return;
        }
        if (imageCaptchaShown) {
            //图片logo验证已经弹过，直接再弹
            view.showVerifyCaptchaDialog();
            return;
        }
        LoginSDKCore.getInstance().registerSms(phoneNumber, createSendCodeCallback(phoneNumber));
    }

    @Override
    public final void sendCodeWithGtCaptcha(String phone, GtCaptchaData gtCaptchaData) {
        // Unlike sendCode, this runs no phone format check or flag check; the phone is passed as
        // given along with the captcha result.
        LoginSDKCore.getInstance().registerSms(phone, gtCaptchaData, createSendCodeCallback(phone));
    }

    @Override
    public final void sendCodeWithImageCaptcha(String phone, ImageCaptchaData imageCaptchaData) {
        LoginSDKCore.getInstance().registerSms(phone, imageCaptchaData, createSendCodeCallback(phone));
    }

    /**
     * 获取验证码后 注册新账号
     *
     * @param phoneNumber 电话
     * @param verifyCode  验证码
     * @param password    密码
     */
    @Override
    public final void register2(String phoneNumber, String verifyCode, String password) {
        if (TextUtils.isEmpty(phoneNumber)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }
        if (!ValidateUtils.isPhoneNumber(phoneNumber)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }

        // A null response means no code was sent during this presenter's lifetime, so registration
        // is refused before the remaining fields are checked.
        if (lastResponse == null) {
            view.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }

        if (TextUtils.isEmpty(verifyCode)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }

        if (!ValidateUtils.isDigitsOnly(verifyCode)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_error));
            return;
        }

        if (TextUtils.isEmpty(password)) {
            view.showToast(context.getString(R.string.lib_login_sdk_password_null));
            return;
        }
        // Length bounds are inclusive: 6 and 16 characters pass, while 5 or 17 are rejected.
        if (password.length() < 6 || password.length() > 16) {
            view.showToast(context.getString(R.string.lib_login_sdk_password_error));
            return;
        }

        // this.phoneNumber is non-null here because it is set together with lastResponse, which
        // was checked above. A code sent to one phone cannot register another.
        if (!this.phoneNumber.equals(phoneNumber)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_not_mapping_phone));
            return;
        }

        // The loader follows the request through onStart and onEnd rather than through each
        // outcome.
        LoginSDKCore.getInstance().register(phoneNumber, verifyCode, password, new SimpleBaseCallBack() {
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
            public void onFailure(int errorCode, String msg) {
                ErrMsgUtils.ErrMessage errMsg =
                        ErrMsgUtils.getErrorMsg(errorCode, msg, context.getString(R.string.lib_login_sdk_register_was_error));
                view.showErrCodeTip(errMsg.getErrMsg(), errMsg.getErrCode());
            }

            @Override
            public void onSuccess(Object t) {
                // The success payload is cast to RegisterResponse, and its session and user ids go
                // straight to the view.
                RegisterResponse rsp = (RegisterResponse) t;
                String sessionId = rsp.getData().getSessionId();
                view.onRegisterSuccess(sessionId, rsp.getData().getUserId());
            }
        });
    }

}
