/*
 * Verifies the account's current email before the user may change it. The field is prefilled from
 * UserPrefs.userEmail. The get-code view requests a code for the trimmed email through
 * LoginSDKCore.modifyPhoneSms, at most once per 60 seconds. The send time is kept in the
 * "codeLoginTime" preference, which OriginalPhoneActivity also writes, and the get-code label
 * counts down. Confirm checks the email and the typed code, then calls modifyPhoneVerifyOld; on
 * success it opens ChangeMailActivity and finishes. The contract callbacks onDataLoaded,
 * onActionSucceeded and onRequestFailed repeat the countdown and toast handling for results that
 * come from the presenter.
 */
package com.bridavo.eye.mvp.set;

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
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneUtils;
import com.bridavo.eye.utils.PreferenceUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;

public class OriginalMailActivity extends MVPBaseActivity<SettingRequestContract.RequestView, SettingRequestPresenter> implements SettingRequestContract.RequestView {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, and unbinding sets them back
     * to null.
     */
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
     * Holds the latest countdown. Each successful code request creates and starts a new timer and
     * overwrites this reference.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_original_mail;
    }

    @Override
    protected void initViews() {
        // Moves the title bar down by statusBarHeight so the bar is not drawn under the status
        // bar.
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        refreshCaptcha();
        setTopBarTitle("验证原邮箱");
        textMail.setText(UserPrefs.userEmail);
        // Puts the cursor after the prefilled address. This needs userEmail to be non-null,
        // because length() is called on it.
        textMail.setSelection(UserPrefs.userEmail.length());
    }

    private void refreshCaptcha() {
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
                String email = textMail.getText().toString().replace(" ", "");
                String code = etPhoneCode.getText().toString().replace(" ", "");
                String imgCode = etImgCode.getText().toString().replace(" ", "");
                // The checks run in order: empty email, then empty code, then email format. The
                // first failure shows its toast and stops.
                if (TextUtils.isEmpty(email)) {
                    showToast("账号不能为空");
                    return;
                }

                if (TextUtils.isEmpty(code)) {
                    showToast("验证码不能为空");
                    return;
                }

                if (!PhoneUtils.isEmail(email)) {
                    showToast("账号输入不合法");
                    return;
                }
                // The cleaned email and code go to the SDK exactly as they were checked above.
                verifyOldAccount(email, code);
                break;
            case R.id.get_phone_code:
                String captcha2 = etImgCode.getText().toString().replace(" ", "");
                String email2 = textMail.getText().toString().replace(" ", "");
                if (TextUtils.isEmpty(email2)) {
                    showToast("账号不能为空");
                    return;
                }

                if (!PhoneUtils.isEmail(email2)) {
                    showToast("账号输入不合法");
                    return;
                }
                // The 60-second throttle reads the "codeLoginTime" preference; with no stored
                // value it defaults to 0, so the first request always passes.
                long codeTime = (long) PreferenceUtils.getPreference(this, "codeLoginTime", 0L);
                // The stored value is written from System.currentTimeMillis, so the limit is
                // 60,000 ms. For example, a stored 1,000,000 and a current 1,045,000 give 45,000,
                // which is below the limit, so the toast appears.
                if (CommonUtils.getCurrentTime() - codeTime >= 60 * 1000) {
                    // The dialog is shown before the request, and both requestSmsCode callbacks
                    // hide it again.
                    showLoadingDialog();
                    requestSmsCode(email2);
                } else {
                    showToast("验证码验证间隔时间小于60s，请稍后重试");
                }

                break;
            case R.id.img_code:
                refreshCaptcha();
                break;
        }
    }

    /**
     * 验证旧邮箱
     */
    private void verifyOldAccount(String oldEmail, String vCode) {
        // The SDK reports back through SimpleBaseCallBack. A success hands over an Object that is
        // cast to the expected response type.
        LoginSDKCore.getInstance().modifyPhoneVerifyOld(oldEmail, vCode, new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object baseResponse) {
                ModifyPhoneVerifyOldResponse rep = (ModifyPhoneVerifyOldResponse) baseResponse;
                onVerifySuccess(rep);
            }

            public void onVerifySuccess(ModifyPhoneVerifyOldResponse rep) {
                // Finishing after opening ChangeMailActivity takes this screen off the back stack.
                openActivity(ChangeMailActivity.class);
                finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Shows the message supplied by the SDK, whatever the error code is.
                showToast(msg);
                hideLoadingDialog();
            }
        });
    }

    /**
     * 申请发送验证码
     */
    private void requestSmsCode(String email) {
        LoginSDKCore.getInstance().modifyPhoneSms(email, new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object baseResponse) {
                BaseResponse rep = (BaseResponse) baseResponse;
                onSmsSent(rep);
            }

            public void onSmsSent(BaseResponse rep) {
                hideLoadingDialog();
                LogUtils.debug("success", rep.getErrMsg());
                showToast("成功");
                long time = System.currentTimeMillis();
                // The send time is stored under "codeLoginTime", which the throttle in
                // onViewClicked reads.
                PreferenceUtils.putPreference(OriginalMailActivity.this, "codeLoginTime", time);
                // The countdown runs 60,000 ms and ticks every 1,000 ms, which matches the
                // 60-second limit enforced in onViewClicked.
                countDownTimer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the remainder, so 59,400 ms left is shown as
                        // "59s".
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
                hideLoadingDialog();
                LogUtils.debug("fail", msg);
                showToast(msg);
            }
        });
    }

    @Override
    public void onDataLoaded(BaseBean baseBean) {
        // A code of 0 counts as success. It records the send time and starts the same countdown as
        // onSmsSent, while any other code shows the server's msg.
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
        // The dialog is hidden and the screen closed only on code 0; other codes just show msg.
        if (baseBean.code == 0) {
            showToast("绑定成功");
            hideLoadingDialog();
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
