/*
 * Runs a phone registration screen. The user types a phone number, an SMS verification code and a
 * password, and clicks hand these to a RegisterPresenter. The presenter answers through the
 * RegisterActivityView methods: it shows captcha dialogs, starts the resend countdown, reports
 * errors, or finishes with onRegisterSuccess. One TextWatcher on all three fields keeps the
 * code-request view and the submit button's background in step with the input. The static
 * iRegisterCallBack is assigned from outside before launch; it receives onRegisterSuccess on
 * success, otherwise onUnRegisterExit when the activity is destroyed, and is then cleared.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.R2;
import com.telnoren.sdk.login.base.BaseLoginActivity;
import com.telnoren.sdk.login.validation.LoadingValidUnit;
import com.telnoren.sdk.login.callbacks.IRegisterCallBack;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.presenter.RegisterPresenter;
import com.telnoren.sdk.login.presenter.RegisterPresenterImpl;
import com.telnoren.sdk.login.utils.ValidateUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * 类描述： 注册页面
 */
public class RegisterActivity extends BaseLoginActivity implements RegisterActivityView {

    @BindView(R2.id.register_back)
    View registerBackView;
    @BindView(R2.id.register_phone_num)
    EditText phoneNumEdit;
    @BindView(R2.id.register_verify_text)
    VerifyCodeTextView verifyTextView;
    @BindView(R2.id.register_verify_code)
    EditText verifyCodeEdit;
    @BindView(R2.id.register_password)
    EditText passwordEdit;
    @BindView(R2.id.register_password_show)
    ImageView passwordShowBtn;
    @BindView(R2.id.register_agreement_btn)
    TextView mAgreementTextView;
    @BindView(R2.id.register_sure_button)
    TextView registerSureBtn;

    /**
     * Created in onCreate with this activity passed as both arguments; every send or submit action
     * below, including the captcha dialog callbacks, goes through it.
     */
    private RegisterPresenter registerPresenter;
    /**
     * Static, so it is shared by all instances and outlives this one; onDestroy sets it to null,
     * so the caller must assign it again before each launch for callbacks to arrive.
     */
    public static IRegisterCallBack iRegisterCallBack;

    //记录注册成功状态
    private boolean successCallBackTag = false;

    @BindView(R2.id.title_bar)
    View titleBar;

