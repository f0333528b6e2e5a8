/*
 * Drives three sign-in paths against the LoginSDKCore singleton and reports to a
 * LoginActivityView: SMS-code login (send a code, then submit it), password login, and third-party
 * login by openId and access token. The SMS and password flows each keep their own pair of captcha
 * flags. A help reply of 143 or 1 opens the matching captcha dialog and sets its flag. After that,
 * plain sends only reopen the dialog until a captcha-carrying overload succeeds and clears both
 * flags of that pair. A successful code send records the response and the phone, and
 * verifyCaptchaAndSend needs both before it logs in. Each path passes a login type to
 * onLoginSuccess: 1 for SMS, 2 for password, 3 for third-party.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.activity.LoginActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.core.model.ThreeLoginResponse;
import com.telnoren.sdk.login.core.model.UserCommonInfoVo;
import com.telnoren.sdk.login.core.model.UserProtectInfoVo;
import com.telnoren.sdk.login.core.model.UserThreeLoginInfoVo;
import com.telnoren.sdk.login.utils.ErrMsgUtils;
import com.telnoren.sdk.login.utils.ValidateUtils;

/**
 * 登录逻辑
 */
public final class LoginPresenterImpl implements SmsCodePresenter {
    LoginActivityView view;
    Context context;

    /**
     * Set together with sentPhone, and only when a code send succeeds. verifyCaptchaAndSend reads
     * a non-null value as a sign that a code was requested, which also means sentPhone is set.
     */
    BaseResponse lastSentResponse;
    String sentPhone;

    public LoginPresenterImpl(Context appContext, LoginActivityView v) {
        this.view = v;
        this.context = appContext;
    }

    /**
     * Checks the phone, then either reopens a pending captcha dialog or asks the core to send a
     * login SMS without captcha data.
     */
    @Override
    public void sendCode(final String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }

        if (!ValidateUtils.isPhoneNumber(phone)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }

