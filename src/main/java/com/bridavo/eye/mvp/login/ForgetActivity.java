/*
 * Resets a forgotten password through LoginSDKCore in two user steps. Tapping phone_code checks
 * the number, enforces a 60-second gap through the codeLoginTime preference, and requests an SMS.
 * If the SDK answers with help code 143, a captcha dialog opens, and its result is sent with the
 * request and cached in captchaData for later sends. A successful send records the time and starts
 * a countdown on the phone_code label. Tapping btn_get_code validates the phone, the SMS code and
 * both passwords, then calls findBackPsd and closes the screen on success.
 */
package com.bridavo.eye.mvp.login;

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
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.CommonUtils;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneUtils;
import com.bridavo.eye.utils.PreferenceUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.view.GtCaptchaView;

/**
 * Implements LoginContract.View2, so presenter results arrive through onSmsSent, onRegisterSuccess
 * and the other callbacks, while the reset flow shown here calls LoginSDKCore directly.
 */
public class ForgetActivity extends MVPBaseActivity<LoginContract.View2, LoginPresenter> implements LoginContract.View2 {

    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.btn_get_code)
    Button btnGetCode;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.text_phone)
    EditText textPhone;
    @Bind(R.id.text_img_code)
    TextView textImgCode;
    @Bind(R.id.et_img_code)
    EditText etImgCode;
    @Bind(R.id.img_code)
    ImageView imgCode;
    @Bind(R.id.text_phone_code)
    TextView textPhoneCode;
    @Bind(R.id.et_phone_code)
    EditText etPhoneCode;
    @Bind(R.id.phone_code)
    TextView phoneCode;
    @Bind(R.id.text_tip_password)
    TextView textTipPassword;
    @Bind(R.id.text_password)
    EditText textPassword;
    @Bind(R.id.text_confirm_password)
    EditText textConfirmPassword;
    /**
     * Replaced on each successful SMS send; it only drives the label, while the stored preference
     * time is what blocks an early resend.
     */
    private CountDownTimer countDownTimer;
    /**
     * Null until the captcha dialog succeeds once; from then on, each phone_code tap sends the SMS
     * together with this data.
     */
    GtCaptchaData captchaData;
    private GtCaptchaView captchaView;
    /**
     * Kept so the captcha callback in showGtCaptcha() can resend to the number that triggered it.
     */
    String phoneNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initViews() {

        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // Created once here, because showGtCaptcha() reuses it for every captcha dialog.
        captchaView = new GtCaptchaView(this);
        setTopBarTitle("忘记密码");
    }

    private void loadCaptchaImage() {
        // On success the SDK hands back an Object that is cast to Bitmap and shown in imgCode; a
        // failure leaves the current image as it is.
        LoginSDKCore.getInstance().getCaptchaBitMap(1000L, new SimpleBaseCallBack() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(Object o) {
                Bitmap bitmap = (Bitmap) o;
                showCaptchaBitmap(bitmap);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills all sixteen @Bind fields and sets the three click listeners through
        // ForgetActivity$$ViewBinder; each lookup is required, so an id missing from the content
        // view makes binding fail.
        ButterKnife.bind(this);

    }

    private void showCaptchaBitmap(Bitmap bitmap) {
        imgCode.setImageBitmap(bitmap);
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void onSmsSent(BaseBean baseBean) {
        // Code 0 counts as success; any other code shows the server msg and starts no countdown.
        if (baseBean.code == 0) {
            showToast("成功");
            long currentTimeMillis = System.currentTimeMillis();
            PreferenceUtils.putPreference(this, "codeLoginTime", currentTimeMillis);
            // Counts down 60 s in 1 s ticks; for example, 59,400 ms left gives 59400 / 1000 = 59
            // by integer division, so the label reads 59s, and at the end it shows the resend
            // prompt.
            countDownTimer = new CountDownTimer(60000, 1000) {
                public void onTick(long millisUntilFinished) {
                    int counter = (int) (millisUntilFinished / 1000);
                    phoneCode.setText(counter + "s");
                }

                public void onFinish() {
                    phoneCode.setText("点击重新发送");
                }
            }.start();
        } else {
            showToast(baseBean.msg);
        }
        // Runs on both branches, so the loading dialog closes whatever code came back.
        hideLoadingDialog();
    }

    @Override
    public void onEmptyResult() {
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void onRegisterSuccess(BaseBean baseBean) {
        if (baseBean.code == 0) {
            showToast("成功");
            finish();
        } else {
            showToast(baseBean.msg);
        }
        hideLoadingDialog();
    }

    @Override
    public void onVerifyResult(BaseBean baseBean) {

    }

    @Override
    public void onLoginSuccess(UserInfo userInfo) {

    }

    @OnClick({R.id.btn_get_code, R.id.img_code, R.id.phone_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Spaces are stripped from the phone and the code, but passwords are read as
                // typed, so a space inside a password counts toward its length and must match in
                // both fields.
                String phone = textPhone.getText().toString().replace(" ", "");
                String code = etPhoneCode.getText().toString().replace(" ", "");
                String img = textImgCode.getText().toString().replace(" ", "");
                String password = textPassword.getText().toString();
                String confirmPassword = textConfirmPassword.getText().toString();
                // The checks run in this order and stop at the first failure, so only one toast
                // shows per tap.
                if (TextUtils.isEmpty(phone)) {
                    showToast("账号不能为空");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                } else if (!PhoneUtils.isValidPhone(phone)) {
                    showToast("账号输入不合法");
                } else if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
                    showToast("密码不能为空");
                } else if (password.length() < 6 || password.length() > 20) {
                    showToast("密码必须大于6位，小于16位！");
                } else if (!password.equals(confirmPassword)) {
                    showToast("两个密码不一致");
                } else if (!CommonUtils.isPasswordValid(password)) {
                    showToast("密码必须包含数字和字母！");
                } else {
                    resetPassword(phone, code, password);
                }
                break;
            case R.id.img_code:
                loadCaptchaImage();
                break;
            case R.id.phone_code:
                String img1 = etImgCode.getText().toString().replace(" ", "");
                String phone1 = textPhone.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(phone1)) {
                    showToast("账号不能为空");
                } else if (!PhoneUtils.isValidPhone(phone1)) {
                    showToast("账号输入不合法");
                } else {
                    // Falls back to 0 when no send has been recorded yet.
                    long codeLoginTime = (long) PreferenceUtils.getPreference(this, "codeLoginTime", 0l);
                    long currentTime = CommonUtils.getCurrentTime();
                    // For example, a stored 1,000,000 and a current 1,045,000 differ by 45,000 and
                    // show the wait toast, while 1,060,000 differs by exactly 60,000 and the send
                    // goes ahead.
                    if (currentTime - codeLoginTime >= 60000) { //若时间间隔大于60S
                        if (!TextUtils.isEmpty(phone1) && !PhoneUtils.isValidPhone(phone1))
                            showToast("电话号码不合法");

                        if (!TextUtils.isEmpty(phone1) && PhoneUtils.isValidPhone(phone1)) {
                            //发送验证码
                            showLoadingDialog();
                            // Set before the request, so a later captcha success targets the
                            // number from this tap rather than an earlier one.
                            phoneNumber = phone1;
                            // Once a captcha has been passed, its data goes with every later send
                            // from this screen.
                            if (captchaData == null) {
                                sendPhoneCode(phone1);
                            } else {
                                sendPhoneCodeWithCaptcha(phone1, captchaData);
                            }
                        }
                    } else {
                        showToast("验证码验证间隔时间小于60s，请稍后重试");
                    }
                }
                break;
        }
    }

    private void sendPhoneCode(String phone) {
        // On success the throttle time is saved and the countdown starts, a failure shows the SDK
        // message, and onHelp closes the loading dialog and opens the captcha only for 143.
        LoginSDKCore.getInstance().findBackPsdSms(phone, new SimpleHelpCallBack() {
            @Override
            public void onHelp(int i, String s, Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                hideLoadingDialog();
                // 143: a captcha check is required before the SMS is sent
                if (i == 143) {
                    showGtCaptcha();
                }

            }

            @Override
            public void onFailure(int i, String message) {
                hideLoadingDialog();
                showToast(message);
            }

            @Override
            public void onSuccess(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                hideLoadingDialog();
                showToast("成功");
                long currentTimeMillis = System.currentTimeMillis();
                // Recording the time here rather than on the tap means a failed or captcha-blocked
                // request does not start the 60-second wait.
                PreferenceUtils.putPreference(ForgetActivity.this, "codeLoginTime", currentTimeMillis);
                countDownTimer = new CountDownTimer(60000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        int counter = (int) (millisUntilFinished / 1000);
                        phoneCode.setText(counter + "s");
                    }

                    public void onFinish() {
                        phoneCode.setText("点击重新发送");
                    }
                }.start();
            }
        });

    }

    private void sendPhoneCodeWithCaptcha(String phoneNumber, GtCaptchaData captchaData) {
        // Handled like sendPhoneCode, but the captcha data goes with the request, and a further
        // 143 reopens the dialog.
        LoginSDKCore.getInstance().findBackPsdSms(phoneNumber, captchaData, new SimpleHelpCallBack() {
            @Override
            public void onHelp(int i, String s, Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                hideLoadingDialog();

                // 143: a captcha check is required before the SMS is sent
                if (i == 143) {
                    showGtCaptcha();
                }

            }

            @Override
            public void onFailure(int i, String message) {
                hideLoadingDialog();
                showToast(message);
            }

            @Override
            public void onSuccess(Object o) {
                BaseResponse baseResponse = (BaseResponse) o;
                hideLoadingDialog();
                showToast("成功");
                long currentTimeMillis = System.currentTimeMillis();
                PreferenceUtils.putPreference(ForgetActivity.this, "codeLoginTime", currentTimeMillis);
                countDownTimer = new CountDownTimer(60000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        int counter = (int) (millisUntilFinished / 1000);
                        phoneCode.setText(counter + "s");
                    }

                    public void onFinish() {
                        phoneCode.setText("点击重新发送");
                    }
                }.start();
            }
        });

    }

    public void showGtCaptcha() {
        /** 1, 第一步，弹出验证码 */
        captchaView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData captchaData) {
                /** 2, 第二步，发送验证码到手机 */
                LogUtils.debug("Login", captchaData.toString());
                // Uses the phoneNumber field because the listener receives only captcha data; the
                // field holds the number from the latest phone_code tap.
                sendPhoneCodeWithCaptcha(phoneNumber, captchaData);
                // The qualified this is needed because the parameter shadows the field; saving it
                // makes the next phone_code tap skip the plain request.
                ForgetActivity.this.captchaData = captchaData;

            }
        });


    }

    private void resetPassword(String phone, String code, String password) {
        // On success the response is cast to FindBackResponse, the dialog is hidden and the screen
        // closes; on failure only the SDK message is shown.
        LoginSDKCore.getInstance().findBackPsd(phone, code, password, new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object o) {
                FindBackResponse baseResponse = (FindBackResponse) o;
                hideLoadingDialog();
                showToast("成功");
                finish();
            }

            @Override
            public void onFailure(int i, String message) {
                showToast(message);
            }
        });
    }
}
