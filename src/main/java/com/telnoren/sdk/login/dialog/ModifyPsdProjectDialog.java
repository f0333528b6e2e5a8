/*
 * Presents a verification-code dialog. On creation it asks ModifyPsdPresenter to send a code, lets
 * the user resend once the countdown view has finished, and checks the entered code before handing
 * it to a ProtectListener. The dialog is the view passed to the presenter, which drives its
 * spinners, countdown and toasts through the ModifyPsdProjectDialogView methods. Views are bound
 * during initView, and the countdown is cancelled whenever the dialog is dismissed.
 */
package com.telnoren.sdk.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.R2;
import com.telnoren.sdk.login.presenter.ModifyPsdPresenter;
import com.telnoren.sdk.login.view.LoginVerifyTextView;

public class ModifyPsdProjectDialog extends Dialog implements ModifyPsdProjectDialogView {

    @BindView(R2.id.modify_protect_title)
    TextView titleTextView;
    @BindView(R2.id.modify_protect_content)
    TextView contentTextView;
    @BindView(R2.id.modify_protect_edit)
    EditText verifyCodeEditText;
    @BindView(R2.id.modify_protect_get_verify)
    LoginVerifyTextView getVerifyCodeView;
    @BindView(R2.id.modify_protect_get_verfiy_progress)
    ProgressBar progressBarGetVerify;
    @BindView(R2.id.modify_protect_progress)
    ProgressBar progressBarVerify;
    @BindView(R2.id.modify_protect_cancel)
    TextView cancelView;
    @BindView(R2.id.modify_protect_ok)
    TextView okView;
    /**
     * Created before initView runs, because initView ends by requesting a code through it.
     */
    private ModifyPsdPresenter loginProtectPresenter;
    /**
     * May be null; every forward to it is null-checked.
     */
    private ProtectListener callBack;

    public ModifyPsdProjectDialog(Context context, String phone, int primaryColor, ProtectListener callBack) {
        super(context);
        this.callBack = callBack;
        loginProtectPresenter = new ModifyPsdPresenter(context, this);
        initView(phone, primaryColor);
    }

    private void initView(String phone, int primaryColor) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.lib_login_sdk_dailog_modify_psd_project, null);
        // The fully transparent background leaves only the layout's own drawing visible. Touches
        // outside the dialog do not close it.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setContentView(view);
        setCanceledOnTouchOutside(false);
        // Binding must come before the calls on getVerifyCodeView below, which is null until
        // bound.
        new ModifyPsdProjectDialog_ViewBinding(this);
        getVerifyCodeView.setPrimaryColor(primaryColor);
        getVerifyCodeView.changeVerifyState(true);
        // The phone is appended to the tip only when it has at least 11 characters. For example,
        // an 11-digit number is shown after the tip text, while a 10-character one leaves the
        // layout's text unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            contentTextView.setText(getContext().getString(R.string.lib_login_sdk_login_protect_tip) + phone);
        }
        // Cancels the countdown however the dialog is closed, whether by the cancel view, the
        // listener or code.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getVerifyCodeView != null)
                    getVerifyCodeView.cancelTimer();
            }
        });
        // A code is requested as soon as the dialog is built, before show is called.
        loginProtectPresenter.sendModifyPsdCode();
    }

    @Override
    public void dismiss() {
        // Exceptions from the platform dismiss, and from show below, are caught and ignored.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    /**
     * Undoes showGetVerifyLoading: hides the request spinner and re-enables the resend view.
     */
    @Override
    public void hideGetVerifyLoading() {
        progressBarGetVerify.setVisibility(View.GONE);
        getVerifyCodeView.setEnabled(true);
    }

    @Override
    public void hideNonBlockLoading() {
        if (callBack != null) callBack.hideNonBlockLoading();
    }

    @Override
    public void hideSureLoading() {
        // Undoes showSureLoading: hides the confirm spinner and re-enables the ok view.
        progressBarVerify.setVisibility(View.GONE);
        okView.setEnabled(true);
    }

    @OnClick(R2.id.modify_protect_ok)
    public void onOkViewClicked() {
        String ver = verifyCodeEditText.getText().toString();
        ModifyPsdPresenter loginProtectPresenter = this.loginProtectPresenter;
        // Checks run in order on the presenter's state. With no code response yet, the
        // not-received toast shows; then an empty entry gets the empty-code toast; otherwise the
        // code goes to the presenter's view as onSuccess. For example, typing 123456 before any
        // response still gives the not-received toast.
        if (loginProtectPresenter.lastResponse == null) {
            loginProtectPresenter.view.showToast(loginProtectPresenter.context.getString(R.string.lib_login_sdk_verification_code_not_get));
        } else if (TextUtils.isEmpty(ver)) {
            loginProtectPresenter.view.showToast(loginProtectPresenter.context.getString(R.string.lib_login_sdk_verify_code_null));
        } else {
            loginProtectPresenter.view.onSuccess(ver);
        }
    }

    @Override
    public void onSuccess(String ver) {
        // Only forwards the code; the dialog stays open until the listener or the user dismisses
        // it.
        if (callBack != null) callBack.onSuccess(ver);
    }

    @OnClick(R2.id.modify_protect_get_verify)
    public void onVerifyViewClicked() {
        // A running countdown blocks a resend and shows a try-later toast instead.
        if (!getVerifyCodeView.isTimerFinished()) {
            showToast(getContext().getString(R.string.lib_login_sdk_try_later));
            return;
        }
        loginProtectPresenter.sendModifyPsdCode();
    }

    @Override
    public void showErrCodeTip(String errMsg, String errCode) {
        // An empty message shows nothing. The code line is filled and made visible only when
        // errCode is non-empty, so a message with an empty errCode shows just the message line as
        // inflated.
        if (!TextUtils.isEmpty(errMsg)) {
            Toast toast = new Toast(getContext());
            View toastView = LayoutInflater.from(getContext()).inflate(R.layout.lib_login_sdk_view_toast, null);
            TextView msgView = (TextView) toastView.findViewById(R.id.err_msg);
            msgView.setText(errMsg);
            TextView codeView = (TextView) toastView.findViewById(R.id.err_code);
            if (!TextUtils.isEmpty(errCode)) {
                codeView.setText(getContext().getString(R.string.lib_login_sdk_toast_err_code) + errCode);
                codeView.setVisibility(View.VISIBLE);
            }
            toast.setView(toastView);
            toast.show();
        }
    }

    @Override
    public void showGetVerifyLoading() {
        progressBarGetVerify.setVisibility(View.VISIBLE);
        getVerifyCodeView.setEnabled(false);
    }

    @Override
    public void showNonBlockLoading() {
        if (callBack != null) callBack.showNonBlockLoading();
    }

    @Override
    public void showSureLoading() {
        progressBarVerify.setVisibility(View.VISIBLE);
        okView.setEnabled(false);
    }

    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Uses the application context, and empty or null messages are skipped.
            Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startTimer() {
        // Null-checked, so a call after the bound fields are cleared does nothing.
        if (getVerifyCodeView != null)
            getVerifyCodeView.startTimer();
    }

    @OnClick(R2.id.modify_protect_cancel)
    public void onCancelViewClicked() {
        ModifyPsdProjectDialog.this.dismiss();
    }

    /**
     * Supplied by the caller. It receives the accepted code and the non-blocking loading show and
     * hide calls, which this dialog forwards unchanged.
     */
    public interface ProtectListener {
        void onSuccess(String ver);

        void showNonBlockLoading();

        void hideNonBlockLoading();
    }
}
