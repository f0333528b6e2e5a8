/*
 * Drives the health-monitoring screen for the user's company. initData picks one of two states
 * from UserPrefs: with a stored company name it shows the score area and asks the presenter for
 * monitor and company data; otherwise it shows the no-company form with a greeting. The presenter
 * answers through showMonitor, showCompany or showError. A successful monitor result is kept in
 * monitorBean, turned into seven groups by buildGroups and shown by bindMonitorData, and
 * openSession and onReportClick later read it to open detail screens by group type. receiveMsg
 * reloads when the company changes, and onViewClicked handles the five bound clicks.
 */
package com.bridavo.eye.mvp.monitorn;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.king.view.counterview.CounterView;
import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MonitorNewAdapter;
import com.bridavo.eye.api.Constants;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.monitor.SampleAdapter;
import com.bridavo.eye.model.monitor.SampleChildBean;
import com.bridavo.eye.model.monitor.SampleGroupBean;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.mvp.me.MyEnterpriseActivity;
import com.bridavo.eye.mvp.monitor.AptSessionActivity;
import com.bridavo.eye.mvp.monitor.InverstSessionActivity;
import com.bridavo.eye.mvp.monitor.LegalSessionActivity;
import com.bridavo.eye.mvp.monitor.NetSessionActivity;
import com.bridavo.eye.mvp.monitor.OperatSessionActivity;
import com.bridavo.eye.mvp.monitor.SessionActivity;
import com.bridavo.eye.mvp.monitor.TalentSessionActivity;
import com.bridavo.eye.mvp.search.ClaimCompanySearchActivity;
import com.bridavo.eye.mvp.web.ReportWebActivity;
import com.bridavo.eye.mvp.web.WebViewFromCapture;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.MyScrollView;
import com.bridavo.eye.view.ObservableScrollView;
import com.bridavo.eye.view.ActionView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.a.b_2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 健康管理页面
 */
public class MonitorFragmentNew extends MVPBaseFragment<MonitorContract.MonitorView, MonitorPresenterImpl> implements MonitorContract.MonitorView, ActionView {

