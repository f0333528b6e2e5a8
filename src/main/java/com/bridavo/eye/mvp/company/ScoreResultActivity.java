/*
 * Shows a company's health score, splitting seven index categories into those below 60 and those
 * at 60 or more. On start it searches by the company name passed in the intent. A score result
 * reaching showMonitor is sorted by buildPlanItems and shown through the adapters built in
 * initAdapters, which showSearchCompany and showFollowResult later switch between modes.
 * showSearchCompany saves the city and industry codes that the claim request in the follow dialog
 * sends. onExtraAction asks the user to follow the company, and openSession opens a per-category
 * screen once showFollowResult reports success. EventBus is registered in initViews and
 * unregistered in onDestroy, and a tag "1" event refetches data while the user is logged in.
 */
package com.bridavo.eye.mvp.company;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.bridavo.eye.R;
import com.bridavo.eye.adapter.DoubleItemAdapter;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.CoursePlanBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.monitor.AptSessionActivity;
import com.bridavo.eye.mvp.monitor.InverstSessionActivity;
import com.bridavo.eye.mvp.monitor.LegalSessionActivity;
import com.bridavo.eye.mvp.monitor.NetSessionActivity;
import com.bridavo.eye.mvp.monitor.OperatSessionActivity;
import com.bridavo.eye.mvp.monitor.SessionActivity;
import com.bridavo.eye.mvp.monitor.TalentSessionActivity;
import com.bridavo.eye.utils.WrapContentLinearLayoutManager;
import com.bridavo.eye.utils.dialog.ConfirmDialog;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.BezierView;
import com.bridavo.eye.view.ActionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every request goes through the inherited presenter field. Of the CompanyView callbacks
 * overridden here, only onRequestFailed, showMonitor, showSearchCompany and showFollowResult have
 * bodies.
 */
public class ScoreResultActivity extends MVPBaseActivity<CompanyContract.CompanyView,CompanyPresenter> implements CompanyContract.CompanyView , ActionView {


    @Bind(R.id.tv_fen)
    TextView tvFen;

    @Bind(R.id.tv_companay_name)
    TextView tvCompanyName;

    @Bind(R.id.bezier)
    BezierView bezier;

    @Bind(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;

    @Bind(R.id.tv_no_da)
    TextView tvNoDa;

    @Bind(R.id.recyclerView_no_reach)
    RecyclerView recyclerViewNoReach;

    @Bind(R.id.tv_liang_num)
    TextView tvLiangNum;

    @Bind(R.id.recyclerView_good)
    RecyclerView recyclerViewGood;

    @Bind(R.id.cl_container)
    CoordinatorLayout clContainer;


    @Bind(R.id.iv_back)
    ImageView ivBack;

    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;


    /**
     * Holds the last score response that passed showMonitor's checks. buildPlanItems reads every
     * score block from it and openSession serializes it, so both expect it to be set.
     */
    MonitorBean monitorBean = null;
    DoubleItemAdapter noReachAdapter;
    DoubleItemAdapter goodAdapter;
    ArrayList<MultiItemEntity> items;

    @Bind(R.id.rl_tolbar)
    RelativeLayout rlTolbar;

    /**
     * Read from the intent in initViews and reused as the search key, the form parameter, the
     * claim name and an extra for the detail screens.
     */
    String companyName;
    String companyId;
    /**
     * Set by onExtraAction before the follow dialog opens and read by showFollowResult, so it
     * always holds the argument of the most recent onExtraAction call.
     */
    String pendingCompanyId;
    /**
     * The city and industry codes are taken from the first search hit in showSearchCompany and
     * sent with the claim. They stay null until a search answer with at least one hit arrives.
     */
    private String cityCode;
    private String industryCode;

    private String industryFatherCode;
    /**
     * Backing list of noReachAdapter, holding failing plans first and passing plans after them.
     * buildPlanItems clears and refills it in place rather than replacing it.
     */
    ArrayList<MultiItemEntity> allItems = new ArrayList<>();
    ArrayList<MultiItemEntity> goodItems = new ArrayList<>();

    /**
     * Scratch lists that buildPlanItems empties and refills on each call; their sizes feed the two
     * count labels and the adapters' third constructor argument.
     */
    List<CoursePlanBean> noReachPlans = new ArrayList<>();
    List<CoursePlanBean> goodPlans = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_score;
    }

