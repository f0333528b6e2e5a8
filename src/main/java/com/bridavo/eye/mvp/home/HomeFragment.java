/*
 * Runs the home tab. It sizes the header banner from the screen width and starts three requests
 * through the presenter: banner and tool groups, home counters, and the first page of the article
 * list. As the presenter calls back through the HomeContract.HomeView methods, it fills the views.
 * Pull to refresh resets the page counter and sends the same requests again, while load-more
 * advances curPage in the shared requestParams map and appends the results. Row actions from the
 * list adapter record clickedPosition so later results update the right row, and EventBus messages
 * and lifecycle hooks keep the claim icon and the collapsing top bar in step.
 */
package com.bridavo.eye.mvp.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.GridViewInScrollView;
import com.bridavo.eye.adapter.HomeListAdapter1;
import com.bridavo.eye.adapter.ToolsGrideViewAdapter;
import com.bridavo.eye.api.Constants;
import com.bridavo.eye.basemvp.BaseApplication;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.HomeIndexBean;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.mvp.report.ReportActivity;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.mvp.search.TrademarkSearchActivity;
import com.bridavo.eye.mvp.web.ArticleWebActivity;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.mvp.web.ReportWebActivity;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneInfoUtils;
import com.bridavo.eye.utils.StringBannerLoader;
import com.bridavo.eye.utils.dialog.ShareDialog;
import com.bridavo.eye.utils.dialog.ToastUtils;
import com.bridavo.eye.view.OnBottomClickListener;
import com.bridavo.eye.view.OnItemActionListener;
import com.bridavo.eye.view.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.k;
import com.umeng.socialize.media.n;
import com.youth.banner.Banner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view for HomePresenter and handles row callbacks. initData passes this fragment
 * into both listener slots of HomeListAdapter1.
 */
public class HomeFragment extends MVPBaseFragment<HomeContract.HomeView, HomePresenter> implements HomeContract.HomeView, OnItemActionListener, OnBottomClickListener {
    /**
     * The field is static so the static ShareResultListener can dismiss it without holding the
     * fragment. initData replaces it on every run, so it belongs to whichever HomeFragment was set
     * up last.
     */
    public static LoadingDialog shareDialog;
    @Bind(R.id.iv_banner)
    ImageView ivBanner;
    @Bind(R.id.banner)
    Banner banner;

