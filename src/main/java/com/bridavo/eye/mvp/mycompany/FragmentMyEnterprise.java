/*
 * Shows the user's enterprises in a paged list and lets the user delete one, switch the active
 * enterprise, or open its details. Requests go to the presenter, and the answers come back through
 * the MyCompanyView callbacks. Those callbacks read selectedPosition and myEnterpriseName, which
 * are stored before each request is made. companyInfos and the adapter's data are kept in the same
 * order, so one index addresses the same company in both. The fragment also listens on EventBus
 * and reloads page one when a "refresh" event arrives, including the one it posts itself after a
 * delete.
 */
package com.bridavo.eye.mvp.mycompany;

import android.annotation.SuppressLint;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MyEnterpriseListAdapter;
import com.bridavo.eye.basemvp.MVPBaseFragment;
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
import com.bridavo.eye.mvp.enterprise.MonitorEnterpriseInformationActivity;
import com.bridavo.eye.mvp.home.ClaimCompanyActivity;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.utils.DateUtils;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.dialog.ConfirmDialog;
import com.bridavo.eye.view.ItemActionListener;
import com.bridavo.eye.view.OnItemActionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.d.b_2;
import com.scwang.smartrefresh.layout.d.d;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class FragmentMyEnterprise extends MVPBaseFragment<MyCompanyContract.MyCompanyView, MyCompanyPresenterImpl>
        implements MyCompanyContract.MyCompanyView, OnItemActionListener, ItemActionListener {
    @Bind(R.id.my_list)
    RecyclerView myList;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @Bind(R.id.ll_focus)
    LinearLayout llFocus;
    @Bind(R.id.tv_error)
    TextView tvError;
    @Bind(R.id.ll_error)
    LinearLayout llError;
    /**
     * Holds the page last requested. It is reset to 1 on each reload and raised before each
     * load-more request.
     */
    int pageIndex = 1;
    MyEnterpriseListAdapter adapter;
    MyEnterPrice enterpriseData;
    /**
     * Mirrors the adapter's list item for item. Delete, switch and detail actions look companies
     * up here by adapter position.
     */
    List<MyEnterPrice.DataBean.CompanyInfoBean> companyInfos;
    List<MonitorQuen> monitorQuens;
    String myEnterpriseName;
    /**
     * Written just before a delete or switch request, and read again when its result callback
     * arrives.
     */
    int selectedPosition;
    LinearLayout footerLayout;
    /**
     * Only the value "score" matters: openCompanyDetail then also finishes the host activity.
     */
    String source;

    public FragmentMyEnterprise() {
    }

    /**
     * On recreation the system calls the no-argument constructor, so source is null in a restored
     * fragment.
     */
    @SuppressLint("ValidFragment")
    public FragmentMyEnterprise(String str) {
        this.source = str;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycompany;
    }

    /**
     * 初始化View
     */
    @Override
    protected void initViews() {
        // Registration here pairs with the unregister in onDestroyView. EventBus rejects
        // registering the same subscriber twice.
        EventBus.getDefault().register(this);
        adapter = new MyEnterpriseListAdapter(R.layout.item_rv_swipemenu,getContext(),this,this);
        // The footer is inflated apart from the list, and its ll_insert child is kept so
        // initListeners can make it open the claim screen.
        View view = View.inflate(getContext(), R.layout.layout_footer, null);
        footerLayout = (LinearLayout) view.findViewById(R.id.ll_insert);
        adapter.addFooterView(view);
        myList.setLayoutManager(new LinearLayoutManager(getContext()));
        myList.setAdapter(adapter);
        showLoadingDialog();
        // The first load always asks for page 1 as a refresh, which leaves pageIndex at its
        // initial value of 1.
        presenter.loadCompanies(1, true);
    }

    /**
     * 初始化监听
     */
    @Override
    protected void initListeners() {
        footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(ClaimCompanyActivity.class);
            }
        });
        // This listener restarts paging: it sets pageIndex back to 1, then requests page 1 with
        // isRefresh true so the list is replaced.
        smartRefreshLayout.a(new d() {
            @Override
            public void a_(h refreshLayout) {
                pageIndex = 1;
                presenter.loadCompanies(pageIndex, true);
            }
        });
        smartRefreshLayout.a(new b_2() {
            @Override
            public void a(h refreshLayout) {
                // pageIndex is raised before the request, so from page 3 this asks for page 4 and
                // appends the results.
                pageIndex++;
                presenter.loadCompanies(pageIndex, false);
            }
        });
    }

    @Override
    public void onNetworkError() {
        // A network error resolves both kinds of pending request, because the caller doesn't know
        // which one failed.
        showNetworkError();
        hideLoadingDialog();
        smartRefreshLayout.o();
        smartRefreshLayout.p();
    }

    @Override
    public void onCompanyStatus(MyCompanyStatusBean companyStatusBean) {

    }

    /**
     * 选择公司列表加载完成的回调
     *
     * @param enterpriseList 请求数据
     * @param isRefresh      是否是刷新，还是加载更多
     */
    @Override
    public void showEnterpriseList(MyEnterPrice enterpriseList, boolean isRefresh) {
        enterpriseData = enterpriseList;
        hideLoadingDialog();
        // Only code 0 changes the list. Any other code leaves the current items on screen.
        if (enterpriseList.getCode() == 0) {
            llError.setVisibility(View.GONE);
            if (isRefresh) {
                //刷新完成
                smartRefreshLayout.o();
                if (enterpriseList.getData() != null && enterpriseList.getData().getCompanyInfo() != null) {
                    myList.setVisibility(View.VISIBLE);
                    // A refresh replaces companyInfos with a new list instead of clearing it. If
                    // data or companyInfo is null, both lists keep their old items.
                    companyInfos = new ArrayList<>();
                    for (int i = 0; i < enterpriseList.getData().getCompanyInfo().size(); i++) {

                        // Scores are paired with companies by index, so score i belongs to company
                        // i. A missing or shorter score list is caught per item, and the loop
                        // moves on.
                        try {
                            enterpriseList.getData().getCompanyInfo().get(i).setCompanyScoreBean(enterpriseList.getData().getCompanyScore().get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                    companyInfos.addAll(enterpriseList.getData().getCompanyInfo());
                    // Clearing the adapter and then adding the new page keeps the adapter in step
                    // with the companyInfos just rebuilt.
                    adapter.getData().clear();
                    adapter.addData((Collection<? extends MyEnterPrice.DataBean.CompanyInfoBean>) enterpriseList.getData().getCompanyInfo());
                    adapter.notifyDataSetChanged();
                    llFocus.setVisibility(View.VISIBLE);
                }
            } else {
                //加载完成更多
                smartRefreshLayout.p();
                if (enterpriseList.getData() != null && enterpriseList.getData().getCompanyInfo() != null) {

                    for (int i = 0; i < enterpriseList.getData().getCompanyInfo().size(); i++) {
                        try {
                            // A score list shorter than the company list throws, which is caught
                            // here, and the company keeps no score bean.
                            enterpriseList.getData().getCompanyInfo().get(i).setCompanyScoreBean(enterpriseList.getData().getCompanyScore().get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // companyInfos is null if no successful refresh has happened yet. In that case
                    // it is created here so the two lists stay aligned.
                    if (companyInfos == null) {
                        companyInfos = new ArrayList<>();
                    }
                    // 与适配器数据保持同步
                    companyInfos.addAll(enterpriseList.getData().getCompanyInfo());
                    adapter.addData((Collection<? extends MyEnterPrice.DataBean.CompanyInfoBean>) enterpriseList.getData().getCompanyInfo());
                    adapter.notifyDataSetChanged();
                } else {
                    // Reached only on a load-more whose data or companyInfo is null; a refresh
                    // with the same gap skips this call.
                    smartRefreshLayout.q();
                }
            }
        } else {
            if (isRefresh) {
                smartRefreshLayout.o();
            } else {
                smartRefreshLayout.p();
            }
            // A failing code of 10037 shows no toast. Every other failing code shows the server
            // message, and 10001 also logs the user out.
            if (enterpriseList.getCode() != 10037) {
                showToast(enterpriseList.getMsg());
                if (enterpriseList.getCode() == 10001) {
                    UserPrefs.logout(getActivity());
                }
            }
        }

    }

    @Override
    public void onSearchResult(SearchCompanyBean searchCompanyBean) {

    }

    @Override
    public void onFocusList(MyFocusBean myFocusBean, boolean isRefresh) {

    }

    @Override
    public void onBooleanResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void onSwitchResult(BooleanResBean booleanResBean) {
        // A non-zero code ends here silently, with only the loading dialog hidden.
        hideLoadingDialog();
        if (booleanResBean.getCode() == 0) {
            if (booleanResBean.isData()) {
                showToast("切换成功");
                // myEnterpriseName was set by the confirm dialog just before switchCompany, so it
                // names the company this result is about.
                UserPrefs.companyName = myEnterpriseName;
                EventBus.getDefault().post(new FirstEvent("指定发送", "refresh_select"));
                EventBus.getDefault().post(new FirstEvent("指定发送", "refresh_my_company"));
                //查询是否已经打分了  如果还没打分要先去打分
                if (adapter.getData().get(selectedPosition).getCompanyScoreBean() == null || adapter.getData().get(selectedPosition).getCompanyScoreBean().getAptitudeSystemIndex() == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("companyName", adapter.getData().get(selectedPosition).getCompanyName());
                    openActivity(MonitorEnterpriseInformationActivity.class, bundle);
                }
                //要finish掉之前的
                getActivity().finish();
            } else {
                showToast("切换失败");
            }
        }
    }

    @Override
    public void onDeleteResult(DeleteEnterpriseBean deleteEnterpriseBean) {
        hideLoadingDialog();
        if (deleteEnterpriseBean.getCode() == 0) {
            // Only a state of "1" or "0" counts as a successful delete. Any other state shows a
            // failure toast and leaves both lists as they were.
            if ("1".equals(deleteEnterpriseBean.getData().getState()) || "0".equals(deleteEnterpriseBean.getData().getState())) {
                //状态需要更新
                if (!UserPrefs.companyName.equals(deleteEnterpriseBean.getData().getMyEnterpriseName())) {
                    UserPrefs.companyName = deleteEnterpriseBean.getData().getMyEnterpriseName();
                    EventBus.getDefault().post(new FirstEvent("指定发送", "refresh_my_company"));
                }
                // receiveMsg in this fragment also receives "refresh" and reloads page 1, on top
                // of the local removal below.
                EventBus.getDefault().post(new FirstEvent("指定发送", "refresh"));
                // Removing the same index from both lists keeps them aligned for later position
                // lookups.
                companyInfos.remove(selectedPosition);
                adapter.remove(selectedPosition);
                adapter.notifyDataSetChanged();
            } else {
                showToast("删除失败");
            }
        } else {
            showToast(deleteEnterpriseBean.getMsg());
        }    }

    @Override
    public void onItemAction(int position) {//删除
        // selectedPosition must be set before the request, because onDeleteResult removes this
        // index when the answer arrives.
        selectedPosition = position;
        showLoadingDialog();
        presenter.deleteCompany(companyInfos.get(position).getCompanyName());
    }

    @Override
    public void onItemClick(int position) {//切换

    }

    @Override
    public void onItemLongClick(int position) {

    }

    @Override
    public void onItemAction(int position, boolean isFirst) {
        //切换操作
        selectedPosition = position;
        // When isFirst is true, the switch waits for user confirmation. Otherwise the screen
        // navigates right away, using the same score check as onSwitchResult.
        if (isFirst) {
            showConfirmDialog("确定切换为\n" + "\u201c" + companyInfos.get(position).getCompanyName() + "\u201c" + "吗？", position);

        } else {
            if (adapter.getData().get(selectedPosition).getCompanyScoreBean() == null || adapter.getData().get(selectedPosition).getCompanyScoreBean().getAptitudeSystemIndex() == 0) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", adapter.getData().get(selectedPosition).getCompanyName());
                openActivity(MonitorEnterpriseInformationActivity.class, bundle);
            }
            //发指定发送事件
            else {
                // A company that already has a non-zero aptitudeSystemIndex only posts a "monitor"
                // event instead of opening a new screen.
                EventBus.getDefault().post(new FirstEvent("指定发送", "monitor"));
            }
            //finish之前界面
            getActivity().finish();

        }
    }

    /**
     * Picks the screen to open from the company's score bean and from the last time this company
     * was recorded in the local MonitorQuen table.
     */
    public void openCompanyDetail(int i) {
        String companyName = companyInfos.get(i).getCompanyName();
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        //正在監控的企業
        if (companyInfos.get(i).getCompanyScoreBean() != null && companyInfos.get(i).getCompanyScoreBean().getIntellectualPropertyRight() != 0) {
            // A result of 0 means no stored record was found, or the lookup failed.
            long monitorTime = queryLatestMonitorTime(companyName);
            LogUtils.debug("companySearch", monitorTime + "----保存的时间");
            //如果不存在
            if (monitorTime == 0) {
                // The first visit stores the current time for this company and opens
                // MonitorActivity.
                MonitorQuen monitorQuen = new MonitorQuen();
                monitorQuen.setCompanyName(companyName);
                monitorQuen.setTime(System.currentTimeMillis());
                monitorQuen.save();
                openActivity(MonitorActivity.class, bundle);
            } else {
                //当前的日期减去此前存的日期
                if (DateUtils.isOlderThanOneDay(Long.valueOf(monitorTime))) {
                    // All stored records for this name are deleted before the new one is saved, so
                    // the name ends up with a single fresh row.
                    DataSupport.deleteAll(MonitorQuen.class, "companyName = ?", companyName);
                    //删除成功，加入新的
                    MonitorQuen monitorQuen = new MonitorQuen();
                    monitorQuen.setCompanyName(companyName);
                    monitorQuen.setTime(System.currentTimeMillis());
                    monitorQuen.save();
                    openActivity(MonitorActivity.class, bundle);

                } else {
                    // A record that DateUtils does not report as older than one day sends the user
                    // to ScoreResultActivity.
                    openActivity(ScoreResultActivity.class, bundle);
                }
            }

        }
        else {
            openActivity(EnterpriseInformationActivity.class, bundle);
        }
        // Finishing after navigation happens on every path through the branches above, but only
        // when the fragment was created with "score".
        if (source!=null&&"score".equals(source)){
            getActivity().finish();
        }
    }

    /**
     * 显示确认弹窗
     */

    private void showConfirmDialog(final String dialogMessage, final int position) {
        // The confirm dialog carries the position, and its confirm handler reads the company name
        // from companyInfos only when the user confirms.
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());
        Window dialogWindow = confirmDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // The dialog is sized to 85% of the display width; on a display 1080 pixels wide, lp.width
        // becomes 918.
        lp.width = (int) (size.x * 0.85); // 宽度
        dialogWindow.setAttributes(lp);
        confirmDialog.setTitleText(dialogMessage);
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog confirmDialog) {
                showLoadingDialog();
                // Stored in a field because onSwitchResult writes this name into UserPrefs once
                // the switch succeeds.
                myEnterpriseName = companyInfos.get(position).getCompanyName();
                //发送切换指令
                presenter.switchCompany(myEnterpriseName);
            }
        });
        confirmDialog.show();
    }

    /**
     * Returns the stored time for companyName, or 0 when there is no record or the query throws.
     */
    private long queryLatestMonitorTime(String companyName) {
        long time = 0;
        try {
            DataSupport.where("companyName = ?", companyName)
                    .find(MonitorQuen.class);
            // All MonitorQuen rows are loaded and kept in monitorQuens, and the scan below runs
            // over that full list.
            monitorQuens = DataSupport.findAll(MonitorQuen.class);
            if (monitorQuens != null) {
                for (int i = 0; i < monitorQuens.size(); i++) {
                    // Every match overwrites time, so when a name has several rows the last one in
                    // the returned order wins.
                    if (companyName.equals(monitorQuens.get(i).getCompanyName())) {
                        //数据库里存在
                        time = monitorQuens.get(i).getTime();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());
        }
        return time;
    }

    /**
     * 注意使用ButterKnife必须要加上这段代码
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder. They stay null until this call
        // has run on the inflated view.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops receiveMsg from calling the presenter after the views are gone.
        // ButterKnife.unbind then sets the view fields to null.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }    //用于刷新界面

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        String msg = event.getTag();
        // Among FirstEvent tags, only "refresh" has an effect here: it resets pageIndex and
        // reloads page 1 as a refresh.
        if (!"1".equals(msg)) {
            if ("refresh".equals(msg)) {
                //选择完企业之后刷新
                pageIndex = 1;
                presenter.loadCompanies(1, true);
            }
        }
    }
}
