/*
 * Runs a screen that binds a phone number, or changes it when the launch Intent carries the extra
 * tag equal to "modify", which swaps the title and the success tip. A watcher on the phone and
 * code fields styles the code-request view and the submit button. SMS requests and the final check
 * go straight to LoginSDKCore, with SetBindPhonePresenter.SmsCodeCallBack and VerifyCallBack
 * wrapping the presenter. Results return through the SetBindPhoneActivityView methods, ending in
 * onVerifySuccess. The static iBindPhoneCallback gets onSetSuccess on success, otherwise
 * onUnSetExit on destroy.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.R2;
import com.telnoren.sdk.login.base.BaseLoginActivity;
import com.telnoren.sdk.login.validation.LoadingValidUnit;
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.presenter.SetBindPhonePresenter;
import com.telnoren.sdk.login.utils.ValidateUtils;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class SetBindPhoneActivity extends BaseLoginActivity implements SetBindPhoneActivityView {

    @BindView(R2.id.bind_phone_back)
    View bindPhoneBackView;
    @BindView(R2.id.bind_phone_button)
    View bindPhoneButton;
    @BindView(R2.id.bind_phone_num)
    EditText phoneNumEdit;
    @BindView(R2.id.bind_phone_verify_text)
    VerifyCodeTextView verifyTextView;
    @BindView(R2.id.bind_phone_verify_code)
    EditText verifyCodeEdit;
    @BindView(R2.id.bind_phone_title)
    TextView bindPhoneTitle;


    /**
     * Built in onCreate with this activity as both arguments; the click handlers read its
     * lastResponse, view and context fields and wrap it in the LoginSDKCore callbacks.
     */
    private SetBindPhonePresenter modifyBindPhoneProxy;
    /**
     * Static and shared across instances; the caller sets it before launch and onDestroy nulls it,
     * so it must be set again for each launch.
     */
    public static ISetBindPhoneCallback iBindPhoneCallback;

    //记录成功状态
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_set_bind_phone);
        // Passes updateSDKLog(7) through the SimpleCall singleton with a LoadingValidUnit; doCall
        // and that unit decide whether it runs.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(7);
                    }
                })
                .addValid(new LoadingValidUnit(this))
                .doCall();
        // Looks views up in the decor view, so it must follow setContentView and precede initView,
        // which uses the bound fields.
        new SetBindPhoneActivity_ViewBinding(this);
        modifyBindPhoneProxy = new SetBindPhonePresenter(this, this);

        initView();
    }

    @OnClick({R2.id.bind_phone_back})
    public void onBackViewClicked() {
        finish();
    }

    private void changeButtonState(boolean flag) {
        if (flag) {
            // Only the background changes; bindPhoneButton still receives clicks, and
            // onBindViewClicked repeats its own checks.
            bindPhoneButton.setBackground(enanbleDrawable);
        } else {
            bindPhoneButton.setBackground(disableDrawable);
        }
    }

    private void initView() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The isEmpty test also covers a missing extra. A null or empty tag keeps the layout's
            // title, and only exactly "modify" switches it.
            String tag = getIntent().getExtras().getString("tag");
            if (!TextUtils.isEmpty(tag) && tag.equals("modify")) {
                bindPhoneTitle.setText(getString(R.string.lib_login_sdk_modify_bind_phone));
            }
        }

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // There is no password here. The button style needs ValidateUtils to accept both
                // phone and code, while the code-request view needs only a non-empty phone field.
                String phone = phoneNumEdit.getText().toString();
                String verify = verifyCodeEdit.getText().toString();
                //控制验证码Textview状态
                verifyTextView.changeVerifyState(!TextUtils.isEmpty(phone));
                if (ValidateUtils.isPhoneNumber(phone) && ValidateUtils.isDigitsOnly(verify)) {
                    changeButtonState(true);
                } else {
                    changeButtonState(false);
                }
            }
        };
        phoneNumEdit.addTextChangedListener(watcher);
        verifyCodeEdit.addTextChangedListener(watcher);
    }

    @OnClick(R2.id.bind_phone_verify_text)
    public void onVerifyViewClicked() {
        boolean flag = verifyTextView.isTimerFinished();
        if (flag) {
            String phone = phoneNumEdit.getText().toString();
            SetBindPhonePresenter modifyBindPhoneProxy = this.modifyBindPhoneProxy;
            // With the countdown finished, a phone that is empty or rejected by isPhoneNumber
            // sends nothing and shows no tip.
            if (!TextUtils.isEmpty(phone) && ValidateUtils.isPhoneNumber(phone)) {
                // The SMS result goes to the presenter through SetBindPhonePresenter.SmsCodeCallBack.
                LoginSDKCore.getInstance().modifyPhoneSms(phone, new SetBindPhonePresenter.SmsCodeCallBack(modifyBindPhoneProxy));
            }
        } else {
            showToast(getString(R.string.lib_login_sdk_try_later));
        }
    }

    @OnClick(R2.id.bind_phone_button)
    public void onBindViewClicked() {
        String phone = phoneNumEdit.getText().toString();
        String verify = verifyCodeEdit.getText().toString();
        SetBindPhonePresenter modifyBindPhoneProxy = this.modifyBindPhoneProxy;
        // An invalid phone ends the click with no tip. Otherwise the checks run in order, so
        // without an earlier code response that tip wins even when the code field is empty. The
        // code goes to modifyPhoneVerifyNew only when all checks pass.
        if (!TextUtils.isEmpty(phone) && ValidateUtils.isPhoneNumber(phone)) {
            //未获取过验证码
            if (modifyBindPhoneProxy.lastResponse == null) {
                // Tips here go through the presenter's view and context fields rather than this
                // activity's own methods.
                modifyBindPhoneProxy.view.showToast(modifyBindPhoneProxy.context.getString(R.string.lib_login_sdk_verification_code_not_get));
            } else if (TextUtils.isEmpty(verify)) {
                modifyBindPhoneProxy.view.showToast(modifyBindPhoneProxy.context.getString(R.string.lib_login_sdk_verify_code_null));
            } else if (!ValidateUtils.isDigitsOnly(verify)) {
                modifyBindPhoneProxy.view.showToast(modifyBindPhoneProxy.context.getString(R.string.lib_login_sdk_verify_code_error));
            } else {
                LoginSDKCore.getInstance().modifyPhoneVerifyNew(phone, verify, new SetBindPhonePresenter.VerifyCallBack(modifyBindPhoneProxy, phone));
            }
        }
    }


    @Override
    protected void initTheme() {
        verifyTextView.setPrimaryColor(primaryColor);
        // Only below Lollipop is the disabled background set here; later versions keep the
        // layout's background until the watcher first runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            bindPhoneButton.setBackground(disableDrawable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onUnSetExit fires only if onVerifySuccess did not already report success; the static is
        // then cleared and the countdown cancelled.
        if (iBindPhoneCallback != null && !successCallBackTag) {
            iBindPhoneCallback.onUnSetExit();
        }
        iBindPhoneCallback = null;
        if (verifyTextView != null) {
            verifyTextView.cancelTimer();
        }
    }

    /**
     * bind_agreement_btn is bound only through this click handler, not through a field.
     */
    @OnClick(R2.id.bind_agreement_btn)
    public void onShowAgreementViewClick() {
        Intent intent = new Intent(this, AgreementActivity.class);
        startActivity(intent);
    }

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
    public void onVerifySuccess(String bindPhone) {
        String tag = null;
        if (getIntent() != null && getIntent().getExtras() != null) {
            tag = getIntent().getExtras().getString("tag");
        }
        // Same tag rule as initView: anything but exactly "modify", including no extras at all,
        // shows the bind tip.
        if (TextUtils.isEmpty(tag) || !tag.equals("modify")) {
            showToast(getString(R.string.lib_login_sdk_bind_was_successful));
        } else {
            showToast(getString(R.string.lib_login_sdk_modify_phone_was_successful));
        }

        if (iBindPhoneCallback != null) {
            iBindPhoneCallback.onSetSuccess(bindPhone);
            // Set only when a callback existed; this is what keeps onDestroy from also calling
            // onUnSetExit.
            successCallBackTag = true;
        }
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", bindPhone);
        data.putExtras(bundle);
        // The caller gets result code 4180 and the new number under the bindPhone extra.
        setResult(4180, data);
        finish();
    }

}
