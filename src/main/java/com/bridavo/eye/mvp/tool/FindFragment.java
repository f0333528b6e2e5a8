/*
 * Shows two swipeable pages, a ToolFragment and a ServiceFragment, under a tab strip whose labels
 * come from a fixed two-entry array. initViews creates both pages and gives them to a pager
 * adapter on the child fragment manager. initData builds the tab strip and ties it to that same
 * pager, so the pager needs its adapter by then. ButterKnife fills the view fields in onCreateView
 * and clears them in onDestroyView.
 */
package com.bridavo.eye.mvp.tool;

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
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.model.ToolsBean;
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

public class FindFragment extends MVPBaseFragment<ToolContract.ToolView, ToolPresenterImpl>
        implements ToolContract.ToolView {
    @Bind(R.id.magic_indicator2)
    MagicIndicator magicIndicator;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Pages in tab order: index 0 is the tool page and index 1 the service page, matching the
     * order of tabTitles.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    ToolFragment toolFragment;
    ServiceFragment serviceFragment;

    /**
     * Serves pages straight from the list it is given, so the page count and order are those of
     * that list. Only the three-argument constructor sets that list.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private Context context;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public TabPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments) {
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
            return titles.get(position);
        }
    }

    /**
     * Tab labels. Their order must match the page order built in initViews, since tapping tab i
     * selects page i.
     */
    private static final String[] tabTitles = {"工具", "服务"};
    /**
     * Fixed-size list over the array; its two entries set the number of tabs the navigator draws.
     */
    private List<String> tabs = Arrays.asList(tabTitles);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    /**
     * Pads the top view by the status bar height, then builds the two pages and installs the
     * adapter. Because the pages are added through the child fragment manager, they belong to this
     * fragment.
     */
    @Override
    protected void initViews() {
        StatusBarUtils.adjustTitleBar(getContext(), view, statusBarHeight);
        fragments = new ArrayList<>();
        toolFragment = new ToolFragment();
        serviceFragment = new ServiceFragment();
        fragments.add(toolFragment);
        fragments.add(serviceFragment);
        final TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(),
                getContext(), fragments);
        viewpager.setAdapter(tabPagerAdapter);
    }

    @Override
    protected void initData() {
        setupMagicIndicator();
    }

    /**
     * Builds a navigator with one title per entry in tabs and a single line indicator, then binds
     * the strip to the pager so page scrolls move the indicator.
     */
    private void setupMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 when tabs is null, so no titles are drawn.
                return tabs == null ? 0 : tabs.size();
            }

            // Creates the title for one tab. On a display 1080 px wide each tab is 540 px, and the
            // text changes between the normal and selected colors as the page changes.
            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                SimplePagerTitleView colorTransitionPagerTitleView = new ColorFlipPagerTitleView(context);
                colorTransitionPagerTitleView.setText(tabs.get(position));
                colorTransitionPagerTitleView.setTextSize(15);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#6a6f75"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#2e82ff"));
                // Each of the two tabs takes half of the screen width
                colorTransitionPagerTitleView.setWidth(((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 2);
                // position is captured per title, so tapping tab 1 scrolls the pager to page 1
                // with animation.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewpager.setCurrentItem(position, true);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In this mode the line keeps the fixed width set below instead of following the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 6D));
                indicator.setLineWidth(UIUtil.dip2px(context, 10D));
                indicator.setRoundRadius(UIUtil.dip2px(context, 3D));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                // These later setters override the height, width and radius set above, so the line
                // ends up 2 dp high and 55 dp wide with a round radius of 9.
                indicator.setLineHeight(UIUtil.dip2px(context, 2D));
                indicator.setLineWidth(UIUtil.dip2px(context, 55D));
                indicator.setRoundRadius(9);
                indicator.setColors(Color.parseColor("#2e82ff"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewpager);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Clears the bound view fields once the view is torn down, so the fragment keeps no references
     * to destroyed views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showError() {
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void showTools(ToolsBean toolInfoBean) {

    }
}