    private GtCaptchaView gtVerifyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_register);
        // The logging action goes to the SimpleCall singleton together with a LoadingValidUnit for
        // this activity; doCall and that unit decide whether and when updateSDKLog runs.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(3);
                    }
                })
                .addValid(new LoadingValidUnit(this))
                .doCall();

        // Binds the fields and click handlers by looking views up in the window's decor view. It
        // must follow setContentView and come before initView, which dereferences the bound
        // fields.
        new RegisterActivity_ViewBinding(this);
        gtVerifyView = new GtCaptchaView(this);
        registerPresenter = new RegisterPresenterImpl(this, this);
        initView();
    }


    private void initView() {
        // One watcher serves all three fields, so an edit in any of them re-reads the current text
        // of all three instead of using the Editable passed in.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = phoneNumEdit.getText().toString();
                String verify = verifyCodeEdit.getText().toString();
                String password = passwordEdit.getText().toString();
                // The code-request view gets true once the phone field is non-empty. The button
                // needs ValidateUtils to accept the phone and the code, and a non-empty password.
                // So a number that isPhoneNumber rejects still passes true here but leaves the
                // button in its disabled style.
                boolean flag = !TextUtils.isEmpty(phone);
                //当输入手机号码时，控制验证码Textview状态
                verifyTextView.changeVerifyState(flag);
                if (ValidateUtils.isPhoneNumber(phone) && ValidateUtils.isDigitsOnly(verify) && !TextUtils.isEmpty(password)) {
                    changeButtonState(true);
                } else {
                    changeButtonState(false);
                }
            }
        };
        phoneNumEdit.addTextChangedListener(watcher);
        verifyCodeEdit.addTextChangedListener(watcher);
        passwordEdit.addTextChangedListener(watcher);
    }


    @Override
    public void showVerifyGtCaptchaDialog() {
        // The phone number is read when the captcha succeeds, not when the dialog opens, so any
        // edit made meanwhile is what gets sent.
        gtVerifyView.showLoginGtCaptchaDig(this,new GtCaptchaView.GtVerifyListener(){
            @Override
            public void success(GtCaptchaData captchaData) {
                String phone = phoneNumEdit.getText().toString();
                registerPresenter.sendCodeWithGtCaptcha(phone,captchaData);
            }
        });
    }

    /**
     * 控制按钮状态
     *
     * @param flag 可用标志，true可用，false不可用状态
     */
    private void changeButtonState(boolean flag) {
        // Only the background drawable changes; the button stays clickable, so
        // onRegisterViewClicked forwards the fields whatever style is shown.
        if (flag) {
            //可用状态背景图片
            registerSureBtn.setBackground(enanbleDrawable);
        } else {
            //不可用状态背景图片
            registerSureBtn.setBackground(disableDrawable);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs only for configuration changes this activity handles itself; the captcha dialog is
        // re-laid out rather than the activity being recreated.
        gtVerifyView.changeDialogLayout();
    }

    //-------- ButterKnife 事件--------------------------------------------------------------------

    @OnClick(R2.id.register_back)
    public void onBackViewClicked() {
        finish();
    }

    @OnClick(R2.id.register_agreement_btn)
    public void onShowAgreementViewClick() {
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.register_password_show)
    public void onShowPsdViewClicked() {
        // showPsdFlag true means the password is shown as plain text; the icon then switches to
        // the hide image so the next tap reverses it.
        if (!showPsdFlag) {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            passwordShowBtn.setImageResource(R.drawable.lib_login_sdk_register_hide);
            showPsdFlag = true;
        } else {
            passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            passwordShowBtn.setImageResource(R.drawable.lib_login_sdk_register_show);
            showPsdFlag = false;
        }
    }

    private Boolean showPsdFlag = false;

    @OnClick(R2.id.register_verify_text)
    public void onVerifyViewClicked() {
        //控制倒计时计时状态
        boolean flag = verifyTextView.isTimerFinished();
        // A new code is requested only when the countdown reports finished; otherwise only the
        // try-later tip appears and nothing is sent.
        if(flag){
            String phone = phoneNumEdit.getText().toString();
            registerPresenter.sendCode(phone);
        }else {
            showToast(getString(R.string.lib_login_sdk_try_later));
        }
    }

    @OnClick(R2.id.register_sure_button)
    public void onRegisterViewClicked() {
        String phone = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        String password = passwordEdit.getText().toString();
        // No local check is made here; the raw texts go to register2 even while the button shows
        // its disabled style.
        registerPresenter.register2(phone, verifyCode, password);
    }


//---------Override  View----------------------------------------------------------------



    @Override
    public void showVerifyCaptchaDialog() {
        // The dialog is built on first use and reused afterwards, so this listener is attached
        // once for the life of the activity.
        if (mVerifyCaptchaDialog == null) {
            mVerifyCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long key, String verify) {
                    // An empty answer keeps the dialog open with a tip. Otherwise the current
                    // phone number plus the dialog's key and answer are sent, and the dialog
                    // closes.
                    if (TextUtils.isEmpty(verify)) {
                        showToast(getString(R.string.lib_login_sdk_captcha_null));
                    } else {
                        String phone = phoneNumEdit.getText().toString();
                        registerPresenter.sendCodeWithImageCaptcha(phone, new ImageCaptchaData(key, verify));
                        mVerifyCaptchaDialog.dismiss();
                    }
                }
            });
        }
        try {
            mVerifyCaptchaDialog.show();
        } catch (Exception e) {
        }
    }

    private ImageVerifyDialog mVerifyCaptchaDialog;

    @Override
    public void showErrCodeTip(String code, String desc) {
        showTip(code, desc);
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    public void showToast(String desc) {
        showTip(desc);
    }

    @Override
    public void startTimer() {
        if (verifyTextView != null) {
            verifyTextView.startTimer();
        }
    }

    @Override
    public void onRegisterSuccess(String sessionId, String userId) {
        showToast(getString(R.string.lib_login_sdk_register_was_successful));

        // successCallBackTag is set only when there was a callback to notify, which makes
        // onDestroy skip onUnRegisterExit. The callback takes userId first, the reverse of this
        // method's parameters.
        if (iRegisterCallBack != null) {
            iRegisterCallBack.onRegisterSuccess(userId, sessionId);
            successCallBackTag = true;
        }
        Intent data = new Intent();
        Bundle dataBundle = new Bundle();
        dataBundle.putString("sessionId", sessionId);
        dataBundle.putString("userId", userId);
        data.putExtras(dataBundle);
        // A caller that started this activity for a result gets code 4114 with the sessionId and
        // userId extras.
        setResult(4114, data);
        finish();
    }


    @Override
    protected void initTheme() {
        verifyTextView.setPrimaryColor(primaryColor);
        // Only below Lollipop is the disabled background set here; later versions keep the
        // layout's background until the first text change calls changeButtonState.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            registerSureBtn.setBackground(disableDrawable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gtVerifyView.cancelUtils();
        // Exit is reported only if success was not; clearing the static afterwards keeps a later
        // launch from reusing this listener.
        if (iRegisterCallBack != null && !successCallBackTag) {
            iRegisterCallBack.onUnRegisterExit();
        }
        iRegisterCallBack = null;
        if (verifyTextView != null) {
            verifyTextView.cancelTimer();
        }
    }
}
