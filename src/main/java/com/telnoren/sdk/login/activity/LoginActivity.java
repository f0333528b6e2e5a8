/*
 * Drives the SDK login screen: it switches between an SMS-code form and a password form, passes
 * each tap to the presenter, and shows whatever the presenter asks for in return, such as toasts,
 * loading, image or Gt captchas, a login protection dialog, or the phone-binding screen. Every
 * successful path, whether a direct login, a registration, a phone binding or the protection
 * dialog, ends in onLoginSuccess, which reports to the static iLoginCallback and closes the
 * screen. onDestroy reports an exit without login when no success was reported, then clears the
 * static callback, so each launch needs the callback set again. primaryColor, primaryColorGray,
 * logo and the button drawables are inherited, and initTheme applies them.
 */
package com.telnoren.sdk.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.base.BaseLoginActivity;
import com.telnoren.sdk.login.callbacks.ILoginCallback;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.model.PsdLoginResponse;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.dialog.LoginProjectDialog;
import com.telnoren.sdk.login.presenter.LoginPresenterImpl;
import com.telnoren.sdk.login.presenter.SmsCodePresenter;
import com.telnoren.sdk.login.utils.ValidateUtils;
import com.telnoren.sdk.login.validation.LoadingValidUnit;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

/**
 * 登录页面: SMS-code login and password login, with links to register and to find back the
 * password; a login reached through registration or phone binding also ends here.
 */
public class LoginActivity extends BaseLoginActivity implements LoginActivityView {

    /**
     * Set by LoginSDK.openLoginPage before the launch; onDestroy clears it.
     */
    public static ILoginCallback iLoginCallback;

    /**
     * Request codes for the three child screens started for a result; onActivityResult accepts
     * each one only together with its own result code.
     */
    private static final int REQUEST_REGISTER = 1;
    private static final int REQUEST_FIND_BACK = 2;
    private static final int REQUEST_BIND_PHONE = 3;

    private ImageView logoView;
    private View backView;
    private TextView smsTab;
    private TextView psdTab;
    private View smsLayout;
    private View psdLayout;
    private EditText phoneNumEdit;
    private EditText verifyCodeEdit;
    private VerifyCodeTextView verifyTextView;
    private EditText accountEdit;
    private EditText passwordEdit;
    private TextView loginButton;

