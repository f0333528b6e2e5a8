/*
 * Drives an SMS-code login screen. The user enters a phone number and requests a code through the
 * login SDK, adding captcha data once a captcha has been passed, then submits the number and code
 * to quickLogin. A successful login stores the user id and session, then asks the presenter for
 * the user profile; onLoginSuccess saves that profile, posts an EventBus event and closes the
 * screen. The time of the last successful send is kept under "codeLoginTime", so the 60-second
 * resend countdown resumes when the screen is recreated. SDK error code 143 opens a captcha
 * dialog; its result is kept in captchaData and reused, and phoneNumber is set before each request
 * and read by goToMain and the captcha callback.
 */
package com.bridavo.eye.mvp.login;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.CommonUtils;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.utils.DesCipher;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneUtils;
import com.bridavo.eye.utils.PreferenceUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.QuickLoginResponse;
import com.telnoren.sdk.login.view.GtCaptchaView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class LoginActivity extends MVPBaseActivity<LoginContract.View2, LoginPresenter>
    implements LoginContract.View2 {
  /**
   * 左侧按钮
   */
  @Bind(R.id.ivTopBarLeft)
  ImageView ivTopBarLeft;
  /**
   * 标题
   */
  @Bind(R.id.tvTopBarTitle)
  TextView tvTopBarTitle;
  @Bind(R.id.text_register)
  TextView textRegister;
  @Bind(R.id.text_right)
  TextView textRight;
  @Bind(R.id.title)
  RelativeLayout title;
  @Bind(R.id.text_phone)
  EditText textPhone;
  @Bind(R.id.text_icon_code)
  EditText textIconCode;
  @Bind(R.id.img_code)
  ImageView imgCode;
  @Bind(R.id.text_phone_code)
  EditText textPhoneCode;
  @Bind(R.id.get_phone_code)
  TextView getPhoneCode;
  @Bind(R.id.btn_login)
  Button btnLogin;
  @Bind(R.id.text_pwd_login)
  TextView textPwdLogin;
  /**
   * Holds the latest resend countdown so onDestroy can cancel it and its ticks stop writing to
   * getPhoneCode after the screen is gone.
   */
  private CountDownTimer countDownTimer;
  /**
   * Created in initViews, used by showGtCaptcha and released in onDestroy, so it must exist before
   * either runs.
   */
  private GtCaptchaView captchaView ;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sms_login;
  }

  @Override
  protected void initViews() {
    // Paired with the unregister in onDestroy; without it, receiveMsg never gets FirstEvent posts.
    EventBus.getDefault().register(this);
    StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
    captchaView = new GtCaptchaView(this);
    long currentTime = System.currentTimeMillis();
    // Defaults to 0 when no code has ever been sent, which makes the elapsed time huge, so no
    // countdown starts.
    long codeLoginTime = (long) PreferenceUtils.getPreference(this, "codeLoginTime", 0L);
    // Example: a code sent 25 000 ms ago gives 25 000 / 1000 = 25 and timeLeft = 35, so the
    // countdown runs for 35 000 ms.
    long timeLeft = 60 - (currentTime - codeLoginTime) / 1000;

    setTopBarTitle("短信登录");
    textRegister.setVisibility(View.VISIBLE);
    // Whole elapsed seconds are compared; at 59.9 s the integer division gives 59, which is below
    // 60, so a 1-second countdown still starts.
    if ((currentTime - codeLoginTime) / 1000 < 60) {
      countDownTimer = new CountDownTimer(timeLeft * 1000, 1000) {
        @Override public void onTick(long l) {
          // onTick gets the remaining milliseconds, and the cast drops the fraction, so 34 999 ms
          // shows as "34s".
          int second = (int) (l / 1000);
          getPhoneCode.setText(second + "s");
        }

        @Override public void onFinish() {
          getPhoneCode.setText("点击重新发送");
        }
      };
      countDownTimer.start();
    }
  }

  /**
   * 刷新验证码
   */
  private void refreshCaptcha() {
    // Fetches a new captcha image; on failure nothing happens and the old image stays in imgCode.
    LoginSDKCore.getInstance().getCaptchaBitMap(1000, new SimpleBaseCallBack() {
      @Override
      public void onSuccess(final Object result) {
        // The untyped callback hands over an Object, which is cast to Bitmap on the assumption
        // that the SDK returns one.
        showCaptchaBitmap((Bitmap) result);
      }

      @Override
      public void onFailure(int code, String msg) {

      }

      private void showCaptchaBitmap(final Bitmap bitmap) {
        imgCode.setImageBitmap(bitmap);
      }
    });
  }

  @Override
  protected void initListeners() {
    // Opens registration without finishing this screen, so back returns here.
    textRegister.setOnClickListener(view -> openActivity(RegisterActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({ R.id.get_phone_code, R.id.img_code, R.id.btn_login,R.id.text_pwd_login })
  public void onViewClicked(View view) {
    String phone;
    switch (view.getId()) {
      case R.id.get_phone_code:
        String iconCode = textIconCode.getText().toString().replace(" ", "");
        phone = textPhone.getText().toString().replace(" ", "");
        if (TextUtils.isEmpty(phone)) {
          showToast("账号不能为空");
          break;
        }
        if (!PhoneUtils.isValidPhone(phone)) {
          showToast("账号输入不合法");
          break;
        }
        // Re-checks the 60-second window at click time from the stored send time, because the
        // visible countdown text does not disable the button.
        long codeTime = (long) PreferenceUtils.getPreference(this, "codeLoginTime", 0L);
        // Example: a code sent 59 s ago gives a difference below 60 000, so the "wait" toast is
        // shown and no request is made.
        if (CommonUtils.getCurrentTime() - codeTime >= (1000*60)) {
          if (!TextUtils.isEmpty(phone) && !PhoneUtils.isValidPhone(phone)){
            showToast("电话号码不合法");
          }
          if (!TextUtils.isEmpty(phone) && PhoneUtils.isValidPhone(phone)) {
            showLoadingDialog();
            // Saved so that showGtCaptcha's callback can resend to the same number after the user
            // passes the captcha.
            phoneNumber = phone;
            // captchaData stays null until a captcha is passed; after that every code request
            // carries the same captcha data.
            if (captchaData == null){
              sendSmsCode( phone);
            }else {
              smsLoginWithCaptcha(phone, captchaData);
            }
          }
        }else {
          showToast("验证码验证间隔时间小于60s，请稍后重试");
        }
        break;
      case R.id.img_code:
        refreshCaptcha();
        break;
      case R.id.btn_login:
        phone = textPhone.getText().toString().replace(" ", "");
        String code = textPhoneCode.getText().toString().replace(" ", "");
        String iconCode2 = textIconCode.getText().toString().replace(" ", "");

        if (TextUtils.isEmpty(phone)) {
          showToast("账号不能为空");
          break;
        }
        if (TextUtils.isEmpty(code)) {
          showToast("验证码不能为空");
          break;
        }

        if (!PhoneUtils.isValidPhone(phone)) {
          showToast("账号输入不合法");
          break;
        }
        quickLogin2(phone,code,iconCode2);
        break;
      case R.id.text_pwd_login:
        // Switches to password login and finishes this screen so back does not return to it.
        openActivity(PwdLoginActivity.class);
        LoginActivity.this.finish();
        break;
      default:
        break;
    }
  }

  /**
   * Uses the phoneNumber from the last request; the loading dialog opened by quickLogin2 stays up
   * until a View2 result callback hides it.
   */
  private void goToMain() {
    presenter.fetchUserInfo(phoneNumber);
  }

  /**
   * Delivered on the main thread; only tag "2" closes the screen, so the tag "1" events this class
   * posts do not close it by themselves.
   */
  @Subscribe(threadMode = ThreadMode.MAIN) public void receiveMsg(FirstEvent event) {
    if ("2".equals(event.getTag())) {
      this.finish();
    }
  }

  /**
   * On success it stores the id, session and phone before goToMain, and leaves the loading dialog
   * open. On failure it hides the dialog and shows the SDK message; code 143 also opens the
   * captcha dialog.
   */
  private void quickLogin2(String phone,String code,String code2) {
    phoneNumber = phone;
    showLoadingDialog();
    LoginSDKCore.getInstance().quickLogin(phone , code ,new SimpleBaseCallBack<QuickLoginResponse>() {
      @Override
      public void onSuccess(QuickLoginResponse result) {
        LogUtils.debug("====token",result.getData().getUserId()+"");
        UserPrefs.saveUserId(LoginActivity.this, result.getData().getUserId(), true);
        UserPrefs.saveSessionId(LoginActivity.this, result.getData().getSessionId(), true);
        UserPrefs.savePhone(LoginActivity.this, phone);
        goToMain();
      }

      @Override
      public void onFailure(int i, String s) {
        hideLoadingDialog();
        showToast(s);
        if(i==143){
          showGtCaptcha();
        }
      }
    });
  }
  /**
   * Requests an SMS code with captcha data. onHelp clears the picture-code field and reopens the
   * captcha on 143, while success records the send time and starts a fresh 60-second countdown.
   */
  private void smsLoginWithCaptcha(String phone,GtCaptchaData captchaData) {
    showLoadingDialog();
    LoginSDKCore.getInstance().quickLoginSms(phone, captchaData,new SimpleHelpCallBack<BaseResponse>() {
      @Override
      public void onFailure(int code, String message) {
        hideLoadingDialog();
        LogUtils.debug("onFailure",code+message);
        showToast(message);
      }

      @Override
      public void onHelp(int code, String message, BaseResponse result) {
        hideLoadingDialog();
        LogUtils.debug("help",code+message);
        showToast(result.getErrMsg());
        textIconCode.setText("");
        showToast(message);
        if(code==143){
          showGtCaptcha();
        }
      }

      @Override
      public void onSuccess(BaseResponse s) {
        hideLoadingDialog();
        showToast("成功");
        long codeTime = System.currentTimeMillis();
        // This stored time is what initViews and the click check read to enforce the resend
        // interval.
        PreferenceUtils.putPreference(LoginActivity.this, "codeLoginTime", codeTime);
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
          @Override public void onTick(long l) {
            int second = (int) (l / 1000);
            getPhoneCode.setText(second + "s");
          }

          @Override public void onFinish() {
            getPhoneCode.setText("点击重新发送");
          }
        };
        countDownTimer.start();

      }
    });
  }
  /**
   * Same flow as smsLoginWithCaptcha but without captcha data; its onHelp shows no toast and only
   * clears the picture-code field and handles 143.
   */
  private void sendSmsCode(String phone) {
    showLoadingDialog();
    LoginSDKCore.getInstance().quickLoginSms(phone,new SimpleHelpCallBack<BaseResponse>() {
      @Override
      public void onFailure(int code, String message) {
        hideLoadingDialog();
        LogUtils.debug("onFailure",code+message);
        showToast(message);
      }

      @Override
      public void onHelp(int code, String message, BaseResponse result) {
        hideLoadingDialog();
        LogUtils.debug("help",code+message);
        textIconCode.setText("");
        if(code==143){
          showGtCaptcha();
        }
      }

      @Override
      public void onSuccess(BaseResponse s) {
        hideLoadingDialog();
        showToast("成功");
        long codeTime = System.currentTimeMillis();
        PreferenceUtils.putPreference(LoginActivity.this, "codeLoginTime", codeTime);
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
          @Override public void onTick(long l) {
            int second = (int) (l / 1000);
            getPhoneCode.setText(second + "s");
          }

          @Override public void onFinish() {
            getPhoneCode.setText("点击重新发送");
          }
        };
        countDownTimer.start();

      }
    });
  }

  /**
   * 弹出极验验证对话框，验证通过后带验证数据重新发送短信验证码
   */
  public void showGtCaptcha(){
      captchaView.showLoginGtCaptchaDig(this, new GtCaptchaView.GtVerifyListener() {
        @Override
        public void success(GtCaptchaData gtCaptchaData) {
          LogUtils.debug("Login",gtCaptchaData.toString());
          // The code request is sent right away with the new data, and the data is also kept so
          // later requests skip the captcha until the SDK asks again.
          smsLoginWithCaptcha(phoneNumber,gtCaptchaData);
          captchaData = gtCaptchaData;
        }
      });
  }



  /**
   * Cancels the countdown, releases the captcha view and unregisters from EventBus, undoing what
   * initViews set up.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (countDownTimer != null){
      countDownTimer.cancel();
    }
    captchaView.cancelUtils();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onRequestFailed() {
    showNetworkError();
    hideLoadingDialog();
  }

  /**
   * Code 0 is success and follows the same steps as the SDK success callbacks; any other code
   * shows the server message, and the dialog is hidden in both cases.
   */
  @Override
  public void onSmsSent(BaseBean baseBean) {
    if (baseBean.code==0){
      showToast("成功");
      long codeTime = System.currentTimeMillis();
      PreferenceUtils.putPreference(LoginActivity.this, "codeLoginTime", codeTime);
      countDownTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override public void onTick(long l) {
          int second = (int) (l / 1000);
          getPhoneCode.setText(second + "s");
        }

        @Override public void onFinish() {
          getPhoneCode.setText("点击重新发送");
        }
      };
      countDownTimer.start();
    }else {
      showToast(baseBean.msg);
    }

    hideLoadingDialog();
  }

  String phoneNumber;
  GtCaptchaData captchaData;
  @Override
  public void onEmptyResult() {
    hideLoadingDialog();
    showNetworkError();
  }

  /**
   * Posts the tag "1" event only when the data decrypts to JSON holding a "token" field; getString
   * throws when it is absent, and the catch then skips the post.
   */
  @Override
  public void onRegisterSuccess(BaseBean baseBean) {
    if (baseBean != null && baseBean.code == 0) {
      try {
        String desData = DesCipher.desDecrypt(baseBean.data, "12345678");
        JSONObject jsonObject = new JSONObject(desData);
        // 只校验 token 字段是否存在，不写入日志
        jsonObject.getString("token");

        EventBus.getDefault().post(new FirstEvent("指定发送", "1"));
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else if (baseBean != null) {
      showToast(baseBean.msg);
    }
  }

  /**
   * The response is not inspected; any verify result moves on to fetching the user profile.
   */
  @Override
  public void onVerifyResult(BaseBean baseBean) {
    goToMain();

  }

  /**
   * Only code 0 saves the profile and closes the screen; any other code shows its message and
   * keeps the screen open for another try.
   */
  @Override public void onLoginSuccess(UserInfo baseBean) {
    hideLoadingDialog();
    if (baseBean.getCode() == 0) {
      UserPrefs.saveAvatar(getContext(), baseBean.getData().getImg());
      UserPrefs.saveUserInfo(getContext(), baseBean.getData().getUserId(),
          baseBean.getData().getPassword(), baseBean.getData().getName(),
          baseBean.getData().getEmail(), baseBean.getData().getToken(),
          baseBean.getData().getPhoneNum(), true);

      UserPrefs.saveCompany(getContext(), baseBean.getData().getCompanyName(),
          baseBean.getData().getIsClaim() + "");
      EventBus.getDefault().post(new FirstEvent("指定发送", "1"));

      // Hides the keyboard through the decor view's window token before finish, so it does not
      // linger over the next screen.
      InputMethodManager inputMethodManager =
          (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      inputMethodManager.hideSoftInputFromWindow(
          getWindow().getDecorView().getWindowToken(), 0);

      finish();
    } else {
      showToast(baseBean.getMsg());
    }
  }
}
