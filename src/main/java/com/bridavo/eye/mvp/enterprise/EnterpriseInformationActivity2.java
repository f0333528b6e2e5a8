/*
 * Shows a company's basic-information screen. The header is filled from a parcelable search result
 * passed in the intent, and a ViewPager holds one information fragment under a one-tab
 * MagicIndicator title strip. initViews reads the intent extras, builds the indicator, then the
 * pager and its adapter, and fills the header last, so companyData must already be set when
 * initHead runs. Tapping the claim icon checks UserPrefs login and the claimState field, may ask
 * for confirmation in a dialog, and calls presenter.claimCompany. A successful result in
 * showBooleanResult records the claim and opens MonitorActivity; most other TrademarkView
 * callbacks are left empty here.
 */
package com.bridavo.eye.mvp.enterprise;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.TrademarkInfoBean;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.ConfirmDialog;
import com.bridavo.eye.view.ColorFlipPagerTitleView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class EnterpriseInformationActivity2 extends MVPBaseActivity<TrademarkContract.TrademarkView, EnterprisePresenter>
        implements TrademarkContract.TrademarkView {

    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.imgHead)
    CircleImageView imgHead;
    @Bind(R.id.tv_companay_name)
    TextView tvCompanayName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.iv_ren)
    ImageView ivRen;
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
    @Bind(R.id.tv_zhibiao)
    TextView tvZhibiao;
    @Bind(R.id.tv_yujing)
    TextView tvYujing;
    @Bind(R.id.magic_indicator2)
    MagicIndicator magicIndicator;
    @Bind(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.cl_container)
    CoordinatorLayout clContainer;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.ll_go_monitor)
    LinearLayout llGoMonitor;
    @Bind(R.id.rl_healthy)
    RelativeLayout rlHealthy;
    TextView tvLookInfo;
    LinearLayout llLook;
    TextView tvBaseInfo;
    TextView tvGoHome;
    TextView tvFoucs;
    TextView tvBaogao;
    TextView tvQingbao;
    LinearLayout llTop;

    /**
     * Labels read by the indicator strip; its tab count comes from this list, so it has to stay
     * the same length as the fragments list or the indicator and the pages will not line up.
     */
    private static final String[] tabNameArray = new String[]{"基本资料"};
    private List<String> tabNames = Arrays.asList(tabNameArray);
    /**
     * Filled in initViews and passed to TabPagerAdapter, which keeps these same list objects, so
     * the title at index i labels the fragment at index i.
     */
    private List<String> tabTitles;
    private List<Fragment> fragments;

    InformationFragment2 infoFragment;

    String companyName;
    /**
     * Parcelable read from the "Content" extra; initHead calls getters on it without checking for
     * null, so the launching screen must supply this extra.
     */
    HeightSearchBean.DataBean companyData;
    ConfirmDialog dialog;
    /**
     * Region codes sent with a claim: the area code goes alone, and the province and city are
     * joined with a dash, e.g. "11" and "01" give "11-01".
     */
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /**
     * Becomes "1" after a successful claim; any other value, null included, lets a tap on the
     * claim icon start a claim.
     */
    String claimState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_info2;
    }

    @Override
    protected void initViews() {
        ivRen.setVisibility(View.GONE);
        setTopBarTitle("企业基本资料");
        // The intent's name is shown first; initHead replaces it with the name held in
        // companyData.
        companyName = getIntent().getStringExtra("companyName");
        LogUtils.debug("EnterpriseInfo", companyName + "===公司名称");
        tvCompanayName.setText(companyName);
        companyData = getIntent().getParcelableExtra("Content");
        initMagicIndicator();
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();

        // The only page, built with the company name, this activity and the parcelable data from
        // the intent.
        infoFragment = new InformationFragment2(companyName, this, companyData);
        fragments.add(infoFragment);
        tabTitles.add("基本资料");
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                this, fragments, tabTitles);
        // The pager gets one page; the indicator built earlier is tied to this pager inside
        // initMagicIndicator.
        viewpager.setAdapter(adapter);
        // statusBarHeight is inherited from the base activity.
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // Runs last because it needs companyData, which was read above.
        initHead();
    }

    /**
     * Copies five fields of the search result into the header views; a null field shows as empty
     * text rather than failing.
     */
    private void initHead() {
        tvCompanayName.setText(companyData.getCompanyName());
        tvType.setText(companyData.getCompanyType());
        tvLegalPersonName.setText(companyData.getLegalPersonName());
        tvRegisterMoney.setText(companyData.getRegCapital());
        tvCreateTime.setText(companyData.getRegDate());
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showCompany(CompanyBean bean) {

    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showTrademarkInfo(TrademarkInfoBean bean) {

    }

    @Override
    public void showDetail(DetailBean bean) {

    }

    @Override
    public void showBooleanResult(BooleanResBean bean) {
        // Both conditions must hold: code 0 with data false still falls through to the failure
        // toast.
        if (bean.getCode() == 0 && bean.isData()) {
            ivRen.setImageResource(R.drawable.icon_have_claim);
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyName);
            openActivity(MonitorActivity.class, bundle);
            // Marks the company as claimed, so later taps on the claim icon do nothing.
            claimState = "1";
        } else {
            showToast("认领失败");
        }
    }

    @Override
    public void showAgent(CompanyBean bean) {

    }

    @Override
    public void showMonitor(MonitorBean bean) {

    }

    @Override
    public void showTotals(int zhibiaoCount, int yujingCount) {
        // Appending "" turns the count into a String; passing the bare int to setText would be
        // read as a string resource id and fail at runtime.
        tvZhibiao.setText(zhibiaoCount + "");
        tvYujing.setText(yujingCount + "");
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showSearchCompany(SearchCompanyBean bean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showCollectResult(BooleanResBean bean) {

    }

    @Override
    public void showDeleteResult(BooleanResBean bean) {

    }

    class TabPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private Context context;
        private List<String> titles;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Keeps the caller's lists rather than copies, so later changes to them show up in
         * getCount and getItem.
         */
        public TabPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The page count follows the fragments list; titles must be at least as long, or
            // getPageTitle throws IndexOutOfBoundsException.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler below to the views of this activity's
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_ren, R.id.ll_go_monitor, R.id.rl_healthy})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.ivTopBarLeft:
                finish();
                break;
            case R.id.iv_ren:
                // A user who is not logged in is sent to the login screen and no claim is made; a
                // logged-in user who has already claimed here gets no action.
                if (UserPrefs.isLoggedIn) {
                    if (!"1".equals(claimState)) {
                        // Another company is already claimed: ask before replacing it
                        if (UserPrefs.companyName != null) {
                            // A name in UserPrefs means another company is already claimed, so the
                            // user must confirm the replacement; with no name the claim request
                            // goes out at once.
                            showClaimDialog("你已经认领了“" + UserPrefs.companyName + "“公司，你确认替换为当前公司吗");
                        } else {
                            presenter.claimCompany(companyName,
                                    areaCode,
                                    provinceCode + "-" + cityCode);
                        }
                    }
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_go_monitor:
                showToast("企业健康档案建设中，请稍后再来");
                break;
            case R.id.rl_healthy:
                showToast("企业健康档案建设中，请稍后再来");
                break;
        }

    }

    private void showClaimDialog(String text) {
        // Sized to 85% of the screen width: on a display 1080 px wide the dialog gets 918 px.
        ConfirmDialog dialog = new ConfirmDialog(EnterpriseInformationActivity2.this);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Point point = new Point();
        EnterpriseInformationActivity2.this.getWindowManager().getDefaultDisplay().getSize(point);
        lp.width = (int) (point.x * 0.85);
        dialogWindow.setAttributes(lp);
        dialog.setTitleText(text);
        // Confirming sends the same claim request as the direct path in onViewClicked, with the
        // same region arguments.
        dialog.setConfirmListener(new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(ConfirmDialog bindDialog) {
                presenter.claimCompany(companyName,
                        areaCode,
                        provinceCode + "-" + cityCode);
            }
        });
        dialog.show();
    }

    private void initMagicIndicator() {
        // White background behind the title strip.
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // These later calls replace the height, width and radius set above, so the line
                // ends up 2 dp tall and 55 dp wide, with a radius of 9 given in raw pixels rather
                // than converted from dp.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 55));
                indicator.setRoundRadius(9);
                indicator.setColors(Color.parseColor("#2e82ff"));
                return indicator;
            }

            @Override
            public int getCount() {
                // Null-safe count: no list gives zero tabs, and one label gives one title view.
                return tabNames == null ? 0 : tabNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(tabNames.get(position));
                simplePagerTitleView.setNormalColor(Color.parseColor("#6a6f75"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2e82ff"));
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                // Each title takes half the screen width, e.g. 540 px on a 1080 px display, so the
                // single tab covers half the strip.
                int width = wm.getDefaultDisplay().getWidth();
                simplePagerTitleView.setWidth(width / 2);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is final so this listener can capture it; passing true scrolls
                        // the pager smoothly to that page.
                        viewpager.setCurrentItem(position, true);

                    }
                });
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links the pager's scroll and page-selection events to the indicator, so the line and
        // title colors follow swipes as well as taps.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }
}
