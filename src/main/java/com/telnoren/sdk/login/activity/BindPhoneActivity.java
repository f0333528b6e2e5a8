/*
 * Binds a phone number using the bindToken extra: the user types a number, requests a verify code
 * (possibly after an image or Gt captcha), agrees to the terms and submits. The activity is the
 * BindPhoneActivityView handed to BindPhonePresenterImpl, whose calls start the countdown, show
 * captchas, tips and loading, and report success. A successful bind is reported both through the
 * static iBindPhoneCallback and through setResult; if the screen closes without success, onDestroy
 * tells the callback instead.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.R2;
import com.telnoren.sdk.login.base.BaseLoginActivity;
import com.telnoren.sdk.login.callbacks.IBindPhoneCallback;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.presenter.BindPhonePresenter;
import com.telnoren.sdk.login.presenter.BindPhonePresenterImpl;
import com.telnoren.sdk.login.utils.ValidateUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class BindPhoneActivity extends BaseLoginActivity implements BindPhoneActivityView {

    /**
     * Static, so other code assigns it before launching; onDestroy nulls it, so it lasts for one
     * screen only.
     */
    public static IBindPhoneCallback iBindPhoneCallback;
    @BindView(R2.id.bind_phone_back)
    View bindPhoneBackView;
    @BindView(R2.id.bind_phone_title)
    TextView bindPhoneTitle;
    @BindView(R2.id.bind_phone_num)
    EditText phoneNumEdit;
    @BindView(R2.id.bind_phone_verify_code)
    EditText verifyCodeEdit;
    @BindView(R2.id.bind_phone_verify_text)
    VerifyCodeTextView verifyTextView;
    @BindView(R2.id.agree_checkbox)
    CheckBox agreeCheckbox;
    @BindView(R2.id.bind_phone_button)
    View bindPhoneButton;

    private ImageVerifyDialog mVerifyCaptchaDialog;
    private GtCaptchaView gtVerifyView;
    private BindPhonePresenter bindPhonePresenter;
    /**
     * Set only after the callback has received onBindSuccess, so onDestroy does not also report
     * onUnBindExit.
     */
    private boolean successCallBackTag = false;

    /**
     * Only the background changes; whether the view takes clicks is not touched here.
     */
    private void changeButtonState(boolean enable) {
        if (enable) {
            bindPhoneButton.setBackground(enanbleDrawable);
        } else {
            bindPhoneButton.setBackground(disableDrawable);
        }
    }

    private void initView() {
        // One watcher serves both fields, so any edit re-checks the whole form.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phoneNum = phoneNumEdit.getText().toString();
                String verifyCode = verifyCodeEdit.getText().toString();
                //手机号为空时，获取验证码按钮不可用
                boolean isPhoneNumEdit = !TextUtils.isEmpty(phoneNum);
                verifyTextView.changeVerifyState(isPhoneNumEdit);
                // The bind button looks enabled only when the number passes isPhoneNumber, the
                // code passes isDigitsOnly and the agreement box is checked; onAgreeCheckChange
                // applies the same rule.
                if (ValidateUtils.isPhoneNumber(phoneNum) && ValidateUtils.isDigitsOnly(verifyCode) && agreeCheckbox.isChecked()) {
                    changeButtonState(true);
                } else {
                    changeButtonState(false);
                }
            }
        };
        phoneNumEdit.addTextChangedListener(textWatcher);
        verifyCodeEdit.addTextChangedListener(textWatcher);
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    @Override
    protected void initTheme() {
        // Below API 21 the button gets the disabled background on first resume; from 21 up it
        // keeps the layout's background until the first edit or checkbox change.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bindPhoneButton.setBackground(disableDrawable);
        }
        verifyTextView.setPrimaryColor(primaryColor);
    }

    @OnCheckedChanged(R2.id.agree_checkbox)
    public void onAgreeCheckChange(boolean checked) {
        agreeCheckbox.setBackground(checked ? checkedIcon : unCheckedIcon);

        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        // Same rule as the text watcher, using the checked value passed in.
        if (ValidateUtils.isPhoneNumber(phoneNum) && ValidateUtils.isDigitsOnly(verifyCode) && checked) {
            changeButtonState(true);
        } else {
            changeButtonState(false);
        }
    }

    @OnClick(R2.id.bind_phone_back)
    public void onBackViewClicked() {
        finish();
    }

    @Override
    public void onBindSuccess(String account, String sessionId, String userId) {
        showToast(getString(R.string.lib_login_sdk_bind_was_successful));
        if (iBindPhoneCallback != null) {
            // The callback takes userId before sessionId, so the last two arguments swap places
            // here.
            iBindPhoneCallback.onBindSuccess(account, userId, sessionId);
            successCallBackTag = true;
        }
        //绑定成功后回传至登录处
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", account);
        bundle.putString("sessionId", sessionId);
        bundle.putString("userId", userId);
        intent.putExtras(bundle);
        // Result code 4162 carries the number, session id and user id as the bindPhone, sessionId
        // and userId extras; finish then leads to onDestroy, where successCallBackTag stops
        // onUnBindExit.
        setResult(4162, intent);
        finish();
    }

    @OnClick(R2.id.bind_phone_button)
    public void onBindViewClicked() {
        // Only the agreement box is checked here; the number and code go to the presenter as
        // typed, whatever the button looks like.
        if (!agreeCheckbox.isChecked()) {
            showToast(getString(R.string.lib_login_sdk_read_agreement));
        } else {
            String phoneNum = phoneNumEdit.getText().toString();
            String verifyCode = verifyCodeEdit.getText().toString();
            bindPhonePresenter.bindPhone2(phoneNum, verifyCode);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the Gt captcha view lay out its dialog again for the new configuration.
        gtVerifyView.changeDialogLayout();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_bind_phone);
        new BindPhoneActivity_ViewBinding(this);

        // Created before the intent checks so that onDestroy, which also runs after an early
        // finish, has a view to cancel.
        gtVerifyView = new GtCaptchaView(this);
        // A missing intent, extras or bindToken finishes the screen with no presenter and no text
        // watchers.
        if (getIntent() == null) {
            finish();
        } else if (getIntent().getExtras() == null) {
            finish();
        } else {
            String bindToken = getIntent().getExtras().getString("bindToken");
            if (TextUtils.isEmpty(bindToken)) {
                finish();
            } else {
                bindPhonePresenter = new BindPhonePresenterImpl(this, bindToken, this);
                initView();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        gtVerifyView.cancelUtils();
        // Reports onUnBindExit for every close without a successful bind, including the early
        // finish in onCreate.
        if (iBindPhoneCallback != null && !successCallBackTag) {
            iBindPhoneCallback.onUnBindExit();
        }
        iBindPhoneCallback = null;
        if (verifyTextView != null) {
            verifyTextView.cancelTimer();
        }
    }

    @OnClick(R2.id.bind_agreement_btn)
    public void onShowAgreementViewClick() {
        Intent intent = new Intent(BindPhoneActivity.this, AgreementActivity.class);
        startActivity(intent);
    }

    @OnClick(R2.id.bind_phone_verify_text)
    public void onVerifyViewClicked() {
        // While the countdown is running, a new code request is refused with a tip.
        if (!verifyTextView.isTimerFinished()) {
            showToast(getString(R.string.lib_login_sdk_try_later));
        } else {
            String phoneNumString = phoneNumEdit.getText().toString();
            bindPhonePresenter.sendCode(phoneNumString);
        }
    }

    @Override
    public void showErrCodeTip(String msg, String code) {
        // Shows the custom toast, which can include the error code.
        showTip(msg, code);
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void showToast(String error) {
        showTip(error);
    }

    @Override
    public void showVerifyCaptchaDialog() {
        // The dialog is built once and reused on later calls.
        if (mVerifyCaptchaDialog == null)
            mVerifyCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long timestamp, String verifyCode) {
                    // An empty code keeps the dialog open; otherwise the code is sent with the
                    // dialog's timestamp and the dialog is dismissed.
                    if (TextUtils.isEmpty(verifyCode)) {
                        showToast(getString(R.string.lib_login_sdk_captcha_null));
                    } else {
                        String phoneNumString = phoneNumEdit.getText().toString();
                        bindPhonePresenter.sendCodeWithImageCaptcha(phoneNumString, new ImageCaptchaData(timestamp, verifyCode));
                        mVerifyCaptchaDialog.dismiss();
                    }
                }
            });
        mVerifyCaptchaDialog.show();
    }

    @Override
    public void showVerifyGtCaptchaDialog() {
        // Each call registers a new listener; a passed captcha sends the code request with its
        // data.
        gtVerifyView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData gtCaptchaData) {
                String phoneNumString = phoneNumEdit.getText().toString();
                bindPhonePresenter.sendCodeWithGtCaptcha(phoneNumString, gtCaptchaData);
            }
        });
    }

    @Override
    public void startTimer() {
        if (null != verifyTextView) {
            verifyTextView.startTimer();
        }
    }
}
