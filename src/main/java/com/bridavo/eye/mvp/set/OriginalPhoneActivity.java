/*
 * Verifies the user's current phone number before it may be changed. The stored number from
 * UserPrefs is shown masked, and a locally drawn image captcha must be matched before an SMS code
 * is requested through LoginSDKCore.modifyPhoneSms. btn_get_code sends the stored number and the
 * typed SMS code to modifyPhoneVerifyOld; on success it opens ChangePhoneActivity and finishes.
 * refreshCaptcha, called from initData and from taps on the image, sets the captcha field that the
 * image-code check reads. A successful send writes "codeLoginTime", the key OriginalMailActivity
 * uses for its 60-second limit, and starts a countdown on the get-code label.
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
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;

public class OriginalPhoneActivity extends MVPBaseActivity<SettingRequestContract.RequestView, SettingRequestPresenter> implements SettingRequestContract.RequestView {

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
    @Bind(R.id.text_icon_code)
    EditText textIconCode;
    @Bind(R.id.img_code)
    ImageView imgCode;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.get_phone_code)
    TextView getPhoneCode;
    @Bind(R.id.btn_get_code)
    Button btnGetCode;
    @Bind(R.id.text_phone_code)
    EditText textPhoneCode;
    /**
     * Holds the latest countdown, which each successful send replaces.
     */
    private CountDownTimer countDownTimer;
    private Bitmap captchaBitmap;
    /**
     * Holds the source of the current image code. Its getCode is the value the typed image code is
     * compared against, so the image must have been drawn first.
     */
    private LoadingDialog captcha;
    /**
     * Stays null unless the stored number is longer than 10 characters.
     */
    String phoneMasked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_original_phone;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);

        if (UserPrefs.userPhone != null) {
            if (UserPrefs.userPhone.length() > 10) {
                // Keeps the first three and the characters from index 7 onward, so "13812345678"
                // becomes "138****5678".
                phoneMasked = UserPrefs.userPhone.substring(0, 3) + "****" + UserPrefs.userPhone.substring(7, UserPrefs.userPhone.length());
            }
        }

        textPhone.setText(phoneMasked);
    }

    @Override
    protected void initData() {
        refreshCaptcha();
        setTopBarTitle("原手机号验证");
    }

    private void refreshCaptcha() {
        // Each refresh draws a new bitmap from the captcha object and shows it, replacing the code
        // that the next check expects.
        captcha = LoadingDialog.getInstance();
        captchaBitmap = captcha.createBitmap();
        imgCode.setImageBitmap(captchaBitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_get_code, R.id.get_phone_code, R.id.img_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // The account checked here is the stored UserPrefs.userPhone, not anything typed
                // on this screen.
                String stoke = UserPrefs.userPhone;
                String phoneCode = textPhoneCode.getText().toString().replace(" ", "");

                if (TextUtils.isEmpty(stoke)) {
                    showToast("账号不能为空");
                    return;
                }

                // The checks run in order: empty number, then empty SMS code, then phone format.
                // The first failure shows its toast and returns.
                if (TextUtils.isEmpty(phoneCode)) {
                    showToast("验证码不能为空");
                    return;
                }

                if (!PhoneUtils.isValidPhone(stoke)) {
                    showToast("账号输入不合法");
                    return;
                }
                verifyOldPhone(stoke, phoneCode);
                break;
            case R.id.get_phone_code:
                // Both the expected and the typed image codes are read here and compared before
                // the SMS request.
                String iconCode = captcha.getCode();
                String iconCode1 = textIconCode.getText().toString().replace(" ", "");
                // The comparison ignores case, so "aB3d" matches "AB3D". If getCode returned null,
                // the comparison would fail and the toast would show.
                if (!iconCode1.equalsIgnoreCase(iconCode)) {
                    showToast("图片验证码错误");
                    return;
                }
                String phone = UserPrefs.userPhone;
                if (!TextUtils.isEmpty(phone) && !PhoneUtils.isValidPhone(phone)) {
                    showToast("电话号码不合法");
                    return;
                }
                requestSmsCode(phone);
                break;
            case R.id.img_code:
                refreshCaptcha();
                break;
        }
    }

    /**
     * 验证旧手机号
     */
    private void verifyOldPhone(String stoke, String phoneCode) {
        // On success the SDK response is cast to ModifyPhoneVerifyOldResponse and passed to
        // onVerifySuccess.
        LoginSDKCore.getInstance().modifyPhoneVerifyOld(stoke, phoneCode, new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object baseResponse) {
                ModifyPhoneVerifyOldResponse rep = (ModifyPhoneVerifyOldResponse) baseResponse;
                onVerifySuccess(rep);
            }

            public void onVerifySuccess(ModifyPhoneVerifyOldResponse rep) {
                // Finishing after opening ChangePhoneActivity takes this screen off the back
                // stack.
                openActivity(ChangePhoneActivity.class);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * 申请发送手机验证码
     */
    private void requestSmsCode(String phone) {
        LoginSDKCore.getInstance().modifyPhoneSms(phone, new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object baseResponse) {
                BaseResponse rep = (BaseResponse) baseResponse;
                onSmsSent(rep);
            }

            public void onSmsSent(BaseResponse rep) {
                LogUtils.debug("success", rep.getErrMsg());
                showToast("成功");
                long time = System.currentTimeMillis();
                // Stores the send time under the same key that the email screen's 60-second limit
                // reads.
                PreferenceUtils.putPreference(OriginalPhoneActivity.this, "codeLoginTime", time);
                // The timer runs 60,000 ms with 1,000 ms ticks. Integer division shows 59,400 ms
                // left as "59s", and when the timer ends the label asks the user to resend.
                countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int s = (int) (millisUntilFinished / 1000);
                        getPhoneCode.setText(s + "s");
                    }

                    @Override
                    public void onFinish() {
                        getPhoneCode.setText("点击重新发送");
                    }
                };
                countDownTimer.start();
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtils.debug("fail", code + msg);
                showToast(msg);
            }
        });
    }

    @Override
    public void onDataLoaded(BaseBean baseBean) {
        // A code of 0 counts as success. It records the send time and restarts the countdown,
        // while any other code shows the server's msg. The dialog is hidden in both cases.
        if (baseBean.code == 0) {
            showToast("成功");
            PreferenceUtils.putPreference(this, "codeLoginTime", System.currentTimeMillis());
            countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int s = (int) (millisUntilFinished / 1000);
                    getPhoneCode.setText(s + "s");
                }

                @Override
                public void onFinish() {
                    getPhoneCode.setText("点击重新发送");
                }
            };
            countDownTimer.start();
        } else {
            showToast(baseBean.msg);
        }
        hideLoadingDialog();
    }

    @Override
    public void onActionSucceeded(BaseBean baseBean) {
        // Closes the screen only on code 0; otherwise the server message is shown and the screen
        // stays open.
        if (baseBean.code == 0) {
            showToast("成功");
            finish();
        } else {
            showToast(baseBean.msg);
        }
    }

    @Override
    public void onRequestFailed() {
        // Used when a request gets no usable reply: the dialog is hidden and the base class shows
        // its network error.
        hideLoadingDialog();
        showNetworkError();
    }
}
