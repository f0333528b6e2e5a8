/*
 * Shows a screen with a company input field and three buttons, used to leave the claim step. Two
 * of the buttons only close the screen, and the third opens the company search screen and then
 * closes this one. The five views are bound in onCreate, and initViews shifts the top area below
 * the status bar. None of the CompanyView callbacks have code here, so no presenter result changes
 * this screen.
 */
package com.bridavo.eye.mvp.company;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.utils.StatusBarUtils;

public class NewUserClaimActivity extends MVPBaseActivity<CompanyContract.CompanyView, CompanyPresenter> implements CompanyContract.CompanyView {


    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.rlTop)
    RelativeLayout rlTop;
    @Bind(R.id.et_companay)
    EditText etCompanay;
    @Bind(R.id.tv_go_monitor)
    TextView tvGoMonitor;
    @Bind(R.id.tv_finish)
    TextView tvFinish;


    @Override
    protected int getLayoutId() {
        // Layout holding the five ids that the view binder requires; removing any of them makes
        // binding throw.
        return R.layout.activity_authen;
    }

    @Override
    protected void initViews() {
        // Uses statusBarHeight from the base activity to push rlTop below the status bar.
        StatusBarUtils.adjustTitleBar(this, rlTop, statusBarHeight);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRequestFailed() {

    }

    /**
     * Like every other callback in this class, required by CompanyView and left empty.
     */
    @Override
    public void showBooleanResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showMonitor(MonitorBean monitorBean) {

    }

    @Override
    public void showCompany(CompanyBean companyBean) {

    }

    @Override
    public void showSearchCompany(SearchCompanyBean searchCompanyBean) {

    }

    @Override
    public void showFollowResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showUnfollowResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showUpdateResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showDeleteResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showClaimResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showMonitorResult(BooleanResBean booleanResBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_close, R.id.tv_go_monitor, R.id.tv_finish})
    public void onViewClicked(View view) {
        // Close and finish share the same effect; only the go-monitor branch navigates.
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_finish:
                //点击完成
                finish();
                break;
            case R.id.tv_go_monitor:
                //跳转公司搜索页面
                openActivity(CompanySearchActivity.class);
                finish();
                break;
        }
    }

}