    @Override
    protected void initViews() {
        tvTopBarTitle.setText("健康指数");
        StatusBarUtils.adjustTitleBar(this, rlTolbar, statusBarHeight);
        // The font is loaded from the app assets on every start; Typeface.createFromAsset throws
        // if the file is not found there.
        Typeface typeFace = Typeface.createFromAsset(this.getAssets(), "fonts/BrownStd-Bold.ttf");
        tvFen.setTypeface(typeFace);
        // Paired with the unregister in onDestroy; receiveMsg is the one @Subscribe method of this
        // class.
        EventBus.getDefault().register(this);
        companyName = getIntent().getStringExtra("companyName");
        companyId = getIntent().getStringExtra("companyId");
        tvCompanyName.setText(companyName);
        showLoadingDialog();
        presenter.searchCompany(companyName);
    }

    @Override
    protected void initListeners() {

        ivBack.setOnClickListener(v -> {
            finish();
        });

        // The top bar goes from transparent to the font_0098ff colour as the app bar collapses.
        // verticalOffset runs from 0 down to minus getTotalScrollRange, so with a range of 300 an
        // offset of -150 gives a factor of 0.5.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            rlTolbar.setBackgroundColor(applyAlpha(getResources().getColor(R.color.font_0098ff), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
        });

    }

    /**
     * Scales the colour's own alpha by a factor from 0 to 1 and keeps its red, green and blue. For
     * an opaque colour (alpha 255) and factor 0.5 the compound multiply gives 127.5, which the
     * implicit int cast truncates to 127.
     */
    public int applyAlpha(int color, float alpha) {
        int alpha1 = Color.alpha(color);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);

        alpha1 *= alpha;
        return Color.argb(alpha1, red, green, blue);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setStatusBar();
        finish();
    }

    public void setStatusBar() {
    }

    @Override
    public void onRequestFailed() {
        hideLoadingDialog();
        showNetworkError();
    }


    @Override
    public void showBooleanResult(BooleanResBean bean) {

    }

    @Override
    public void showMonitor(MonitorBean result) {
        hideLoadingDialog();
        if (result.getCode() == 0) {
            if ((result.getData() != null) && (result.getData().getIntellectualPropertyRight() != null)) {
                monitorBean = result;
                initAdapters();
                // After the list is built, the company form is submitted with number 1 and
                // pageSize 1; receiveMsg sends the same three parameters.
                Map<String, String> params = new HashMap<>();
                params.put("companyName", companyName);
                params.put("number", "1");
                params.put("pageSize", "1");
                presenter.submitCompanyForm(params);
            } else {
                showToast("请求数据为空");
            }
        } else {
            showToast(result.getMsg());
        }
    }

    @Override
    public void showCompany(CompanyBean bean) {

    }

    @Override
    public void showSearchCompany(SearchCompanyBean bean) {

        if (bean.getCode() == 0) {
            if ((bean.getData() != null) && (bean.getData().getContent().size() > 0)) {
                SearchCompanyBean.Content content = bean.getData().getContent().get(0);
                cityCode = bean.getData().getContent().get(0).getCityCode();
                industryCode = bean.getData().getContent().get(0).getIndustryCode();
                industryFatherCode = bean.getData().getContent().get(0).getIndustryFatherCode();
                // Mode 2 is applied only when the hit's id is not "1", both adapters already exist
                // and the user is logged in. If this answer arrives before initAdapters has run,
                // the codes are kept but no mode changes.
                if (!"1".equals(content.getId()) && (noReachAdapter != null) && (goodAdapter != null)) {
                    if (UserPrefs.isLoggedIn) {
                        // Whether or not UserPrefs.companyName is set, both adapters get mode 2
                        // and are redrawn.
                        if ((UserPrefs.companyName != null) && (UserPrefs.companyName.length() > 0)) {
                            noReachAdapter.setMode(2);
                            goodAdapter.setMode(2);
                            noReachAdapter.notifyDataSetChanged();
                            goodAdapter.notifyDataSetChanged();
                        } else {
                            noReachAdapter.setMode(2);
                            goodAdapter.setMode(2);
                            noReachAdapter.notifyDataSetChanged();
                            goodAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showFollowResult(BooleanResBean bean) {
        hideLoadingDialog();
        if (bean.getCode() == 0) {
            // Code 0 with data false is a refused follow: only a toast is shown, and modes and
            // pendingCompanyId stay as they were.
            if (bean.isData()) {
                showToast("关注成功");
                // Mode 0 is set on both adapters and both are redrawn before the detail screen
                // opens.
                noReachAdapter.setMode(0);
                goodAdapter.setMode(0);
                noReachAdapter.notifyDataSetChanged();
                goodAdapter.notifyDataSetChanged();

                // After a successful follow, the detail screen opens for the id saved by
                // onExtraAction. The "claim" event tells other subscribers to refresh.
                openSession(pendingCompanyId);
                //发送更新
                FirstEvent msgEvent = new FirstEvent("指定发送", "claim");
                EventBus.getDefault().post(msgEvent);
            } else {
                showToast("关注失败");
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showUnfollowResult(BooleanResBean bean) {

    }

    @Override
    public void showUpdateResult(BooleanResBean bean) {

    }

    @Override
    public void showDeleteResult(BooleanResBean bean) {

    }

    @Override
    public void showClaimResult(BooleanResBean bean) {

    }

    @Override
    public void showMonitorResult(BooleanResBean bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("1".equals(event.getTag())) { //重新拉取数据
            if (UserPrefs.isLoggedIn) {
                LogUtils.debug("vvv","dddddd");
                Map<String, String> params = new HashMap<>();
                params.put("companyName", companyName);
                params.put("number", "1");
                params.put("pageSize", "1");
                presenter.submitCompanyForm(params);
            }
        }
    }

    /**
     * Precondition: monitorBean is set, which showMonitor does just before calling this. Each call
     * rebuilds the plan lists and creates new adapter objects, so a second score response drops
     * any mode set on the previous adapters.
     */
    private void initAdapters() {
        items = buildPlanItems();
        // String concatenation turns the total score into text for the big score label.
        tvFen.setText(monitorBean.getData().getScoreTotal() + "");
        // Both adapters get noReachPlans.size() as their third argument. That number is also the
        // index in allItems where the passing plans begin; with 2 failing plans, the first passing
        // plan sits at index 2.
        noReachAdapter = new DoubleItemAdapter(allItems, this, noReachPlans.size());
        goodAdapter = new DoubleItemAdapter(goodItems, this, noReachPlans.size());
        // 这里是 设置 每行有3 个 span_size
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                // 这里是获取 当前position 要显示的 占个数
                return noReachAdapter.getItemViewType(position) == 2 ? 1 : layoutManager.getSpanCount();
            }
        });

        // With nested scrolling off, scrolls inside these lists are not dispatched as nested
        // scrolls to the enclosing CoordinatorLayout.
        recyclerViewNoReach.setNestedScrollingEnabled(false);
        recyclerViewGood.setNestedScrollingEnabled(false);
        // The no-reach list shows allItems through noReachAdapter and is laid out by
        // WrapContentLinearLayoutManager.
        recyclerViewNoReach.setAdapter(noReachAdapter);
        recyclerViewNoReach.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
    }


    /**
     * Builds one CoursePlanBean for each of seven score blocks in a fixed order and files it by
     * score: below 60 into noReachPlans, 60 or more into goodPlans. With an intellectual property
     * score of 59 and an internet score of 60, the first lands in noReachPlans and the second in
     * goodPlans. It returns allItems, the same list noReachAdapter is given, and also updates the
     * two count labels.
     */
    private ArrayList<MultiItemEntity> buildPlanItems() {
        noReachPlans.clear();
        goodPlans.clear();
        CoursePlanBean coursePlanBean = new CoursePlanBean();
        coursePlanBean.setExpanded(false);
        // The int types 1 to 7 on the plans and the string types "1" to "7" on their period beans
        // match the case labels in openSession.
        coursePlanBean.setType(1);
        coursePlanBean.setTitle("知识产权指数");
        coursePlanBean.setDes("商标、专利、软件著作权、作品著作权");
        LogUtils.debug("Monit",monitorBean.getData().getIntellectualPropertyRight().getScoreTotal()+"========分");
        coursePlanBean.setFen(monitorBean.getData().getIntellectualPropertyRight().getScoreTotal());
        CoursePlanBean.CoursePeriodBean coursePeriodBean = new CoursePlanBean.CoursePeriodBean();

        coursePeriodBean.setDescription("知识产权指数:从商标、专利数等维度的评分，评分表示与同类同级企业平均分数的高低对比。");
        coursePeriodBean.setType("1");
        coursePeriodBean.setFen(monitorBean.getData().getIntellectualPropertyRight().getScoreTotal());
        List<CoursePlanBean.CoursePeriodBean.Child> child = new ArrayList<>();
        CoursePlanBean.CoursePeriodBean.Child child1 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child2 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child3 = new CoursePlanBean.CoursePeriodBean.Child();
        child1.setTitle("商标");
        // The item counts in the child rows are fixed strings; only the scores are read from
        // monitorBean.
        child1.setTotal("18项");
        child.add(child1);
        child2.setTitle("专利");
        child2.setTotal("3项");
        child.add(child2);
        child3.setTitle("著作权");
        child3.setTotal("6项");
        child.add(child3);
        coursePeriodBean.setList(child);
        coursePeriodBean.setType("1");
        List<CoursePlanBean.CoursePeriodBean> coursePeriodBeanList = new ArrayList<>();
        coursePeriodBeanList.add(coursePeriodBean);
        coursePlanBean.setCoursePeriodList(coursePeriodBeanList);

        // A score of exactly 60 falls into goodPlans, since only values below 60 go to
        // noReachPlans.
        if (monitorBean.getData().getIntellectualPropertyRight().getScoreTotal() < 60) {
            noReachPlans.add(coursePlanBean);
        } else {
            goodPlans.add(coursePlanBean);
        }

        CoursePlanBean coursePlanBean2 = new CoursePlanBean();
        coursePlanBean2.setType(2);
        coursePlanBean2.setTitle("互联网+");
        coursePlanBean2.setDes("网络曝光、电子商务、产品业务");
        coursePlanBean2.setFen(monitorBean.getData().getBrandOperationIndex().getScoreTotal());
        CoursePlanBean.CoursePeriodBean coursePeriodBean2 = new CoursePlanBean.CoursePeriodBean();

        coursePeriodBean2.setDescription("互联网+指数：从网站SEO、电子商务、产品、业务等纬度的评分，评分表示与同类企业平均分数的高低对比。");
        coursePeriodBean2.setType("2");
        coursePeriodBean2.setFen(monitorBean.getData().getBrandOperationIndex().getScoreTotal());
        List<CoursePlanBean.CoursePeriodBean.Child> child11 = new ArrayList<>();
        CoursePlanBean.CoursePeriodBean.Child child111 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child222 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child333 = new CoursePlanBean.CoursePeriodBean.Child();
        child111.setTitle("网络曝光");
        child111.setTotal("10项");
        child11.add(child111);
        child222.setTitle("电子商务");
        child222.setTotal("3项");
        child11.add(child222);
        child333.setTitle("产品业务");
        child333.setTotal("5项");
        child11.add(child333);
        coursePeriodBean2.setList(child11);
        coursePeriodBean2.setType("2");
        List<CoursePlanBean.CoursePeriodBean> coursePeriodBeanList2 = new ArrayList<>();
        coursePeriodBeanList2.add(coursePeriodBean2);
        coursePlanBean2.setCoursePeriodList(coursePeriodBeanList2);

        if (monitorBean.getData().getBrandOperationIndex().getScoreTotal() < 60) {
            noReachPlans.add(coursePlanBean2);
        } else {
            goodPlans.add(coursePlanBean2);
        }

        CoursePlanBean coursePlanBean6 = new CoursePlanBean();
        coursePlanBean6.setType(3);
        coursePlanBean6.setTitle("资质体系");
        coursePlanBean6.setDes("资质认证、高薪企业认证、体系认证");
        coursePlanBean6.setFen(monitorBean.getData().getAptitudeSystemIndex().getScoreTotal());
        CoursePlanBean.CoursePeriodBean coursePeriodBean6 = new CoursePlanBean.CoursePeriodBean();

        coursePeriodBean6.setDescription("资质体系指数：从高薪企业认证、资质体系等维度的评分，评分表示与同类型企业平均分数的高低对比。");
        coursePeriodBean6.setType("3");
        coursePeriodBean6.setFen(monitorBean.getData().getAptitudeSystemIndex().getScoreTotal());
        List<CoursePlanBean.CoursePeriodBean.Child> child66 = new ArrayList<>();
        CoursePlanBean.CoursePeriodBean.Child child666 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child777 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child888 = new CoursePlanBean.CoursePeriodBean.Child();
        child666.setTitle("资质认证");
        child666.setTotal("5项");
        child66.add(child666);
        child777.setTitle("体系认证");
        child777.setTotal("5项");
        child66.add(child777);
        child888.setTitle("资质过期预警");
        child888.setTotal("2项");
        child66.add(child888);
        coursePeriodBean6.setList(child66);
        coursePeriodBean6.setType("3");
        List<CoursePlanBean.CoursePeriodBean> coursePeriodBeanList6 = new ArrayList<>();
        coursePeriodBeanList6.add(coursePeriodBean6);
        coursePlanBean6.setCoursePeriodList(coursePeriodBeanList6);

        if (monitorBean.getData().getAptitudeSystemIndex().getScoreTotal() < 60) {
            noReachPlans.add(coursePlanBean6);
        } else {
            goodPlans.add(coursePlanBean6);
        }

        CoursePlanBean coursePlanBean9 = new CoursePlanBean();
        coursePlanBean9.setType(4);
        coursePlanBean9.setTitle("法律风险");
        coursePlanBean9.setDes("开庭公告、法律诉讼、法院公告...");
        coursePlanBean9.setFen(monitorBean.getData().getLegalRiskIndex().getScoreTotal());
        CoursePlanBean.CoursePeriodBean coursePeriodBean9 = new CoursePlanBean.CoursePeriodBean();

        coursePeriodBean9.setDescription("法律风险指数：从法律诉讼维度、法律指导分析、公告预警分析等维度的评分，评分表示与同类型企业平均分数的高低对比。");
        coursePeriodBean9.setType("4");
        coursePeriodBean9.setFen(monitorBean.getData().getLegalRiskIndex().getScoreTotal());
        List<CoursePlanBean.CoursePeriodBean.Child> child99 = new ArrayList<>();
        CoursePlanBean.CoursePeriodBean.Child child999 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child111111 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child909090 = new CoursePlanBean.CoursePeriodBean.Child();
        child999.setTitle("法律诉讼维度");
        child999.setTotal("7项");
        child99.add(child999);
        child111111.setTitle("法律指导分析");
        child111111.setTotal("5项");
        child99.add(child111111);
        child909090.setTitle("公告预警分析");
        child909090.setTotal("2项");
        child99.add(child909090);
        coursePeriodBean9.setList(child99);
        coursePeriodBean9.setType("4");
        List<CoursePlanBean.CoursePeriodBean> coursePeriodBeanList9 = new ArrayList<>();
        coursePeriodBeanList9.add(coursePeriodBean9);
        coursePlanBean9.setCoursePeriodList(coursePeriodBeanList9);

        if (monitorBean.getData().getLegalRiskIndex().getScoreTotal() < 60) {
            noReachPlans.add(coursePlanBean9);
        } else {
            goodPlans.add(coursePlanBean9);
        }

        CoursePlanBean coursePlanBean99 = new CoursePlanBean();
        coursePlanBean99.setType(5);
        coursePlanBean99.setTitle("经营风险");
        coursePlanBean99.setDes("行政处罚、欠税公告、经营异常、严重违法");
        coursePlanBean99.setFen(monitorBean.getData().getOperatingRiskIndex().getScoreTotal());
        CoursePlanBean.CoursePeriodBean coursePeriodBean99 = new CoursePlanBean.CoursePeriodBean();

        coursePeriodBean99.setDescription("经营风险指数：从行政处罚、欠税公告、经营异常、严重违法等维度的评分，评分表示与同类型企业平均分数的高低对比。");
        coursePeriodBean99.setType("5");
        coursePeriodBean99.setFen(monitorBean.getData().getOperatingRiskIndex().getScoreTotal());
        List<CoursePlanBean.CoursePeriodBean.Child> child999999 = new ArrayList<>();
        CoursePlanBean.CoursePeriodBean.Child child999999999 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child11111111111 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child909090909090 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child11111111 = new CoursePlanBean.CoursePeriodBean.Child();
        child999999999.setTitle("行政处罚");
        child999999999.setTotal("1项");
        child999999.add(child999999999);
        child11111111111.setTitle("欠税公告");
        child11111111111.setTotal("1项");

        child999999.add(child11111111111);
        child909090909090.setTitle("经营异常");
        child909090909090.setTotal("1项");
        child999999.add(child909090909090);
        child11111111.setTitle("严重违法");
        child11111111.setTotal("1项");
        child999999.add(child11111111);
        coursePeriodBean99.setList(child999999);
        coursePeriodBean99.setType("5");
        List<CoursePlanBean.CoursePeriodBean> coursePeriodBeanList99 = new ArrayList<>();
        coursePeriodBeanList99.add(coursePeriodBean99);
        coursePlanBean99.setCoursePeriodList(coursePeriodBeanList99);

        if (monitorBean.getData().getOperatingRiskIndex().getScoreTotal() < 60) {
            noReachPlans.add(coursePlanBean99);
        } else {
            goodPlans.add(coursePlanBean99);
        }

        CoursePlanBean coursePlanBean999 = new CoursePlanBean();
        coursePlanBean999.setType(6);
        coursePlanBean999.setTitle("投资融资");
        coursePlanBean999.setDes("融资热门行业、地区、融资金额、投资方");
        coursePlanBean999.setFen(monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal());
        CoursePlanBean.CoursePeriodBean coursePeriodBean999 = new CoursePlanBean.CoursePeriodBean();

        coursePeriodBean999.setDescription("投融资指数：主要针对融资行业、地区、同类型公司融资金额占比，活跃投资方和融资方特征进行分析，从而针对这些分析给用户合理的分析建议。");
        coursePeriodBean999.setType("6");
        coursePeriodBean999.setFen(monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal());
        List<CoursePlanBean.CoursePeriodBean.Child> child99999 = new ArrayList<>();
        CoursePlanBean.CoursePeriodBean.Child child9999999 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child111111111 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child9090909090 = new CoursePlanBean.CoursePeriodBean.Child();
        CoursePlanBean.CoursePeriodBean.Child child1111111 = new CoursePlanBean.CoursePeriodBean.Child();
        child9999999.setTitle("融资行业热度分析");
        child9999999.setTotal("1项");
        child99999.add(child9999999);
        child111111111.setTitle("融资地区热度分析");
        child111111111.setTotal("1项");

        child99999.add(child111111111);
        child9090909090.setTitle("同类型公司融资金额");
        child9090909090.setTotal("1项");
        child99999.add(child9090909090);
        child1111111.setTitle("活跃投资方分析");
        child1111111.setTotal("1项");
        child99999.add(child1111111);
        coursePeriodBean999.setList(child99999);
        coursePeriodBean999.setType("6");
        List<CoursePlanBean.CoursePeriodBean> coursePeriodBeanList999 = new ArrayList<>();
        coursePeriodBeanList999.add(coursePeriodBean999);
        coursePlanBean999.setCoursePeriodList(coursePeriodBeanList999);

        if (monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal() < 60) {
            noReachPlans.add(coursePlanBean999);
        } else {
            goodPlans.add(coursePlanBean999);
        }

        CoursePlanBean coursePlanBean9999 = new CoursePlanBean();
        coursePlanBean9999.setType(7);
        coursePlanBean9999.setTitle("人才供需");
        coursePlanBean9999.setDes("招聘需求");
        coursePlanBean9999.setFen(monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal());
        CoursePlanBean.CoursePeriodBean coursePeriodBean9999 = new CoursePlanBean.CoursePeriodBean();

        coursePeriodBean9999.setDescription("人才供需指数:从招聘需求等维度的评分，评分表示与同类同级企业平均分数的高低对比。");
        coursePeriodBean9999.setType("7");
        coursePeriodBean9999.setFen(monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal());
        List<CoursePlanBean.CoursePeriodBean.Child> child99999999 = new ArrayList<>();
        CoursePlanBean.CoursePeriodBean.Child child9999999999 = new CoursePlanBean.CoursePeriodBean.Child();

        child9999999999.setTitle("招聘需求");
        child9999999999.setTotal("8项");
        child99999999.add(child9999999999);

        coursePeriodBean9999.setList(child99999999);
        coursePeriodBean9999.setType("7");
        List<CoursePlanBean.CoursePeriodBean> coursePeriodBeanList9999 = new ArrayList<>();
        coursePeriodBeanList9999.add(coursePeriodBean9999);
        coursePlanBean9999.setCoursePeriodList(coursePeriodBeanList9999);

        if (monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal() < 60) {
            noReachPlans.add(coursePlanBean9999);
        } else {
            goodPlans.add(coursePlanBean9999);
        }


        // Cleared before refilling, so a repeated showMonitor call does not append a second copy
        // of each plan.
        allItems.clear();
        goodItems.clear();


        // Adding noReachPlans first keeps failing categories at the top of the list.
        allItems.addAll(noReachPlans);
        allItems.addAll(goodPlans);

        // The two counts always add up to seven, one per category; for example, 3 failing and 4
        // good.
        tvNoDa.setText(noReachPlans.size() + "项指标未达标");
        tvLiangNum.setText(goodPlans.size() + "项指标表现良好");


        return allItems;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    @Override
    public void openSession(String type) {
        Bundle bundle = new Bundle();
        LogUtils.debug("ddd",type);
        if (type != null) {
            // Each launched screen gets the whole monitorBean as a Gson JSON string under "bean",
            // plus companyName. If monitorBean is still null, Gson writes the text "null".
            bundle.putString("bean",new Gson().toJson(monitorBean));
            bundle.putString("companyName", companyName);
            switch (type) {
                case "1":
                    openActivity(SessionActivity.class, bundle);
                    break;
                case "2":
                    openActivity(NetSessionActivity.class, bundle);
                    break;
                case "3":
                    openActivity(AptSessionActivity.class, bundle);
                    break;
                case "4":
                    openActivity(LegalSessionActivity.class, bundle);
                    break;
                case "5":
                    openActivity(OperatSessionActivity.class, bundle);
                    break;
                case "6":
                    openActivity(InverstSessionActivity.class, bundle);
                    break;
                case "7":
                    openActivity(TalentSessionActivity.class, bundle);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onReportClick(String type) {

    }

    @Override
    public void onExtraAction(String companyId) {
        pendingCompanyId = companyId;
        //弹窗 关注
        String msg = "查看详情需要关注当前公司";
        if ((UserPrefs.companyName != null) && (UserPrefs.companyName.length() > 0)) {
            msg = "你已经关注了“"+UserPrefs.companyName+"“，确认替换为当前公司吗";
        }
        showFollowDialog(msg);
    }

    /**
     * Sizes the dialog to 85% of the display width, truncated to int; a 1080 px wide display gives
     * 918 px.
     */
    private void showFollowDialog(String msg) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams l = dialogWindow.getAttributes();
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        l.width = (int) (0.85 * size.x);
        dialogWindow.setAttributes(l);
        dialog.setTitleText(msg);
        // On confirm, the loading dialog shows and a claim is sent with companyName, cityCode and
        // the two industry codes joined by a hyphen; for example, "A" and "01" give "A-01". All
        // three codes are the values saved by showSearchCompany.
        dialog.setConfirmListener(v -> {
            showLoadingDialog();
            presenter.submitClaim(companyName, cityCode, industryFatherCode +"-" + industryCode);
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
