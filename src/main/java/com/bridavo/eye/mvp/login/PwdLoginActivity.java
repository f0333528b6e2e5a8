/*
 * Runs the password login screen. A button press validates the phone and password, then calls the
 * login SDK, with or without data from an earlier passed verification dialog. The response code
 * decides the next step: store the session and fetch the profile through the presenter, start a
 * protection check, reveal the image-code row, or open the verification dialog, whose result
 * triggers a fresh login. The fields phone, password and captchaData are state shared by the click
 * handler, the dialog callback and the profile request. EventBus registration in initViews is
 * paired with unregistration in onDestroy.
 */
package com.bridavo.eye.mvp.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.utils.DesCipher;
import com.bridavo.eye.utils.LoadingDialog;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.view.GtCaptchaView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class PwdLoginActivity extends MVPBaseActivity<LoginContract.View2,
        LoginPresenter> implements LoginContract.View2 {
    private LoadingDialog loadingDialog2;
    /**
     * These bound views are filled in by PwdLoginActivity$$ViewBinder when ButterKnife.bind runs
     * in onCreate.
     */
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.text_phone)
    EditText textPhone;
    @Bind(R.id.text_password)
    EditText textPassword;
    @Bind(R.id.btn_get_code)
    Button btnGetCode;
    @Bind(R.id.text_forget)
    TextView textForget;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.text_sms_login)
    TextView textSmsLogin;
    @Bind(R.id.et_img_code)
    EditText etImgCode;
    @Bind(R.id.img_code)
    ImageView imgCode;
    @Bind(R.id.rl_iv_code)
    RelativeLayout rlIvCode;
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pwd_login;
    }

    @Override
    protected void initViews() {
        // Registering lets receiveMsg receive FirstEvent posts; onDestroy unregisters.
        EventBus.getDefault().register(this);
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // The verification view is created once here and reused by every showGtCaptcha call until
        // onDestroy cancels it.
        gtCaptchaView = new GtCaptchaView(this);
        setTopBarTitle("密码登录");
        textRegister.setVisibility(View.VISIBLE);



    }

    private void loadCaptcha() {
        // Requests a captcha image from the SDK. On success the bitmap replaces the picture in
        // imgCode; on failure the previous picture stays and no message is shown.
        LoginSDKCore.getInstance().getCaptchaBitMap(1000L, new SimpleBaseCallBack<Bitmap>() {

            @Override
            public void onSuccess(Bitmap bitmap) {
              showCaptchaBitmap(bitmap);
            }

            @Override
            public void onFailure(int i, String s) {

            }

            public void showCaptchaBitmap(Bitmap bitmap) {
                imgCode.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    protected void initListeners() {
        textRegister.setOnClickListener(v -> {
            openActivity(RegisterActivity.class);
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * description:调用SDK登录接口
     */
    private void loginWithPassword(String mobile, String psd, String captchaData) {
        showLoadingDialog();
        // The SDK answers through three callbacks: onSuccess carries a response whose errCode
        // picks the next step, onHelp carries a help code, and onFailure carries an error message
        // that is shown as a toast.
        LoginSDKCore.getInstance().psdLogin(mobile, psd,
                new SimpleHelpCallBack<PsdLoginResponse>() {
                    @Override
                    public void onHelp(int code, String message, PsdLoginResponse
                            psdLoginResponse) {
                        handleLoginHelp(code, message, psdLoginResponse);
                    }

                    @Override
                    public void onSuccess(PsdLoginResponse psdLoginResponse) {
                        handleLoginResponse(psdLoginResponse);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        // A failed request closes the loading dialog and shows the SDK's message.
                        hideLoadingDialog();
                        LogUtils.debug("fail", errorMsg);
                        showToast(errorMsg);
                    }

                    public void handleLoginResponse(PsdLoginResponse psdLoginResponse) {
                        // On errCode 0, the user ID and session ID from the response and the typed
                        // mobile (as user name) are saved, then the presenter is asked for the
                        // profile. The loading dialog stays open until that reply arrives.
                        if (psdLoginResponse.getErrCode() == 0) {
                            LogUtils.debug("登录成====token", psdLoginResponse.getData()
                                    .getUserId());
                            UserPrefs.saveUserId(PwdLoginActivity.this, psdLoginResponse.getData().getUserId(), true);
                            UserPrefs.saveSessionId(PwdLoginActivity.this, psdLoginResponse.getData()
                                    .getSessionId(), true);
                            UserPrefs.saveUserName(PwdLoginActivity.this, mobile);
                            onLoginSuccess();

                        }
                        // 安全问题校验
                        else if (psdLoginResponse.getErrCode() == 6) {
                            hideLoadingDialog();
                            // Code 6 hands the response's secure token to the protection check.
                            verifyLoginProtection(psdLoginResponse);
                        } else if (psdLoginResponse.getErrCode() == 1) {
                            hideLoadingDialog();
                            // Code 1 only reveals the image-code row; the picture is fetched when
                            // the user taps it.
                            rlIvCode.setVisibility(View.VISIBLE);
                        }

                    }

                    public void handleLoginHelp(int code, String message, PsdLoginResponse
                            psdLoginResponse) {
                        hideLoadingDialog();
                        LogUtils.debug("help", code + message + psdLoginResponse.getErrMsg());
                        // Help code 143 opens the verification dialog; any other help code only
                        // closes the loading dialog and logs.
                        if (code == 143) {
                            showGtCaptcha();
                        }
                    }
                });
    }
    /**
     * Response handling is the same as in loginWithPassword; the difference is that the
     * verification-dialog result is sent along with the credentials.
     */
    private void loginWithCaptcha(String mobile, String psd, GtCaptchaData captchaData) {
        showLoadingDialog();
        LoginSDKCore.getInstance().psdLogin(mobile, psd, captchaData,
                new SimpleHelpCallBack<PsdLoginResponse>() {
                    @Override
                    public void onHelp(int code, String message, PsdLoginResponse
                            psdLoginResponse) {
                        handleLoginHelp(code, message, psdLoginResponse);
                    }

                    @Override
                    public void onSuccess(PsdLoginResponse psdLoginResponse) {
                        handleLoginResponse(psdLoginResponse);
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        hideLoadingDialog();
                        LogUtils.debug("fail", errorMsg);
                        showToast(errorMsg);
                    }

                    public void handleLoginResponse(PsdLoginResponse psdLoginResponse) {
                        if (psdLoginResponse.getErrCode() == 0) {
                            LogUtils.debug("登录成====token", psdLoginResponse.getData().getUserId());
                            UserPrefs.saveUserId(PwdLoginActivity.this, psdLoginResponse.getData().getUserId(), true);
                            UserPrefs.saveSessionId(PwdLoginActivity.this, psdLoginResponse.getData().getSessionId(), true);
                            UserPrefs.saveUserName(PwdLoginActivity.this, mobile);
                            onLoginSuccess();
                        }
                        // 安全问题校验
                        else if (psdLoginResponse.getErrCode() == 6) {
                            hideLoadingDialog();
                            verifyLoginProtection(psdLoginResponse);
                        } else if (psdLoginResponse.getErrCode() == 1) {
                            hideLoadingDialog();
                            rlIvCode.setVisibility(View.VISIBLE);
                        }

                    }

                    public void handleLoginHelp(int code, String message, PsdLoginResponse
                            psdLoginResponse) {
                        hideLoadingDialog();
                        LogUtils.debug("help", code + message + psdLoginResponse.getErrMsg());
                        if (code == 143) {
                            showGtCaptcha();
                        }
                    }
                });
    }

    private GtCaptchaView gtCaptchaView;
    /**
     * 弹出极验验证码，验证通过后携带验证数据重新登录
     */
    public void showGtCaptcha() {

        // When the check passes, the callback logs the data and logs in again with the phone and
        // password saved at the last button press. It also keeps the data in captchaData, so later
        // presses of the login button go straight to loginWithCaptcha.
        gtCaptchaView.showLoginGtCaptchaDig(this, (GtCaptchaView.GtVerifyListener) captchaData -> {
            LogUtils.debug("Login", captchaData.toString());

            loginWithCaptcha(phone, password, captchaData);
          this.captchaData = captchaData;
        });

    }

    private void sendSmsCode(String phone) {
        presenter.sendSmsCode(phone);
    }

    /**
     * Sends the secure token from the response to the SDK's protection step. On success the screen
     * logs the user ID and closes, and this path saves nothing to UserPrefs; on failure it shows
     * the SDK message.
     */
    private void verifyLoginProtection(final PsdLoginResponse psdLoginResponse) {
        //安全问题验证
        LoginSDKCore.getInstance().loginProtectSms(psdLoginResponse.getData()
                .getSecureToken(), new SimpleBaseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                onProtectionPassed(baseResponse);

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                showToast(errorMsg);
            }
            public void onProtectionPassed(BaseResponse baseResponse) {
                LogUtils.debug("登录成====token", psdLoginResponse.getData().getUserId
                        ());
                finish();
            }
        });
    }
    /**
     * Set by the login button before any request, and read back by the verification callback and
     * by onLoginSuccess, which fetches the profile for phone.
     */
    String phone;
    String password;
    /**
     * Stays null until a verification dialog passes. Nothing in this class clears it, so every
     * later login carries it.
     */
    GtCaptchaData captchaData;

    @OnClick({R.id.btn_get_code, R.id.text_forget, R.id.text_sms_login, R.id.img_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // The image code is trimmed at its ends, while phone and password lose every
                // space, so "138 0013 8000" becomes "13800138000".
                String captchaCode = etImgCode.getText().toString().trim();
                phone = textPhone.getText().toString().replace(" ", "");
                password = textPassword.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(phone)) {
                    showToast("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("密码不能为空");

                    return;
                }
                // Lengths 6 through 16 pass. For example, "ab c123" becomes "abc123", which has
                // six characters and is accepted, while a five-character password is rejected.
                if (password.length() < 6 || password.length() > 16) {

                    showToast("密码必须大于6位，小于16位！");
                    return;
                }
                showLoadingDialog();
                if (captchaData == null) {
                    loginWithPassword(phone, password, captchaCode);
                } else {

                    loginWithCaptcha(phone, password, captchaData);
                }
                break;
            case R.id.text_forget:
                openActivity(ForgetActivity.class);
                break;
            case R.id.text_sms_login:
                // Switching to SMS login opens that screen and closes this one, unlike the
                // forgot-password route, which leaves this screen open beneath.
                openActivity(LoginActivity.class);
                finish();
                break;
            case R.id.img_code:
                loadCaptcha();
                break;
        }
    }

    /**
     * Also reached from onVerifyResult. It uses the phone field, so it depends on the login button
     * having set it.
     */
    private void onLoginSuccess() {
        // 登录成功后获取用户信息，结果回调 onLoginSuccess(UserInfo)
        presenter.fetchUserInfo(phone);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent msg) {
        // Any FirstEvent whose tag is "2" closes this screen, and other tags are ignored;
        // ThreadMode.MAIN delivers the event on the UI thread, so finish runs there.
        if ("2".equals(msg.getTag())) {
            finish();
        }
    }
    @Override
    public void onRequestFailed() {
        showNetworkError();
        hideLoadingDialog();
    }

    @Override
    public void onSmsSent(BaseBean response) {
    }

    @Override
    public void onEmptyResult() {
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void onRegisterSuccess(BaseBean response) {
        // On code 0 the data is DES-decrypted, parsed as JSON and its "token" read before a
        // FirstEvent is posted. A decryption or parsing error is printed, and no event is posted.
        if (response != null && response.code == 0) {
            try {
                String string = DesCipher.desDecrypt(response.data, "12345678");
                string = new JSONObject(string).getString("token");
                EventBus.getDefault().post(new FirstEvent("指定发送",
                        "1"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showToast(response.msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the EventBus subscription taken in initViews and calls cancelUtils on the
        // verification view created there.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        gtCaptchaView.cancelUtils();
    }

    @Override
    public void onVerifyResult(BaseBean baseBean) {
        onLoginSuccess();
    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {
        hideLoadingDialog();
        // On code 0 the avatar, profile fields and company are stored, with isClaim turned into a
        // string by appending "". A FirstEvent is then posted, the soft keyboard is hidden using
        // the window's token, and the screen closes. Any other code shows the returned message.
        if (userInfo.getCode() == 0) {
            UserPrefs.saveAvatar(getContext(), userInfo.getData().getImg());
            UserPrefs.saveUserInfo(getContext(),
                    userInfo.getData().getUserId(),
                    userInfo.getData().getPassword(),
                    userInfo.getData().getName(),
                    userInfo.getData().getEmail(),
                    userInfo.getData().getToken(),
                    userInfo.getData().getPhoneNum(), true);
            UserPrefs.saveCompany(getContext(),
                    userInfo.getData().getCompanyName(), userInfo.getData()
                            .getIsClaim() + "");
            EventBus.getDefault().post(new FirstEvent("指定发送",
                    "1"));
            InputMethodManager imm = (InputMethodManager) getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                    0);
            finish();
        } else {
            showToast(userInfo.getMsg());
        }
    }
}