        // Once a captcha has been demanded, a plain resend is not made. The dialog is shown
        // instead, and the view is expected to call sendCodeWithGtCaptcha or
        // sendCodeWithImageCaptcha. The Gt check comes first, so if both flags are set the Gt
        // dialog is shown.
        if (verifyGtCaptchaShown) {
            view.showVerifyGtCaptchaDialog();
            return;
        }
        if (verifyImageCaptchaShown) {
            view.showVerifyCaptchaDialog();
            return;
        }
        LoginSDKCore.getInstance().quickLoginSms(phone, createVerifyCodeCallBack(phone));
    }

    /**
     * Captcha flags for the SMS-send flow, kept apart from the password-login pair. Both are reset
     * only by a successful send.
     */
    boolean verifyImageCaptchaShown = false;
    boolean verifyGtCaptchaShown = false;

    /**
     * Shared by all three send paths so that captcha state, the recorded phone and view updates
     * are handled the same way. The phone is captured so it can be stored as sentPhone on success.
     */
    private SimpleHelpCallBack<BaseResponse> createVerifyCodeCallBack(final String phone) {
        return new SimpleHelpCallBack<BaseResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                verifyImageCaptchaShown = false;
                verifyGtCaptchaShown = false;
                // Replaces any earlier record. After a code is sent to a new number, the old
                // number fails the match check in verifyCaptchaAndSend.
                lastSentResponse = baseResponse;
                sentPhone = phone;
                view.startTimer();
                view.showToast(context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onHelp(int errorCode, String errorMsg, BaseResponse baseResponse) {
                // 143: 极验验证码, 1: 图片验证码
                if (errorCode == 143) {
                    view.showVerifyGtCaptchaDialog();
                } else if (errorCode == 1) {
                    view.showVerifyCaptchaDialog();
                }
                // The first 143 or 1 for an unset flag shows the dialog with no error tip. The
                // same code arriving again while its flag is set shows the dialog and the tip. Any
                // other help code only reaches the tip.
                if (errorCode == 143 &&
                        !verifyGtCaptchaShown) {
                    verifyGtCaptchaShown = true;
                    return;
                } else if (errorCode == 1 &&
                        !verifyImageCaptchaShown) {
                    verifyImageCaptchaShown = true;
                    return;
                }
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.hideNonBlockLoading();
            }
        };
    }

    /**
     * Sends with the Gt captcha result attached. It skips the phone checks and flags in sendCode,
     * and a success clears both flags.
     */
    @Override
    public void sendCodeWithGtCaptcha(String phone, GtCaptchaData gtCaptchaData) {
        LoginSDKCore.getInstance().quickLoginSms(phone, gtCaptchaData, createVerifyCodeCallBack(phone));
    }

    /**
     * Image-captcha counterpart of sendCodeWithGtCaptcha, with the same skipped checks and the
     * same reset on success.
     */
    @Override
    public void sendCodeWithImageCaptcha(String phone, ImageCaptchaData imageCaptchaData) {
        LoginSDKCore.getInstance().quickLoginSms(phone, imageCaptchaData, createVerifyCodeCallBack(phone));
    }

    /**
     * Submits the SMS code for quick login. The checks run in order: phone present, phone format,
     * code requested, code present, code numeric, phone matches. Each failure stops with its own
     * toast.
     */
    @Override
    public void verifyCaptchaAndSend(final String phone, String code) {
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_null));
            return;
        }

        if (!ValidateUtils.isPhoneNumber(phone)) {
            view.showToast(context.getString(R.string.lib_login_sdk_phone_number_error));
            return;
        }

        if (null == lastSentResponse) {
            view.showToast(context.getString(R.string.lib_login_sdk_verification_code_not_get));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_null));
            return;
        }

        if (!ValidateUtils.isDigitsOnly(code)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_error));
            return;
        }

        // sentPhone is non-null here because lastSentResponse passed its null check and both are
        // set together. A number edited after sending, for example a code sent to one number with
        // another typed here, is stopped.
        if (!sentPhone.equals(phone)) {
            view.showToast(context.getString(R.string.lib_login_sdk_verify_code_not_mapping_phone));
            return;
        }
        LoginSDKCore.getInstance().quickLogin(phone, code, new SimpleBaseCallBack<QuickLoginResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onSuccess(QuickLoginResponse quickLoginResponse) {
                // Session and user ids come from the response data. isNewUser is passed through
                // only on this path; the other two pass false.
                UserCommonInfoVo data = quickLoginResponse.getData();
                String sessionId = data.getSessionId();
                String userId = data.getUserId();
                final boolean isNewUser = quickLoginResponse.isNewUser();
                view.onLoginSuccess(sessionId, userId, 1, isNewUser);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_login_was_error));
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
     * Third-party login: openId, accessToken and type go to threeLogin without local checks, and
     * success reports login type 3.
     */
    @Override
    public void sendCodeByType(final String openId, String accessToken, final int type) {
        LoginSDKCore.getInstance().threeLogin(openId, accessToken, type, new SimpleHelpCallBack<ThreeLoginResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onSuccess(ThreeLoginResponse threeLoginResponse) {
                UserThreeLoginInfoVo data = threeLoginResponse.getData();
                String sessionId = data.getSessionId();
                String userId = data.getUserId();
                view.onLoginSuccess(sessionId, userId, 3, false);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_login_was_error));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onHelp(int errorCode, String errorMsg, ThreeLoginResponse threeLoginResponse) {
                // 129: 需要绑定手机号
                if (errorCode == 129) {
                    // Binding needs the bindToken from the response data, so a 129 without data
                    // leads to no view call. Help codes other than 129 show no tip on this path.
                    if (null != threeLoginResponse && null != threeLoginResponse.getData()) {
                        view.bindPhone(threeLoginResponse.getData().getBindToken());
                    }
                }
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.hideNonBlockLoading();
            }
        });
    }

    /**
     * Captcha flags for password login, independent of the SMS pair, so a captcha demanded on one
     * path does not block the other.
     */
    boolean loginImageCaptchaShown = false;
    boolean loginGtCaptchaShown = false;

    /**
     * 账户登录回调
     */
    private SimpleHelpCallBack<PsdLoginResponse> createPsdLoginCallBack() {
        // Built fresh for each call and shared by all three psdLogin overloads, so captcha and
        // protection handling is the same for each.
        return new SimpleHelpCallBack<PsdLoginResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onSuccess(PsdLoginResponse psdLoginResponse) {
                // Both flags clear on success, so the next plain checkSmsCode call logs in
                // directly.
                loginImageCaptchaShown = false;
                loginGtCaptchaShown = false;
                UserProtectInfoVo data = psdLoginResponse.getData();
                String sessionId = data.getSessionId();
                String userId = data.getUserId();
                view.onLoginSuccess(sessionId, userId, 2, false);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_login_was_error));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onHelp(int errorCode, String errorMsg, PsdLoginResponse psdLoginResponse) {
                // 143: 极验验证码, 1: 图片验证码
                if (errorCode == 143) {
                    view.showLoginGtCaptchaDig();
                } else if (errorCode == 1) {
                    view.showLoginCaptchaDig();
                }
                // Uses the same first-time rule as the SMS flow: the first captcha demand per flag
                // skips the error tip.
                if (errorCode == 143 &&
                        !loginGtCaptchaShown) {
                    loginGtCaptchaShown = true;
                    return;
                } else if (errorCode == 1 &&
                        !loginImageCaptchaShown) {
                    loginImageCaptchaShown = true;
                    return;
                }
                // Code 6 is handled only after the captcha checks. Without response data, neither
                // the protection dialog nor a tip is shown.
                if (errorCode == 6) {
                    // 需要完成二次校验
                    if (null != psdLoginResponse && null != psdLoginResponse.getData()) {
                        view.showLoginProtectDialog(psdLoginResponse);
                    }
                    return;
                }
                // The message text comes from the response's own getErrMsg rather than the
                // errorMsg argument. With a null response, null is passed and the login-error
                // string is the fallback.
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, null != psdLoginResponse ? psdLoginResponse.getErrMsg() : null, context.getString(R.string.lib_login_sdk_login_was_error));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.hideNonBlockLoading();
            }
        };
    }

    /**
     * Password login with a Gt captcha result. It skips the empty checks and flags in
     * checkSmsCode.
     */
    @Override
    public void sendCodeWithGtCaptcha(String account, String psd, GtCaptchaData gtCaptchaData) {
        LoginSDKCore.getInstance().psdLogin(account, psd, gtCaptchaData, createPsdLoginCallBack());
    }

    @Override
    public void sendCodeWithImageCaptcha(String account, String psd, ImageCaptchaData imageCaptchaData) {
        LoginSDKCore.getInstance().psdLogin(account, psd, imageCaptchaData, createPsdLoginCallBack());
    }

    /**
     * Password login entry. Account and password must both be non-empty, then pending captcha
     * flags lead to their dialogs (Gt first) before a plain psdLogin is tried.
     */
    @Override
    public void checkSmsCode(String account, String psd) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(psd)) {
            view.showToast(context.getString(R.string.lib_login_sdk_login_no_user));
            return;
        }

        // Gt验证码
        if (loginGtCaptchaShown) {
            view.showLoginGtCaptchaDig();
            return;
        }

        // 图片验证码
        if (loginImageCaptchaShown) {
            view.showLoginCaptchaDig();
            return;
        }

        LoginSDKCore.getInstance().psdLogin(account, psd, createPsdLoginCallBack());
    }
}
