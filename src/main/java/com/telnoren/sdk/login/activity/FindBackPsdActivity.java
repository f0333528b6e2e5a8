/*
 * Implements the password-reset screen: the user enters a phone number, an SMS code and a new
 * password twice. A shared text watcher updates the verify-code text and the confirm button's look
 * as they type. Clicks go to FindBackPsdPresenter, which reports back through
 * FindBackPsdActivityView: it can ask for an image or GT captcha before sending a code, start the
 * resend timer, show errors, or report success. When opened to change a bound phone, the number
 * field shows a masked number and is locked, and the unmasked bindPhone is sent instead. The
 * static iForgetPasswordCallBack is told about either success or exit without success, then
 * cleared in onDestroy.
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
import com.telnoren.sdk.login.callbacks.IFindBackPsdCallBack;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.intercepter.ActionUnit;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.dialog.ImageVerifyDialog;
import com.telnoren.sdk.login.presenter.FindBackPsdPresenter;
import com.telnoren.sdk.login.presenter.FindBackPsdPresenterImpl;
import com.telnoren.sdk.login.utils.ValidateUtils;
import com.telnoren.sdk.login.view.GtCaptchaView;
import com.telnoren.sdk.login.view.VerifyCodeTextView;

public class FindBackPsdActivity extends BaseLoginActivity implements FindBackPsdActivityView {
  /**
   * Static so the caller can set it before starting the activity; onDestroy resets it to null, so
   * it must be set again for each launch.
   */
  public static IFindBackPsdCallBack iForgetPasswordCallBack;
  @BindView(R2.id.forget_psd_back)
  ImageView forgetPsdBack;
  @BindView(R2.id.forget_psd_password)
  EditText passwordEdit;
  @BindView(R2.id.forget_psd_password_confirm)
  EditText passwordEdit1;
  @BindView(R2.id.forget_psd_phone_num)
  EditText phoneNumEdit;
  @BindView(R2.id.forget_psd_sure_button)
  TextView sureButton;
  @BindView(R2.id.forget_psd_verify_code)
  EditText verifyCodeEdit;
  @BindView(R2.id.forget_psd_verify_text)
  VerifyCodeTextView verifyTextView;
  /**
   * The unmasked bound number. Every request reads it in place of the field text whenever
   * phoneNumEdit is disabled, because the field then shows only the masked form.
   */
  private String bindPhone;
  private FindBackPsdPresenter forgetPasswordPresenter;
  private ImageVerifyDialog mVerifyCaptchaDialog;
  private GtCaptchaView gtVerifyView;

  /**
   * Set after onFindBackSuccess has been called, so onDestroy does not also report an exit without
   * success.
   */
  private boolean successCallBackTag = false;//是否调用成功回调接口

  /**
   * Only the background drawable changes; the view's enabled state is not touched.
   */
  private void changeButtonState(boolean enable) {
    if (enable) {
      sureButton.setBackground(enanbleDrawable);
    } else {
      sureButton.setBackground(disableDrawable);
    }
  }

  private void initView() {
    TextWatcher textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // One watcher is shared by all four fields, so every edit re-checks the whole form rather
        // than just the field that changed.
        String phoneNum = phoneNumEdit.getText().toString();
        String verifyCode = verifyCodeEdit.getText().toString();
        String psd = passwordEdit.getText().toString();
        String psdConfirm = passwordEdit1.getText().toString();

        boolean isPhone = true;
        boolean canGetVerifyCode = true;
        // When the phone field is locked, the phone checks are skipped and treated as passed,
        // since the bound number was already validated in initView.
        if (phoneNumEdit.isEnabled()) {
          isPhone = ValidateUtils.isPhoneNumber(phoneNum);
          canGetVerifyCode = !TextUtils.isEmpty(phoneNum);
        }
        verifyTextView.changeVerifyState(canGetVerifyCode);
        // The button looks active only when the phone passes, the code is digits only, and both
        // password fields are non-empty.
        if (isPhone
            && ValidateUtils.isDigitsOnly(verifyCode)
            && !TextUtils.isEmpty(psd)
            && !TextUtils.isEmpty(psdConfirm)) {
          changeButtonState(true);
        } else {
          changeButtonState(false);
        }
      }
    };

    phoneNumEdit.addTextChangedListener(textWatcher);
    verifyCodeEdit.addTextChangedListener(textWatcher);
    passwordEdit.addTextChangedListener(textWatcher);
    passwordEdit1.addTextChangedListener(textWatcher);

    // The watchers are attached before the fields are filled below, so these setText calls also
    // run the form check.
    if (getIntent() != null && getIntent().getExtras() != null) {
      Bundle bundle = getIntent().getExtras();
      //设置用户名
      String phone = bundle.getString("userName");
      if (ValidateUtils.isPhoneNumber(phone)) {
        phoneNumEdit.setText(phone);
      }

      boolean fromModifyTag = bundle.getBoolean("fromModifyTag");
      if (fromModifyTag) {
        //显示打码后的绑定手机号，并禁止编辑
        bindPhone = bundle.getString("bindPhone");
        // Validated before masking; if the bound number is invalid, the screen shows a tip and
        // closes.
        if (ValidateUtils.isPhoneNumber(bindPhone)) {
          StringBuilder bindPhoneBuilder = new StringBuilder(bindPhone);
          // Replaces characters 3 to 6, so for example 12345678901 becomes 123****8901. This
          // setText runs the watcher while the field is still enabled, so the masked text goes
          // through the phone check once.
          bindPhoneBuilder.replace(3, 7, "****");
          phoneNumEdit.setText(bindPhoneBuilder.toString());
          phoneNumEdit.setEnabled(false);
        } else {
          showTip(getString(R.string.lib_login_sdk_please_bind_phone));
          finish();
        }
      }
    }
  }

  @Override
  public void hideNonBlockLoading() {
    hideLoading();
  }

  @Override
  protected void initTheme() {
    verifyTextView.setPrimaryColor(primaryColor);
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      sureButton.setBackground(disableDrawable);
    }
    // With the field locked, the watcher's phone check no longer runs, so the verify text is
    // switched to its active state here.
    if (!phoneNumEdit.isEnabled()) {
      verifyTextView.changeVerifyState(true);
    }
  }

  @OnClick(R2.id.forget_psd_back)
  public void onBackViewClicked(View view) {
    finish();
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Lets the GT captcha dialog lay itself out again for the new configuration; gtVerifyView is
    // created in onCreate, so this relies on onCreate having run.
    gtVerifyView.changeDialogLayout();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtilsKt.setStatusBarLightMode(this);
    setContentView(R.layout.lib_login_sdk_activity_forget_password);
    // Runs an action that reports log code 5 to LoginSDKCore, passed through a LoadingValidUnit
    // built on this activity.
    SimpleCall.getInstance().setAction(new ActionUnit() {
      @Override
      public void call() {
        LoginSDKCore.getInstance().updateSDKLog(5);
      }
    }).addValid(new LoadingValidUnit(this)).doCall();

    // Must come after setContentView, because the binding searches the decor view and throws if a
    // required view is missing; initView below depends on the bound fields.
    new FindBackPsdActivity_ViewBinding(this);

    // 构造极验验证码视图
    gtVerifyView = new GtCaptchaView(this);
    forgetPasswordPresenter = new FindBackPsdPresenterImpl(this, this);
    initView();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The callback is cleared after notifying, so a later launch without a newly set callback
    // reports nothing.
    gtVerifyView.cancelUtils();
    if (iForgetPasswordCallBack != null && !successCallBackTag) {
      iForgetPasswordCallBack.onUnFindBackExit();
    }
    iForgetPasswordCallBack = null;
    if (verifyTextView != null) {
      // Stops the resend countdown so its timer does not outlive the screen.
      verifyTextView.cancelTimer();
    }
  }

  @Override
  public void onFindBackPasswordSuccess(String phoneNum) {
    showToast(getString(R.string.lib_login_sdk_find_back_was_successful));
    if (iForgetPasswordCallBack != null) {
      iForgetPasswordCallBack.onFindBackSuccess();
      // Set only when a callback exists; without one, onDestroy has nothing to notify anyway.
      successCallBackTag = true;
    }

    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putString("phoneNum", phoneNum);
    intent.putExtras(bundle);
    // Passes the phone number back to the caller in the phoneNum extra under result code 4130
    // before closing.
    setResult(4130, intent);
    finish();
  }

  @OnClick(R2.id.forget_psd_sure_button)
  public void onSureViewClicked(View view) {
    // The button is clickable even when it shows the disabled background, so this sends whatever
    // the fields hold; the presenter gets both passwords to compare.
    String phoneNum = phoneNumEdit.isEnabled() ? phoneNumEdit.getText().toString() : bindPhone;
    String verifyCode = verifyCodeEdit.getText().toString();
    String psd = passwordEdit.getText().toString();
    String psdConfirm = passwordEdit1.getText().toString();

    forgetPasswordPresenter.resetPassword(phoneNum, verifyCode, psd, psdConfirm);
  }

  @OnClick(R2.id.forget_psd_verify_text)
  public void onVerifyViewClicked(View view) {
    // A new code is requested only after the countdown started by startTimer has finished;
    // otherwise the user is asked to try later.
    if (verifyTextView.isTimerFinished()) {
      String phone = phoneNumEdit.isEnabled() ? phoneNumEdit.getText().toString() : bindPhone;
      forgetPasswordPresenter.sendCode(phone);
    } else {
      showToast(getString(R.string.lib_login_sdk_try_later));
    }
  }

  @Override
  public void showErrCodeTip(String errCode, String message) {
    showTip(errCode, message);
  }

  @Override
  public void showNonBlockLoading() {
    showLoading();
  }

  @Override
  public void showToast(String string) {
    showTip(string);
  }

  @Override
  public void showVerifyCaptchaDialog() {
    // Created once and reused on later requests, so the listener always reads the current phone
    // field.
    if (mVerifyCaptchaDialog == null) {
      mVerifyCaptchaDialog = new ImageVerifyDialog(this, new ImageVerifyDialog.OnVerifyListener() {
        @Override
        public void onSureClick(ImageVerifyDialog dialog, long id, String verify) {
          // With an empty entry the dialog stays open; it is dismissed only after the captcha id
          // and text are sent with the phone number.
          if (TextUtils.isEmpty(verify)) {
            showToast(getString(R.string.lib_login_sdk_captcha_null));
          } else {
            String phone = phoneNumEdit.isEnabled() ? phoneNumEdit.getText().toString() : bindPhone;
            forgetPasswordPresenter.sendCodeWithImageCaptcha(phone, new ImageCaptchaData(id, verify));
            mVerifyCaptchaDialog.dismiss();
          }
        }
      });
    }
    // Any exception from show() is caught and ignored, so this call never throws out of the view
    // method.
    try {
      mVerifyCaptchaDialog.show();
    } catch (Exception e) {

    }
  }

  @Override
  public void showVerifyGtCaptchaDialog() {
    // After the GT captcha passes, the resulting data is sent with the current phone number to
    // request the SMS code.
    gtVerifyView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
      @Override
      public void success(GtCaptchaData data) {
        String phone = phoneNumEdit.isEnabled() ? phoneNumEdit.getText().toString() : bindPhone;
        forgetPasswordPresenter.sendCodeWithGtCaptcha(phone, data);
      }
    });
  }

  @Override
  public void startTimer() {
    // Null-checked because the presenter may call this when the view field is no longer set.
    if (verifyTextView != null) {
      verifyTextView.startTimer();
    }
  }

}
