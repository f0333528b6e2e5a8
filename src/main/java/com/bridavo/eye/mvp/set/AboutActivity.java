/*
 * Shows the about page. The layout's views are bound into annotated fields, and initViews sets the
 * top-bar title, the app version text and the title bar's adjustment for statusBarHeight. Tapping
 * the phone row asks for CALL_PHONE permission and then dials the number shown in tvPhone.
 */
package com.bridavo.eye.mvp.set;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bridavo.eye.R;
import com.bridavo.eye.api.RetrofitManager;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.MyScrollView;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class AboutActivity extends MVPBaseActivity<SettingContract.View2,SettingPresenter> {

    @Bind(R.id.ll_phone)
    LinearLayout llPhone;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.tv_qq)
    TextView tvQq;
    @Bind(R.id.tv_email)
    TextView tvEmail;
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.ll_change_phone)
    LinearLayout llChangePhone;
    @Bind(R.id.scrooll)
    MyScrollView scrooll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches the @OnClick handler; a missing id throws here.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        setTopBarTitle("关于我们");

        // The version comes from the static RetrofitManager.appVersion and is not read from the
        // package.
        tvVersion.setText(RetrofitManager.appVersion);

        StatusBarUtils.adjustTitleBar(this,title,statusBarHeight);
    }

    @OnClick(R.id.ll_phone)
    public void onViewClicked(View view) {
        // Only ll_phone is wired to this handler, so any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.ll_phone:
                // The number dialled is whatever text tvPhone currently shows.
                callPhone(tvPhone.getText().toString());
                break;

        }
    }

    private void callPhone(final String phone) {
        // RxPermissions shows the system prompt only when the permission is not already granted,
        // and the Consumer then receives true or false.
        new RxPermissions(this)
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override public void accept(@NonNull Boolean granted) {
                        if (granted) {
                            try {
                                // ACTION_CALL places the call without a dialler step, which is why
                                // CALL_PHONE is required; a phone of "12345" becomes tel:12345.
                                // Any exception, such as no app handling the intent, is swallowed,
                                // and the tap then does nothing.
                                startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
                            }catch (Exception e){}
                        }
                    }
                });
    }

    @Override
    protected void initListeners() {

    }
}