    public static final String RESOURCE_SCHEME_PREFIX = ContentResolver.SCHEME_ANDROID_RESOURCE + "://";
    public static final String PATH_SEPARATOR = "/";
    @Bind(R.id.et_companay)
    EditText etCompanay;
    @Bind(R.id.tv_go_monitor)
    TextView tvGoMonitor;
    @Bind(R.id.tv_finish)
    TextView tvFinish;
    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.my_no_company)
    MyScrollView myNoCompany;
    @Bind(R.id.tv_fen)
    CounterView tvFen;
    @Bind(R.id.tv_companay_name)
    TextView tvCompanayName;
    @Bind(R.id.tv_chaoyue)
    TextView tvChaoyue;
    @Bind(R.id.ll_fen)
    LinearLayout llFen;
    @Bind(R.id.iv_follow)
    ImageView ivFollow;
    @Bind(R.id.iv_ren)
    TextView ivRen;
    @Bind(R.id.tv_no_da)
    TextView tvNoDa;
    @Bind(R.id.tv_legal_person)
    TextView tvLegalPerson;
    @Bind(R.id.tv_legal_person_name)
    TextView tvLegalPersonName;
    @Bind(R.id.tv_comprehen)
    TextView tvComprehen;
    @Bind(R.id.tv_register_money)
    TextView tvRegisterMoney;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_look_info)
    TextView tvLookInfo;
    @Bind(R.id.ll_look)
    LinearLayout llLook;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.recycler)
    RecyclerView recyclerViewNoReach;
    @Bind(R.id.scrollView)
    ObservableScrollView scrollView;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_qiehuan)
    ImageView ivQiehuan;
    @Bind(R.id.tv_health)
    TextView tvHealth;
    @Bind(R.id.tv_base_info)
    TextView tvBaseInfo;
    @Bind(R.id.iv_report)
    TextView ivReport;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.iv_download)
    ImageView ivDownload;
    @Bind(R.id.rl_tolbar)
    RelativeLayout rlTolbar;
    @Bind(R.id.ll_top)
    LinearLayout llTop;
    @Bind(R.id.rl_score)
    RelativeLayout rlScore;
    @Bind(R.id.tv_error)
    TextView tvError;
    @Bind(R.id.ll_error)
    LinearLayout llError;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    String companyId;
    /**
     * Follow flag, copied from the monitor data in bindMonitorData.
     */
    boolean haveFocus = false;
    List items = new ArrayList<>();
    SampleAdapter sampleAdapter;
    MonitorNewAdapter monitorAdapter;
    ArrayList<SampleGroupBean> groupList;
    String companyName;
    /**
     * Set by showCompany from the company data's id field. The value "1" is shown as followed; any
     * other value, including null, is shown as not followed.
     */
    String followStatus;
    /**
     * Holds the last accepted monitor result and stays null until showMonitor accepts one.
     * onReportClick dereferences it, so that method must not run before a successful showMonitor.
     */
    MonitorBean monitorBean = null;
    /**
     * Result list of buildGroups: indicatorGroups followed by extraGroups. The same instance is
     * cleared and refilled on every bind, and groupList points at this same object.
     */
    ArrayList<SampleGroupBean> combinedGroups = new ArrayList<>();
    /**
     * indicatorGroups receives the seven scored groups. extraGroups is cleared in buildGroups but
     * nothing in this class adds to it, so it stays empty.
     */
    List<SampleGroupBean> indicatorGroups = new ArrayList<>();
    List<SampleGroupBean> extraGroups = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor_n;
    }

    /**
     * Registers for EventBus messages here; onDestroyView undoes that. The rest of the method
     * chooses between the score state and the no-company state.
     */
    @Override
    protected void initData() {
        StatusBarUtils.adjustTitleBar(getContext(), rlTolbar, statusBarHeight);
        EventBus.getDefault().register(this);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        ViewGroup.LayoutParams layoutParams = rlBg.getLayoutParams();
        // Sets the background height to 3800/750 of the screen width, multiplying before the
        // integer division. A 1080 px screen gives 3800 * 1080 / 750 = 5472 px, and a 720 px
        // screen gives 3648 px. Dividing width by 750 first would truncate to 1 on both screens.
        layoutParams.height = 3800 * width / 750;
        rlBg.setLayoutParams(layoutParams);
        // A non-empty stored company name selects the score state, and both loads start together.
        // Only showMonitor or showError closes the loading dialog; showCompany does not.
        if (UserPrefs.companyName != null && UserPrefs.companyName.length() > 0) {
            companyName = UserPrefs.companyName;
            myNoCompany.setVisibility(View.GONE);
            rlScore.setVisibility(View.VISIBLE);
            showLoadingDialog();
            presenter.loadMonitor(companyName);
            presenter.loadCompany(companyName, "0");
        } else {
            // Without a company, the greeting uses the user name, else the masked phone, else an
            // empty string. When neither is set, the text therefore starts directly with 你好.
            String title = "";
            if (UserPrefs.userName != null && UserPrefs.userName.length() > 0) {
                title = UserPrefs.userName;
            } else {
                if (UserPrefs.userPhone != null && UserPrefs.userPhone.length() >= 7) {
                    // Masks the middle of the phone number: the first 3 characters and everything
                    // from index 7 on are kept. "13812345678" becomes "138****5678". A phone
                    // shorter than 7 characters is not masked.
                    title = UserPrefs.userPhone.substring(0, 3) + "****" +
                            UserPrefs.userPhone.substring(7, UserPrefs.userPhone.length());
                }
            }
            tvTitle.setText(title + "你好！建立我的企业健康管理\n即刻获得企业四大服务保障");
            rlScore.setVisibility(View.GONE);
            myNoCompany.setVisibility(View.VISIBLE);
            // Keeps tvGoMonitor above the soft keyboard while the user types a company name in
            // this state.
            adjustScrollForKeyboard(ll, tvGoMonitor);
        }
    }

    /**
     * Sets up the list, the SmartRefreshLayout callback, the top bar colour change on scroll and
     * the banner callback.
     */
    @Override
    protected void initListeners() {
        recyclerViewNoReach.setHasFixedSize(true);
        // The list sits inside the outer scroll view. With nested scrolling off, it does not take
        // scroll gestures for itself.
        recyclerViewNoReach.setNestedScrollingEnabled(false);
        // The callback reloads both the monitor data and the company data for the current
        // companyName. The results come back through showMonitor and showCompany, as with the
        // first load.
        smartRefreshLayout.a((com.scwang.smartrefresh.layout.d.d) refreshLayout -> {
            presenter.loadMonitor(companyName);
            presenter.loadCompany(companyName, "0");
        });

        scrollView.setOnScrollListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(ScrollView sv, int x, int y, int oldx, int oldy) {
                LogUtils.debug("Sc", "===========" + y);
                // Once the scroll passes 550 px the top bar gets a solid colour; otherwise it is
                // translucent. For example, y = 551 colours it and y = 550 does not. The check
                // runs on every scroll event, so scrolling back up restores the translucent bar.
                if (y > 550) {
                    llTop.setBackgroundColor(getResources().getColor(R.color.font_0098ff));
                } else {
                    llTop.setBackgroundColor(getResources().getColor(R.color.translucent));
                }
            }
        });

        // The listener passed here has an empty body, so the banner events it receives cause
        // nothing.
        banner.a(new b_2() {
            @Override
            public void a(int i) {
            }
        });
    }

    /**
     * Closes the loading dialog, then hides both the score view and the no-company view so that
     * only the error panel is visible.
     */
    @Override
    public void showError() {
        hideLoadingDialog();
        showNetworkError();
        rlScore.setVisibility(View.GONE);
        myNoCompany.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
    }

    /**
     * 获取资源文件夹下图片资源
     */
    private static Uri buildResourceUri(Context context, int id) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + id);
    }

    /**
     * Handles every monitor response; the loading dialog is closed first, whatever the code.
     */
    @Override
    public void showMonitor(MonitorBean monitorBean) {
        hideLoadingDialog();
        smartRefreshLayout.o();
        if (monitorBean.getCode() == 0) {
            if (monitorBean.getData() != null && monitorBean.getData().getIntellectualPropertyRight() != null) {
                rlScore.setVisibility(View.VISIBLE);
                llError.setVisibility(View.GONE);
                // A successful result clears the monitor flag that code 666 sets.
                UserPrefs.setMonitorFlag(getContext(), false);
                // Stored before binding, because buildGroups, openSession and onReportClick
                // all read this field.
                this.monitorBean = monitorBean;
                bindMonitorData();

            } else {
                showToast("请求数据为空");
            }

        } else {
            // Code 666 stores the monitor flag as true and posts a FirstEvent to EventBus
            // subscribers, without changing any view here.
            if (monitorBean.getCode() == 666) {

                UserPrefs.setMonitorFlag(getContext(), true);
                EventBus.getDefault().post(new FirstEvent("指定发送", "rb1"));
            } else {
                showToast(monitorBean.getMsg());
                // Code 10001 logs the user out after the message toast. showCompany applies the
                // same rule.
                if (monitorBean.getCode() == 10001) {
                    UserPrefs.logout(getActivity());
                }
            }
        }
    }

    /**
     * When the company name is present, fills in the legal person, registered capital and
     * registration date, and sets the follow label from the id field. bindMonitorData sets the
     * same label from isHaveFocus, so whichever response arrives last decides what is shown.
     */
    @Override
    public void showCompany(CompanyBean companyBean) {
        if (companyBean.getCode() == 0) {
            // getData() is read without a null check, so a code-0 reply needs a data object.
            if (companyBean.getData().getCompanyName() != null) {
                tvLegalPersonName.setText(companyBean.getData().getLegalPersonName());
                tvRegisterMoney.setText(companyBean.getData().getRegCapital());
                tvCreateTime.setText(companyBean.getData().getRegDate());
                followStatus = companyBean.getData().getId();
                if ("1".equals(followStatus)) {
                    ivRen.setText("已关注");
                    ivFollow.setVisibility(View.VISIBLE);
                } else {
                    ivRen.setText("关注");
                    ivFollow.setVisibility(View.GONE);
                }
            }
        } else {
            showToast(companyBean.getMsg());
            if (companyBean.getCode() == 10001) {
                UserPrefs.logout(getActivity());
            }
        }
    }

    /**
     * Must run after monitorBean is set. buildGroups reads it and refills indicatorGroups, whose
     * size is then passed to the adapter and shown in tvNoDa.
     */
    private void bindMonitorData() {
        groupList = buildGroups();
        haveFocus = monitorBean.getData().isHaveFocus();
        if (monitorBean.getData().isHaveFocus()) {
            ivRen.setText("已关注");
            ivFollow.setVisibility(View.VISIBLE);
        } else {
            ivRen.setText("关注");
            ivFollow.setVisibility(View.GONE);

        }
        // A new adapter and layout manager are created on each bind, along with this fragment as
        // an argument. A reload therefore replaces the whole list rather than updating it.
        sampleAdapter = new SampleAdapter(getContext(), groupList, this, indicatorGroups.size());
        recyclerViewNoReach.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerViewNoReach.setAdapter(sampleAdapter);
        tvFen.a((float) monitorBean.getData().getScoreTotal());
        int num = indicatorGroups.size();
        // The count is always 7 here, because buildGroups adds seven groups. The text is set, and
        // the view is hidden on the next line.
        tvNoDa.setText(num + "项指标未达标");
        tvNoDa.setVisibility(View.GONE);
        tvCompanayName.setText(companyName);
        // Loads the font from assets on every bind. The file must exist under assets/fonts, or
        // createFromAsset fails.
        Typeface typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/BrownStd-Bold.ttf");
        tvFen.setTypeface(typeFace);

    }

    /**
     * Builds seven fixed groups, typed 1 to 7 in this order. Each type is the key that
     * openSession and onReportClick switch on. Titles, descriptions and child indicator
     * counts are constant text; only the scores come from monitorBean. Every index object read
     * here must be non-null.
     */
    private ArrayList<SampleGroupBean> buildGroups() {
        //先清空
        indicatorGroups.clear();
        extraGroups.clear();
        combinedGroups.clear();

        // Every group follows the same pattern: a SampleGroupBean with type, title, description
        // and score. It holds one SampleChildBean with the same score and the type as a string,
        // which in turn lists fixed sub-categories with indicator counts.
        SampleGroupBean sampleGroupBean = new SampleGroupBean();
        sampleGroupBean.setType(1);
        sampleGroupBean.setTitle("知识产权");
        sampleGroupBean.setDes("商标、专利、软件著作权、作品著作权");
        LogUtils.debug("Monit", monitorBean.getData().getIntellectualPropertyRight().getScoreTotal() + "========分");
        // The group and its child take their score from the same index object, so the two always
        // match.
        sampleGroupBean.setFen(monitorBean.getData().getIntellectualPropertyRight().getScoreTotal());

        SampleChildBean SampleChildBean = new SampleChildBean();
        SampleChildBean.setDescription("知识产权指数:从商标、专利数等维度的评分，评分表示与同类同级企业平均分数的高低对比。");
        SampleChildBean.setType("1");
        SampleChildBean.setFen(monitorBean.getData().getIntellectualPropertyRight().getScoreTotal());
        List<SampleChildBean.Child> childList = new ArrayList<>();
        SampleChildBean.Child child1 = new SampleChildBean.Child();
        SampleChildBean.Child child2 = new SampleChildBean.Child();
        SampleChildBean.Child child3 = new SampleChildBean.Child();

        child1.setTitle("商标");
        child1.setTotal("17项指标");
        childList.add(child1);
        child2.setTitle("专利");
        child2.setTotal("3项指标");
        childList.add(child2);
        child3.setTitle("著作权");
        child3.setTotal("6项指标");
        childList.add(child3);
        SampleChildBean.setList(childList);
        SampleChildBean.setType("1");
        List<SampleChildBean> list = new ArrayList<>();
        list.add(SampleChildBean);
        sampleGroupBean.setmList(list);
        indicatorGroups.add(sampleGroupBean);

        SampleGroupBean sampleGroupBean1 = new SampleGroupBean();
        sampleGroupBean1.setType(2);
        sampleGroupBean1.setTitle("互联网+");
        sampleGroupBean1.setDes("网络曝光、电子商务、产品业务");
        sampleGroupBean1.setFen(monitorBean.getData().getBrandOperationIndex().getScoreTotal());

        SampleChildBean SampleChildBean1 = new SampleChildBean();
        SampleChildBean1.setDescription("互联网+指数：从网站SEO、电子商务、产品、业务等纬度的评分，评分表示与同类企业平均分数的高低对比。");
        SampleChildBean1.setType("2");
        SampleChildBean1.setFen(monitorBean.getData().getBrandOperationIndex().getScoreTotal());

        List<SampleChildBean.Child> childList1 = new ArrayList<>();
        SampleChildBean.Child child11 = new SampleChildBean.Child();
        SampleChildBean.Child child21 = new SampleChildBean.Child();
        SampleChildBean.Child child31 = new SampleChildBean.Child();

        child11.setTitle("网络曝光");
        child11.setTotal("10项指标");
        childList1.add(child11);
        child21.setTitle("电子商务");
        child21.setTotal("3项指标");
        childList1.add(child21);
        child31.setTitle("产品业务");
        child31.setTotal("5项指标");
        childList1.add(child31);
        SampleChildBean1.setList(childList1);
        SampleChildBean1.setType("2");
        List<SampleChildBean> list1 = new ArrayList<>();
        list1.add(SampleChildBean1);
        sampleGroupBean1.setmList(list1);
        indicatorGroups.add(sampleGroupBean1);

        SampleGroupBean sampleGroupBean2 = new SampleGroupBean();
        sampleGroupBean2.setType(3);
        sampleGroupBean2.setTitle("资质体系");
        sampleGroupBean2.setDes("资质认证、高薪企业认证、体系认证");
        sampleGroupBean2.setFen(monitorBean.getData().getAptitudeSystemIndex().getScoreTotal());

        SampleChildBean SampleChildBean2 = new SampleChildBean();
        SampleChildBean2.setDescription("资质体系指数：从高薪企业认证、资质体系等维度的评分，评分表示与同类型企业平均分数的高低对比。");
        SampleChildBean2.setType("3");
        SampleChildBean2.setFen(monitorBean.getData().getAptitudeSystemIndex().getScoreTotal());

        List<SampleChildBean.Child> childList2 = new ArrayList<>();
        SampleChildBean.Child child12 = new SampleChildBean.Child();
        SampleChildBean.Child child22 = new SampleChildBean.Child();
        SampleChildBean.Child child32 = new SampleChildBean.Child();

        child12.setTitle("资质认证");
        child12.setTotal("5项指标");
        childList2.add(child12);
        child22.setTitle("体系认证");
        child22.setTotal("5项指标");
        childList2.add(child22);
        child32.setTitle("资质过期预警");
        child32.setTotal("2项指标");
        childList2.add(child32);


        SampleChildBean2.setList(childList2);
        SampleChildBean2.setType("3");
        List<SampleChildBean> list2 = new ArrayList<>();
        list2.add(SampleChildBean2);
        sampleGroupBean2.setmList(list2);
        indicatorGroups.add(sampleGroupBean2);

        SampleGroupBean sampleGroupBean3 = new SampleGroupBean();
        sampleGroupBean3.setType(4);
        sampleGroupBean3.setTitle("投资融资");
        sampleGroupBean3.setDes("融资热门行业、地区、融资金额、投资方");
        sampleGroupBean3.setFen(monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal());

        SampleChildBean sampleChildBean3 = new SampleChildBean();
        sampleChildBean3.setDescription("投融资指数：主要针对融资行业、地区、同类型公司融资金额占比，活跃投资方和融资方特征进行分析，从而针对这些分析给用户合理的分析建议。");
        sampleChildBean3.setType("4");
        sampleChildBean3.setFen(monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal());

        List<SampleChildBean.Child> childList3 = new ArrayList<>();
        SampleChildBean.Child child13 = new SampleChildBean.Child();
        SampleChildBean.Child child23 = new SampleChildBean.Child();
        SampleChildBean.Child child33 = new SampleChildBean.Child();
        // This group has four children instead of three, each counted as one indicator. The
        // operating-risk group below has the same layout.
        SampleChildBean.Child child34 = new SampleChildBean.Child();
        child13.setTitle("融资行业热度分析");
        child13.setTotal("1项指标");
        childList3.add(child13);

        child23.setTitle("融资地区热度分析");
        child23.setTotal("1项指标");
        childList3.add(child23);

        child33.setTitle("同类型公司融资金额");
        child33.setTotal("1项指标");
        childList3.add(child33);

        child34.setTitle("活跃投资方分析");
        child34.setTotal("1项指标");
        childList3.add(child34);


        sampleChildBean3.setList(childList3);
        sampleChildBean3.setType("4");
        List<SampleChildBean> list3 = new ArrayList<>();
        list3.add(sampleChildBean3);
        sampleGroupBean3.setmList(list3);
        indicatorGroups.add(sampleGroupBean3);

        SampleGroupBean sampleGroupBean4 = new SampleGroupBean();
        sampleGroupBean4.setType(5);
        sampleGroupBean4.setTitle("法律风险");
        sampleGroupBean4.setDes("开庭公告、法律诉讼、法院公告...");
        sampleGroupBean4.setFen(monitorBean.getData().getLegalRiskIndex().getScoreTotal());

        SampleChildBean sampleChildBean4 = new SampleChildBean();
        sampleChildBean4.setDescription("法律风险指数：从法律诉讼维度、法律指导分析、公告预警分析等维度的评分，评分表示与同类型企业平均分数的高低对比。");
        sampleChildBean4.setType("5");
        sampleChildBean4.setFen(monitorBean.getData().getLegalRiskIndex().getScoreTotal());

        List<SampleChildBean.Child> childList4 = new ArrayList<>();
        SampleChildBean.Child child41 = new SampleChildBean.Child();
        SampleChildBean.Child child42 = new SampleChildBean.Child();
        SampleChildBean.Child child43 = new SampleChildBean.Child();

        child41.setTitle("法律诉讼维度");
        child41.setTotal("7项指标");
        childList4.add(child41);

        child42.setTitle("法律指导分析");
        child42.setTotal("5项指标");
        childList4.add(child42);

        child43.setTitle("公告预警分析");
        child43.setTotal("2项指标");
        childList4.add(child43);


        sampleChildBean4.setList(childList4);
        sampleChildBean4.setType("5");
        List<SampleChildBean> list4 = new ArrayList<>();
        list4.add(sampleChildBean4);
        sampleGroupBean4.setmList(list4);
        indicatorGroups.add(sampleGroupBean4);


        SampleGroupBean sampleGroupBean5 = new SampleGroupBean();
        sampleGroupBean5.setType(6);
        sampleGroupBean5.setTitle("经营风险");
        sampleGroupBean5.setDes("行政处罚、欠税公告、经营异常、严重违法");
        sampleGroupBean5.setFen(monitorBean.getData().getOperatingRiskIndex().getScoreTotal());

        SampleChildBean sampleChildBean5 = new SampleChildBean();
        sampleChildBean5.setDescription("经营风险指数：从行政处罚、欠税公告、经营异常、严重违法等维度的评分，评分表示与同类型企业平均分数的高低对比。");
        sampleChildBean5.setType("6");
        sampleChildBean5.setFen(monitorBean.getData().getOperatingRiskIndex().getScoreTotal());

        List<SampleChildBean.Child> childList5 = new ArrayList<>();
        SampleChildBean.Child child51 = new SampleChildBean.Child();
        SampleChildBean.Child child52 = new SampleChildBean.Child();
        SampleChildBean.Child child53 = new SampleChildBean.Child();
        SampleChildBean.Child child54 = new SampleChildBean.Child();

        child51.setTitle("行政处罚");
        child51.setTotal("1项指标");
        childList5.add(child51);

        child52.setTitle("欠税公告");
        child52.setTotal("1项指标");
        childList5.add(child52);

        child53.setTitle("经营异常");
        child53.setTotal("1项指标");
        childList5.add(child53);

        child54.setTitle("严重违法");
        child54.setTotal("1项指标");
        childList5.add(child54);

        sampleChildBean5.setList(childList5);
        sampleChildBean5.setType("6");
        List<SampleChildBean> list5 = new ArrayList<>();
        list5.add(sampleChildBean5);
        sampleGroupBean5.setmList(list5);
        indicatorGroups.add(sampleGroupBean5);
        SampleGroupBean sampleGroupBean6 = new SampleGroupBean();
        sampleGroupBean6.setType(7);
        sampleGroupBean6.setTitle("人才供需");
        sampleGroupBean6.setDes("招聘需求");
        sampleGroupBean6.setFen(monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal());

        SampleChildBean SampleChildBean6 = new SampleChildBean();
        SampleChildBean6.setDescription("人才供需指数:从招聘需求等维度的评分，评分表示与同类同级企业平均分数的高低对比。");
        SampleChildBean6.setType("7");
        SampleChildBean6.setFen(monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal());
        List<SampleChildBean.Child> childList6 = new ArrayList<>();
        // The talent group has a single child.
        SampleChildBean.Child child61 = new SampleChildBean.Child();

        child61.setTitle("招聘需求");
        child61.setTotal("8项指标");
        childList6.add(child61);

        SampleChildBean6.setList(childList6);
        SampleChildBean6.setType("7");
        List<SampleChildBean> list6 = new ArrayList<>();
        list6.add(SampleChildBean6);
        sampleGroupBean6.setmList(list6);
        indicatorGroups.add(sampleGroupBean6);


        // Indicator groups come first, so the count given to the adapter in bindMonitorData equals
        // the number of leading indicator groups in this list.
        combinedGroups.addAll(indicatorGroups);
        combinedGroups.addAll(extraGroups);

        // Returns the field itself, not a copy. The adapter and groupList share this same list,
        // which is cleared above so a refresh does not add the groups twice.
        return combinedGroups;
    }

    /**
     * The base class inflates the layout, and the generated ViewBinder then fills the view fields
     * from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Unbinding nulls every view field, so no code may touch the views after this. The EventBus
     * registration made in initData is removed here as well.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Events are delivered on the main thread, so this method may change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent msg) {
        // The refresh tag only acts while no company is loaded yet; it takes the name from
        // UserPrefs. Once companyName is set, later refresh events are ignored. Unlike initData,
        // these loads start without the loading dialog.
        if ("refresh".equals(msg.getTag())) {
            if (companyName == null || companyName.length() <= 0) {
                companyName = UserPrefs.companyName;
                if (companyName != null && companyName.length() > 0) {
                    myNoCompany.setVisibility(View.GONE);
                    rlScore.setVisibility(View.VISIBLE);
                    presenter.loadMonitor(companyName);
                    presenter.loadCompany(companyName, "0");
                }

            }
        } else {
            // Only refresh_my_company acts here, and it always re-reads the stored name, so a
            // changed or removed company is picked up. Tag "1" and any other tag do nothing.
            if (!"1".equals(msg.getTag())) {
                if ("refresh_my_company".equals(msg.getTag())) {
                    companyName = UserPrefs.companyName;
                    if (companyName != null && companyName.length() > 0) {
                        myNoCompany.setVisibility(View.GONE);
                        rlScore.setVisibility(View.VISIBLE);
                        presenter.loadMonitor(companyName);
                        presenter.loadCompany(companyName, "0");
                    } else {
                        UserPrefs.setMonitorFlag(getContext(), false);
                        rlScore.setVisibility(View.GONE);
                        myNoCompany.setVisibility(View.VISIBLE);
                        adjustScrollForKeyboard(ll, tvGoMonitor);
                    }
                }
            }
        }

    }

    /**
     * Opens the analysis screen for a group type from "1" to "7"; null or any other value opens
     * nothing. The whole monitorBean travels as JSON under "bean", so each screen receives every
     * index, not only its own. A null monitorBean is serialised by Gson as the text null.
     */
    @Override
    public void openSession(String type) {
        Bundle bundle = new Bundle();
        LogUtils.debug("ddd", type);
        if (type != null) {
            bundle.putString("bean", new Gson().toJson(monitorBean));
            bundle.putString("companyName", companyName);
            switch (type) {
                // Each case opens one activity and records a tracking event with the same first
                // four labels; only the activity and the last label differ.
                case "1":
                    openActivity(SessionActivity.class, bundle);
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "分析和建议", "知识产权指数");
                    break;
                case "2":
                    openActivity(NetSessionActivity.class, bundle);
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "分析和建议", "互联网+");
                    break;
                case "3":
                    openActivity(AptSessionActivity.class, bundle);
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "分析和建议", "资质体系");
                    break;

                case "5":
                    openActivity(LegalSessionActivity.class, bundle);
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "分析和建议", "投融资");
                    break;
                case "6":
                    openActivity(OperatSessionActivity.class, bundle);
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "分析和建议", "法律风险");
                    break;

                case "4":
                    openActivity(InverstSessionActivity.class, bundle);
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "分析和建议", "经营风险");
                    break;
                case "7":
                    openActivity(TalentSessionActivity.class, bundle);
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "分析和建议", "人才供需");
                    break;
            }
        }
    }

    /**
     * Opens the web report for a group type, putting the page path, the score as text and the
     * group title in the bundle. type must not be null, because a switch on a null String throws
     * NullPointerException. monitorBean must be bound, because the score is read from it without a
     * check.
     */
    @Override
    public void onReportClick(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        switch (type) {
            case "1":
                bundle.putString("url", "m/category/intRightView");
                bundle.putString("number", monitorBean.getData().getIntellectualPropertyRight().getScoreTotal() + "");
                bundle.putString("type", "知识产权");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "查看报告", "知识产权指数");
                break;
            case "2":
                bundle.putString("url", "m/category/networkView");
                bundle.putString("number", monitorBean.getData().getBrandOperationIndex().getScoreTotal() + "");
                bundle.putString("type", "互联网+");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "查看报告", "互联网+");
                break;
            case "3":
                bundle.putString("url", "m/category/systemView");
                bundle.putString("number", monitorBean.getData().getAptitudeSystemIndex().getScoreTotal() + "");
                bundle.putString("type", "资质体系");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "查看报告", "资质体系");
                break;
            case "4":
                bundle.putString("url", "m/category/investmentView");
                bundle.putString("number", monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal() + "");
                bundle.putString("type", "投资融资");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "查看报告", "投融资");
                break;
            case "5":
                bundle.putString("url", "m/category/lawView");
                bundle.putString("number", monitorBean.getData().getLegalRiskIndex().getScoreTotal() + "");
                bundle.putString("type", "法律风险");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "查看报告", "法律风险");
                break;
            case "6":
                bundle.putString("url", "m/category/manageView");
                bundle.putString("number", monitorBean.getData().getOperatingRiskIndex().getScoreTotal() + "");
                bundle.putString("type", "经营风险");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "查看报告", "经营风险");
                break;
            case "7":
                bundle.putString("url", "m/category/jobNeedView");
                bundle.putString("number", monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal() + "");
                bundle.putString("type", "人才供需");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "健康指数", "查看报告", "人才供需");
                break;
        }

        // Runs after the switch for every type, matched or not. A type outside "1" to "7" opens
        // the page with only companyName in the bundle.
        openActivity(WebViewFromCapture.class, bundle);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }


    /**
     * Part of the callback set this fragment implements. The body is empty, so extra actions are
     * ignored.
     */
    @Override
    public void onExtraAction(String s) {

    }

    /**
     * The current scroll applied to the root view in adjustScrollForKeyboard; it carries over
     * between layout passes.
     */
    private int scrollOffset = 0;

    /**
     * Adds a global layout listener that scrolls rootView so that focusView stays above the soft
     * keyboard.
     */
    private void adjustScrollForKeyboard(View rootView, View focusView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            rootView.getWindowVisibleDisplayFrame(r);
            int screenHeight = rootView.getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;
            if (keypadHeight > 150) { // 软键盘弹出
                // 计算聚焦的 View 底部距离屏幕顶部的实际像素值
                int[] location = new int[2];
                focusView.getLocationInWindow(location);
                int focusViewBottom = location[1] + focusView.getHeight();
                int visibleBottom = r.bottom;
                // The view's window position already includes the current scroll, so the old
                // offset is added back to get the total. Example: the keyboard leaves r.bottom =
                // 1100 and the button's bottom is at 1300 with no scroll yet, so offset = 1300 -
                // 1100 + 0 = 200. On the next pass the button sits at 1100, so offset = 1100 -
                // 1100 + 200 = 200 and the scroll stays put.
                int offset = focusViewBottom - visibleBottom + scrollOffset;
                scrollOffset = offset;
            } else {
                // Keyboard closed: the scroll returns to 0.
                scrollOffset = 0;
            }
            rootView.scrollTo(0, scrollOffset);
        });
    }

    /**
     * Receives clicks for the five listed ids, wired by the ViewBinder through debouncing
     * listeners.
     */
    @OnClick({R.id.iv_qiehuan, R.id.iv_report, R.id.ll_error, R.id.tv_go_monitor, R.id.tv_look_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qiehuan:
                //跳转到我的企业
                Bundle bundle = new Bundle();
                bundle.putString("from", "score");
                openActivity(MyEnterpriseActivity.class, bundle);
                break;

            case R.id.iv_report:
                // Without a login, the report is not opened and the login screen is shown instead.
                if (UserPrefs.isLoggedIn) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("companyName", companyName);
                    bundle1.putString("url", "m/category/appFileView");
                    openActivity(ReportWebActivity.class, bundle1);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_error:
                showLoadingDialog();
                break;
            case R.id.tv_go_monitor:
                // Empty input shows a toast. Otherwise the untrimmed text is passed as the search
                // keyword, so a single space also counts as a name.
                if (etCompanay.getText().toString().length() > 0) {
                    //跳转到搜索页面
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("keyStore", etCompanay.getText().toString());
                    openActivity(ClaimCompanySearchActivity.class, bundle1);
                } else {
                    showToast("公司名不能为空");
                }
                break;
            // Opens the company details for the current companyName, which is null if no company
            // has been loaded yet.
            case R.id.tv_look_info:
                Bundle bundle2 = new Bundle();
                bundle2.putString("companyName", companyName);
                openActivity(EnterpriseInformationActivity.class, bundle2);
                break;
        }
    }


}
