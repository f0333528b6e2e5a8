/*
 * Lets the user change the bound phone in two steps. First, the old number, read from the
 * "bindPhone" extra, is checked with an SMS code through ModifyBindPhonePresenter. On success,
 * SetBindPhoneActivity is started for the new number. The presenter drives the screen back through
 * the ModifyBindPhoneActivityView methods: loading, countdown, toasts and onVerifySuccess. The
 * outcome reaches the caller through the static iModifyCallBack: onModifySuccess with the new
 * number when the second screen returns one, otherwise onUnModifyExit when this screen finishes.
 * Because onDestroy clears that static field, a later launch gets no callback unless it is set
 * again.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.base.BaseLoginActivity;
import com.telnoren.sdk.login.callbacks.IModifyBindPhoneCallback;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.presenter.ModifyBindPhonePresenter;
import com.telnoren.sdk.login.presenter.ModifyBindPhonePresenterImpl;
import com.telnoren.sdk.login.utils.ValidateUtils;
import com.telnoren.sdk.login.validation.LoadingValidUnit;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * 变更绑定手机: the bound phone ("bindPhone" extra) is verified by an SMS code first, then
 * SetBindPhoneActivity (tag "modify") binds the new one, whose number goes to the callback.
 */
public class ModifyBindPhoneActivity extends BaseLoginActivity implements ModifyBindPhoneActivityView {

    /**
     * Set by LoginSDK.openModifyBindPhonePage before the launch; onDestroy clears it once the
     * screen finishes.
     */
    public static IModifyBindPhoneCallback iModifyCallBack;

    /**
     * Request code matched in onActivityResult, so that only the result of the
     * SetBindPhoneActivity started by onVerifySuccess is handled.
     */
    private static final int REQUEST_SET_NEW_PHONE = 1;

    private EditText verifyCodeEdit;
    private VerifyCodeTextView verifyTextView;
    private TextView nextButton;
    private ModifyBindPhonePresenter presenter;
    /**
     * Marks that onModifySuccess has been delivered, so onDestroy does not also report
     * onUnModifyExit for the same screen.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_modify_bind_phone);
        // Logs the page visit through SimpleCall, with a LoadingValidUnit added to the chain
        // before doCall runs the action.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(LoginSDKUtils.ModifyBindPhonePage);
                    }
                })
                .addValid(new LoadingValidUnit(this))
                .doCall();

        String bindPhone = getIntent().getStringExtra("bindPhone");
        verifyCodeEdit = findViewById(R.id.modify_phone_verify_code);
        verifyTextView = findViewById(R.id.modify_phone_verify_text);
        nextButton = findViewById(R.id.modify_phone_next_button);
        // Only a number that passes the check is masked and shown; otherwise the old-phone view
        // keeps whatever the layout gives it.
        if (ValidateUtils.isPhoneNumber(bindPhone)) {
            // 138****8000
            TextView phoneView = findViewById(R.id.modify_phone_old_phone);
            // replace(3, 7) overwrites the characters at indices 3 to 6, keeping the first three
            // and everything from index 7 on.
            phoneView.setText(new StringBuilder(bindPhone).replace(3, 7, "****"));
        }
        // The presenter gets the unmasked number; the masking above affects only the display.
        presenter = new ModifyBindPhonePresenterImpl(this, this, bindPhone);

        findViewById(R.id.modify_phone_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        verifyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new SMS is requested only after the countdown has run out; while it runs, a
                // tap just shows the try-later toast.
                if (verifyTextView.isTimerFinished()) {
                    presenter.sendOldPhoneSms();
                } else {
                    showToast(getString(R.string.lib_login_sdk_try_later));
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.verifyOldPhone(verifyCodeEdit.getText().toString());
            }
        });
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the button background follows the input; the click listener stays attached,
                // so a tap always hands the current text to verifyOldPhone.
                nextButton.setBackground(ValidateUtils.isDigitsOnly(s.toString()) ? enanbleDrawable : disableDrawable);
            }
        });
    }

    /**
     * Uses verifyTextView and nextButton, so it relies on the lookups in onCreate having run; the
     * next button starts with the disabled background until typing changes it.
     */
    @Override
    protected void initTheme() {
        verifyTextView.setPrimaryColor(primaryColor);
        verifyTextView.changeVerifyState(true);
        nextButton.setBackground(disableDrawable);
    }

    @Override
    public void showNonBlockLoading() {
        showLoading();
    }

    @Override
    public void hideNonBlockLoading() {
        hideLoading();
    }

    /**
     * Restarts the countdown that gates the SMS button's click handler.
     */
    @Override
    public void startTimer() {
        verifyTextView.startTimer();
    }

    @Override
    public void showToast(String desc) {
        showTip(desc);
    }

    @Override
    public void showErrCodeTip(String msg, String code) {
        showTip(msg, code);
    }

    /**
     * The request code ties the returned result to onActivityResult; the "modify" tag extra is
     * passed along for SetBindPhoneActivity to read.
     */
    @Override
    public void onVerifySuccess() {
        Intent intent = new Intent(this, SetBindPhoneActivity.class);
        intent.putExtra("tag", "modify");
        startActivityForResult(intent, REQUEST_SET_NEW_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code, result code 4180 and non-null data must all match; any other return
        // leaves this screen open for another try.
        if (requestCode == REQUEST_SET_NEW_PHONE && resultCode == 4180 && data != null) {
            String newPhone = data.getStringExtra("bindPhone");
            // With no callback set, the new number is dropped and the flag stays false, but the
            // screen still finishes.
            if (iModifyCallBack != null) {
                iModifyCallBack.onModifySuccess(newPhone);
                successCallBackTag = true;
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen re-created after a configuration change keeps the caller's callback.
        if (isFinishing()) {
            // Finishing without a delivered success reports onUnModifyExit; the field is then
            // cleared so a later launch does not reuse this callback.
            if (iModifyCallBack != null && !successCallBackTag) {
                iModifyCallBack.onUnModifyExit();
            }
            iModifyCallBack = null;
        }
        // Runs on every destroy, re-creations included, so no countdown outlives the view.
        verifyTextView.cancelTimer();
    }
}
