/*
 * Hosts two child list fragments in a swipeable pager with a two-tab indicator above it. initData
 * builds the pages and the adapter, opens the second page when a constant flag is set, and logs an
 * analytics event through the presenter on each page selection. initListeners registers with the
 * event bus and binds the indicator to the pager. Views and the event bus registration are
 * released in onDestroyView, and a "backQ" event jumps to the second page. Of the presenter
 * callbacks, the list and error ones only hide the loading dialog, and the error one also shows
 * the network error.
 */
package com.bridavo.eye.mvp.advice;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.api.Constants;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.IntelligenceBean;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdviceFragment extends MVPBaseFragment<HangyeReportContract.View2, HangyeReportPresenter>
        implements HangyeReportContract.View2 {

    /**
     * Tab labels in page order: index 0 is the report page and index 1 the second page, matching
     * the order of the fragments list, since a tab click moves the pager to the same index.
     */
    private final static String[] tabTitles = new String[]{"行业报告", "行业真经"};

    @Bind(R.id.magic_indicator2)
    MagicIndicator magicIndicator;
    @Bind(R.id.viewpager)
    ViewPagerSlide viewpager;
    @Bind(R.id.view)
    View view;
    private List<String> titles = Arrays.asList(tabTitles);
    private List<Fragment> fragments;
    private List<String> pageTitles;
    HangyeReportFragment reportFragment;
    HangYeZJFragment zjFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advice;
    }

    @Override
    protected void initData() {
        // statusBarHeight is inherited from the base fragment and is used to push the title bar
        // clear of the status bar.
        StatusBarUtils.adjustTitleBar(getContext(), view, statusBarHeight);
        fragments = new ArrayList<>();
        reportFragment = new HangyeReportFragment();
        zjFragment = new HangYeZJFragment();
        fragments.add(reportFragment);
        fragments.add(zjFragment);
        // The child fragment manager ties the two pages to this fragment's lifecycle rather than
        // the activity's.
        AdvicePagerAdapter adapter = new AdvicePagerAdapter(getChildFragmentManager(), getContext(), fragments);
        viewpager.setAdapter(adapter);
        // When the flag is false the pager stays on its default index 0.
        if (Constants.SHOW_ZJ_TAB) {
            viewpager.setCurrentItem(1);
        }
        // The listener is set after the initial setCurrentItem, so that first jump logs no event;
        // later swipes and tab clicks do.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Index 0 logs the report list event; any other index, here only 1, logs the
                // second tab's event.
                if (position == 0) {
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "情报", "行业报告", "行业报告", "行业报告列表");
                } else {
                    presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "情报", "行业真经", "行业真经", "行业真经列表");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initListeners() {
        // Paired with the unregister in onDestroyView, so receiveMsg only fires while the view
        // exists.
        EventBus.getDefault().register(this);
        setupMagicIndicator();
    }

    /**
     * 配置tab
     */
    private void setupMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // With the fixed two-entry list this yields 2 tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(titles.get(index));
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#6a6f75"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#2e82ff"));
                // Each title takes half the screen width in pixels so the two tabs fill the row; a
                // 1080 px wide screen gives 540 px per tab.
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
                int screenWidth = wm.getDefaultDisplay().getWidth();
                colorFlipPagerTitleView.setWidth(screenWidth / 2);
                // Clicking a tab scrolls the pager to that index with animation; the pager then
                // drives the indicator through the binding below.
                colorFlipPagerTitleView.setOnClickListener(v -> viewpager.setCurrentItem(index, true));
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In exact mode the line uses the set width instead of the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6));
                indicator.setLineWidth(UIUtil.dip2px(context, 10));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // These calls replace the earlier height, width and radius, so the line drawn is 2
                // dp high and 55 dp wide, with a radius of 9 raw pixels that are not converted
                // from dp.
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 55));
                indicator.setRoundRadius(9);
                indicator.setColors(Color.parseColor("#2e82ff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Makes the indicator follow the pager's scrolling and selection.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle saveInstance) {
        // The base class inflates the layout from getLayoutId; ButterKnife must bind after that so
        // the @Bind fields exist before initData and initListeners touch them.
        View view = super.onCreateView(inflater, container, saveInstance);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding drops the view references, and unregistering stops events from reaching a
        // fragment whose pager is gone.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onRequestError() {
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void showList(IntelligenceBean intellientlyBean, boolean isRefresh) {
        hideLoadingDialog();
    }

    @Override
    public void onThumbUp(BaseBean bean) {

    }

    @Override
    public void onThumbCancel(BaseBean bean) {

    }

    /**
     * Delivered on the main thread because it changes the pager; the switch is immediate, without
     * animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent firstEvent) {
        if ("backQ".equals(firstEvent.getTag())) {
            viewpager.setCurrentItem(1, false);
        }
    }


    /**
     * Serves pages straight from the given list by position, so the page count is the list size,
     * here 2.
     */
    class AdvicePagerAdapter extends FragmentPagerAdapter {

        private Context context;
        private List<Fragment> fragments;

        public AdvicePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * The list is kept by reference, not copied.
         */
        public AdvicePagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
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
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles.get(position);
        }
    }

}
