/*
 * Shows a two-tab screen titled 我关注的企业: a tab strip at the top and a ViewPager below it, whose
 * pages are a FragmentMyCompany and a FragmentMyCompanyDynamic. onCreate binds the view fields
 * through ButterKnife. initViews then fits the title layout to statusBarHeight, registers with
 * EventBus, sets the title and builds the tab strip before giving the pager its adapter. Tabs come
 * from titles and pages from the fragment list, and ViewPagerHelper keeps the tab highlight and
 * the current page in step. While registered, the screen closes itself on a FirstEvent tagged
 * "monitor"; onDestroy unregisters it.
 */
package com.bridavo.eye.mvp.me;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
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
import com.bridavo.eye.mvp.mycompany.FragmentMyCompany;
import com.bridavo.eye.mvp.mycompany.FragmentMyCompanyDynamic;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.ColorFlipPagerTitleView;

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
 * 我关注的企业
 */

public class MyClaimActivity extends MVPBaseActivity<MyMessageContract.View2, MyMessagePresenter>
        implements MyMessageContract.View2 {

    /**
     * Assigned by the generated binder when ButterKnife.bind runs in onCreate; null before that
     * and again after the binder's unbind.
     */
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.mViewPager)
    ViewPager mViewPager;
    @Bind(R.id.magic_indicator2)
    MagicIndicator magicIndicator;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myclaim;
    }

    @Override
    protected void initViews() {
        // Reads the bound title layout, so the views must already be bound when initViews runs.
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // Register once per instance: EventBus throws if the same subscriber registers twice, and
        // registration needs at least one @Subscribe method, here receiveMsg.
        EventBus.getDefault().register(this);

        setTopBarTitle("我关注的企业");
        initIndicator();

        // The pager's page count comes from this list while the tab count comes from titles, so
        // both must keep the same number of entries in the same order.
        List<android.support.v4.app.Fragment> fragments = new ArrayList<>();
        // One page per tab title, in the same order.
        fragments.add(new FragmentMyCompany());
        fragments.add(new FragmentMyCompanyDynamic());

        // The adapter keeps this list itself rather than a copy, so the list must not be changed
        // once it is handed over.
        MyClaimFragmentAdapter mAdapter = new MyClaimFragmentAdapter(getSupportFragmentManager(), this, fragments);
        mViewPager.setAdapter(mAdapter);

    }

    /**
     * Tab labels from left to right; a label's index is the page its tab opens.
     */
    private static final String[] tabTitles = {"我关注的", "企业动态"};


    /**
     * Arrays.asList gives a fixed-size list backed by tabTitles, so adding or removing a tab means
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
                // Gives zero tabs if titles is null; as initialised it always holds two.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Called per tab index. The label comes from titles at that index, with 6a6f75 as
                // the normal color and 2e82ff as the selected color.
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setNormalColor(android.graphics.Color.parseColor("#6a6f75"));
                simplePagerTitleView.setSelectedColor(android.graphics.Color.parseColor("#2e82ff"));
                WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // Each tab takes half the screen width, which fits exactly two titles. On a
                // 1080-pixel-wide display each tab is 540 pixels; on a 1081-pixel display integer
                // division also gives 540.
                simplePagerTitleView.setWidth(width / 2);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is final so the listener can capture it; a tap scrolls smoothly to
                        // the page at the same index.
                        mViewPager.setCurrentItem(index, true);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY sizes the line from setLineWidth rather than from the title's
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
        // Links the strip to the pager, so swiping between pages moves the tab highlight as well.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initViews; after this, receiveMsg is no longer called.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks the views up in the activity's content, so it only finds them
        // once the layout from getLayoutId is in place.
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
     * Serves pages straight from the list it was given: getCount is the list's size and getItem is
     * the element at that position. FragmentPagerAdapter calls getItem only for a position whose
     * fragment the manager does not already hold.
     */
    class MyClaimFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        private Context context;

        /**
         * Leaves fragments null; getCount and getItem rely on the list from the three-argument
         * constructor.
         */
        public MyClaimFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        public MyClaimFragmentAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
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
            // position runs from 0 to getCount() - 1, here 0 or 1.
            return fragments.get(position);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        if ("monitor".equals(event.getTag())) {
            finish();
        }
    }
}
