/*
 * Runs the phone-number registration screen: it validates the form, asks LoginSDKCore to send an
 * SMS code and to register, and stores the returned user and session ids. Sending a code and
 * registering go straight to LoginSDKCore callbacks, while the LoginContract.View2 methods handle
 * results the presenter reports back. The time of each successful send is kept in the
 * "codeLoginTime" preference, which both throttles sends to one per 60 seconds and lets initViews
 * resume a running countdown when the screen is reopened. When a send fails with code 143, a
 * captcha dialog opens, and a passed check resends the code with the captcha data, which is then
 * cached for later sends.
 */
package com.bridavo.eye.mvp.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.CommonUtils;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.utils.LoadingDialog;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneUtils;
import com.bridavo.eye.utils.PreferenceUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.RegisterResponse;
import com.telnoren.sdk.login.view.GtCaptchaView;

import org.greenrobot.eventbus.EventBus;

import java.util.UUID;

public class RegisterActivity extends MVPBaseActivity<LoginContract.View2, LoginPresenter>
        implements View.OnClickListener, LoginContract.View2 {

    /**
     * Phone number of the latest send attempt; the captcha callback in showGtCaptcha gets no phone
     * of its own and resends to this number.
     */
    String pendingPhone;
    @Bind(R.id.text_phone)
    EditText text_phone;
    @Bind(R.id.text_icon_code)
    EditText text_icon_code;
    @Bind(R.id.img_code)
    ImageView img_code;
    @Bind(R.id.btn_get_code)
    Button btn_get_code;
    @Bind(R.id.text_phone_code)
    EditText text_phone_code;
    @Bind(R.id.get_phone_code)
    TextView get_phone_code;
    @Bind(R.id.text_password)
    EditText text_password;
    @Bind(R.id.text_password_confirm)
    EditText text_password_confirm;
    @Bind(R.id.text_lubiao)
    TextView text_lubiao;
    @Bind(R.id.iv_select)
    ImageView img_select;
    @Bind(R.id.title)
    RelativeLayout title;

    private String requestId, sessionToken;
    /**
     * Only the most recently started countdown is held here, and onDestroy cancels just this one.
     */
    private CountDownTimer countDownTimer;
    private String homeSource;
    private LoadingDialog progressDialog;
    /**
     * Captcha result from the last passed check; null until one passes, and once set, every later
     * send from onClick goes through sendSmsWithCaptcha.
     */
    GtCaptchaData captchaData;
    private Bitmap captchaBitmap;
    private GtCaptchaView captchaView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(RegisterActivity.this, title, statusBarHeight);
        // Created once per screen; showGtCaptcha reuses it and onDestroy calls cancelUtils on it.
        captchaView = new GtCaptchaView(this);

        // The agreement box starts checked, so registration passes the agreement check unless the
        // user unticks it.
        img_select.setSelected(true);
        setTopBarTitle("用户注册");
        homeSource = getIntent().getStringExtra("home");
        long currentTimeMillis1 = System.currentTimeMillis();
        // The time of the last code sent ("codeLoginTime"); the default of 0 makes the elapsed
        // time huge, so no countdown starts.
        long millis = (long) PreferenceUtils.getPreference(RegisterActivity.this, "codeLoginTime", 0L);
        // Elapsed ms since the last send; e.g. a send 25 000 ms ago gives l1 = 25 000, l1 / 1000 =
        // 25 < 60 and l = 35, so a 35 000 ms countdown resumes where the 60 s one left off.
        // Integer division truncates, so 25 999 ms also counts as 25 s.
        long l1 = currentTimeMillis1 - millis;
        long l = 60 - (l1 / 1000);
        if (l1 / 1000 < 60) {
            // onTick receives the remaining ms and shows whole seconds; onFinish puts the resend
            // prompt back on the same view.
            countDownTimer = new CountDownTimer(l * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    int i = (int) (l / 1000);
                    get_phone_code.setText(i + "s");
                }

                @Override
                public void onFinish() {
                    get_phone_code.setText("点击重新发送");
                }
            }.start();
        }
    }

    @Override
    protected void initListeners() {
        // All five clickable views share onClick, which dispatches on the view id.
        img_code.setOnClickListener(this);
        get_phone_code.setOnClickListener(this);
        btn_get_code.setOnClickListener(this);
        img_select.setOnClickListener(this);
        text_lubiao.setOnClickListener(this);
    }


    private void loadCaptcha() {
        // On success the returned bitmap replaces img_code's image; onFailure is empty, so a
        // failed fetch leaves the old image in place.
        LoginSDKCore.getInstance().getCaptchaBitMap(1000, new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object o) {
                setCaptchaImage((Bitmap) o);

            }

            public void setCaptchaImage(Bitmap bitmap) {
                img_code.setImageBitmap(bitmap);
            }

            @Override
            public void onFailure(int i, String s) {

            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_code://注册
                // Spaces are stripped from the phone, SMS code and captcha text but not from the
                // passwords, so a trailing space in one password makes the two differ.
                String phoneText = text_phone.getText().toString().replace(" ", "");
                String codeText = text_phone_code.getText().toString().replace(" ", "");
                String vCodeText = text_icon_code.getText().toString().replace(" ", "");
                String passwordText = text_password.getText().toString();
                String passwordCofText = text_password_confirm.getText().toString();
                // Checks run in this order and only the first failing one shows its toast; e.g. an
                // empty phone together with an empty code reports only the empty phone.
                if (TextUtils.isEmpty(phoneText)) {
                    showToast("账号不能为空");
                } else if (TextUtils.isEmpty(codeText)) {
                    showToast("验证码不能为空");
                } else if (!PhoneUtils.isValidPhone(phoneText)) {
                    showToast("账号输入不合法");
                } else if (TextUtils.isEmpty(passwordText) || TextUtils.isEmpty(passwordCofText)) {
                    showToast("密码不能为空");
                } else if (!img_select.isSelected()) {
                    showToast("请选中用户注册协议");
                } else if (passwordText.length() < 6 || passwordText.length() > 20) {
                    showToast("密码必须大于6位，小于16位！");
                } else if (!passwordText.equals(passwordCofText)) {
                    showToast("两个密码不一致");
                } else if (!CommonUtils.isPasswordValid(passwordText)) {
                    showToast("密码必须包含数字和字母！");
                } else {
                    registerAccount(phoneText, codeText, passwordText);
                }
                break;

            case R.id.get_phone_code://发送验证码
                requestId = UUID.randomUUID().toString();
                String phoneText1 = text_phone.getText().toString().replace(" ", "");
                String vCodeText2 = text_icon_code.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(phoneText1)) {
                    showToast("账号不能为空");
                } else if (!PhoneUtils.isValidPhone(phoneText1)) {
                    showToast("账号输入不合法");
                } else {
                    // Throttles on the time of the last code sent. A key missing from storage
                    // reads as 0, which always passes the 60 000 ms check.
                    long currenttime = (long) PreferenceUtils.getPreference(RegisterActivity.this, "codeLoginTime", 0L);
                    if (CommonUtils.getCurrentTime() - currenttime >= 60 * 1000) {
                        if (!TextUtils.isEmpty(phoneText1) && !PhoneUtils.isValidPhone(phoneText1)) {
                            showToast("电话号码不合法");
                        }
                        if (!TextUtils.isEmpty(phoneText1) && PhoneUtils.isValidPhone(phoneText1)) {
                            showLoadingDialog();
                            // Stored before the request so that a captcha prompt raised by this
                            // send resends to the same number.
                            pendingPhone = phoneText1;
                            // Until a captcha has passed, the plain send is used; afterwards the
                            // cached captcha data goes along with every send.
                            if (null == captchaData) {
                                sendSms(phoneText1);
                            } else {
                                sendSmsWithCaptcha(phoneText1, captchaData);
                            }
                        }
                    } else {
                        // The stored send time is under 60 000 ms old, so nothing is sent and no
                        // loading dialog is shown.
                        showToast("验证码验证间隔时间小于60s，请稍后重试");
                    }

                }
                break;

            case R.id.img_code:
                // Tapping the captcha image fetches a fresh one.
                loadCaptcha();
                break;

            case R.id.iv_select:
                // Flips the agreement box; its selected state is what the register branch checks.
                if (img_select.isSelected()) {
                    img_select.setSelected(false);
                } else {
                    img_select.setSelected(true);
                }
                break;

            case R.id.text_lubiao:
                // Opens the agreement page in CouponWebActivity; the url value is a relative path
                // handed over in the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("isShowPop", "1");
                bundle.putString("name", "用户注册协议");
                bundle.putString("url", "m/monitor/feature");
                openActivity(CouponWebActivity.class, bundle);
                break;

        }
    }

    private void sendSmsWithCaptcha(String phone, GtCaptchaData captchaData) {
        showLoadingDialog();

        // onHelp receives an error code, message and response; onSuccess records the send time and
        // starts the countdown; onFailure only hides the dialog and shows the message.
        LoginSDKCore.getInstance().registerSms(phone, captchaData, new SimpleHelpCallBack() {
            @Override
            public void onHelp(int code, String msg, Object o) {
                handleSmsError(code, msg, (BaseResponse) o);
            }

            public void handleSmsError(int code, String msg, BaseResponse baseResponse) {
                LogUtils.debug("ddd", baseResponse.toString());
                hideLoadingDialog();
                showToast(msg);
                // Only code 143 opens the captcha dialog; any other error code just shows msg.
                if (code == 143) {
                    showGtCaptcha();
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleSmsSuccess((BaseResponse) o);
            }

            public void handleSmsSuccess(BaseResponse data) {

                LogUtils.debug("ddd", data.toString());
                hideLoadingDialog();
                showToast("成功");
                long currentTimeMillis = System.currentTimeMillis();
                // Writing this time is what makes the click throttle and initViews treat the next
                // 60 s as a cooldown.
                PreferenceUtils.putPreference(RegisterActivity.this, "codeLoginTime", currentTimeMillis);
                // Starts a full 60 s countdown; an earlier timer in the field is replaced, not
                // cancelled.
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        int i = (int) (l / 1000);
                        get_phone_code.setText(i + "s");
                    }

                    @Override
                    public void onFinish() {
                        get_phone_code.setText("点击重新发送");
                    }
                }.start();

            }

            @Override
            public void onFailure(int i, String s) {
                hideLoadingDialog();
                LogUtils.debug("ddd", s);
                showToast(s);
            }
        });
    }


    private void sendSms(String phone) {
        showLoadingDialog();
        // Same flow as sendSmsWithCaptcha but without captcha data; onClick uses it only while
        // captchaData is null.
        LoginSDKCore.getInstance().registerSms(phone, new SimpleHelpCallBack() {
            @Override
            public void onHelp(int code, String msg, Object o) {
                handleSmsError(code, msg, (BaseResponse) o);
            }

            public void handleSmsError(int code, String msg, BaseResponse baseResponse) {
                LogUtils.debug("ddd", baseResponse.toString());
                hideLoadingDialog();
                showToast(msg);


                if (code == 143) {
                    showGtCaptcha();
                }
            }

            @Override
            public void onSuccess(Object o) {
                handleSmsSuccess((BaseResponse) o);
            }

            public void handleSmsSuccess(BaseResponse data) {

                LogUtils.debug("ddd", data.toString());
                hideLoadingDialog();
                showToast("成功");
                long currentTimeMillis = System.currentTimeMillis();
                PreferenceUtils.putPreference(RegisterActivity.this, "codeLoginTime", currentTimeMillis);
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        int i = (int) (l / 1000);
                        get_phone_code.setText(i + "s");
                    }

                    @Override
                    public void onFinish() {
                        get_phone_code.setText("点击重新发送");
                    }
                }.start();

            }

            @Override
            public void onFailure(int i, String s) {
                hideLoadingDialog();
                LogUtils.debug("ddd", s);
                showToast(s);
            }
        });

    }


    private void registerAccount(String phone, String code, String password) {
        showLoadingDialog();

        // On success the response's user id and session id and the typed phone are saved through
        // UserPrefs before presenter.saveAccount is called; this callback hides the loading dialog
        // only on failure.
        LoginSDKCore.getInstance().register(phone, code, password, new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object o) {
                handleRegisterSuccess((RegisterResponse) o);
            }

            public void handleRegisterSuccess(RegisterResponse responses) {

                LogUtils.debug("注册成功", responses.getData().toString());
                String sessionId = responses.getData().getSessionId();
                String userId = responses.getData().getUserId();
                UserPrefs.saveUserId(RegisterActivity.this, responses.getData().getUserId(), true);
                UserPrefs.saveSessionId(RegisterActivity.this, responses.getData().getSessionId(), true);
                // phone is the validated, space-stripped number from onClick, not a value taken
                // from the response.
                UserPrefs.savePhone(RegisterActivity.this, phone);
                presenter.saveAccount(phone);
            }

            @Override
            public void onFailure(int i, String s) {
                hideLoadingDialog();
                showToast(s);
            }
        });

    }

    // 显示极验验证码，验证通过后带验证结果重新发送短信
    public void showGtCaptcha() {

        // On a passed check the captcha data is sent with pendingPhone at once and then cached in
        // the field, so later sends from onClick skip the plain path.
        captchaView.showLoginGtCaptchaDig(RegisterActivity.this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData captchaData) {
                LogUtils.debug("Login", captchaData.toString());
                sendSmsWithCaptcha(pendingPhone, captchaData);
                RegisterActivity.this.captchaData = captchaData;
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no countdown was started on this screen; cancelling stops onTick from writing
        // to get_phone_code after the activity is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        captchaView.cancelUtils();
    }

    @Override
    public void onRequestFailed() {
        // The contract's error hook: it shows the network error and clears the loading dialog.
        showNetworkError();
        hideLoadingDialog();
    }

    @Override
    public void onSmsSent(BaseBean result) {
        // Code 0 records the send time and starts the 60 s countdown like the SDK success handlers
        // do; any other code shows result.msg. The final call hides the dialog on both paths.
        if (result.code == 0) {
            showToast("成功");
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceUtils.putPreference(RegisterActivity.this, "codeLoginTime", currentTimeMillis);
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    int i = (int) (l / 1000);
                    get_phone_code.setText(i + "s");
                }

                @Override
                public void onFinish() {
                    get_phone_code.setText("点击重新发送");
                }
            }.start();

        } else {
            hideLoadingDialog();
            showToast(result.msg);
        }
        hideLoadingDialog();
    }

    @Override
    public void onEmptyResult() {

    }

    @Override
    public void onRegisterSuccess(BaseBean result) {
        // A successful registration result just closes this screen.
        finish();

    }


    @Override
    public void onVerifyResult(BaseBean result) {
        // Code 0 shows the message and asks the presenter to finish registration; any other code
        // only shows the message.
        if (result.code == 0) {
            showToast(result.msg);
            goBackToLogin();
        } else {
            showToast(result.msg);
        }


    }

    private void goBackToLogin() {
        presenter.finishRegistration();
    }

    @Override
    public void onLoginSuccess(UserInfo result) {
        hideLoadingDialog();
        // Only code 0 stores the profile: the avatar, the user fields including token and phone,
        // and the company name with isClaim converted to text.
        if (result.getCode() == 0) {
            UserPrefs.saveAvatar(getContext(), result.getData().getImg());
            UserPrefs.saveUserInfo(getContext(), result.getData().getUserId(), result.getData().getPassword(), result.getData().getName(), result.getData().getEmail(), result.getData().getToken(), result.getData().getPhoneNum(), true);
            UserPrefs.saveCompany(getContext(), result.getData().getCompanyName(), "" + result.getData().getIsClaim());

            // Two FirstEvent posts go to EventBus subscribers in this order, "2" then "1", before
            // the screen closes.
            EventBus.getDefault().post(new FirstEvent("指定发送", "2"));
            EventBus.getDefault().post(new FirstEvent("指定发送", "1"));
            finish();
        } else {
            showToast(result.getMsg());
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated RegisterActivity$$ViewBinder after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
