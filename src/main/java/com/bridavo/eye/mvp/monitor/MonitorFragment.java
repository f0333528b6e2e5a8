/*
 * Shows monitoring scores for the logged-in user's company and the actions built around them.
 * onResume reads the company from UserPrefs and asks the presenter for data only when that company
 * differs from the last one requested. The presenter answers through showMonitor, onRequestFailed
 * or onBooleanResult. These switch between three panels: the no-company scroll view, the
 * refreshable results and the error panel. A usable bean goes into monitorBean, buildSampleGroups
 * turns its index scores into seven groups for MonitorNewAdapter, and the fragment passes itself
 * to the adapter as the ActionView whose openSession opens a detail screen by type string.
 */
package com.bridavo.eye.mvp.monitor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bridavo.eye.R;
import com.bridavo.eye.adapter.MonitorNewAdapter;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.model.monitor.SampleChildBean;
import com.bridavo.eye.model.monitor.SampleGroupBean;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.report.ReportActivity;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.EmailDialog;
import com.bridavo.eye.utils.ShareConfig;
import com.bridavo.eye.view.ActionView;
import com.bridavo.eye.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter's view (View2) and the adapter's action callback (ActionView). The
 * presenter field, the loading dialog and the toast helpers used below come from MVPBaseFragment.
 */
public class MonitorFragment extends MVPBaseFragment<TalentSessionContract.View2, TalentSessionPresenter> implements TalentSessionContract.View2, ActionView {
    @Bind(R.id.iv_share)
    ImageView ivShare;
    @Bind(R.id.tv_go_monitor)
    TextView tvGoMonitor;
    @Bind(R.id.rl_bg)
    RelativeLayout rlBg;
    @Bind(R.id.my_no_company)
    MyScrollView myNoCompany;
    @Bind(R.id.tv_fen)
    TextView tvFen;
    @Bind(R.id.tv_companay_name)
    TextView tvCompanayName;
    @Bind(R.id.tv_chaoyue)
    TextView tvChaoyue;
    @Bind(R.id.tv_no_da)
    TextView tvNoDa;
    @Bind(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.cl_container)
    CoordinatorLayout clContainer;
    @Bind(R.id.iv_up)
    ImageView ivUp;
    @Bind(R.id.tv_health)
    TextView tvHealth;
    @Bind(R.id.tv_base_info)
    TextView tvBaseInfo;
    @Bind(R.id.iv_share1)
    ImageView ivShare1;
    /**
     * Height of the app bar minus the height of the top bar, both measured in initViews. For
     * example, an app bar measuring 600 px and a top bar of 150 px give 450.
     */
    int headerOffset;
    @Bind(R.id.ll_top)
    RelativeLayout llTop;
    @Bind(R.id.rl_company_monitor)
    RelativeLayout rlCompanyMonitor;
    @Bind(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Replaced by a new instance on every successful load in showMonitorData.
     */
    MonitorNewAdapter adapter;
    /**
     * After a load this refers to groupList, the list buildSampleGroups returns.
     */
    ArrayList<SampleGroupBean> groups;
    /**
     * Null until showMonitor accepts a response. buildSampleGroups reads its scores, and
     * openSession serializes it with Gson into the detail screen's bundle.
     */
    MonitorBean monitorBean = null;
    /**
     * currentCompanyName is the company on screen and the one that pull-to-refresh and retry
     * reload. lastCompanyName is the one last requested; onResume compares against it to skip
     * repeat loads, and it is cleared on logout. companyName fills the title and the email report
     * request.
     */
    String currentCompanyName, lastCompanyName, companyName;
    @Bind(R.id.tv_error)
    TextView tvError;
    @Bind(R.id.ll_error)
    LinearLayout llError;
    @Bind(R.id.iv_download)
    ImageView ivDownload;
    /**
     * A single list object reused across loads. buildSampleGroups clears and refills it, so any
     * holder of the reference sees the new contents.
     */
    ArrayList<SampleGroupBean> groupList = new ArrayList<>();
    /**
     * Holds the seven score groups of the latest build; extraGroups follows them in groupList.
     */
    List<SampleGroupBean> monitorGroups = new ArrayList<>();
    List<SampleGroupBean> extraGroups = new ArrayList<>();
    /**
     * The email dialog most recently shown; onBooleanResult dismisses it after a code-0 answer.
     */
    EmailDialog dialog;
    /**
     * Blocks a second email submit while one is in flight. It is reset in onBooleanResult and
     * onRequestFailed.
     */
    boolean canSendEmail = true;
    private boolean firstShow = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_monitor;
    }

