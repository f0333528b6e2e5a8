/*
 * Lets the user rename the brand. The trimmed name goes to BrandNamePresenterImpl, which answers
 * through ModifyNameActivityView with loading, tips, a reason request or success. When a reason is
 * requested, the dialog's answer sends the name again together with that reason. The static
 * iModifyCallBack gets onModifySuccess after a success; otherwise it gets onUnModifyExit when the
 * page is destroyed.
 */
package com.telnoren.sdk.login.activity;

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
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.dialog.ModifyReasonDialog;
import com.telnoren.sdk.login.presenter.BrandNamePresenter;
import com.telnoren.sdk.login.presenter.BrandNamePresenterImpl;
import com.telnoren.sdk.login.validation.LoadingValidUnit;

/**
 * 修改名称: a new brand name; when the server asks for a reason, the reason dialog collects it.
 */
public class ModifyNameActivity extends BaseLoginActivity implements ModifyNameActivityView {

    /**
     * Set by LoginSDK.openModifyBrandNamePage before the launch; onDestroy clears it.
     */
    public static IModifyNameCallBack iModifyCallBack;

    private EditText nameEdit;
    private TextView saveButton;
    private BrandNamePresenter presenter;
    private ModifyReasonDialog reasonDialog;
    /**
     * Set only after the success callback was actually delivered; onDestroy reads it so that the
     * exit callback is not sent as well.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_modify_name);
        // The page-log action runs only once the LoadingValidUnit check passes. If the check
        // fails, SimpleCall runs its doValid and holds the action until doCall is called again.
        // setAction also drops any call still waiting on the shared SimpleCall.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(LoginSDKUtils.ModifyBrandNamePage);
                    }
                })
                .addValid(new LoadingValidUnit(this))
                .doCall();

        nameEdit = findViewById(R.id.modify_name_edit);
        saveButton = findViewById(R.id.modify_name_button);
        presenter = new BrandNamePresenterImpl(this, this);
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole text on every edit, so deleting the last character
                // brings back the disabled look.
                saveButton.setBackground(TextUtils.isEmpty(s) ? disableDrawable : enanbleDrawable);
            }
        });
        findViewById(R.id.modify_name_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, so "  Shop " is sent as "Shop".
                presenter.modifyBrandName2(nameEdit.getText().toString().trim());
            }
        });
    }

    @Override
    protected void initTheme() {
        saveButton.setBackground(disableDrawable);
    }

    @Override
    public void showReasonDialog() {
        // Built on the first request and reused for every later one.
        if (reasonDialog == null) {
            reasonDialog = new ModifyReasonDialog(this, new ModifyReasonDialog.OnReasonListener() {
                @Override
                public void onSureClick(String reason) {
                    // An empty reason only shows a tip and leaves the dialog open for another try.
                    if (TextUtils.isEmpty(reason)) {
                        showToast(getString(R.string.lib_login_sdk_modify_reason_null));
                        return;
                    }
                    reasonDialog.dismiss();
                    // The name box is read at this moment, so the name sent is what it holds now,
                    // not what it held when the dialog opened.
                    presenter.modifyBrandNameWithReason(nameEdit.getText().toString().trim(), reason);
                }
            });
        }
        reasonDialog.show();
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
    public void onModifySuccess(String newName) {
        showToast(getString(R.string.lib_login_sdk_modify_was_successful));
        // The tag is set only when a callback existed. With no callback, onDestroy has nothing to
        // report either.
        if (iModifyCallBack != null) {
            iModifyCallBack.onModifySuccess(newName);
            successCallBackTag = true;
        }
        finish();
    }

    @Override
    public void showErrCodeTip(String msg, String code) {
        showTip(msg, code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a reason dialog that is still showing, so it does not outlive the destroyed
        // activity's window.
        if (reasonDialog != null) {
            reasonDialog.dismiss();
        }
        // Reports leaving without a change unless success was already reported. Clearing the
        // static afterwards means the next launch must set it again, and this finished page no
        // longer holds it.
        if (iModifyCallBack != null && !successCallBackTag) {
            iModifyCallBack.onUnModifyExit();
        }
        iModifyCallBack = null;
    }
}
