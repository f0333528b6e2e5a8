/*
 * Changes the account password. The three typed passwords go to ModifyPasswordPresenterImpl, which
 * answers through ModifyPsdActivityView and may ask for SMS confirmation, shown as
 * ModifyPsdProjectDialog. The dialog's answer sends the same three fields again with that code
 * through modifyPasswordWithToken. The forgot-password link opens FindBackPsdActivity for a
 * result, and a result code of 4130 also counts as a completed change. Both success paths go
 * through reportSuccess, which fires onModifySuccess and finishes. Otherwise onDestroy sends
 * onUnModifyExit, and it always clears the static callback.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.base.BaseLoginActivity;
import com.telnoren.sdk.login.callbacks.IModifyPsdCallBack;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.dialog.ModifyPsdProjectDialog;
import com.telnoren.sdk.login.presenter.ModifyPasswordPresenter;
import com.telnoren.sdk.login.presenter.ModifyPasswordPresenterImpl;
import com.telnoren.sdk.login.validation.LoadingValidUnit;

/**
 * 修改密码: old password, new password twice; when the server asks for it, an SMS code to the
 * bound phone confirms the change. A forgotten old password is reset on FindBackPsdActivity with
 * the bound phone ("bindPhone" extra).
 */
public class ModifyPsdActivity extends BaseLoginActivity implements ModifyPsdActivityView {

    /**
     * Set by LoginSDK.openModifyPasswordPage before the launch; onDestroy clears it.
     */
    public static IModifyPsdCallBack iModifyPasswordCallBack;

    /**
     * Ties the FindBackPsdActivity result back to this page in onActivityResult.
     */
    private static final int REQUEST_FIND_BACK = 1;

    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    private TextView sureButton;
    private ModifyPasswordPresenter presenter;
    private ModifyPsdProjectDialog protectDialog;
    private String bindPhone;
    /**
     * Set only after onModifySuccess was delivered; it keeps onDestroy from also sending
     * onUnModifyExit.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_modify_password);
        // The page-log action waits until LoadingValidUnit passes, and it is resumed by a later
        // doCall if the check fails at first. Calling setAction drops any call still pending on
        // the shared SimpleCall.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(LoginSDKUtils.ModifyPasswordPage);
                    }
                })
                .addValid(new LoadingValidUnit(this))
                .doCall();

        // getStringExtra gives null when the launcher passed no "bindPhone" extra. The value is
        // only handed on to FindBackPsdActivity.
        bindPhone = getIntent().getStringExtra("bindPhone");
        oldPasswordEdit = findViewById(R.id.modify_psd_old_password);
        newPasswordEdit = findViewById(R.id.modify_psd_new_password);
        confirmPasswordEdit = findViewById(R.id.modify_psd_confirm_password);
        sureButton = findViewById(R.id.modify_psd_sure_button);
        presenter = new ModifyPasswordPresenterImpl(this, this);

        // One watcher serves all three boxes and always rechecks all of them. The button looks
        // enabled only while none of them is empty; for example, filling the third box while the
        // first is empty still leaves it disabled.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean ready = !TextUtils.isEmpty(oldPasswordEdit.getText()) && !TextUtils.isEmpty(newPasswordEdit.getText())
                        && !TextUtils.isEmpty(confirmPasswordEdit.getText());
                sureButton.setBackground(ready ? enanbleDrawable : disableDrawable);
            }
        };
        oldPasswordEdit.addTextChangedListener(watcher);
        newPasswordEdit.addTextChangedListener(watcher);
        confirmPasswordEdit.addTextChangedListener(watcher);

        findViewById(R.id.modify_psd_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw text is sent untrimmed, so leading or trailing spaces stay part of each
                // password.
                presenter.modifyPassword2(oldPasswordEdit.getText().toString(), newPasswordEdit.getText().toString(),
                        confirmPasswordEdit.getText().toString());
            }
        });
        findViewById(R.id.modify_psd_forget).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyPsdActivity.this, FindBackPsdActivity.class);
                // Marks the launch as coming from this page and passes the bound phone along. The
                // outcome returns under REQUEST_FIND_BACK.
                intent.putExtra("fromModifyTag", true);
                intent.putExtra("bindPhone", bindPhone);
                startActivityForResult(intent, REQUEST_FIND_BACK);
            }
        });
    }

    @Override
    protected void initTheme() {
        sureButton.setBackground(disableDrawable);
    }

    @Override
    public void showToast(String desc) {
        showTip(desc);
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
    public void showErrCodeTip(String msg, String code) {
        showTip(msg, code);
    }

    /**
     * The dialog sends the code itself; its answer repeats the change with the code.
     */
    @Override
    public void showModifyPsdProtectDialog(String mobile) {
        // A fresh dialog is built for each request so it carries the latest mobile. The previous
        // one is dismissed first so that two do not stack.
        if (protectDialog != null) {
            protectDialog.dismiss();
        }
        protectDialog = new ModifyPsdProjectDialog(this, mobile, primaryColor, new ModifyPsdProjectDialog.ProtectListener() {
            @Override
            public void onSuccess(String ver) {
                protectDialog.dismiss();
                // The three boxes are read again here, so edits made while the dialog was open are
                // what gets sent with the code.
                presenter.modifyPasswordWithToken(oldPasswordEdit.getText().toString(), newPasswordEdit.getText().toString(),
                        confirmPasswordEdit.getText().toString(), ver);
            }

            @Override
            public void showNonBlockLoading() {
                // The dialog's own requests use this page's loading indicator.
                showLoading();
            }

            @Override
            public void hideNonBlockLoading() {
                hideLoading();
            }
        });
        protectDialog.show();
    }

    @Override
    public void onModifyPasswordSuccess() {
        // Only the presenter path shows this tip; a successful reset through FindBackPsdActivity
        // reports success without it.
        showToast(getString(R.string.lib_login_sdk_modify_psd_was_successful));
        reportSuccess();
    }

    /**
     * Shared by both success paths. It notifies the callback if one is set, marks success so
     * onDestroy stays silent, and always finishes the page.
     */
    private void reportSuccess() {
        if (iModifyPasswordCallBack != null) {
            iModifyPasswordCallBack.onModifySuccess();
            successCallBackTag = true;
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reset through the bound phone changed the password as well.
        if (requestCode == REQUEST_FIND_BACK && resultCode == 4130) {
            reportSuccess();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A protection dialog that is still showing is dismissed so it does not outlive the
        // activity.
        if (protectDialog != null) {
            protectDialog.dismiss();
        }
        // Reports leaving without a change unless success was already reported. The static is then
        // cleared, so each launch must set its own callback.
        if (iModifyPasswordCallBack != null && !successCallBackTag) {
            iModifyPasswordCallBack.onUnModifyExit();
        }
        iModifyPasswordCallBack = null;
    }
}
