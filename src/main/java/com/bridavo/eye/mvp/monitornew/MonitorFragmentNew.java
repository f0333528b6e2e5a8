/*
 * Shows the user's enterprises as a paged list with pull-to-refresh, load-more, an empty state and
 * an error panel. initData builds the list and, when UserPrefs holds a company name, asks the
 * presenter for page 1. The callbacks set in initListeners request further pages. showEnterprises
 * fills both the adapter and the companyInfos copy that row taps read. onItemClick picks one of
 * three activities from the row's score and a last-opened time kept in LitePal. A "refresh"
 * EventBus event, including one posted after a removal, reloads page 1.
 */
package com.bridavo.eye.mvp.monitornew;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MyEnterpriseListAdapter;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorQuen;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.mvp.company.ScoreResultActivity;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.home.ClaimCompanyActivity;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.utils.DateUtils;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.ConfirmDialog;
import com.bridavo.eye.view.ItemActionListener;
import com.bridavo.eye.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.d.b_2;
import com.scwang.smartrefresh.layout.d.d;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

/**
 * Description :我的企业
 */
public class MonitorFragmentNew extends MVPBaseFragment<MonitorNewContract.MonitorNewView, MonitorNewPresenterImpl> implements MonitorNewContract.MonitorNewView, ItemActionListener {
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.tv_go_monitor)
    TextView tvGoMonitor;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.my_no_company)
    MyScrollView myNoCompany;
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
    @Bind(R.id.my_list)
    RecyclerView myList;

    /**
     * Created in initData with a footer row. It holds the same rows as companyInfos, in the same
     * order.
     */
    MyEnterpriseListAdapter adapter;

    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Bind(R.id.ll_focus)
    LinearLayout llFocus;
    @Bind(R.id.tv_error)
    TextView tvError;
    @Bind(R.id.ll_error)
    LinearLayout llError;

    LinearLayout llInsert;
    TextView tvNum;

    /**
     * The 1-based page number sent to loadEnterprises. Refresh, retry and refresh events reset it
     * to 1; load-more increments it before requesting.
     */
    int page = 1;
    /**
     * Set by onItemAction and read by onRemoveResult to remove the matching row, so a second
     * delete before the first answer overwrites it.
     */
    int selectedPosition;
    /**
     * Copied from UserPrefs only when a company name exists.
     */
    String companyName;
    /**
     * Filled by getSavedTime with every saved MonitorQuen row.
     */
    List<MonitorQuen> monitorQuens;
    /**
     * Holds the last response passed to showEnterprises, whatever its code.
     */
    MyEnterPrice enterPrice;
    /**
     * Rows in list order, read by onItemClick and trimmed by onRemoveResult. Each successful
     * refresh replaces it with a new list and load-more appends to it, so it stays aligned with
     * the adapter.
     */
    List<MyEnterPrice.DataBean.CompanyInfoBean> companyInfos;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor_new;
    }

    @Override
    protected void initData() {
        // Unregistered in onDestroyView. Between the two calls this fragment receives FirstEvent
        // posts through receiveMsg.
        EventBus.getDefault().register(this);
        hideTopBarLeft();
        setTopBarTitle("我的企业");

        StatusBarUtils.adjustTitleBar(getContext(), title, statusBarHeight);

        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_focus_header, null);

        // Only tvNum is kept from the header. showEnterprises writes each refresh's row count into
        // it.
        tvNum = (TextView) headerView.findViewById(R.id.tv_num);

        View view = View.inflate(getContext(), R.layout.layout_footer, null);
        // llInsert is assigned only here, and initListeners sets its click handler on it, so
        // initData has to run before initListeners.
        llInsert = (LinearLayout) view.findViewById(R.id.ll_insert);

        // A row tap opens the company; the row's delete button reports to onItemAction.
        adapter = new MyEnterpriseListAdapter(R.layout.item_rv_swipemenu, getContext(), (position, flag) -> onItemClick(position), this);
        adapter.addFooterView(view);

        myList.setLayoutManager(new LinearLayoutManager(getContext()));

        myList.setAdapter(adapter);


        // With no stored company name, no request is sent and the empty state shows. Otherwise
        // page 1 loads with the loading dialog up until showEnterprises or showError hides it.
        if (UserPrefs.companyName == null) {
            llFocus.setVisibility(View.GONE);
            myNoCompany.setVisibility(View.VISIBLE);
        } else {
            companyName = UserPrefs.companyName;
            showLoadingDialog();
            presenter.loadEnterprises(page, true);
        }



        // The background height follows the screen width at a 750 to 3801 proportion. Multiplying
        // before dividing keeps integer precision; for example, width 1080 gives 1080 * 3801 / 750
        // = 5473.
        WindowManager wm = (WindowManager) getActivity()
                .getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams params = rlBg.getLayoutParams();
        params.height = width * 3801 / 750;
        rlBg.setLayoutParams(params);


    }

    @Override
    protected void initListeners() {
        // The footer's insert row opens ClaimCompanyActivity.
        llInsert.setOnClickListener((View view) -> openActivity(ClaimCompanyActivity.class));


        // Pull-down restarts at page 1 with isRefresh true, so showEnterprises replaces the list.
        smartRefreshLayout.a((d) refreshLayout -> {
            page = 1;
            presenter.loadEnterprises(page, true);

        });

        // Load-more advances page first and sends isRefresh false, so the next page is appended.
        smartRefreshLayout.a((b_2) refreshLayout -> {
            page++;
            presenter.loadEnterprises(page, false);
        });

    }





    /**
     * Returns the saved time for name, or 0 when no row matches or the query throws. onItemClick
     * treats 0 as never opened.
     */
    private long getSavedTime(String name) {
        long time = 0;
        try {
            DataSupport.where("companyName = ?", name).find(MonitorQuen.class);
            monitorQuens = DataSupport.findAll(MonitorQuen.class);
            if (monitorQuens != null) {
                // Scans every saved row. When several rows share the name, the last one in list
                // order wins.
                for (int i = 0; i < monitorQuens.size(); i++) {
                    if (name.equals(monitorQuens.get(i).getCompanyName())) {
                        time = monitorQuens.get(i).getTime();

                    }
                }

            }
        } catch (Exception e) {
            LogUtils.debug("", "保存" + e.getMessage());
            time = 0;

        }

        return time;
    }

    @Override
    public void showFocus(MyFocusBean focus, boolean isRefresh) {

    }

    /**
     * Removes the row at selectedPosition only when code is 0 and data is true. Code 0 with false
     * data shows a failure toast; other codes show the server message.
     */
    @Override
    public void onRemoveResult(BooleanResBean result) {
        if (result.getCode() == 0) {
            if (result.isData()) {
                // This fragment is itself subscribed, so the event posted here also makes
                // receiveMsg reload page 1.
                EventBus.getDefault().post(new FirstEvent("指定发送", "refresh"));
                companyInfos.remove(selectedPosition);
                adapter.remove(selectedPosition);
                adapter.notifyDataSetChanged();
            } else {
                showToast("删除失败");
            }
        } else {
            showToast(result.getMsg());
        }
    }

    /**
     * Shared by every failed request. It hides both the list and the empty state and shows the
     * error panel, whose tap retries page 1.
     */
    @Override
    public void showError() {
        hideLoadingDialog();
        showNetworkError();
        llFocus.setVisibility(View.GONE);
        myNoCompany.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEnterprises(MyEnterPrice enterprise, boolean isRefresh) {
        this.enterPrice = enterprise;
        hideLoadingDialog();
        // Any code other than 0 leaves the list as it is and shows the server message. Code 10001
        // also logs the user out.
        if (enterprise.getCode() == 0) {
            llError.setVisibility(View.GONE);
            if (isRefresh) {
                smartRefreshLayout.o();
                if (enterprise.getData() != null && enterprise.getData().getCompanyInfo() != null) {
                    myList.setVisibility(View.VISIBLE);
                    // A refresh starts a new companyInfos list and clears the adapter before
                    // adding, so rows from earlier pages are dropped.
                    companyInfos = new ArrayList<>();
                    // The header count is the size of this page only, not of all loaded pages.
                    tvNum.setText("" + enterprise.getData().getCompanyInfo().size());
                    // Scores pair with companies by index. A missing or short score list throws
                    // inside the try, so that item keeps no score; for example, 3 companies with 2
                    // scores leave the third unscored.
                    for (int i = 0; i < enterprise.getData().getCompanyInfo().size(); i++) {
                        try {
                            enterprise.getData().getCompanyInfo().get(i).setCompanyScoreBean(enterprise.getData().getCompanyScore().get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    companyInfos.addAll(enterprise.getData().getCompanyInfo());
                    adapter.getData().clear();
                    adapter.addData(enterprise.getData().getCompanyInfo());
                    adapter.notifyDataSetChanged();
                    llFocus.setVisibility(View.VISIBLE);
                    myNoCompany.setVisibility(View.GONE);
                } else {
                    // Null data or a null company list counts as no companies and shows the empty
                    // state.
                    llFocus.setVisibility(View.GONE);
                    myNoCompany.setVisibility(View.VISIBLE);

                }
            } else {
                // On the load-more path, rows are appended and the empty state is left untouched.
                smartRefreshLayout.p();
                if (enterprise.getData() != null && enterprise.getData().getCompanyInfo() != null) {
                    for (int i = 0; i < enterprise.getData().getCompanyInfo().size(); i++) {
                        try {
                            // As on the refresh path, a shorter score list leaves those items
                            // without a score.
                            enterprise.getData().getCompanyInfo().get(i).setCompanyScoreBean(enterprise.getData().getCompanyScore().get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Load-more appends to both the adapter and companyInfos so clicks on
                    // appended rows stay within the copy list.
                    companyInfos.addAll(enterprise.getData().getCompanyInfo());
                    adapter.addData(enterprise.getData().getCompanyInfo());
                    adapter.notifyDataSetChanged();
                } else {
                    smartRefreshLayout.q();
                }

            }

        } else {
            showToast(enterprise.getMsg());
            if (enterprise.getCode() == 10001) {
                UserPrefs.logout(getActivity());
            }
        }
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // The base class inflates the layout, and ButterKnife binds the fields to it before it is
        // returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The fields are cleared after the base class has destroyed the view, and EventBus stops
        // delivering refresh events.
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onItemAction( int position) {
        selectedPosition = position;
        showLoadingDialog();
    }

    @Override
    public void onItemClick(int position) {

        // The bundle carries the row's company name under "companyName" to whichever activity
        // opens.
        String checkReportId = companyInfos.get(position).getCompanyName();
        Bundle bundle = new Bundle();
        bundle.putString("companyName", checkReportId);


        // A row with no score, or with a score whose intellectualPropertyRight is 0, opens
        // EnterpriseInformationActivity and leaves the saved times untouched.
        if (companyInfos.get(position).getCompanyScoreBean() == null
                || companyInfos.get(position).getCompanyScoreBean().getIntellectualPropertyRight() == 0) {

            openActivity(EnterpriseInformationActivity.class, bundle);
        } else {
            // For a scored row, a first open (time 0) saves now and opens MonitorActivity. A saved
            // time older than a day is replaced and MonitorActivity opens again; a newer one opens
            // ScoreResultActivity.
            long time = getSavedTime(bundle.getString("companyName"));
            LogUtils.debug("companySearch", time + "----保存的时间");
            if (time != 0) {


                if (DateUtils.isOlderThanOneDay(time)) {
                    // Deleting before saving leaves one row per company name, so getSavedTime
                    // finds the new time.
                    DataSupport.deleteAll(MonitorQuen.class, "companyName = ?", bundle.getString("companyName"));
                    MonitorQuen quen = new MonitorQuen();
                    quen.setCompanyName(bundle.getString("companyName"));
                    quen.setTime(System.currentTimeMillis());

                    quen.save();
                    openActivity(MonitorActivity.class, bundle);

                } else {

                    openActivity(ScoreResultActivity.class, bundle);


                }

            } else {
                MonitorQuen quen = new MonitorQuen();
                quen.setCompanyName(bundle.getString("companyName"));
                quen.setTime(System.currentTimeMillis());
                quen.save();
                openActivity(MonitorActivity.class, bundle);
            }
        }
    }

    /**
     * Builds a confirm dialog sized to 85% of the screen width and shows it with message as its
     * title. For example, a 1080 px screen gives a 918 px dialog.
     */
    private void showDialog(String message, int position) {
        ConfirmDialog confirmDialog = new ConfirmDialog(getContext());

        Window dialogWindow = confirmDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Display d = getActivity().getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        Point size = new Point();
        d.getSize(size);
        lp.width = (int) (size.x * 0.85); //设置dialog宽度为屏幕的0.85
        dialogWindow.setAttributes(lp);


        confirmDialog.setTitleText(message);
        confirmDialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog confirmDialog) {

            }
        });
        confirmDialog.show();
    }


    @OnClick({R.id.tv_go_monitor, R.id.ll_error})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_go_monitor:
                openActivity(CompanySearchActivity.class);
                break;
            case R.id.ll_error:
                showLoadingDialog();
                // Retrying always reloads page 1 and resets page.
                page = 1;
                presenter.loadEnterprises(1, true);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the list and dialog can be touched directly. Only the
     * "refresh" tag acts, reloading page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent msg) {
        String tag = msg.getTag();

        if ("refresh".equals(tag)) {
            showLoadingDialog();
            page = 1;
            presenter.loadEnterprises(1, true);
        } else if ("1".equals(tag)) {

        }
    }
}
