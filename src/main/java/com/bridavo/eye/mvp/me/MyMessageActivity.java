/*
 * Shows the message list screen: the views are bound, the title bar is set up, and a company
 * status request is started through the presenter. The presenter answers on the main thread
 * through the View2 callbacks. Only showCompanyStatus acts on its reply, either appending items to
 * the list adapter or showing the no-message panel. The other callbacks have no body.
 */
package com.bridavo.eye.mvp.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MyMessageListAdapter;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.utils.StatusBarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMessageActivity extends MVPBaseActivity<MyMessageContract.View2, MyMessagePresenter> implements MyMessageContract.View2 {

    MyMessageListAdapter adapter;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.ll_no_message)
    LinearLayout llNoMessage;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mymessage;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through MyMessageActivity$$ViewBinder; until this call they are
        // null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        setTopBarTitle("我的消息");

        // The adapter is set before the load below starts, because showCompanyStatus writes into
        // it when the reply arrives.
        adapter = new MyMessageListAdapter(this);
        listView.setAdapter(adapter);

        presenter.loadCompanyStatus();
    }

    @Override
    protected void initData() {

    }


    /**
     * Every presenter error lands here, and with no body a failed load shows neither llNoMessage
     * nor a toast.
     */
    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showUserInfo(UserInfo info) {

    }


    @Override
    public void showCompanyStatus(MyCompanyStatusBean bean) {
        // If the code is 0 and there is at least one item, the items are appended to the adapter's
        // current items, so a second successful load adds to the list instead of replacing it. If
        // the code is 0 and data is null or empty, llNoMessage is shown. Any other code shows the
        // reply's msg as a toast, and code 10001 also calls UserPrefs.logout.
        if (bean.getCode() == 0) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                adapter.getItems().addAll(bean.getData());//增加response到adapter
                adapter.notifyDataSetChanged();
            } else {
                llNoMessage.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(bean.getMsg());
            if(bean.getCode() == 10001) {
                UserPrefs.logout(this);
            }
        }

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
