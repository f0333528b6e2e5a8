/*
 * Settings screen that sends each row tap to onViewClicked. That method opens a sub-screen chosen
 * by view id, or, for the logout row, asks LoginSDKCore to log out. ButterKnife binds the fields
 * and click handlers in onCreate. The activity registers with the default EventBus in initViews
 * and unregisters in onDestroy. Whether logout succeeds or fails, stored user state is cleared
 * through UserPrefs.logout and the activity finishes; only failure also posts a FirstEvent.
 */
package com.bridavo.eye.mvp.set;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.LogoutResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends MVPBaseActivity<SettingContract.View2, SettingPresenter> implements View.OnClickListener {


    /**
     * Filled by the view binder on ButterKnife.bind and set back to null by its unbind.
     */
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.layout_basic)
    LinearLayout layoutBasic;
    @Bind(R.id.ll_change_pwd)
    LinearLayout llChangePwd;
    @Bind(R.id.ll_change_phone)
    LinearLayout llChangePhone;
    @Bind(R.id.ll_change_email)
    LinearLayout llChangeEmail;
    @Bind(R.id.layout_about)
    LinearLayout layoutAbout;
    @Bind(R.id.title)
    RelativeLayout title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    @Override
    protected void initViews() {
        tvTopBarTitle.setText("设置");
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // Must pair with the unregister in onDestroy, because EventBus rejects registering the
        // same object twice. Registration also needs at least one @Subscribe method, which
        // receiveMsg provides.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until this runs, every @Bind field is null and no row responds to taps.
        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @OnClick({R.id.layout_basic, R.id.ll_change_pwd, R.id.ll_change_phone, R.id.ll_change_email, R.id.layout_about, R.id.text_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_basic://基本信息
                openActivity(BasicInformationActivity.class);
                break;
            case R.id.ll_change_pwd://修改密码
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.ll_change_phone://修改手机号
                openActivity(OriginalPhoneActivity.class);
                break;
            case R.id.ll_change_email://修改邮箱
                // Picks the flow by whether an email is stored: any non-empty UserPrefs.userEmail
                // opens OriginalMailActivity, and an empty one, length 0, opens
                // ChangeMailActivity.
                if (UserPrefs.userEmail.length() > 0) {
                    openActivity(OriginalMailActivity.class);
                } else {
                    openActivity(ChangeMailActivity.class);
                }
                break;
            case R.id.layout_about://关于
                openActivity(AboutActivity.class);
                break;
            case R.id.text_layout: //退出登录
                showLoadingDialog();
                // The callback runs later. Both outcomes clear UserPrefs and finish this activity,
                // so the user leaves settings either way.
                LoginSDKCore.getInstance().logout(new SimpleBaseCallBack() {

                    @Override
                    public void onSuccess(Object o) {
                        onLogoutResponse((LogoutResponse) o);
                    }


                    public void onLogoutResponse(LogoutResponse response) {
                        hideLoadingDialog();
                        UserPrefs.logout(SettingActivity.this);
                        finish();

                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        LogUtils.debug("fail", msg);
                        UserPrefs.logout(SettingActivity.this);
                        finish();
                        // Only the failure path posts this event, tagged "logout", on the default
                        // bus.
                        EventBus.getDefault().post(new FirstEvent("指定发送", "logout"));
                    }
                });

                break;
        }
    }

    /**
     * Runs on the main thread for each posted FirstEvent, including the one sent on logout
     * failure, and ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
    }
}
