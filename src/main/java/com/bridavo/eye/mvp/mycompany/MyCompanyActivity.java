/*
 * Shows the signed-in user's companies in a paged, pull-to-refresh list and lets the user switch
 * to, delete or open one. The activity asks the presenter for data and gets results back through
 * the view callbacks. companyInfoList mirrors the adapter's rows, so each item position indexes
 * both. Switching and deleting keep state in fields between the request and its callback, and
 * successful changes post FirstEvent messages on EventBus. Opening a company with a non-zero
 * intellectual-property score uses LitePal MonitorQuen records to choose between the monitor and
 * score screens.
 */
package com.bridavo.eye.mvp.mycompany;

import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MyEnterpriseListAdapter;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.DeleteEnterpriseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorQuen;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.company.ScoreResultActivity;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.home.ClaimCompanyActivity;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.utils.DateUtils;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.ConfirmDialog;
import com.bridavo.eye.view.ItemActionListener;
import com.bridavo.eye.view.OnItemActionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.d.b_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * The same instance is passed to the adapter as its item, swipe-action and checked-action
 * listener, so all row events come back to the callbacks below.
 */
public class MyCompanyActivity extends MVPBaseActivity<MyCompanyContract.MyCompanyView, MyCompanyPresenterImpl> implements MyCompanyContract.MyCompanyView, OnItemActionListener, ItemActionListener {
    /**
     * 1-based page counter. Pull-to-refresh resets it to 1 and load-more increments it once the
     * requested page arrives.
     */
    int pageNum = 1;
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.my_list)
    RecyclerView myList;
    LinearLayout llInsert;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    MyEnterpriseListAdapter enterpriseAdapter;
    @Bind(R.id.ll_focus)
    LinearLayout llFocus;
    @Bind(R.id.tv_error)
    TextView tvError;
    @Bind(R.id.ll_error)
    LinearLayout llError;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    MyEnterPrice enterPriceData;
    /**
     * Rebuilt on each successful refresh and appended on each load-more. Confirm, delete and
     * detail handlers index it by the adapter position.
     */
    List<MyEnterPrice.DataBean.CompanyInfoBean> companyInfoList;
    /**
     * Set when a delete starts and read in onDeleteResult, so the removed row is the one the user
     * acted on.
     */
    int selectedPosition;
    /**
     * Captured when the user confirms a switch and stored in UserPrefs only if the switch
     * succeeds.
     */
    String selectedCompanyName;
    List<MonitorQuen> monitorQuenList;
    /**
     * Intent extra; the value "score" makes openCompanyDetail close this screen after launching
     * the next one.
     */
    String from;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycompany;
    }

    @Override
    protected void initViews() {
        // Paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        setTopBarTitle("我的企业");
        StatusBarUtils.adjustTitleBar(getContext(), title, statusBarHeight);
        enterpriseAdapter = new MyEnterpriseListAdapter(R.layout.item_rv_swipemenu, this, this, this);
        from = getIntent().getStringExtra("from");
        View footer = View.inflate(getContext(), R.layout.layout_footer, null);
        // The add-company button lives in the adapter footer, not the activity layout, so it is
        // looked up here instead of bound; initListeners attaches its click handler.
        llInsert = (LinearLayout) footer.findViewById(R.id.ll_insert);
        enterpriseAdapter.addFooterView(footer);
        myList.setLayoutManager(new LinearLayoutManager(getContext()));
        myList.setAdapter(enterpriseAdapter);
        showLoadingDialog();
        // The first load is a refresh of page 1, so its result replaces the list and hides the
        // loading dialog.
        presenter.loadCompanies(1, true);
    }

    @Override
    protected void initListeners() {
        llInsert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加企业
                openActivity(ClaimCompanyActivity.class);
            }
        });
        smartRefreshLayout.a(new com.scwang.smartrefresh.layout.d.d() {
            @Override
            public void a_(h refreshLayout) {
                pageNum = 1;
                presenter.loadCompanies(pageNum, true);
            }
        });
        smartRefreshLayout.a(new b_2() {
            @Override
            public void a(h refreshLayout) {
                // pageNum is not advanced here; it only moves once the page arrives. Example:
                // pageNum 1 requests page 2, and showEnterpriseList raises pageNum to 2 on
                // success, so a failed load-more can be retried for the same page.
                presenter.loadCompanies(pageNum + 1, false);
            }
        });
    }

    @Override
    public void onCompanyStatus(MyCompanyStatusBean companyStatusBean) {

    }

    @Override
    public void showEnterpriseList(MyEnterPrice myEnterPrice, boolean isRefresh) {
        enterPriceData = myEnterPrice;
        hideLoadingDialog();
        // Code 0 is success; any other code goes to the error branch, which shows the server
        // message.
        if (myEnterPrice.getCode() == 0) {
            llError.setVisibility(View.GONE);
            if (isRefresh) {
                smartRefreshLayout.o();
                if (myEnterPrice.getData() != null && myEnterPrice.getData().getCompanyInfo() != null) {
                    myList.setVisibility(View.VISIBLE);
                    // A refresh builds a fresh list rather than appending, so rows from earlier
                    // pages are dropped.
                    companyInfoList = new ArrayList<>();
                    for (int i = 0; i < myEnterPrice.getData().getCompanyInfo().size(); i++) {
                        try {
                            // Scores are matched to companies by index. Example: three companies
                            // and two scores make index 2 throw; the exception is caught and that
                            // company keeps no score bean, so openCompanyDetail sends it to the
                            // plain information screen.
                            myEnterPrice.getData().getCompanyInfo().get(i).setCompanyScoreBean(myEnterPrice.getData().getCompanyScore().get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    companyInfoList.addAll(myEnterPrice.getData().getCompanyInfo());
                    // The adapter data is cleared before adding, so it matches the newly built
                    // companyInfoList one-to-one.
                    enterpriseAdapter.getData().clear();
                    enterpriseAdapter.addData((Collection) myEnterPrice.getData().getCompanyInfo());
                    enterpriseAdapter.notifyDataSetChanged();
                    llFocus.setVisibility(View.VISIBLE);
                } else {
                    // With no company data the existing rows are left in place and only the focus
                    // section is hidden.
                    llFocus.setVisibility(View.GONE);
                }
            } else {
                smartRefreshLayout.p();
                // Example: after pages 1 and 2 are shown pageNum is 2, and the next load-more asks
                // for page 3.
                pageNum++;
                if (myEnterPrice.getData() != null && myEnterPrice.getData().getCompanyInfo() != null) {
                    for (int i = 0; i < myEnterPrice.getData().getCompanyInfo().size(); i++) {
                        // As in the refresh path, a missing score for an index is caught and
                        // skipped.
                        try {
                            myEnterPrice.getData().getCompanyInfo().get(i).setCompanyScoreBean(myEnterPrice.getData().getCompanyScore().get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // keep the backing list in step with the adapter so item positions stay valid
                    if (companyInfoList != null) {
                        companyInfoList.addAll(myEnterPrice.getData().getCompanyInfo());
                    }
                    enterpriseAdapter.addData((Collection) myEnterPrice.getData().getCompanyInfo());
                    enterpriseAdapter.notifyDataSetChanged();
                } else {
                    // A successful response with no company data calls q() instead of adding rows.
                    smartRefreshLayout.q();
                }
            }
        } else {
            // The flag chooses whether o() or p() is called, matching the request that failed.
            if (isRefresh) {
                smartRefreshLayout.o();
            } else {
                smartRefreshLayout.p();
            }
            showToast(myEnterPrice.getMsg());
            // Code 10001 also signs the user out through UserPrefs, after the toast.
            if (myEnterPrice.getCode() == 10001) {
                //logout
                UserPrefs.logout(this);
            }
        }
    }

    @Override
    public void onFocusList(MyFocusBean myFocusBean, boolean isRefresh) {

    }

    @Override
    public void onSearchResult(SearchCompanyBean searchCompanyBean) {

    }

    private void showConfirmDialog(String info, final int pos) {
        ConfirmDialog dialog = new ConfirmDialog(getContext());
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        // Example: a 1080-pixel-wide screen gives a dialog 918 pixels wide.
        lp.width = (int) (point.x * 0.85);
        window.setAttributes(lp);
        dialog.setTitleText(info);
        dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog sweetAlertDialog) {
                showLoadingDialog();
                // The name is read when the user confirms, using the position captured when the
                // dialog opened.
                selectedCompanyName = companyInfoList.get(pos).getCompanyName();
                presenter.switchCompany(selectedCompanyName);
            }
        });
        dialog.show();
    }

    @Override
    public void onNetworkError() {
        showNetworkError();
        hideLoadingDialog();
        // The error callback has no isRefresh flag, so both o() and p() are called to cover either
        // kind of request.
        smartRefreshLayout.o();
        smartRefreshLayout.p();
    }

    @Override
    public void onBooleanResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void onSwitchResult(BooleanResBean booleanResBean) {
        hideLoadingDialog();
        if (booleanResBean.getCode() == 0) {
            // Success needs both code 0 and a true data flag. A non-zero code hides the dialog and
            // shows nothing.
            if (booleanResBean.isData()) {
                showToast("切换成功");
                UserPrefs.companyName = selectedCompanyName;
                // Other screens are told to refresh before this one closes.
                EventBus.getDefault().post(new FirstEvent("指定发送", "refresh_my_company"));
                finish();
            } else {
                showToast("切换失败");
            }
        }
    }

    @Override
    public void onDeleteResult(DeleteEnterpriseBean deleteEnterpriseBean) {
        hideLoadingDialog();
        if (deleteEnterpriseBean.getCode() == 0) {
            // State "1" or "0" counts as a successful delete; any other state shows the failure
            // toast.
            if ("1".equals(deleteEnterpriseBean.getData().getState()) || "0".equals(deleteEnterpriseBean.getData().getState())) {
                EventBus.getDefault().post(new FirstEvent("指定发送", "refresh"));
                // When the server reports a different current company, the stored name is updated
                // and a second refresh event is posted.
                if (!UserPrefs.companyName.equals(deleteEnterpriseBean.getData().getMyEnterpriseName())) {
                    UserPrefs.companyName = deleteEnterpriseBean.getData().getMyEnterpriseName();
                    //刷新我的企业页面
                    EventBus.getDefault().post(new FirstEvent("指定发送", "refresh_my_company"));
                }
                //删除当前企业
                companyInfoList.remove(selectedPosition);
                // The same index is removed from companyInfoList and the adapter so later
                // positions still line up.
                enterpriseAdapter.remove(selectedPosition);
                enterpriseAdapter.notifyDataSetChanged();
            } else {
                showToast("删除失败");
            }
        } else {
            showToast(deleteEnterpriseBean.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields declared with @Bind in this class.
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onItemAction(int position, boolean checked) {
        // Checking a row asks for confirmation before switching. Unchecking closes the screen and
        // posts the refresh event.
        if (checked) {
            //选中
            //切换，弹出确认提示框
            showConfirmDialog("确定切换为\n“" + companyInfoList.get(position).getCompanyName() + "“吗？", position);
        } else {
            finish();
            EventBus.getDefault().post(new FirstEvent("指定发送", "refresh_my_company"));
        }
    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onItemAction(int position) {
        //开始删除
        //selectedPosition当前位置
        selectedPosition = position;
        showLoadingDialog();
        presenter.deleteCompany(companyInfoList.get(position).getCompanyName());
    }

    /**
     * 查看详情
     */
    public void openCompanyDetail(int position) {
        String companyName = companyInfoList.get(position).getCompanyName();
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        // A non-zero intellectual-property value sends the user to the monitor or score screens.
        // Zero or a missing score opens the plain enterprise information screen.
        if (companyInfoList.get(position).getCompanyScoreBean() != null
                && companyInfoList.get(position).getCompanyScoreBean().getIntellectualPropertyRight() != 0) {
            // Zero means no saved monitor record, or a failed lookup.
            long time = findMonitorTime(companyName);
            LogUtils.debug("companySearch", time + "----保存的时间");
            if (time != 0) {
                // When DateUtils.isOlderThanOneDay reports true, every record for the company is
                // deleted and replaced with one stamped now, and the monitor screen opens.
                // Otherwise the score screen opens.
                if (DateUtils.isOlderThanOneDay(time)) {
                    DataSupport.deleteAll(MonitorQuen.class, "companyName = ?", companyName);
                    MonitorQuen monitorQuen = new MonitorQuen();
                    monitorQuen.setCompanyName(companyName);
                    monitorQuen.setTime(System.currentTimeMillis());
                    monitorQuen.save();
                    openActivity(MonitorActivity.class, bundle);
                } else {
                    openActivity(ScoreResultActivity.class, bundle);
                }
            } else {
                //没有保存监人数据
                MonitorQuen monitorQuen = new MonitorQuen();
                monitorQuen.setCompanyName(companyName);
                monitorQuen.setTime(System.currentTimeMillis());
                monitorQuen.save();
                openActivity(MonitorActivity.class, bundle);
            }
        } else {
            openActivity(EnterpriseInformationActivity.class, bundle);
        }
        // When opened from the score screen, this screen closes after starting the next one.
        if (from != null && "score".equals(from)) finish();
    }


    /**
     * 查询监测数据的时间
     */
    private long findMonitorTime(String companyName) {
        // Stays 0 when no record matches, which the caller treats as no saved record.
        long time = 0;
        try {
            DataSupport.where("companyName = ?", companyName).find(MonitorQuen.class);
            // Scans all saved records, and the last one whose name matches wins. Example: two
            // records for the same company return the later one's time.
            monitorQuenList = DataSupport.findAll(MonitorQuen.class);
            if (monitorQuenList != null) {
                for (int i = 0; i < monitorQuenList.size(); i++) {
                    if (companyName.equals(monitorQuenList.get(i).getCompanyName())) {
                        time = monitorQuenList.get(i).getTime();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());
            // Any database error is logged and reported as 0, so the caller saves a new record and
            // opens the monitor screen.
            time = 0;
        }
        return time;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown so this destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("1".equals(event.getTag())) {
        }
    }
}
