/*
 * Lists the user's reports. initData shows the loading dialog and asks the presenter for the list,
 * and the dialog is closed again in showCompanyStatus or onRequestFailed. A successful reply
 * replaces the whole list and shows the no-report placeholder when the list is empty.
 */
package com.bridavo.eye.mvp.myreport;

import android.view.View;
import android.widget.ListView;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MyReportListAdapter;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.mvp.me.MyMessageContract;
import com.bridavo.eye.mvp.me.MyMessagePresenter;
import com.bridavo.eye.utils.StatusBarUtils;

/**
 * 我的报告: the reports the user has asked for, one row each; a row's 体检 opens the monitor
 * screen. Shows a placeholder when there are none.
 */
public class MyReportActivity extends MVPBaseActivity<MyMessageContract.View2, MyMessagePresenter> implements MyMessageContract.View2 {

    private MyReportListAdapter adapter;
    private ListView listView;
    private View emptyView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myreport;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(this, findViewById(R.id.title), statusBarHeight);
        setTopBarTitle("我的报告");
        listView = (ListView) findViewById(R.id.listView);
        emptyView = findViewById(R.id.ll_no_report);
        adapter = new MyReportListAdapter(this);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoadingDialog();
        presenter.loadReports();
    }

    @Override
    public void showCompanyStatus(MyCompanyStatusBean bean) {
        hideLoadingDialog();
        // Code 0 is success; on any other code the list stays as it was and the server message is
        // shown.
        if (bean.getCode() == 0) {
            // Clearing first makes each reply replace the rows instead of adding to them; null
            // data leaves the list empty.
            adapter.getItems().clear();
            if (bean.getData() != null) {
                adapter.getItems().addAll(bean.getData());
            }
            adapter.notifyDataSetChanged();
            // This is set after the adapter changes so the placeholder matches the new count; zero
            // rows shows it.
            emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        } else {
            showToast(bean.getMsg());
            // Code 10001 also logs the user out through UserPrefs.
            if (bean.getCode() == 10001) {
                UserPrefs.logout(this);
            }
        }
    }

    @Override
    public void onRequestFailed() {
        hideLoadingDialog();
        showNetworkError();
    }

    /**
     * The remaining View2 callbacks are left empty; this screen requests only the report list.
     */
    @Override
    public void showUserInfo(UserInfo info) {
    }

    @Override
    public void showMonitor(MonitorBean bean) {
    }

    @Override
    public void showCompany(CompanyBean bean) {
    }

    @Override
    public void showFocus(MyFocusBean bean) {
    }

    @Override
    public void showEnterPrice(MyEnterPrice price) {
    }
}
