/*
 * Changes the bound mail address through three gates. A locally drawn image code must match before
 * a verification code is requested. Requests are spaced at least 60 seconds apart by a stored
 * timestamp. The confirm step then sends the mail and the received code to the login SDK. Only
 * after the SDK accepts does presenter.updateNickname get the mail, and onActionSucceeded saves it
 * with UserPrefs.saveAll and closes the screen. The countdown timer and the "codeLoginTime"
 * preference together drive the resend label and the spacing check.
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
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.CommonUtils;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.utils.LoadingDialog;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneUtils;
import com.bridavo.eye.utils.PreferenceUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewResponse;

public class ChangeMailActivity extends MVPBaseActivity<SettingRequestContract.RequestView, SettingRequestPresenter>
        implements SettingRequestContract.RequestView {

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
    @Bind(R.id.text_mail)
    EditText textMail;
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
    @Bind(R.id.get_phone_code)
    TextView getPhoneCode;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Assigned each time a send succeeds. It rewrites the send-code label once per second for 60
     * seconds.
     */
    private CountDownTimer countDownTimer;
    /**
     * Holds the object that drew the current image and knows its code. The get_phone_code branch
     * reads captchaManager.getCode(), so this must already be set when that branch runs.
     */
    private LoadingDialog captchaManager;
    private Bitmap captchaBitmap;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mail;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // Drawing the first image here gives captchaManager a value before any tap can read it.
        refreshCaptcha();
        setTopBarTitle("修改绑定邮箱");
    }

    /**
     * Regenerates the image code bitmap; it is called on start and whenever the image is tapped.
     */
    private void refreshCaptcha() {
        captchaManager = LoadingDialog.getInstance();
        captchaBitmap = captchaManager.createBitmap();
        imgCode.setImageBitmap(captchaBitmap);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_confirm, R.id.get_phone_code, R.id.img_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                String mail = textMail.getText().toString().replace(" ", "");
                String phoneCode = etPhoneCode.getText().toString().replace(" ", "");
                etImgCode.getText().toString().replace(" ", "");
                // The checks run in order: empty mail, empty code, then mail format. The first
                // failure returns with its toast.
                if (TextUtils.isEmpty(mail)) {
                    showToast("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(phoneCode)) {
                    showToast("验证码不能为空");
                    return;
                }
                if (!PhoneUtils.isEmail(mail)) {
                    showToast("账号输入不合法");
                    return;
                }
                // Both checks passed; the SDK call and the hand-off to the presenter happen in
                // modifyMailWithCode.
                modifyMailWithCode(mail, phoneCode);
                break;
            case R.id.get_phone_code:
                String imgCodeInput = etImgCode.getText().toString().replace(" ", "");
                // Case is ignored, so "aB3d" matches a code of "AB3D". An empty input is rejected
                // before any comparison.
                if (TextUtils.isEmpty(imgCodeInput) || !imgCodeInput.equalsIgnoreCase(captchaManager.getCode())) {
                    showToast("图片验证码错误");
                    return;
                }
                String mail1 = textMail.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(mail1)) {
                    showToast("账号不能为空");
                    return;
                }
                if (!PhoneUtils.isEmail(mail1)) {
                    showToast("账号输入不合法");
                    return;
                }
                // A missing preference yields 0, so a first request passes the gap check.
                long  existTime  = (long)PreferenceUtils.getPreference(this, "codeLoginTime", 0L);  //获取数据
                long currentTime = CommonUtils.getCurrentTime();  //当前时间
                // Suppose a successful send wrote stamp T. A tap at T + 59,999 ms is refused and
                // one at T + 60,000 is allowed, provided getCurrentTime counts milliseconds like
                // the stored value.
                if ((currentTime - existTime) >= 60 * 1000) {
                    // Either SDK callback in sendSmsCode hides the dialog shown here.
                    showLoadingDialog();
                    sendSmsCode(mail1);
                } else {
                    showToast("验证码验证间隔时间小于60s，请稍后重试");
                }
                break;
            case R.id.img_code:
                // Tapping the image draws a new code, so a code typed earlier no longer matches.
                refreshCaptcha();
                break;
        }
    }

    // 绑定邮箱
    private void modifyMailWithCode(final String mail, String code) {
        // presenter.updateNickname receives the mail only after the SDK reports success. A failure
        // shows the SDK message and stops there.
        LoginSDKCore.getInstance().modifyPhoneVerifyNew(mail, code, new SimpleBaseCallBack() {

            @Override
            public void onSuccess(Object response) {
                onModifyMailSuccess((ModifyPhoneVerifyNewResponse) response);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                showToast(message);
                hideLoadingDialog();
            }

            public void onModifyMailSuccess(ModifyPhoneVerifyNewResponse response) {
                presenter.updateNickname(mail);
            }
        });
    }


    //获取验证码
    private void sendSmsCode(String account) {
        LoginSDKCore.getInstance().modifyPhoneSms(account, new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object response) {
                onSmsSent((BaseResponse)response);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                hideLoadingDialog();
                LogUtils.debug("fail", message);
                showToast(message);
            }

            public void onSmsSent(BaseResponse response) {
                hideLoadingDialog();
                LogUtils.debug("success", response.getErrMsg());
                showToast("成功");
                long currentTime = System.currentTimeMillis();
                // Feeds the 60 second check of the next request.
                PreferenceUtils.putPreference(ChangeMailActivity.this,"codeLoginTime",currentTime);
                // Integer division floors the remaining time, so 45,300 ms left shows "45s", and
                // onFinish restores the resend prompt. The label stays clickable throughout; the
                // stored stamp is what blocks a resend within the minute.
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int i1 = (int) (millisUntilFinished / 1000);
                        getPhoneCode.setText(i1 + "s");
                    }

                    @Override
                    public void onFinish() {
                        getPhoneCode.setText("点击重新发送");
                    }
                };
                countDownTimer.start();
            }

        });
    }

    @Override
    public void onDataLoaded(BaseBean data) {
        // Code 0 starts the same stamp and countdown as onSmsSent, and any other code shows the
        // server message. The dialog is hidden in both cases.
        if (data.code == 0) {
            showToast("成功");
            PreferenceUtils.putPreference(this,"codeLoginTime",System.currentTimeMillis());
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int i1 = (int) (millisUntilFinished / 1000);
                    getPhoneCode.setText(i1 + "s");
                }

                @Override
                public void onFinish() {
                    getPhoneCode.setText("点击重新发送");
                }
            };
            countDownTimer.start();
        }else {
            showToast(data.msg);
        }
        hideLoadingDialog();
    }

    @Override
    public void onActionSucceeded(BaseBean data) {
        // On code 0 the trimmed mail text is saved and the screen closes. Any other code shows the
        // message, and 10001 also logs the user out.
        if (data.code == 0) {
            showToast("绑定成功");
            UserPrefs.saveAll(this,textMail.getText().toString().trim());
            hideLoadingDialog();
            finish();
        } else {
            showToast(data.msg);
            if (data.code == 10001) {
                UserPrefs.logout(this);
            }
        }
    }

    @Override
    public void onRequestFailed() {
        // Covers a failed presenter request by dismissing any dialog still shown.
        hideLoadingDialog();
        showNetworkError();
    }

}
