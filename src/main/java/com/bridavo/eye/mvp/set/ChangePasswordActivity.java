/*
 * Lets a signed-in user change their password from a screen that shows a masked phone number, an
 * image captcha, an SMS-code button with a 60-second cooldown, and fields for the old and new
 * password. ButterKnife binds the views in onCreate, and initViews fills in the title, the phone
 * text and the first captcha. Every click goes to onViewClicked, which validates input and then
 * calls refreshCaptcha, sendSmsCode or changePassword by view id. Their LoginSDKCore callbacks
 * update views, show toasts and close the screen on success. The cooldown is shared state: the
 * time of the last successful send is saved in preferences under "codeLoginTime" and read back
 * before each new request.
 */
package com.bridavo.eye.mvp.set;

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
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.utils.LoadingDialog;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneUtils;
import com.bridavo.eye.utils.PreferenceUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPsdResponse;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends MVPBaseActivity<SettingRequestContract.RequestView, SettingRequestPresenter> implements SettingRequestContract.RequestView {

    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.text_phone)
    TextView textPhone;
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
    @Bind(R.id.text_origin_password)
    EditText textOriginPassword;
    @Bind(R.id.text_tip_password)
    TextView textTipPassword;
    @Bind(R.id.text_password)
    EditText textPassword;
    @Bind(R.id.text_confirm_password)
    EditText textConfirmPassword;
    @Bind(R.id.btn_change)
    Button btnChange;

    private LoadingDialog loadingHelper;
    private Bitmap captchaBitmap;
    /**
     * Holds the most recently started SMS countdown so that onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stays null when the stored phone is null or has 10 or fewer characters.
     */
    String maskedPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        refreshCaptcha();
        setTopBarTitle("修改密码");
        if(UserPrefs.userPhone != null && UserPrefs.userPhone.length() > 10){

            // Keeps the first three and the last characters from index 7, masking indexes 3 to 6;
            // for "13812345678" this gives "138****5678". The length check above keeps both
            // substring bounds valid.
            maskedPhone = UserPrefs.userPhone.substring(0,3) + "****"+ UserPrefs.userPhone.substring(7,UserPrefs.userPhone.length());
        }
        // When maskedPhone is still null, the TextView shows empty text.
        textPhone.setText(maskedPhone);
    }
    private void refreshCaptcha() {
        // On success the bitmap goes straight into imgCode; on failure nothing changes and the
        // previous captcha stays visible.
        LoginSDKCore.getInstance().getCaptchaBitMap(1000, new SimpleBaseCallBack<Bitmap>() {
            @Override
            public void onSuccess(final Bitmap bitmap) {
                showCaptcha(bitmap);
            }

            public void showCaptcha(Bitmap bitmap) {
                imgCode.setImageBitmap(bitmap);
            }

            @Override
            public void onFailure(int code, String message) {


            }
        });
    }
    @Override
    protected void initData() {
    }


    @OnClick({R.id.btn_change, R.id.img_code, R.id.phone_code })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.phone_code:

                // Spaces are removed from the typed captcha before it is passed along.
                String codeKey = etImgCode.getText().toString().replace(" ", "");
                // The phone is read from the stored user phone, since textPhone shows the masked
                // text set in initViews.
                String sendPhone = UserPrefs.userPhone == null ? "" : UserPrefs.userPhone.replace(" ", "");
                if (TextUtils.isEmpty(sendPhone)) {
                    showToast("账号不能为空");
                    return;
                }
                if (!PhoneUtils.isValidPhone(sendPhone)) {
                    showToast("账号输入不合法");
                    return;
                }
                if (TextUtils.isEmpty(etImgCode.getText().toString())) {
                    showToast("图片验证码不能为空");
                    return;
                }
                // Stored time of the last successful send in milliseconds; it defaults to 0 when
                // nothing is stored, so the first request always passes the 60-second check.
                long getCodetime = (long) PreferenceUtils.getPreference(this, "codeLoginTime", 0L);

                // Example: with a stored time of 1,000,000 and a current time of 1,045,000 the gap
                // is 45,000, so the toast is shown and no request is sent; at 1,060,000 the gap
                // reaches 60,000 and the request goes out.
                if (CommonUtils.getCurrentTime() - getCodetime >= 60000) {
                    if (!TextUtils.isEmpty(sendPhone)) {
                        if (!PhoneUtils.isValidPhone(sendPhone)) {
                            showToast("电话号码不合法");
                        }
                    }
                    if (!TextUtils.isEmpty(sendPhone) && PhoneUtils.isValidPhone(sendPhone)) {
                        // The loading dialog is hidden again by sendSmsCode's callbacks, on both
                        // success and failure.
                        showLoadingDialog();
                        sendSmsCode(sendPhone,codeKey);

                    }
                } else {
                    showToast("验证码验证间隔时间小于60s，请稍后重试");
                }
                break;


            case R.id.img_code:
                refreshCaptcha();
                break;

            case R.id.btn_change:

                // Only the old password is trimmed; the new password and its confirmation are
                // compared exactly as typed, so spaces count.
                String origin = textOriginPassword.getText().toString().trim();
                String password = textPassword.getText().toString();
                String rePassword = textConfirmPassword.getText().toString();

                // Checks run in order: all three fields non-empty, new length from 6 to 20
                // inclusive, both entries equal, then CommonUtils.isPasswordValid. The first
                // failure shows a toast and breaks without a request; "abc12" stops at the length
                // check.
                if (!TextUtils.isEmpty(origin) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(rePassword)) {
                    if (password.length() < 6 || password.length() > 20) {
                        showToast("密码必须大于6位，小于16位！");
                        break;
                    }
                    if (!password.equals(rePassword)) {
                        showToast("两个密码不一致");
                        break;
                    }
                    if (!CommonUtils.isPasswordValid(password)) {
                        showToast("密码必须包含数字和字母！");
                        break;
                    }
                    changePassword(origin, password, rePassword);
                } else {
                    showToast("密码不能为空");
                }
                break;
        }
    }

    /**
     * 修改密码
     */
    private void changePassword(String origin, String password, String rePassword) {
        // On success the callback shows a toast and closes the screen; onHelp and onFailure hide
        // the loading dialog and show the SDK's message, and onHelp also logs it.
        LoginSDKCore.getInstance().modifyPassword(origin, password, new SimpleHelpCallBack<ModifyPsdResponse>() {

            @Override
            public void onSuccess(ModifyPsdResponse modifyPsdResponse) {
                onModifySucceeded(modifyPsdResponse);
            }

            public void onModifySucceeded(ModifyPsdResponse modifyPsdResponse) {
                showToast("修改成功");
                finish();
            }

            @Override
            public void onHelp(int errCode, String errMsg, ModifyPsdResponse response) {
                onModifyHelp(errCode, errMsg, response);
            }

            public void onModifyHelp(int errCode, String errMsg, ModifyPsdResponse response) {
                hideLoadingDialog();
                showToast(errMsg);
                LogUtils.debug("help",errMsg);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideLoadingDialog();
                showToast(errMsg);

            }
        });
    }

    private void sendSmsCode(String phoneNum,String key) {
        // Only a successful response starts the cooldown, so a failed request can be retried at
        // once.
        LoginSDKCore.getInstance().modifyPsdSms( new SimpleBaseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                onSmsSent(baseResponse);
            }

            public void onSmsSent(BaseResponse baseResponse) {
                LogUtils.debug("验证码", baseResponse.getErrMsg());

                showToast("成功");
                long currenttime = System.currentTimeMillis();
                // Writing the time here is what makes the 60-second check in onViewClicked reject
                // the next request.
                PreferenceUtils.putPreference(ChangePasswordActivity.this, "codeLoginTime", currenttime);
                // Ticks every 1000 ms for 60000 ms. onTick receives the remaining milliseconds, so
                // 59,400 becomes 59 by integer division and is shown as "59s".
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long l) {


                        int seconds = (int) (l / 1000);
                        phoneCode.setText(seconds + "s");


                    }

                    @Override
                    public void onFinish() {

                        // The button stays clickable during the countdown; the stored send time,
                        // not this text, blocks early repeats.
                        phoneCode.setText("点击重新发送");
                    }
                }.start();
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                hideLoadingDialog();

                showToast(errMsg);
            }
        });

    }

    /**
     * Presenter callback. A code of 0 counts as success and starts the same preference-backed
     * cooldown as onSmsSent; any other code shows the server's message. The loading dialog is
     * hidden in both cases.
     */
    @Override
    public void onDataLoaded(BaseBean baseBean) {
        if (baseBean.code == 0) {
            showToast("成功");
            long currenttime = System.currentTimeMillis();
            PreferenceUtils.putPreference(ChangePasswordActivity.this, "codeLoginTime", currenttime);
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long l) {


                    int seconds = (int) (l / 1000);
                    phoneCode.setText(seconds + "s");


                }

                @Override
                public void onFinish() {

                    phoneCode.setText("点击重新发送");
                }
            }.start();

        } else {
            showToast(baseBean.msg);
        }

        hideLoadingDialog();
    }

    /**
     * A code of 0 shows a toast and closes the screen; other codes show the message and leave the
     * screen open. The loading dialog is not touched here.
     */
    @Override
    public void onActionSucceeded(BaseBean baseBean) {
        if (baseBean.code == 0) {
            showToast("成功");
            finish();
        } else {
            showToast(baseBean.msg);
        }
    }

    @Override
    public void onRequestFailed() {
        // Hides the loading dialog before showing the error so the two never overlap.
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to phoneCode after the screen is gone; only
        // the timer held in countDownTimer is cancelled.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