    private SmsCodePresenter loginPresenter;
    private GtCaptchaView gtVerifyView;
    private ImageVerifyDialog smsCaptchaDialog;
    private ImageVerifyDialog loginCaptchaDialog;
    /**
     * Decides which form is shown and which fields the login button sends; initTheme applies it
     * again.
     */
    private boolean psdMode = false;
    /**
     * Set only when a success reached the callback, so onDestroy does not also report an exit
     * without login.
     */
    private boolean successCallBackTag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_login);
        // Reports the login page visit to the SDK through SimpleCall, with a LoadingValidUnit on
        // this activity added to the call.
        SimpleCall.getInstance()
                .setAction(new ActionUnit() {
                    @Override
                    public void call() {
                        LoginSDKCore.getInstance().updateSDKLog(LoginSDKUtils.LoginPage);
                    }
                })
                .addValid(new LoadingValidUnit(this))
                .doCall();

        backView = findViewById(R.id.login_back);
        logoView = findViewById(R.id.login_logo);
        smsTab = findViewById(R.id.login_sms_tab);
        psdTab = findViewById(R.id.login_psd_tab);
        smsLayout = findViewById(R.id.login_sms_layout);
        psdLayout = findViewById(R.id.login_psd_layout);
        phoneNumEdit = findViewById(R.id.login_phone_num);
        verifyCodeEdit = findViewById(R.id.login_verify_code);
        verifyTextView = findViewById(R.id.login_verify_text);
        accountEdit = findViewById(R.id.login_account);
        passwordEdit = findViewById(R.id.login_password);
        loginButton = findViewById(R.id.login_sure_button);

        gtVerifyView = new GtCaptchaView(this);
        // Every result of the presenter comes back through the LoginActivityView methods below.
        loginPresenter = new LoginPresenterImpl(this, this);
        initView();
    }

    private void initView() {
        // Fills the password form's account field with the last user name, if there is one.
        String lastUserName = LoginSDKUtils.getLastUserName();
        if (!TextUtils.isEmpty(lastUserName)) {
            accountEdit.setText(lastUserName);
        }
        // One watcher serves all four fields, so any edit in either form refreshes the button look
        // and the send-code state.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        };
        phoneNumEdit.addTextChangedListener(watcher);
        verifyCodeEdit.addTextChangedListener(watcher);
        accountEdit.addTextChangedListener(watcher);
        passwordEdit.addTextChangedListener(watcher);

        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smsTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMode(false);
            }
        });
        psdTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMode(true);
            }
        });
        verifyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the countdown runs, a tap only shows a wait message, so no second code can
                // be asked for within one timer.
                if (verifyTextView.isTimerFinished()) {
                    loginPresenter.sendCode(phoneNumEdit.getText().toString());
                } else {
                    showToast(getString(R.string.lib_login_sdk_try_later));
                }
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Password mode sends the account and password through checkSmsCode; SMS mode
                // sends the phone and the typed code through verifyCaptchaAndSend.
                if (psdMode) {
                    loginPresenter.checkSmsCode(accountEdit.getText().toString(), passwordEdit.getText().toString());
                } else {
                    loginPresenter.verifyCaptchaAndSend(phoneNumEdit.getText().toString(), verifyCodeEdit.getText().toString());
                }
            }
        });
        findViewById(R.id.login_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), REQUEST_REGISTER);
            }
        });
        findViewById(R.id.login_forget_psd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, FindBackPsdActivity.class);
                // The reset screen gets whichever field the current form uses as the user name.
                intent.putExtra("userName", psdMode ? accountEdit.getText().toString() : phoneNumEdit.getText().toString());
                startActivityForResult(intent, REQUEST_FIND_BACK);
            }
        });
    }

    /**
     * Shows one form, colours the chosen tab primaryColor and the other tab gray, then recomputes
     * the button, since readiness depends on the mode.
     */
    private void switchMode(boolean toPsdMode) {
        psdMode = toPsdMode;
        smsLayout.setVisibility(toPsdMode ? View.GONE : View.VISIBLE);
        psdLayout.setVisibility(toPsdMode ? View.VISIBLE : View.GONE);
        smsTab.setTextColor(toPsdMode ? primaryColorGray : primaryColor);
        psdTab.setTextColor(toPsdMode ? primaryColor : primaryColorGray);
        updateButtonState();
    }

    /**
     * Only the look changes; the presenter checks the input on each tap.
     */
    private void updateButtonState() {
        String phone = phoneNumEdit.getText().toString();
        // The send-code link's state turns on as soon as any phone text exists, even before the
        // number is valid.
        verifyTextView.changeVerifyState(!TextUtils.isEmpty(phone));
        // Password mode is ready when both fields are non-empty; SMS mode needs a valid phone
        // number and a code made only of digits.
        boolean ready = psdMode
                ? !TextUtils.isEmpty(accountEdit.getText()) && !TextUtils.isEmpty(passwordEdit.getText())
                : ValidateUtils.isPhoneNumber(phone) && ValidateUtils.isDigitsOnly(verifyCodeEdit.getText().toString());
        loginButton.setBackground(ready ? enanbleDrawable : disableDrawable);
    }

    @Override
    protected void initTheme() {
        verifyTextView.setPrimaryColor(primaryColor);
        if (logo != null) {
            logoView.setImageDrawable(logo);
        }
        // INVISIBLE keeps the back button's space in the layout, unlike GONE.
        backView.setVisibility(isShowBack ? View.VISIBLE : View.INVISIBLE);
        // Applies the current mode again so the tabs take the theme's colours.
        switchMode(psdMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without extras is ignored whatever its codes, so a child screen closed without
        // data leaves the page as it is.
        Bundle extras = data == null ? null : data.getExtras();
        if (extras == null) {
            return;
        }
        // Only these pairs count: 4114 for registration, 4162 for binding, 4130 for reset; any
        // other pair does nothing.
        if (requestCode == REQUEST_REGISTER && resultCode == 4114) {
            // A registration signs the new account in.
            onLoginSuccess(extras.getString("sessionId"), extras.getString("userId"), 1, true);
        } else if (requestCode == REQUEST_BIND_PHONE && resultCode == 4162) {
            // A phone bound for a third-party account logs in as type 3 and not as a new user.
            onLoginSuccess(extras.getString("sessionId"), extras.getString("userId"), 3, false);
        } else if (requestCode == REQUEST_FIND_BACK && resultCode == 4130) {
            // Back from a reset: log in with the new password.
            accountEdit.setText(extras.getString("phoneNum"));
            // The old password is cleared and the password form is shown, with the account holding
            // the phone number the reset returned.
            passwordEdit.setText("");
            switchMode(true);
        }
    }

    /**
     * The presenter passes the session, the user, the login path (1 SMS code, 2 password, 3
     * third-party) and whether the account is new; the caller gets them in its callback's order.
     */
    @Override
    public void onLoginSuccess(String sessionId, String userId, int loginType, boolean isNewUser) {
        showToast(getString(R.string.lib_login_sdk_login_was_successful));
        if (iLoginCallback != null) {
            // The callback takes userId before sessionId, the reverse of this method's parameters.
            iLoginCallback.onLoginSuccess(userId, sessionId, loginType, isNewUser);
            // Only marked when a callback exists; without one, a success simply closes the screen
            // and onDestroy has no one to report to.
            successCallBackTag = true;
        }
        finish();
    }

    @Override
    public void showErrCodeTip(String msg, String code) {
        showTip(msg, code);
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
    public void showLoginProtectDialog(PsdLoginResponse data) {
        // A one-element array lets the anonymous listener reach the dialog it is handed to, before
        // any local variable could hold it.
        final LoginProjectDialog[] dialog = new LoginProjectDialog[1];
        dialog[0] = new LoginProjectDialog(this, data, primaryColor, new LoginProjectDialog.ProtectListener() {
            @Override
            public void hideNonBlockLoading() {
                hideLoading();
            }

            @Override
            public void onLoginSuccess(String sessionId, String userId) {
                dialog[0].dismiss();
                // A login confirmed through the protection dialog is reported as a password login,
                // type 2, and not as a new user.
                LoginActivity.this.onLoginSuccess(sessionId, userId, 2, false);
            }

            @Override
            public void showNonBlockLoading() {
                showLoading();
            }
        });
        dialog[0].show();
    }

    @Override
    public void showToast(String message) {
        showTip(message);
    }

    /**
     * Image captcha asked for by the SMS send.
     */
    @Override
    public void showVerifyCaptchaDialog() {
        // Created once and reused; its listener reads the phone field at the moment of confirming,
        // not when the dialog was made.
        if (smsCaptchaDialog == null) {
            smsCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long seed, String verifyCode) {
                    // An empty code keeps the dialog open with a hint; otherwise the phone, the
                    // captcha seed and the typed text go to the presenter and the dialog closes.
                    if (TextUtils.isEmpty(verifyCode)) {
                        showToast(getString(R.string.lib_login_sdk_captcha_null));
                    } else {
                        loginPresenter.sendCodeWithImageCaptcha(phoneNumEdit.getText().toString(), new ImageCaptchaData(seed, verifyCode));
                        dialog.dismiss();
                    }
                }
            });
        }
        smsCaptchaDialog.show();
    }

    @Override
    public void showVerifyGtCaptchaDialog() {
        // The Gt captcha result goes back with the current phone number for a new SMS send.
        gtVerifyView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData captchaData) {
                loginPresenter.sendCodeWithGtCaptcha(phoneNumEdit.getText().toString(), captchaData);
            }
        });
    }

    /**
     * Image captcha asked for by the password login.
     */
    @Override
    public void showLoginCaptchaDig() {
        // Kept apart from the SMS captcha dialog because its confirmation sends the account and
        // password, not the phone.
        if (loginCaptchaDialog == null) {
            loginCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
                @Override
                public void onSureClick(ImageVerifyDialog dialog, long seed, String verifyCode) {
                    if (TextUtils.isEmpty(verifyCode)) {
                        showToast(getString(R.string.lib_login_sdk_captcha_null));
                    } else {
                        loginPresenter.sendCodeWithImageCaptcha(accountEdit.getText().toString(),
                                passwordEdit.getText().toString(), new ImageCaptchaData(seed, verifyCode));
                        dialog.dismiss();
                    }
                }
            });
        }
        loginCaptchaDialog.show();
    }

    @Override
    public void showLoginGtCaptchaDig() {
        gtVerifyView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
            @Override
            public void success(GtCaptchaData captchaData) {
                // The Gt captcha result goes back with the account and password to repeat the
                // password login.
                loginPresenter.sendCodeWithGtCaptcha(accountEdit.getText().toString(), passwordEdit.getText().toString(), captchaData);
            }
        });
    }

    @Override
    public void startTimer() {
        // Starts the countdown during which a tap on the send-code link only shows a wait message.
        verifyTextView.startTimer();
    }

    /**
     * A third-party account without a phone: the phone is bound with the token, then it is
     * logged in.
     */
    @Override
    public void bindPhone(String bindToken) {
        Intent intent = new Intent(this, BindPhoneActivity.class);
        intent.putExtra("bindToken", bindToken);
        // The result comes back under REQUEST_BIND_PHONE and, with result code 4162, logs in as
        // type 3.
        startActivityForResult(intent, REQUEST_BIND_PHONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the Gt captcha helper's work along with the screen.
        gtVerifyView.cancelUtils();
        // Reports an exit only when no success was reported; the static callback is then dropped
        // so a later launch cannot reuse it.
        if (iLoginCallback != null && !successCallBackTag) {
            iLoginCallback.onUnLoginExit();
        }
        iLoginCallback = null;
        // Stops the send-code countdown.
        verifyTextView.cancelTimer();
    }
}
