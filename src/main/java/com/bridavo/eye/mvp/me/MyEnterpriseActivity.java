/*
 * Shows a two-tab screen titled 我的企业, with a tab strip over a ViewPagerSlide whose pages are a
 * FragmentMyEnterprise and a FragmentMyCompanyDynamic. onCreate binds the view fields through
 * ButterKnife. initViews then fits the title layout to statusBarHeight and registers with
 * EventBus. It reads the "from" intent extra and builds the tab strip. Finally it gives the pager
 * its adapter, passing from to the first page. Tabs come from titles and pages from the fragment
 * list, and ViewPagerHelper keeps the tab highlight in step with the current page. A FirstEvent
 * tagged "monitor" closes the screen until onDestroy unregisters it.
 */
package com.bridavo.eye.mvp.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.mvp.mycompany.FragmentMyCompanyDynamic;
import com.bridavo.eye.mvp.mycompany.FragmentMyEnterprise;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.ColorFlipPagerTitleView;
import com.bridavo.eye.view.ViewPagerSlide;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的企业
 */

public class MyEnterpriseActivity extends MVPBaseActivity<MyMessageContract.View2, MyMessagePresenter>
        implements MyMessageContract.View2 {
    /**
     * Holds the "from" intent extra; it is read once in initViews and handed to the first page.
     */
    String from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myenterprise;
    }

    @Override
    protected void initViews() {
        // Reads the bound title layout, so the views must already be bound when initViews runs.
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // Register once per instance: EventBus throws on a second registration of the same
        // subscriber, and requires at least one @Subscribe method, here receiveMsg.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // getStringExtra returns null when the intent has no "from" extra, and that null reaches
        // FragmentMyEnterprise unchanged.
        from = intent.getStringExtra("from");
        setTopBarTitle("我的企业");
        initIndicator();
        // The page count comes from this list and the tab count from titles, so both must keep two
        // entries in matching order.
        List<android.support.v4.app.Fragment> fragments = new ArrayList<>();

        android.support.v4.app.Fragment status =new FragmentMyEnterprise(from);
        android.support.v4.app.Fragment dynamic = new FragmentMyCompanyDynamic();
        fragments.add(status);
        fragments.add(dynamic);
        // The adapter stores this list itself rather than a copy, so the list must not change
        // after this call.
        MyEnterpriseFragmentAdapter mAdapter = new MyEnterpriseFragmentAdapter(getSupportFragmentManager(), this, fragments);
        mViewPager.setAdapter(mAdapter);
        // setSlide is a ViewPagerSlide method, which is why mViewPager is declared with that type;
        // it is called with true after the adapter is set.
        mViewPager.setSlide(true);
    }

    /**
     * Tab labels from left to right; the label at index i opens page i.
     */
    private static final String[] tabTitles = {"我的企业", "企业动态"};


    /**
     * Arrays.asList gives a fixed-size list backed by tabTitles, so changing the tabs means
     * editing the array.
     */
    private List<String> titles = Arrays.asList(tabTitles);

    /**
     * 初始化顶部标签指示器并绑定到 ViewPager
     */
    private void initIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Zero tabs if titles is null; as initialised it always has two.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                // The label is the title at this tab's index, with 6a6f75 as the normal color and
                // 2e82ff as the selected color.
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(android.graphics.Color.parseColor("#6a6f75"));
                simplePagerTitleView.setSelectedColor(android.graphics.Color.parseColor("#2e82ff"));
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // Two tabs at half the screen width each fill one row: a 720-pixel-wide display
                // gives 360 pixels per tab.
                simplePagerTitleView.setWidth(width / 2);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The captured final index makes a tap scroll smoothly to the matching
                        // page.
                        mViewPager.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY takes the line length from setLineWidth instead of from the title
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6.0D));
                indicator.setLineWidth(UIUtil.dip2px(context, 10.0D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3.0D));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setLineHeight(UIUtil.dip2px(context, 2.0));
                indicator.setLineWidth(UIUtil.dip2px(context, 55));
                indicator.setRoundRadius(9);
                indicator.setColors(Color.parseColor("#2e82ff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Ties the strip to the pager, so page swipes and tab highlights stay aligned.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initViews; after this, receiveMsg stops receiving
        // events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds views in the activity's content, so it succeeds only once the
        // layout from getLayoutId has been set.
        ButterKnife.bind(this);
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {

    }

    @Override
    public void showCompanyStatus(MyCompanyStatusBean myCompanyStatusBean) {

    }

    @Override
    public void showMonitor(MonitorBean monitorResponse) {

    }

    @Override
    public void showCompany(CompanyBean myCompanyBean) {

    }

    @Override
    public void showFocus(MyFocusBean myFocusBean) {

    }

    @Override
    public void showEnterPrice(MyEnterPrice commitResponse) {

    }

    @Override
    public void onRequestFailed() {
    }

    /**
     * Hands out pages from the given list by position, and reports its size as the page count.
     * FragmentPagerAdapter asks getItem only for positions whose fragment is not already held by
     * the manager.
     */
    class MyEnterpriseFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private Context context;

        /**
         * Leaves fragments null; getCount and getItem need the list from the three-argument
         * constructor.
         */
        public MyEnterpriseFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyEnterpriseFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // position ranges over 0 to getCount() - 1, here 0 or 1.
            return fragments.get(position);
        }

    }

    /**
     * Bound in onCreate like the fields below it; where a field is declared in the class does not
     * affect binding.
     */
    @Bind(R.id.mViewPager)
    ViewPagerSlide mViewPager;
    @Bind(R.id.magic_indicator2)
    MagicIndicator magicIndicator;


    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("monitor".equals(event.getTag())) {
            finish();
        }
    }

    /**
     * Bound along with the other fields; no code in this activity reads it.
     */
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;

}
