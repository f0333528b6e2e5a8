/*
 * Runs the login-protection step for a PsdLoginResponse. It shows the account's mobile number,
 * sends an SMS code as soon as it is built, and lets the user request another code or submit the
 * one typed. A LoginProtectPresenter, created with the response's secure token, does the requests
 * and calls back through LoginProjectDialogView. Those callbacks toggle the two progress bars,
 * start the resend countdown, show toasts and report success. Non-blocking loading and login
 * success are forwarded to ProtectListener, and dismissing cancels the countdown.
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
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.presenter.LoginProtectPresenter;
import com.telnoren.sdk.login.presenter.LoginProtectPresenterImpl;
import com.telnoren.sdk.login.view.LoginVerifyTextView;

/**
 * @Description: 登录保护的弹窗
 * </p>
 */
public class LoginProjectDialog extends Dialog implements LoginProjectDialogView {
    @BindView(R.id.login_protect_content)
    TextView contentTextView;
    @BindView(R.id.login_protect_get_verify)
    LoginVerifyTextView getVerifyCodeView;
    @BindView(R.id.login_protect_cancel)
    TextView cancelView;
    @BindView(R.id.login_protect_edit)
    EditText verifyCodeEditText;
    @BindView(R.id.login_protect_get_verfiy_progress)
    ProgressBar progressBarGetVerify;
    @BindView(R.id.login_protect_ok)
    TextView okView;
    @BindView(R.id.login_protect_progress)
    ProgressBar progressBarVerify;
    @BindView(R.id.login_protect_title)
    TextView titleTextView;

    /**
     * Null when the constructor returned early. The click handlers that use it assume initView has
     * run.
     */
    private LoginProtectPresenter loginProtectPresenter;

    /**
     * Host callback for non-blocking loading and login success; may be null, and every use checks
     * for that.
     */
    private ProtectListener callBack;


    public LoginProjectDialog(Context context, PsdLoginResponse response, int primaryColor,
                              ProtectListener protectListener) {
        super(context);
        callBack = protectListener;
        // With no response or data, the constructor returns before inflating the layout or
        // creating the presenter. The views stay unbound and the presenter null.
        if (response == null || response.getData() == null) {//后台接口未给出返回值
            dismiss();
            return;
        }
        // The secure token from the response is what the presenter uses for sending and verifying
        // the protection SMS.
        loginProtectPresenter = new LoginProtectPresenterImpl(context, this, response.getData().getSecureToken());
        initView(response, primaryColor);
    }