    @Bind(R.id.et_search)
    TextView etSearch;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.rl_top)
    RelativeLayout rlTop;
    @Bind(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @Bind(R.id.gv_home)
    GridViewInScrollView gvHome;
    @Bind(R.id.tv_data_num)
    TextView tvDataNum;
    @Bind(R.id.tv_pinpai_num)
    TextView tvPinpaiNum;
    @Bind(R.id.tv_falu_num)
    TextView tvFaluNum;
    @Bind(R.id.iv_ren)
    ImageView ivRen;
    @Bind(R.id.tv_companay_name)
    TextView tvCompanayName;
    @Bind(R.id.tv_companay_type)
    TextView tvCompanayType;
    @Bind(R.id.tv_fen)
    TextView tvFen;
    @Bind(R.id.ll_fen)
    RelativeLayout llFen;
    @Bind(R.id.iv_tag)
    ImageView ivTag;
    @Bind(R.id.tv_fen1)
    TextView tvFen1;
    @Bind(R.id.tv_fen2)
    TextView tvFen2;
    @Bind(R.id.tv_fen3)
    TextView tvFen3;
    @Bind(R.id.tv_fen4)
    TextView tvFen4;
    @Bind(R.id.tv_fen5)
    TextView tvFen5;
    @Bind(R.id.tv_fen6)
    TextView tvFen6;
    @Bind(R.id.tv_fen7)
    TextView tvFen7;
    @Bind(R.id.tv_look_num)
    TextView tvLookNum;
    @Bind(R.id.tv_zan_num)
    TextView tvZanNum;
    @Bind(R.id.tv_share_num)
    TextView tvShareNum;
    @Bind(R.id.ll_company)
    LinearLayout llCompany;
    @Bind(R.id.news_list)
    RecyclerView newsList;
    @Bind(R.id.cl_container)
    CoordinatorLayout clContainer;
    @Bind(R.id.homepager_smartRefreshLayout)
    SmartRefreshLayout homepagerSmartRefreshLayout;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.rl_tolbar)
    RelativeLayout rlTolbar;
    @Bind(R.id.ll_error)
    LinearLayout llError;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.iv_claim)
    ImageView ivClaim;

    HomeListAdapter1 homeListAdapter;
    private ToolsGrideViewAdapter toolsAdapter;
    /**
     * Flags for finished loads. refreshData clears all four, and showHomeIndex and
     * showIntelligence test the whole set before touching the refresh layout.
     */
    boolean isToolsLoaded, isIndexLoaded, isIntelligenceLoaded, isEnterpriseLoaded;
    /**
     * Holds only image URLs and is what the banner displays. Entries line up by index with
     * bannerList.
     */
    List bannerUrls = new ArrayList();
    List<ToolsBean.Data.Arr> bannerArrs = new ArrayList<>();
    /**
     * One map is reused for every list request. initData sets type, pageSize and curPage, and
     * later calls change only curPage, so type and pageSize keep their first values.
     */
    Map<String, String> requestParams = new HashMap<>();
    /**
     * Page number of the most recent list request. It starts at 1, goes up on load-more, and goes
     * back to 1 on refresh or on a thumb event.
     */
    int curPage = 1;
    String errorText, unusedText;
    ToolsBean toolsBean;
    IntelligenceBean intelligenceBean;
    LinearLayoutManager linearLayoutManager;
    /**
     * The natural height of rlTop, measured in initData. The app bar offset listener compares the
     * offset against it.
     */
    int rlTopHeight;
    List<ToolsBean.Data.Arr> bannerList = new ArrayList<>();
    List<IntelligenceBean.DataBean> intelligenceList = new ArrayList<>();
    /**
     * Set by onItemAction or onCancelLike before their request goes out. showBaseResult and
     * showSecondaryResult read it to find which row to update.
     */
    int clickedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }


    /**
     * Setup runs after the views are bound. Registering with EventBus here pairs with the
     * unregister in onDestroyView. getContext must be an Activity, because the share listener and
     * later ShareDialog both cast it.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        shareDialog = new LoadingDialog(getContext(), true);
        shareListener = new ShareResultListener((Activity) getContext());

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // banner and its placeholder image keep a 375:300 width-to-height ratio
        ViewGroup.LayoutParams linearParams = banner.getLayoutParams();
        // On a display 1080 px wide this gives 300 * 1080 / 375 = 864 px. Multiplying before
        // dividing stops integer division from losing precision.
        linearParams.height = 300 * width / 375;
        banner.setLayoutParams(linearParams);

        ViewGroup.LayoutParams imgParams = ivBanner.getLayoutParams();
        imgParams.height = 300 * width / 375;
        ivBanner.setLayoutParams(imgParams);


        // Two UNSPECIFIED specs let rlTop report its natural size without waiting for a layout
        // pass. That gives the offset listener a threshold from the start.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        rlTop.measure(w, h);
        rlTopHeight = rlTop.getMeasuredHeight();
        LogUtils.debug("HomeFragment", rlTopHeight + "====hitWith");

        toolsAdapter = new ToolsGrideViewAdapter(getContext());

        // The list sits inside the NestedScrollView, so nested scrolling is turned off and the
        // outer view does all the scrolling.
        newsList.setHasFixedSize(true);
        newsList.setNestedScrollingEnabled(false);
        homeListAdapter = new HomeListAdapter1(getContext(), this, this);
        newsList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        newsList.setAdapter(homeListAdapter);

        ((SimpleItemAnimator) newsList.getItemAnimator()).setSupportsChangeAnimations(false);
        gvHome.setAdapter(toolsAdapter);


        showLoadingDialog();
        //设置图片加载器
        banner.a(new StringBannerLoader());
        //设置轮播时间
        banner.a(3000);

        // 2100 is the group type that showTools sends to the banner. Every other group in the
        // reply fills the tool grid.
        presenter.loadDetail("2100,2101");
        presenter.refresh();

        // The list request asks for ten rows per page. refreshData and the thumb event reuse this
        // map and reset only curPage.
        requestParams.put("type", "7");
        requestParams.put("pageSize", "10");
        requestParams.put("curPage", "1");
        showLoadingDialog();
        presenter.submitParams(requestParams, true);
        // Logged in with a company name hides the claim icon. Logged in without one leaves its
        // visibility as the layout set it. Logged out shows it.
        if (UserPrefs.isLoggedIn) {
            if (UserPrefs.companyName != null && UserPrefs.companyName.length() > 0) {
                ivClaim.setVisibility(View.GONE);
            }
        } else {
            ivClaim.setVisibility(View.VISIBLE);
        }

    }

    /**
     * The first refresh-layout callback reloads everything through refreshData. The second is
     * load-more: it advances curPage before writing it into requestParams, so the next page is
     * requested rather than the current one, and it passes false as the second submitParams
     * argument.
     */
    @Override
    protected void initListeners() {
        homepagerSmartRefreshLayout.a(new com.scwang.smartrefresh.layout.d.d() {
            @Override
            public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
                refreshData();
            }
        });
        homepagerSmartRefreshLayout.a(new com.scwang.smartrefresh.layout.d.b_2() {
            @Override
            public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
                curPage++;
                requestParams.put("curPage", curPage + "");
                presenter.submitParams(requestParams, false);
            }
        });

        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and becomes more negative
                // as it collapses. With rlTopHeight at 150, an offset of -150 or lower shows the
                // compact toolbar and -149 hides it. So the toolbar appears once rlTop has
                // scrolled fully out of view.
                if (verticalOffset <= -rlTopHeight) {
                    rlTolbar.setVisibility(View.VISIBLE);
                } else {
                    rlTolbar.setVisibility(View.GONE);
                }
            }
        });
        // Items with a feature string open a native search. searchEnterprise and searchBrand are
        // the two handled; any other non-empty feature does nothing. Items with a null or empty
        // feature open their href in CouponWebActivity, with titleB as the page name. Each handled
        // branch also records a tracking event.
        gvHome.setOnItemClickListener((parent, itemView, position, id) -> {
            ToolsBean.Data.Arr data = (ToolsBean.Data.Arr) gvHome.getAdapter().getItem(position);
            if (data.getFeature() != null && data.getFeature().length() > 0) {
                if ("searchEnterprise".equals(data.getFeature())) {
                    openActivity(CompanySearchActivity.class);
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "首页", "首页-工具", "查企业", "搜索界面");
                } else if ("searchBrand".equals(data.getFeature())) {
                    openActivity(TrademarkSearchActivity.class);
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "首页", "首页-工具", "查商标", "搜索界面");
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("name", data.getTitleB());
                bundle.putString("url", data.getHref());
                openActivity(CouponWebActivity.class, bundle);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "首页", "首页-工具", data.getTitleB(), data.getHref());
            }

        });
        // position indexes bannerList, which showTools fills in the same order as the URL list the
        // banner displays. A slide whose href is null or empty ignores the tap.
        banner.a(new com.youth.banner.a.b_2() {
            @Override
            public void a(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("name", bannerList.get(position).getTitleB());
                bundle.putString("url", bannerList.get(position).getHref());
                if (bannerList.get(position).getHref() != null && !"".equals(bannerList.get(position).getHref())) {
                    openActivity(CouponWebActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Sends a list item to one of two screens. titleL "1" goes to ReportActivity with its title
     * and href; anything else goes to ArticleWebActivity. Both receive the item and its count map
     * as parcelables under bean and count. position must be inside intelligenceList.
     */
    public void openIntelligenceDetail(int position) {
        Bundle bundle = new Bundle();
        IntelligenceBean.DataBean data = intelligenceList.get(position);
        bundle.putParcelable("bean", data);
        bundle.putParcelable("count", data.getArticleCountMap());
        if ("1".equals(data.getTitleL())) {
            bundle.putString("name", "企业完整报告");
            bundle.putString("title", data.getTitleB());
            bundle.putString("url", data.getHref());
            openActivity(ReportActivity.class, bundle);
        } else {
            bundle.putString("name", "行业情报");
            // Hrefs on one article host get a mark=1 query appended. The href must be non-null,
            // and the code always adds a leading question mark.
            if (data.getHref().contains("m.articles.example")) {
                bundle.putString("url", data.getHref() + "?mark=1");
            } else {
                bundle.putString("url", data.getHref());
            }

            openActivity(ArticleWebActivity.class, bundle);
        }
    }

    /**
     * Clears all four load flags first, so the completion check in the callbacks waits for the new
     * replies. It then sends the same three requests as initData, with the list back at page 1.
     */
    private void refreshData() {
        isToolsLoaded = false;
        isIndexLoaded = false;
        isIntelligenceLoaded = false;
        isEnterpriseLoaded = false;
        presenter.loadDetail("2100,2101");
        presenter.refresh();
        curPage = 1;
        requestParams.put("curPage", curPage + "");
        presenter.submitParams(requestParams, true);
    }

    /**
     * Scales only the alpha channel, and the cast truncates toward zero. For 0x80FF0000 with
     * factor 0.5, alpha 128 becomes 64, giving 0x40FF0000 with red, green and blue unchanged.
     */
    public int adjustAlpha(int color, float factor) {
        int alpha = (int) (Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    private UMShareListener shareListener;


    /**
     * A static nested class holds no hidden reference to the fragment, and it keeps the activity
     * only through a WeakReference. It reaches the progress dialog through the static shareDialog
     * field.
     */
    private static class ShareResultListener implements UMShareListener {
        private WeakReference<Activity> activityRef;

        private ShareResultListener(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        /**
         * WEIXIN_FAVORITE gets a success toast and leaves the dialog showing. The platforms in the
         * exclusion list also keep it open, and every other platform dismisses it.
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(BaseApplication.getAppContext(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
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
                    shareDialog.dismiss();
                }
            }
        }

        /**
         * Uses the same exclusion list as onResult. Listed platforms fail silently and keep the
         * dialog; all others log, show a toast and dismiss it.
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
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
                ToastUtils.showWide(BaseApplication.getAppContext(), "分享失败啦");
                shareDialog.dismiss();
            }
        }

        /**
         * Unlike the other two callbacks, cancel shows a toast and dismisses the dialog for every
         * platform.
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showWide(BaseApplication.getAppContext(), "分享取消啦");
            shareDialog.dismiss();
        }
    }

    /**
     * Every return to the fragment starts at the top with the header expanded.
     */
    @Override
    public void onResume() {
        super.onResume();
        resetTopBar();
    }

    /**
     * Hides the compact toolbar, scrolls the content to the top, then moves the app bar back to
     * offset 0, its fully expanded position. The offset is written only when the behavior is an
     * AppBarLayout.Behavior and is not already 0.
     */
    public void resetTopBar() {
        rlTolbar.setVisibility(View.GONE);
        scrollView.scrollTo(0, 0);
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) AppFragmentAppBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior mBehavior = (AppBarLayout.Behavior) behavior;
            if (mBehavior.getTopAndBottomOffset() != 0) {
                mBehavior.setTopAndBottomOffset(0);
            }
        }
    }


    /**
     * ButterKnife.unbind clears the bound views through the generated binder, and unregistering
     * balances the register in initData. After this, a late presenter callback that touches a view
     * field finds null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles clicks from the five views wired in the generated binder. Both search entries open
     * company search with the same tracking event. The error view resends only the detail request,
     * not the counter or list requests. tv_des opens a report page with an empty company name.
     */
    @OnClick({R.id.tv_search, R.id.ll_error, R.id.rl_search, R.id.tv_des, R.id.iv_claim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_claim:
                openActivity(ClaimCompanyActivity.class);
                break;
            case R.id.ll_error:
                showLoadingDialog();
                presenter.loadDetail("2100,2101");
                break;
            case R.id.rl_search:
            case R.id.tv_search:
                openActivity(CompanySearchActivity.class);
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "首页", "首页-搜索框", "搜索", "搜索界面");
                break;
            case R.id.tv_des:
                Bundle bundle = new Bundle();
                bundle.putString("companyName", "");
                bundle.putString("url", "m/category/exampleView");
                openActivity(ReportWebActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * Acts as the failure path. The content container is swapped for the error view, which
     * onViewClicked turns into a retry, and errorText is cleared.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
        showNetworkError();
        clContainer.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);
        homepagerSmartRefreshLayout.o();
        errorText = null;
    }

    /**
     * Fills the banner and tool grid from grouped data. The container is shown and the error view
     * hidden before the status is checked, so even a non-zero status clears an earlier error
     * screen and only shows a toast.
     */
    @Override
    public void showTools(ToolsBean toolsBean) {
        hideLoadingDialog();
        isToolsLoaded = true;
        homepagerSmartRefreshLayout.o();
        this.toolsBean = toolsBean;
        clContainer.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        LogUtils.debug("home", toolsBean.getStatus() + toolsBean.getMsg());
        // 0 成功，非0：失败
        if (toolsBean.getStatus() != null && "0".equals(toolsBean.getStatus())) {
            // All three banner lists are emptied before refilling, so a refresh does not duplicate
            // slides.
            bannerUrls.clear();
            bannerList.clear();
            bannerArrs.clear();
            for (int i = 0; i < toolsBean.getData().size(); i++) {
                if ("2100".equals(toolsBean.getData().get(i).getType())) {
                    // Items go into bannerUrls and bannerList at the same index j, which the
                    // banner click handler depends on. A 2100 group with no items hides the
                    // banner.
                    if (toolsBean.getData().get(i).getArr().size() > 0) {
                        banner.setVisibility(View.VISIBLE);
                        for (int j = 0; j < toolsBean.getData().get(i).getArr().size(); j++) {
                            bannerUrls.add(toolsBean.getData().get(i).getArr().get(j).getUrl());
                            bannerList.add(toolsBean.getData().get(i).getArr().get(j));
                        }
                        bannerArrs.addAll(toolsBean.getData().get(i).getArr());
                        //设置图片集合
                        banner.b(bannerUrls);
                        //banner设置方法全部调用完毕时最后调用
                        banner.a();
                    } else {
                        banner.setVisibility(View.GONE);
                    }
                } else {
                    // Each non-2100 group replaces the grid's items, so when several such groups
                    // arrive only the last one stays.
                    toolsAdapter.getItems().clear();
                    toolsAdapter.getItems().addAll(toolsBean.getData().get(i).getArr());
                    toolsAdapter.notifyDataSetChanged();
                }
            }
        } else {
            showToast(toolsBean.getMsg());
        }
    }

    /**
     * Shows the three counters when code is 0 and data is present. Each string must be non-null
     * and at least two characters long, because the last two characters are cut off: "1200ab"
     * shows as "1200". Code 10037 is ignored silently, 10001 shows the message and logs the user
     * out, and any other code only shows the message.
     */
    @Override
    public void showHomeIndex(HomeIndexBean homeIndexBean) {
        hideLoadingDialog();
        isIndexLoaded = true;
        if (isToolsLoaded && isIndexLoaded && isIntelligenceLoaded && isEnterpriseLoaded) {
            homepagerSmartRefreshLayout.o();
        }
        if (homeIndexBean.getCode() == 0 && homeIndexBean.getData() != null) {
            String enterprise = homeIndexBean.getData().getEnterpriseData();
            String brand = homeIndexBean.getData().getBrandData();
            String law = homeIndexBean.getData().getLawData();
            tvDataNum.setText(enterprise.substring(0, enterprise.length() - 2));
            tvPinpaiNum.setText(brand.substring(0, brand.length() - 2));
            tvFaluNum.setText(law.substring(0, law.length() - 2));
        } else if (homeIndexBean.getCode() != 10037) {
            showToast(homeIndexBean.getMsg());
            if (homeIndexBean.getCode() == 10001) {
                UserPrefs.logout(getActivity());
            }
        }
    }

    /**
     * isRefresh true replaces the whole list with this page. False appends the page, and an empty
     * page takes a separate branch without touching the list. A status other than "0", or null
     * data, leaves the list as it is and shows the message.
     */
    @Override
    public void showIntelligence(IntelligenceBean bean, boolean isRefresh) {
        hideLoadingDialog();
        isIntelligenceLoaded = true;
        if (isToolsLoaded && isIndexLoaded && isIntelligenceLoaded && isEnterpriseLoaded) {
            homepagerSmartRefreshLayout.o();
        }
        intelligenceBean = bean;
        if ("0".equals(bean.getStatus()) && bean.getData() != null) {
            if (isRefresh) {
                intelligenceList.clear();
                intelligenceList.addAll(bean.getData());
                homepagerSmartRefreshLayout.r();
                homepagerSmartRefreshLayout.o();
                homeListAdapter.setData(intelligenceList);
                homeListAdapter.notifyDataSetChanged();
            } else {
                homepagerSmartRefreshLayout.p();
                if (bean.getData().size() > 0) {
                    intelligenceList.addAll(bean.getData());
                    homeListAdapter.setData(intelligenceList);
                    homeListAdapter.notifyDataSetChanged();
                } else {
                    homepagerSmartRefreshLayout.q();
                }
            }
        } else {
            homepagerSmartRefreshLayout.p();
            showToast(bean.getMsg());
        }
    }

    @Override
    public void showMonitor(MonitorBean bean) {

    }

    @Override
    public void showCompany(CompanyBean bean) {

    }

    /**
     * Code 0 stores the avatar, the account fields, and the company name with its claim flag in
     * UserPrefs. 10037 logs out with no message, 10001 shows the message and then logs out, and
     * other codes only show the message.
     */
    @Override
    public void showUserInfo(UserInfo userInfo) {
        hideLoadingDialog();
        if (userInfo.getCode() == 0) {
            UserPrefs.saveAvatar(getContext(), userInfo.getData().getImg());
            UserPrefs.saveUserInfo(getContext(), userInfo.getData().getUserId(),
                    userInfo.getData().getPassword(),
                    userInfo.getData().getName(),
                    userInfo.getData().getEmail(),
                    userInfo.getData().getToken(),
                    userInfo.getData().getPhoneNum(), true);
            UserPrefs.saveCompany(getContext(), userInfo.getData().getCompanyName(), userInfo.getData().getIsClaim() + "");
        } else if (userInfo.getCode() == 10037) {
            UserPrefs.logout(getActivity());
        } else {
            showToast(userInfo.getMsg());
            if (userInfo.getCode() == 10001) {
                UserPrefs.logout(getActivity());
            }
        }
    }

    /**
     * The claim icon is hidden when the user has at least one company and shown when the list is
     * empty. On a non-zero code the icon is left as it is.
     */
    @Override
    public void showMyEnterprise(MyEnterPrice enterPrice) {
        if (enterPrice.getCode() == 0) {
            if (enterPrice.getData().getCompanyInfo().size() > 0) {
                ivClaim.setVisibility(View.GONE);
            } else {
                ivClaim.setVisibility(View.VISIBLE);
            }
        } else {
            showToast(enterPrice.getMsg());
        }
    }

    /**
     * Depends on clickedPosition, set by the row action that started the request. When data is
     * "true", the row's flag is set and its count goes up by one, for example 4 to 5. Notifying a
     * range of one row redraws only that item, and initData has turned change animations off.
     */
    @Override
    public void showBaseResult(BaseBean baseBean) {
        if ("true".equals(baseBean.data)) {
            intelligenceList.get(clickedPosition).getArticleCountMap().setFlag(true);
            intelligenceList.get(clickedPosition).getArticleCountMap().setStatistics(intelligenceList.get(clickedPosition).getArticleCountMap().getStatistics() + 1);
            homeListAdapter.notifyItemRangeChanged(clickedPosition, 1);
        } else {
            showToast(baseBean.msg);
        }
    }

    /**
     * The reverse of showBaseResult: the flag is cleared and the count drops by one, for example 5
     * to 4.
     */
    @Override
    public void showSecondaryResult(BaseBean baseBean) {
        if ("true".equals(baseBean.data)) {
            intelligenceList.get(clickedPosition).getArticleCountMap().setFlag(false);
            intelligenceList.get(clickedPosition).getArticleCountMap().setStatistics(intelligenceList.get(clickedPosition).getArticleCountMap().getStatistics() - 1);
            homeListAdapter.notifyItemRangeChanged(clickedPosition, 1);
        } else {
            showToast(baseBean.msg);
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly. "refresh" without a company name
     * also marks the user as logged out. "thumb" reloads the list from page 1 with isRefresh=true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent info) {
        String tag = info.getTag();
        if ("refresh".equals(tag)) {
            if (UserPrefs.companyName != null && UserPrefs.companyName.length() > 0) {
                ivClaim.setVisibility(View.GONE);
            } else {
                ivClaim.setVisibility(View.VISIBLE);
                UserPrefs.updateLoginState(getContext(), false);
            }
        } else if ("thumb".equals(tag)) {
            curPage = 1;
            requestParams.put("curPage", curPage + "");
            presenter.submitParams(requestParams, true);
        } else if ("1".equals(tag)) {
            // Tag "1" updates the claim icon the same way as "refresh" but never changes the login
            // state.
            if (UserPrefs.companyName != null && UserPrefs.companyName.length() > 0) {
                ivClaim.setVisibility(View.GONE);
            } else {
                ivClaim.setVisibility(View.VISIBLE);
            }
        } else if ("logout".equals(tag)) {
            // A logout only brings the claim icon back; the other views keep their contents.
            ivClaim.setVisibility(View.VISIBLE);
        }
    }

    /**
     * clickedPosition is recorded before either branch, so the later result handler updates this
     * row. For a share, the item's url supplies the image unless it is empty, in which case the
     * launcher icon is used; the result goes to ShareDialog with the static progress dialog and
     * shareListener. Otherwise the item's feature and the device UUID go to presenter.updateItem.
     */
    @Override
    public void onItemAction(int position, boolean isShare) {
        IntelligenceBean.DataBean dataBean = intelligenceList.get(position);
        clickedPosition = position;
        if (isShare) {
            n umWeb = new n(dataBean.getHref());
            umWeb.b(dataBean.getTitleB());
            umWeb.a("     ");
            if (TextUtils.isEmpty(dataBean.getUrl())) {
                umWeb.a(new k(getContext(), R.mipmap.ic_launcher));
            } else {
                umWeb.a(new k(getContext(), dataBean.getUrl()));
            }
            new ShareDialog((Activity) getContext(), shareDialog).setShareListener(shareListener).setShareImage(umWeb).show();
        } else {
            presenter.updateItem(dataBean.getFeature(), PhoneInfoUtils.getInstance().getDeviceUuid());
        }
    }

    /**
     * Does the same position bookkeeping as onItemAction, then sends the item's feature and the
     * device UUID to presenter.saveItem.
     */
    @Override
    public void onCancelLike(int position) {
        IntelligenceBean.DataBean dataBean = intelligenceList.get(position);
        clickedPosition = position;
        presenter.saveItem(dataBean.getFeature(), PhoneInfoUtils.getInstance().getDeviceUuid());
    }

    /**
     * A tap on a row's bottom area opens the same detail screen that openIntelligenceDetail picks
     * for that item.
     */
    @Override
    public void onBottomClick(int position) {
        openIntelligenceDetail(position);
    }
}