    /**
     * Writes tvFen, llTop and the app bar, so it needs the bound views. It also builds the share
     * board once, and openShareBoard reuses that board.
     */
    @Override
    protected void initViews() {
        // The font is loaded from the app's assets; Typeface.createFromAsset throws if the file is
        // not there.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/BrownStd-Bold.ttf");
        tvFen.setTypeface(typeface);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕的宽
        int width = wm.getDefaultDisplay().getWidth();
        // UNSPECIFIED specs of size 0 let each view report its natural size with no parent limit,
        // so the heights are known before layout.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Runs before llTop is measured, so the measured height includes whatever adjustment it
        // makes for statusBarHeight.
        StatusBarUtils.adjustTitleBar(getContext(), llTop, statusBarHeight);
        llTop.measure(widthMeasureSpec, heightMeasureSpec);
        headerOffset = llTop.getMeasuredHeight();

        AppFragmentAppBarLayout.measure(widthMeasureSpec, heightMeasureSpec);
        // headerOffset first holds the top bar height. Here it becomes the app bar height minus
        // that value.
        headerOffset = AppFragmentAppBarLayout.getMeasuredHeight() - headerOffset;
        // Created once and handed to every share started from the board. It reaches the activity
        // only through a weak reference.
        shareListener = new ShareListener(getActivity());
        shareAction = new ShareAction(getActivity()).setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SMS, SHARE_MEDIA.EMAIL
        )
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                        // Board items are matched by their shown label. Two labels only show a
                        // toast. Every other item shares a web page, with the URL, title,
                        // description and thumbnail taken from ShareConfig and fixed text, to the
                        // chosen platform.
                        if (snsPlatform.mShowWord.equals("复制文本")) {
                            Toast.makeText(getContext(), "复制文本按钮", Toast.LENGTH_LONG).show();
                        } else if (snsPlatform.mShowWord.equals("复制链接")) {
                            Toast.makeText(getContext(), "复制链接按钮", Toast.LENGTH_LONG).show();
                        } else {
                            UMWeb web = new UMWeb(ShareConfig.SHARE_URL);
                            web.setTitle("来自分享面板标题");
                            web.setDescription("来自分享面板内容");
                            UMImage thumb = new UMImage(getContext(), ShareConfig.SHARE_IMAGE);
                            // A fresh ShareAction per click carries the chosen platform and the
                            // listener; the board's own shareAction is used only to open the
                            // board.
                            new ShareAction(getActivity()).withMedia(web).setPlatform(share_media).withMedia(thumb).setCallback(shareListener)
                                    .share();
                        }
                    }
                });
    }


    /**
     * Runs each time the fragment returns to the foreground, but requests data only when logged
     * in, with a company name, and either nothing has been requested yet or the company changed.
     * Example: last "A" and now "A" just shows the results panel with no request; now "B" shows
     * the loading dialog and requests B.
     */
    @Override
    public void onResume() {
        super.onResume();
        // UserPrefs.isLoggedIn and companyName are static fields read on every resume, so changes
        // made on other screens take effect when the user comes back.
        if (UserPrefs.isLoggedIn) {
            // Null and empty names both lead to the no-company panel.
            if (UserPrefs.companyName != null && UserPrefs.companyName.length() > 0) {
                currentCompanyName = UserPrefs.companyName;
                companyName = UserPrefs.companyName;
                tvCompanayName.setText(currentCompanyName);
                myNoCompany.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                if (lastCompanyName == null) {
                    showLoadingDialog();
                    // Set before the response arrives, so a failed load is not repeated on the
                    // next resume for the same company; the error panel's retry or pull-to-refresh
                    // requests it again.
                    lastCompanyName = currentCompanyName;
                    presenter.loadMonitor(currentCompanyName);
                    llError.setVisibility(View.GONE);
                } else if (!lastCompanyName.equals(currentCompanyName)) {
                    showLoadingDialog();
                    lastCompanyName = currentCompanyName;
                    presenter.loadMonitor(currentCompanyName);
                    llError.setVisibility(View.GONE);
                }
            } else {
                llError.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.GONE);
                myNoCompany.setVisibility(View.VISIBLE);
            }
        } else {
            // Clearing the name on logout makes the next logged-in resume load again, even for the
            // same company.
            lastCompanyName = null;
            smartRefreshLayout.setVisibility(View.GONE);
            myNoCompany.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
        }
    }

    /**
     * Requires monitorBean with non-null data. Each call installs a new adapter and a vertical
     * layout manager, hands it the rebuilt groups, and fills the total score and the company name.
     */
    private void showMonitorData() {
        groups = buildSampleGroups();
        adapter = new MonitorNewAdapter(getContext(), this);
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        adapter.setGroups(groups);
        tvFen.setText(monitorBean.getData().getScoreTotal() + "");
        tvNoDa.setText(monitorGroups.size() + "项指标未达标");
        tvNoDa.setVisibility(View.GONE);
        tvCompanayName.setText(companyName);
    }

    /**
     * Builds one group per index of the bean in a fixed order: intellectual property, internet,
     * qualification, investment, legal risk, operating risk, talent. Each group holds one child
     * carrying the index score, a description and sub-item titles with counts. The counts are
     * constant strings and are not read from the bean. Each index getter is dereferenced directly.
     */
    private ArrayList<SampleGroupBean> buildSampleGroups() {
        monitorGroups.clear();
        extraGroups.clear();
        List<SampleChildBean> childs;
        List<SampleChildBean.Child> childCild;
        //知识产权
        SampleGroupBean groupBean1 = new SampleGroupBean();
        // The group type is the group's position, 1 to 7. The child type string is a separate key,
        // the one openSession switches on.
        groupBean1.setType(1);
        groupBean1.setTitle("知识产权指数");
        groupBean1.setDes("商标、专利、软件著作权、作品著作权");
        // Logs the intellectual-property score under the "Monit" tag before it is used.
        LogUtils.debug("Monit", monitorBean.getData().getIntellectualPropertyRight().getScoreTotal() + "========分");
        groupBean1.setFen(monitorBean.getData().getIntellectualPropertyRight().getScoreTotal());
        SampleChildBean sampleChildBean1 = new SampleChildBean();
        sampleChildBean1.setDescription("知识产权指数:从商标、专利数等维度的评分，评分表示与同类同级企业平均分数的高低对比。");
        sampleChildBean1.setType("1");
        sampleChildBean1.setFen(monitorBean.getData().getIntellectualPropertyRight().getScoreTotal());
        childCild = new ArrayList<>();
        SampleChildBean.Child child1 = new SampleChildBean.Child();
        SampleChildBean.Child child2 = new SampleChildBean.Child();
        SampleChildBean.Child child3 = new SampleChildBean.Child();
        child1.setTitle("商标");
        child1.setTotal("18项");
        childCild.add(child1);
        child2.setTitle("专利");
        child2.setTotal("3项");
        childCild.add(child2);
        child3.setTitle("著作权");
        child3.setTotal("6项");
        childCild.add(child3);
        sampleChildBean1.setList(childCild);

        sampleChildBean1.setType("1");
        childs = new ArrayList<>();
        childs.add(sampleChildBean1);
        groupBean1.setmList(childs);
        monitorGroups.add(groupBean1);
        //互联网+
        SampleGroupBean groupBean2 = new SampleGroupBean();
        groupBean2.setType(2);
        groupBean2.setTitle("互联网+");
        groupBean2.setDes("网络曝光、电子商务、产品业务");
        groupBean2.setFen(monitorBean.getData().getBrandOperationIndex().getScoreTotal());
        SampleChildBean sampleChildBean2 = new SampleChildBean();
        sampleChildBean2.setDescription("互联网+指数：从网站SEO、电子商务、产品、业务等纬度的评分，评分表示与同类企业平均分数的高低对比。");
        sampleChildBean2.setType("2");
        sampleChildBean2.setFen(monitorBean.getData().getBrandOperationIndex().getScoreTotal());
        childCild = new ArrayList<>();
        SampleChildBean.Child child4 = new SampleChildBean.Child();
        SampleChildBean.Child child5 = new SampleChildBean.Child();
        SampleChildBean.Child child6 = new SampleChildBean.Child();
        child4.setTitle("网络曝光");
        child4.setTotal("10项");
        childCild.add(child4);
        child5.setTitle("电子商务");
        child5.setTotal("3项");
        childCild.add(child5);
        child6.setTitle("产品业务");
        child6.setTotal("5项");
        childCild.add(child6);
        sampleChildBean2.setList(childCild);

        sampleChildBean2.setType("2");
        childs = new ArrayList<>();
        childs.add(sampleChildBean2);
        groupBean2.setmList(childs);
        monitorGroups.add(groupBean2);
        //资质体系
        SampleGroupBean groupBean3 = new SampleGroupBean();
        groupBean3.setType(3);
        groupBean3.setTitle("资质体系");
        groupBean3.setDes("资质认证、高薪企业认证、体系认证");
        groupBean3.setFen(monitorBean.getData().getAptitudeSystemIndex().getScoreTotal());
        SampleChildBean sampleChildBean3 = new SampleChildBean();
        sampleChildBean3.setDescription("资质体系指数：从高薪企业认证、资质体系等维度的评分，评分表示与同类型企业平均分数的高低对比。");
        sampleChildBean3.setType("3");
        sampleChildBean3.setFen(monitorBean.getData().getAptitudeSystemIndex().getScoreTotal());
        childCild = new ArrayList<>();
        SampleChildBean.Child child7 = new SampleChildBean.Child();
        SampleChildBean.Child child8 = new SampleChildBean.Child();
        SampleChildBean.Child child9 = new SampleChildBean.Child();
        child7.setTitle("资质认证");
        child7.setTotal("5项");
        childCild.add(child7);
        child8.setTitle("体系认证");
        child8.setTotal("5项");
        childCild.add(child8);
        child9.setTitle("资质过期预警");
        child9.setTotal("2项");
        childCild.add(child9);
        sampleChildBean3.setList(childCild);

        sampleChildBean3.setType("3");
        childs = new ArrayList<>();
        childs.add(sampleChildBean3);
        groupBean3.setmList(childs);
        monitorGroups.add(groupBean3);
        //投资融资
        SampleGroupBean groupBean4 = new SampleGroupBean();
        groupBean4.setType(4);
        groupBean4.setTitle("投资融资");
        groupBean4.setDes("融资热门行业、地区、融资金额、投资方");
        groupBean4.setFen(monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal());
        SampleChildBean sampleChildBean4 = new SampleChildBean();
        sampleChildBean4.setDescription("投融资指数：主要针对融资行业、地区、同类型公司融资金额占比，活跃投资方和融资方特征进行分析，从而针对这些分析给用户合理的分析建议。");
        // The child type differs from the group type from here on. Investment uses "6", legal risk
        // "4" and operating risk "5", and openSession maps these strings to the investment, legal
        // and operating detail screens.
        sampleChildBean4.setType("6");
        sampleChildBean4.setFen(monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal());
        childCild = new ArrayList<>();
        SampleChildBean.Child child01 = new SampleChildBean.Child();
        SampleChildBean.Child child11 = new SampleChildBean.Child();
        SampleChildBean.Child child22 = new SampleChildBean.Child();
        SampleChildBean.Child child33 = new SampleChildBean.Child();
        child01.setTitle("融资行业热度分析");
        child01.setTotal("1项");
        childCild.add(child01);
        child11.setTitle("融资地区热度分析");
        child11.setTotal("1项");
        childCild.add(child11);
        child22.setTitle("同类型公司融资金额");
        child22.setTotal("1项");
        childCild.add(child22);
        child33.setTitle("活跃投资方分析");
        child33.setTotal("1项");
        childCild.add(child33);
        sampleChildBean4.setList(childCild);

        sampleChildBean4.setType("6");
        childs = new ArrayList<>();
        childs.add(sampleChildBean4);
        groupBean4.setmList(childs);
        monitorGroups.add(groupBean4);

        //法律风险
        SampleGroupBean groupBean5 = new SampleGroupBean();
        groupBean5.setType(5);
        groupBean5.setTitle("法律风险");
        groupBean5.setDes("开庭公告、法律诉讼、法院公告...");
        groupBean5.setFen(monitorBean.getData().getLegalRiskIndex().getScoreTotal());
        SampleChildBean sampleChildBean5 = new SampleChildBean();
        sampleChildBean5.setDescription("法律风险指数：从法律诉讼维度、法律指导分析、公告预警分析等维度的评分，评分表示与同类型企业平均分数的高低对比。");
        // "4" opens LegalSessionActivity in openSession, although this is the fifth group.
        sampleChildBean5.setType("4");
        sampleChildBean5.setFen(monitorBean.getData().getLegalRiskIndex().getScoreTotal());
        childCild = new ArrayList<>();
        SampleChildBean.Child child10 = new SampleChildBean.Child();
        SampleChildBean.Child child111 = new SampleChildBean.Child();
        SampleChildBean.Child child222 = new SampleChildBean.Child();
        child10.setTitle("法律诉讼维度");
        child10.setTotal("7项");
        childCild.add(child10);
        child111.setTitle("法律指导分析");
        child111.setTotal("5项");
        childCild.add(child111);
        child222.setTitle("公告预警分析");
        child222.setTotal("2项");
        childCild.add(child222);
        sampleChildBean5.setList(childCild);

        sampleChildBean5.setType("4");
        childs = new ArrayList<>();
        childs.add(sampleChildBean5);
        groupBean5.setmList(childs);
        monitorGroups.add(groupBean5);

        //经营风险
        SampleGroupBean groupBean6 = new SampleGroupBean();
        groupBean6.setType(6);
        groupBean6.setTitle("经营风险");
        groupBean6.setDes("行政处罚、欠税公告、经营异常、严重违法");
        groupBean6.setFen(monitorBean.getData().getOperatingRiskIndex().getScoreTotal());
        SampleChildBean sampleChildBean6 = new SampleChildBean();
        sampleChildBean6.setDescription("经营风险指数：从行政处罚、欠税公告、经营异常、严重违法等维度的评分，评分表示与同类型企业平均分数的高低对比。");
        // "5" opens OperatSessionActivity in openSession.
        sampleChildBean6.setType("5");
        sampleChildBean6.setFen(monitorBean.getData().getOperatingRiskIndex().getScoreTotal());
        childCild = new ArrayList<>();
        SampleChildBean.Child child20 = new SampleChildBean.Child();
        SampleChildBean.Child child21 = new SampleChildBean.Child();
        SampleChildBean.Child child212 = new SampleChildBean.Child();
        SampleChildBean.Child child213 = new SampleChildBean.Child();
        child20.setTitle("行政处罚");
        child20.setTotal("1项");
        childCild.add(child20);
        child21.setTitle("欠税公告");
        child21.setTotal("1项");
        childCild.add(child21);
        child212.setTitle("经营异常");
        child212.setTotal("1项");
        childCild.add(child212);
        child213.setTitle("严重违法");
        child213.setTotal("1项");
        childCild.add(child213);
        sampleChildBean6.setList(childCild);

        sampleChildBean6.setType("5");
        childs = new ArrayList<>();
        childs.add(sampleChildBean6);
        groupBean6.setmList(childs);
        monitorGroups.add(groupBean6);
        //人才供需
        SampleGroupBean groupBean7 = new SampleGroupBean();
        groupBean7.setType(7);
        groupBean7.setTitle("人才供需");
        groupBean7.setDes("招聘需求");
        groupBean7.setFen(monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal());
        SampleChildBean sampleChildBean7 = new SampleChildBean();
        sampleChildBean7.setDescription("人才供需指数:从招聘需求等维度的评分，评分表示与同类同级企业平均分数的高低对比。");
        sampleChildBean7.setType("7");
        sampleChildBean7.setFen(monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal());
        childCild = new ArrayList<>();
        SampleChildBean.Child child31 = new SampleChildBean.Child();
        child31.setTitle("招聘需求");
        child31.setTotal("8项");
        childCild.add(child31);
        sampleChildBean7.setList(childCild);

        sampleChildBean7.setType("7");
        childs = new ArrayList<>();
        childs.add(sampleChildBean7);
        groupBean7.setmList(childs);
        monitorGroups.add(groupBean7);

        // The returned list is monitorGroups followed by extraGroups. Both are cleared at the top,
        // so nothing carries over from the previous load.
        groupList.clear();
        groupList.addAll(monitorGroups);
        groupList.addAll(extraGroups);

        return groupList;
    }

    @Override
    protected void initListeners() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams linearParams = rlBg.getLayoutParams();
        // Integer arithmetic on the screen width: a 1080 px screen gives 1080 × 3801 / 750 = 5473
        // px, with the remainder dropped.
        linearParams.height = width * 3801 / 750;
        rlBg.setLayoutParams(linearParams);

        // As the app bar collapses, the top bar's background fades in. The fraction is
        // |verticalOffset| divided by the total scroll range: an offset of -300 with a range of
        // 600 gives 0.5, fully expanded gives 0 (transparent), and fully collapsed gives 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                llTop.setBackgroundColor(applyAlpha(getResources().getColor(R.color.font_0098ff), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));
            }

        });
        // Pull-to-refresh requests the same company without the loading dialog. The answer returns
        // through showMonitor or onRequestFailed, like any other load.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                presenter.loadMonitor(currentCompanyName);
            }
        });
    }

    /**
     * Keeps the red, green and blue channels and multiplies only the existing alpha by the
     * fraction, truncating. An opaque color (alpha 255) at 0.5 gives 127, and a fully transparent
     * color stays transparent. alpha is meant to lie between 0 and 1.
     */
    public int applyAlpha(int color, float alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int originalAlpha = Color.alpha(color);
        originalAlpha = (int) (originalAlpha * alpha);
        color = Color.argb(originalAlpha, red, green, blue);
        return color;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Dispatches on the id of the tapped view. Both share icons open the same board, and the
     * remaining cases open other screens with the current company or reload the data.
     */
    @OnClick({R.id.iv_share, R.id.tv_health, R.id.tv_base_info, R.id.iv_up, R.id.tv_go_monitor, R.id.iv_share1, R.id.ll_error, R.id.iv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_share:
                openShareBoard();
                break;
            case R.id.iv_download:
                // A one-element array, because the anonymous listeners can capture only
                // effectively final locals. The text listener stores the latest input in it and
                // the submit listener reads it.
                final String[] name = new String[1];
                dialog = EmailDialog.show(getContext(), new EmailDialog.OnTextChangedListener() {

                    @Override
                    public void onTextChanged2(String string) {
                        name[0] = string;
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty input and a bad format each show their own toast. Only a valid
                        // address while canSendEmail is true starts a request, and the flag is
                        // cleared first, so further taps do nothing until a result or a failure
                        // sets it back.
                        if (TextUtils.isEmpty(name[0])) {
                            showToast("邮箱不能为空");
                        } else {
                            if (PhoneUtils.isEmail(name[0])) {
                                if (canSendEmail) {
                                    canSendEmail = false;
                                    showLoadingDialog();
                                    presenter.submitCheck(companyName, name[0]);
                                }
                            } else {
                                showToast("请输入正确的邮箱格式");
                            }
                        }

                    }
                });

                // Widens the dialog window once EmailDialog.show has returned it, to 80% of the
                // display width. A 1080 px display gives 864 px, and the cast truncates.
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                Point outSize = new Point();
                getActivity().getWindowManager().getDefaultDisplay().getSize(outSize);
                lp.width = (int) (outSize.x * 0.8);
                dialogWindow.setAttributes(lp);
                break;
            case R.id.tv_look_session:
                Intent openTestAssessmentIntent = new Intent(getContext(), SessionActivity.class);
                openTestAssessmentIntent.putExtra("bean", new Gson().toJson(monitorBean));
                startActivity(openTestAssessmentIntent);
                break;
            case R.id.iv_up:
                Bundle bundle = new Bundle();
                bundle.putString("name", "企业完整报告");
                // The report screen receives its title, the company and a relative path under the
                // keys "name", "companyName" and "url".
                bundle.putString("companyName", currentCompanyName);
                bundle.putString("url", "m/monitor/manage");
                openActivity(ReportActivity.class, bundle);
                break;
            case R.id.tv_base_info:
                Bundle infoBundle = new Bundle();
                infoBundle.putString("companyName", currentCompanyName);
                openActivity(EnterpriseInformationActivity.class, infoBundle);
                break;
            case R.id.iv_share1:
                openShareBoard();
                break;
            case R.id.tv_go_monitor:
                openActivity(CompanySearchActivity.class);
                break;
            // Retry from the error panel, this time with the loading dialog.
            case R.id.ll_error:
                showLoadingDialog();
                presenter.loadMonitor(currentCompanyName);
                break;
            default:
                break;
        }
    }

    private ShareAction shareAction;
    private UMShareListener shareListener;

    /**
     * Reuses the board built in initViews, so it depends on initViews having run.
     */
    private void openShareBoard() {
        shareAction.open();
    }

    /**
     * Handles a failed request of either kind. It re-enables email sending, hides the loading
     * dialog and leaves only the error panel visible.
     */
    @Override
    public void onRequestFailed() {
        canSendEmail = true;
        hideLoadingDialog();
        showNetworkError();
        myNoCompany.setVisibility(View.GONE);
        smartRefreshLayout.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        smartRefreshLayout.o();
    }

    /**
     * A response is usable only when its code is 0 and it has data with an intellectual-property
     * index. An empty body or a non-zero code shows the error panel and a toast; for a non-zero
     * code the toast carries the server message. Only a usable bean replaces monitorBean, so after
     * a failed refresh openSession still sends the previous data.
     */
    @Override
    public void showMonitor(MonitorBean bean) {
        hideLoadingDialog();
        smartRefreshLayout.o();
        if (bean.getCode() == 0) {
            if (bean.getData() == null || bean.getData().getIntellectualPropertyRight() == null) {
                showToast("请求数据为空");
                tvError.setText("不好意思，请求出错");
                llError.setVisibility(View.VISIBLE);
                myNoCompany.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.GONE);
            } else {
                llError.setVisibility(View.GONE);
                smartRefreshLayout.setVisibility(View.VISIBLE);
                monitorBean = bean;
                showMonitorData();
            }
        } else {
            showToast(bean.getMsg());
            tvError.setText("不好意思，请求出错");
            llError.setVisibility(View.VISIBLE);
            smartRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTools(ToolsBean bean) {

    }

    /**
     * Code 0 means the server answered. Data true or false gives a success or failure toast, and
     * in both cases the dialog closes. Any other code shows the server message and leaves the
     * dialog open, so the address can be submitted again.
     */
    @Override
    public void onBooleanResult(BooleanResBean bean) {
        canSendEmail = true;
        hideLoadingDialog();
        if (bean.getCode() == 0) {
            if (bean.isData()) {
                showToast("成功");
                dialog.dismiss();
            } else {
                showToast("失败");
                dialog.dismiss();
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * Puts the current monitorBean, serialized with Gson, and the company into the bundle, then
     * picks the detail activity by the type string set on the child beans in buildSampleGroups. A
     * null or unmatched type opens nothing.
     */
    @Override
    public void openSession(String type) {
        Bundle bundle = new Bundle();
        LogUtils.debug("ddd", type);
        if (type != null) {
            bundle.putString("bean", new Gson().toJson(monitorBean));
            bundle.putString("companyName", currentCompanyName);
            switch (type) {
                case "1"://知识产权
                    openActivity(SessionActivity.class, bundle);
                    break;
                case "2"://互联网+
                    openActivity(NetSessionActivity.class, bundle);
                    break;
                case "3"://资质体系
                    openActivity(AptSessionActivity.class, bundle);
                    break;
                case "4"://法律风险
                    openActivity(LegalSessionActivity.class, bundle);
                    break;
                case "5"://经营风险
                    openActivity(OperatSessionActivity.class, bundle);
                    break;
                case "6"://投融资
                    openActivity(InverstSessionActivity.class, bundle);

                    break;
                case "7"://人才供需
                    openActivity(TalentSessionActivity.class, bundle);
                    break;
            }
        }

    }

    @Override
    public void onReportClick(String couponUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("url", "http://www.baidu.com");
        switch (couponUrl) {
            case "0":
                break;
            case "1":
                break;
            case "2":
                break;
            case "3":
                break;
            case "4":
                break;
            case "5":
                break;
            case "6":
                break;
        }
        openActivity(CouponWebActivity.class, bundle);
    }

    @Override
    public void onExtraAction(String option) {

    }


    /**
     * Passes the result to the share SDK after the usual handling, so it can complete shares that
     * went through another app.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Static and holding only a weak reference, so a share that finishes after the activity is
     * gone does not keep it in memory. Each callback re-reads the reference and skips its toast
     * when the reference has been cleared.
     */
    private static class ShareListener implements UMShareListener {

        private WeakReference<Activity> activityRef;

        private ShareListener(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares by enum name. Only the favorites target gets a result toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                if (activityRef.get() != null) {
                    Toast.makeText(activityRef.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
                }
            } else {
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Failures on the listed platforms are neither logged nor shown. Any other platform
            // logs the failure and, while the activity is alive, shows a toast.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                LogUtils.debug("Monitor", platform + " 分享失败啦");
                if (activityRef.get() != null) {
                    Toast.makeText(activityRef.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
                }
            }

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel toast appears for every platform, as long as the activity is still alive.
            if (activityRef.get() != null) {
                Toast.makeText(activityRef.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