    private void initView(PsdLoginResponse response, int primaryColor) {
        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.lib_login_sdk_dailog_login_project, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Layout set on the window before binding; the binding looks views up from the decor view.
        getWindow().setContentView(dialogView);

        // Touches outside do not close the dialog. The back key still cancels it, because the
        // dialog stays cancelable by default.
        setCanceledOnTouchOutside(false);

        // Must follow setContentView, or the required views are not found.
        new LoginProjectDialog_ViewBinding(this);

        getVerifyCodeView.setPrimaryColor(primaryColor);
        getVerifyCodeView.changeVerifyState(true);

        // When no usable number is present, the layout's default content text stays.
        if (response != null && response.getData() != null) {
            String mobile = response.getData().getMobile();
            // 手机号有效时追加到提示文案中
            if (!TextUtils.isEmpty(mobile) && mobile.length() >= 11) {
                // A mobile of at least 11 characters, such as an 11-digit number, is appended to
                // the tip text. Anything shorter leaves the layout's default text.
                contentTextView.setText(getContext().getString(R.string.lib_login_sdk_login_protect_tip) + mobile);
            }
        }

        // Stops the resend countdown whenever the dialog closes, including via the cancel button
        // or back key.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (getVerifyCodeView != null) {
                    getVerifyCodeView.cancelTimer();
                }
            }
        });
        // The first SMS request starts while the dialog is still being constructed, before show()
        // is called.
        loginProtectPresenter.sendLoginProtectSms();
    }

    @Override
    public void dismiss() {
        try {
            // Any exception from the base dismiss is ignored; the early-return path in the
            // constructor also relies on this.
            super.dismiss();
        } catch (Exception exp) {

        }
    }

    @Override
    public void hideGetVerifyLoading() {
        progressBarGetVerify.setVisibility(View.GONE);
        // Re-enables the resend view once its request finishes; showGetVerifyLoading disables it
        // during the request.
        getVerifyCodeView.setEnabled(true);
    }

    @Override
    public void hideNonBlockLoading() {
        // This dialog draws nothing for non-blocking loading; it only forwards the call to the
        // host.
        if (callBack != null) {
            callBack.hideNonBlockLoading();
        }
    }

    @Override
    public void hideSureLoading() {
        // Re-enables OK once verification finishes, so the user can try again after a failure.
        progressBarVerify.setVisibility(View.GONE);
        okView.setEnabled(true);
    }

    @OnClick(R.id.login_protect_cancel)
    public void onCancelViewClicked() {
        // Dismissing also cancels the countdown through the listener set in initView.
        dismiss();
    }

    @Override
    public void onLoginSuccess(String sessionId, String userId) {
        if (callBack != null) {
            // Only forwarded to the host. This dialog does not dismiss itself when login succeeds.
            callBack.onLoginSuccess(sessionId, userId);
        }
    }

    @OnClick(R.id.login_protect_ok)
    public void onOkViewClicked() {
        // The code is sent as typed, possibly empty. This dialog does no format check and leaves
        // that to the presenter.
        String code = verifyCodeEditText.getText().toString();
        loginProtectPresenter.verifyLoginProtectCode(code);
    }

    @OnClick(R.id.login_protect_get_verify)
    public void onVerifyViewClicked() {
        // While the countdown is still running, a tap only shows a "try later" toast; a new SMS is
        // sent only after the timer has finished.
        if (!getVerifyCodeView.isTimerFinished()) {
            showToast(getContext().getString(R.string.lib_login_sdk_try_later));
        } else {
            loginProtectPresenter.sendLoginProtectSms();
        }
    }

    @Override
    public void show() {
        try {
            // Any exception from the base show is ignored.
            super.show();
        } catch (Exception exp) {

        }
    }

    /**
     * 有错误码的Toast
     */
    @Override
    public void showErrCodeTip(String errMsg, String errCode) {
        // Nothing is shown for a null or empty message, even if an error code is present.
        if (!TextUtils.isEmpty(errMsg)) {
            // A Toast with a custom view created by new Toast(context) needs setView before show,
            // which is done below.
            Toast toast = new Toast(getContext());
            View toastView = LayoutInflater.from(getContext()).inflate(R.layout.lib_login_sdk_view_toast, null);
            ((TextView) (toastView.findViewById(R.id.err_msg))).setText(errMsg);

            TextView tv = ((TextView) (toastView.findViewById(R.id.err_code)));

            // The code row is filled and made visible only for a non-empty code. Otherwise it
            // keeps whatever visibility the layout gives it.
            if (!TextUtils.isEmpty(errCode)) {
                tv.setText(getContext().getString(R.string.lib_login_sdk_toast_err_code) + errCode);
                tv.setVisibility(View.VISIBLE);
            }

            toast.setView(toastView);
            toast.show();
        }
    }

    @Override
    public void showGetVerifyLoading() {
        // Disables the resend view while an SMS request is in flight, so taps cannot start a
        // second request.
        progressBarGetVerify.setVisibility(View.VISIBLE);
        getVerifyCodeView.setEnabled(false);
    }

    @Override
    public void showNonBlockLoading() {
        if (callBack != null) {
            callBack.showNonBlockLoading();
        }
    }

    @Override
    public void showSureLoading() {
        // Disables OK while a code is being verified, so a second submission cannot start.
        progressBarVerify.setVisibility(View.VISIBLE);
        okView.setEnabled(false);
    }

    @Override
    public void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            // Uses the application context so the toast does not depend on this dialog's window.
            // Empty messages are skipped.
            Toast.makeText(getContext().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startTimer() {
        // Null-guarded because this callback could arrive when the views were never bound.
        if (getVerifyCodeView != null)
            getVerifyCodeView.startTimer();
    }

    /**
     * Implemented by the host screen: it shows its own non-blocking loading and receives the
     * session and user ids on success.
     */
    public interface ProtectListener {
        public void hideNonBlockLoading();

        public void onLoginSuccess(String sessionId, String userId);

        public void showNonBlockLoading();
    }
}
