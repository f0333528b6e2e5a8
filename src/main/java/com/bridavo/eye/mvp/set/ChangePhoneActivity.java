/*
 * Lets a user move the account to a new phone number. The user types the number and taps
 * get_phone_code, which asks LoginSDKCore to text a code and starts a 60-second countdown on that
 * button. The user then types the code and taps btn_get_code, which checks the inputs locally and
 * asks the SDK to verify the number and code. On success the presenter is asked to load user info,
 * and its results come back through onDataLoaded, onActionSucceeded or onRequestFailed. A captcha
 * image is drawn on open and redrawn on each tap of it, and the activity is registered with
 * EventBus from initViews until onDestroy.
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
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.utils.LoadingDialog;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneUtils;
import com.bridavo.eye.utils.PreferenceUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangePhoneActivity extends MVPBaseActivity<SettingRequestContract.RequestView, SettingRequestPresenter> implements SettingRequestContract.RequestView {


    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.text_phone)
    EditText textPhone;
    @Bind(R.id.text_img_code)
    TextView textImgCode;
    @Bind(R.id.text_icon_code)
    EditText textIconCode;
    @Bind(R.id.img_code)
    ImageView imgCode;
    @Bind(R.id.text_phone_code)
    EditText textPhoneCode;
    @Bind(R.id.get_phone_code)
    TextView getPhoneCode;
    @Bind(R.id.btn_get_code)
    Button btnGetCode;

    /**
     * Comes from LoadingDialog.getInstance() and is reassigned on every captcha refresh.
     */
    private LoadingDialog captchaHelper;

    private Bitmap captchaBitmap;

    /**
     * Holds the latest resend countdown, assigned by both sendPhoneCode's success path and
     * onDataLoaded.
     */
    private CountDownTimer countDownTimer;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initViews() {
        // Registration is paired with the unregister in onDestroy; receiveMsg only gets events
        // while registered.
        EventBus.getDefault().register(this);

        // Shifts the title bar by the inherited statusBarHeight so it sits below the status bar.
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
    }

    @Override
    protected void initData() {

        refreshCaptcha();
        //顶部导航条的标题
        setTopBarTitle("修改手机号");

    }

    /**
     * Builds a fresh captcha image and shows it in imgCode; tapping the image calls it again to
     * regenerate.
     */
    private void refreshCaptcha() {
        captchaHelper = LoadingDialog.getInstance();

        captchaBitmap = captchaHelper.createBitmap();

        imgCode.setImageBitmap(captchaBitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs ChangePhoneActivity$$ViewBinder, filling the @Bind fields and wiring the three
        // click handlers.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_get_code, R.id.get_phone_code, R.id.img_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_get_code:
                // Spaces are stripped, so "138 0013 8000" becomes "13800138000" before any check
                // or SDK call.
                String s = textPhone.getText().toString().replace(" ", "");
                String s1 = textPhoneCode.getText().toString().replace(" ", "");

                // The checks run as empty number, then empty code, then number format; the first
                // one that fails shows its toast and returns before any network call.
                if (TextUtils.isEmpty(s)) {
                    showToast("账号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(s1)) {
                    showToast("验证码不能为空");
                    return;
                }
                if (!PhoneUtils.isValidPhone(s)) {
                    showToast("账号输入不合法");
                    return;
                }

            verifyNewPhone(s,s1);

                break;
            case R.id.get_phone_code:
                // The number is sent without local checks, so an empty or malformed value is
                // rejected only by the SDK, whose message is shown in onFailure.
                String zh = textPhone.getText().toString().replace(" ","");
                sendPhoneCode(zh);

                break;
            case R.id.img_code:
                refreshCaptcha();
                break;
        }
    }

    /**
     * 校验新手机号的验证码
     * @param mobile 手机号
     * @param smsCode 验证码
     */
    private void verifyNewPhone(final String mobile,String smsCode) {
        // The SDK verifies the number and code. On success the presenter loads user info for the
        // new number, and on failure the SDK's error text is shown as a toast.
        LoginSDKCore.getInstance().modifyPhoneVerifyNew(mobile, smsCode, new SimpleBaseCallBack<ModifyPhoneVerifyNewResponse>() {
            @Override
            public void onSuccess(ModifyPhoneVerifyNewResponse result) {
                presenter.loadUserInfo(mobile);
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                showToast(errMsg);
            }
        });
    }


    /**
     * 向新手机号发送短信验证码
     *
     * @param account 手机号
     */
    private void sendPhoneCode(String account) {
        LoginSDKCore.getInstance().modifyPhoneSms(account, new SimpleBaseCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                LogUtils.debug("success", response.getErrMsg());
                showToast("成功");
                long l = System.currentTimeMillis();
                //获取验证码成功,记录当前时间
                PreferenceUtils.putPreference(ChangePhoneActivity.this, "codeLoginTime", l);

                // 60000 ms in total with a tick every 1000 ms; a tick with 59500 ms left gives
                // 59500 / 1000 = 59 and shows "59s", and onFinish swaps in the resend text.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        int sencond = (int) (millisUntilFinished / 1000);
                        getPhoneCode.setText(sencond + "s");
                    }

                    @Override
                    public void onFinish() {
                        getPhoneCode.setText("点击重新发送");
                    }
                }.start();


            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                LogUtils.debug("fail", errMsg);

                showToast(errMsg);
            }
        });
    }

    @Override
    public void onDataLoaded(BaseBean contents) {
        // Code 0 repeats sendPhoneCode's success steps: store the time, then start the same
        // countdown. Both branches reach hideLoadingDialog afterwards.
        if (contents.code == 0) {
            showToast("成功");

            //获取验证码成功,记录当前时间
            PreferenceUtils.putPreference(this, "codeLoginTime", System.currentTimeMillis());
            //启动验证码发送倒计时
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int sencond = (int) (millisUntilFinished / 1000);

                    getPhoneCode.setText(sencond + "s");
                }

                @Override
                public void onFinish() {
                    getPhoneCode.setText("点击重新发送");
                }
            }.start();
        } else {
            showToast(contents.msg);
        }
        hideLoadingDialog();
    }

    @Override
    public void onActionSucceeded(BaseBean contents) {

        // On code 0 the phone field's text is saved as typed, spaces included, to
        // UserPrefs.userPhone and as the stored user name.
        if (contents.code == 0) {
            showToast("成功");
            UserPrefs.userPhone = textPhone.getText().toString();


                UserPrefs.saveUserName(ChangePhoneActivity.this, textPhone.getText().toString());

            //通知刷新
            EventBus.getDefault().post(new FirstEvent("指定发送", "refresh"));

            finish();

        } else {
            showToast(contents.msg);
            //未登录
            if (contents.code == 10001) {
                UserPrefs.logout(this);
            }
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestFailed() {
        // The loading dialog is hidden before the generic network-error message is shown.
        hideLoadingDialog();
        showNetworkError();
    }

    /**
     * Delivered on the main thread while the activity is registered in initViews.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent msg) {
        msg.getTag();
    }
}
