/*
 * Attaches the search screen's views and click handlers to a CompanySeachActivity instance through
 * ButterKnife. bind looks up every required view by id in the given source, casts it to the
 * field's type and stores it on the target. Nine clickable views also get a debouncing listener
 * that forwards to the target's single onViewClicked(View) dispatcher. unbind clears the same
 * fields, so bind must run before any of them is read, and nothing should touch them after unbind.
 */
package com.bridavo.eye.mvp.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.baiiu.filter.DropDownMenu;
import com.bridavo.eye.R;
import com.bridavo.eye.adapter.flowlayout.TagFlowLayout;
import com.bridavo.eye.view.MyListViewN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Used by ButterKnife for the target class: bind is called with a Finder and a source, and unbind
 * later nulls each field that bind set.
 */
public class CompanySeachActivity$$ViewBinder<T extends CompanySeachActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup uses findRequiredView, so an id missing from the inflated layout ends binding
     * with an exception whose message contains the quoted description passed as the third
     * argument.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup. Each click listener is attached to the value it
        // holds at that moment, so a listener must be added before the next findRequiredView
        // overwrites it.
        View view;
        // castView checks the view against the field's declared type (ImageView here) and reports
        // a mismatch with the same description text, rather than failing later in the activity.
        view = finder.findRequiredView(source, R.id.iv_s, "field 'ivS'");
        target.ivS = (ImageView) finder.castView(view, R.id.iv_s, "field 'ivS'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = (EditText) finder.castView(view, R.id.et_search, "field 'etSearch'");
        // The description names both the field and onViewClicked because this view also receives
        // the click handler below.
        view = finder.findRequiredView(source, R.id.iv_clean_et, "field 'ivCleanEt' and method 'onViewClicked'");
        target.ivCleanEt = (ImageView) finder.castView(view, R.id.iv_clean_et, "field 'ivCleanEt'");
        // ButterKnife's DebouncingOnClickListener drops rapid repeat taps, so one quick double tap
        // on the clear icon reaches onViewClicked once; the clicked view is passed on, and the
        // activity switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field is a plain View, so the found view is stored without a castView type check.
        view = finder.findRequiredView(source, R.id.v, "field 'v'");
        target.v = view;
        // The cancel text is wired to the same dispatcher; each case in onViewClicked is picked
        // only by the clicked view's id, so adding a clickable view here needs a matching case
        // there.
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = (TextView) finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
        target.rlTop = (RelativeLayout) finder.castView(view, R.id.rl_top, "field 'rlTop'");
        view = finder.findRequiredView(source, R.id.tv_hot_search, "field 'tvHotSearch'");
        target.tvHotSearch = (TextView) finder.castView(view, R.id.tv_hot_search, "field 'tvHotSearch'");
        view = finder.findRequiredView(source, R.id.list_hot_search, "field 'listHotSearch'");
        target.listHotSearch = (MyListViewN) finder.castView(view, R.id.list_hot_search, "field 'listHotSearch'");
        view = finder.findRequiredView(source, R.id.ll_no_search, "field 'llNoSearch'");
        target.llNoSearch = (LinearLayout) finder.castView(view, R.id.ll_no_search, "field 'llNoSearch'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = (TextView) finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.tv_clean_search, "field 'tvCleanSearch' and method 'onViewClicked'");
        target.tvCleanSearch = (TextView) finder.castView(view, R.id.tv_clean_search, "field 'tvCleanSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowlayout'");
        target.flowlayout = (TagFlowLayout) finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
        view = finder.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend'");
        target.llRecommend = (LinearLayout) finder.castView(view, R.id.ll_recommend, "field 'llRecommend'");
        view = finder.findRequiredView(source, R.id.tv_look, "field 'tvLook'");
        target.tvLook = (TextView) finder.castView(view, R.id.tv_look, "field 'tvLook'");
        view = finder.findRequiredView(source, R.id.tv_clean_look, "field 'tvCleanLook' and method 'onViewClicked'");
        target.tvCleanLook = (TextView) finder.castView(view, R.id.tv_clean_look, "field 'tvCleanLook'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.list_look, "field 'listLook'");
        target.listLook = (MyListViewN) finder.castView(view, R.id.list_look, "field 'listLook'");
        view = finder.findRequiredView(source, R.id.ll_look, "field 'llLook'");
        target.llLook = (LinearLayout) finder.castView(view, R.id.ll_look, "field 'llLook'");
        // The result list is bound from the activity layout; the activity adds its header row and
        // adapter only after binding has finished.
        view = finder.findRequiredView(source, R.id.list_search_result, "field 'listSearchResult'");
        target.listSearchResult = (MyListViewN) finder.castView(view, R.id.list_search_result, "field 'listSearchResult'");
        view = finder.findRequiredView(source, R.id.ll_search_result, "field 'llSearchResult'");
        target.llSearchResult = (LinearLayout) finder.castView(view, R.id.ll_search_result, "field 'llSearchResult'");
        view = finder.findRequiredView(source, R.id.tv_go_height_search_bottom, "field 'tvGoHeightSearchBottom' and method 'onViewClicked'");
        target.tvGoHeightSearchBottom = (TextView) finder.castView(view, R.id.tv_go_height_search_bottom, "field 'tvGoHeightSearchBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // This id must exist in the activity layout or binding fails, even though the activity
        // later replaces the field with the TextView of the same id from the list header it
        // inflates.
        view = finder.findRequiredView(source, R.id.tv_search_num, "field 'tvSearchNum'");
        target.tvSearchNum = (TextView) finder.castView(view, R.id.tv_search_num, "field 'tvSearchNum'");
        view = finder.findRequiredView(source, R.id.tv_search_content, "field 'tvSearchContent'");
        target.tvSearchContent = (TextView) finder.castView(view, R.id.tv_search_content, "field 'tvSearchContent'");
        view = finder.findRequiredView(source, R.id.edit_search_height, "field 'editSearchHeight'");
        target.editSearchHeight = (EditText) finder.castView(view, R.id.edit_search_height, "field 'editSearchHeight'");
        view = finder.findRequiredView(source, R.id.tv_go_height_search, "field 'tvGoHeightSearch' and method 'onViewClicked'");
        target.tvGoHeightSearch = (TextView) finder.castView(view, R.id.tv_go_height_search, "field 'tvGoHeightSearch'");
        // The top search button uses the same dispatcher; the bottom variant above opens the depth
        // query screen without carrying the text field's contents.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_empty1, "field 'llEmpty1'");
        target.llEmpty1 = (LinearLayout) finder.castView(view, R.id.ll_empty1, "field 'llEmpty1'");
        view = finder.findRequiredView(source, R.id.tv_search_content2, "field 'tvSearchContent2'");
        target.tvSearchContent2 = (TextView) finder.castView(view, R.id.tv_search_content2, "field 'tvSearchContent2'");
        view = finder.findRequiredView(source, R.id.ll_empty2, "field 'llEmpty2'");
        target.llEmpty2 = (LinearLayout) finder.castView(view, R.id.ll_empty2, "field 'llEmpty2'");
        // The field type is LinearLayout regardless of its prefix, so the layout element with this
        // id must be a LinearLayout or castView fails.
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = (LinearLayout) finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
        // The refresh container is stored as its library type so the activity can register its
        // refresh and load-more callbacks on it.
        view = finder.findRequiredView(source, R.id.sr_search, "field 'srSearch'");
        target.srSearch = (SmartRefreshLayout) finder.castView(view, R.id.sr_search, "field 'srSearch'");
        view = finder.findRequiredView(source, R.id.mFilterContentView, "field 'mFilterContentView'");
        target.mFilterContentView = (RelativeLayout) finder.castView(view, R.id.mFilterContentView, "field 'mFilterContentView'");
        // The filter menu is bound here, but its adapter is only set in the activity's initData,
        // so calls on it before then find no menu content.
        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = (DropDownMenu) finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
        view = finder.findRequiredView(source, R.id.ll_search_some, "field 'llSearchSome'");
        target.llSearchSome = (LinearLayout) finder.castView(view, R.id.ll_search_some, "field 'llSearchSome'");
        view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
        target.llTip = (LinearLayout) finder.castView(view, R.id.ll_tip, "field 'llTip'");
        // The retry text shares the dispatcher; there it reruns the current keyword search.
        view = finder.findRequiredView(source, R.id.tv_refresh, "field 'tvRefresh' and method 'onViewClicked'");
        target.tvRefresh = (TextView) finder.castView(view, R.id.tv_refresh, "field 'tvRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = (TextView) finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_reset_search, "field 'tvResetSearch' and method 'onViewClicked'");
        target.tvResetSearch = (TextView) finder.castView(view, R.id.tv_reset_search, "field 'tvResetSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The home text shares the dispatcher; there it restores the history sections and hides
        // the rate-limit panel.
        view = finder.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onViewClicked'");
        target.tvGoHome = (TextView) finder.castView(view, R.id.tv_go_home, "field 'tvGoHome'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.ll_empty4, "field 'llEmpty4'");
        target.llEmpty4 = (LinearLayout) finder.castView(view, R.id.ll_empty4, "field 'llEmpty4'");
        view = finder.findRequiredView(source, R.id.ll_search_num, "field 'llSearchNum'");
        target.llSearchNum = (LinearLayout) finder.castView(view, R.id.ll_search_num, "field 'llSearchNum'");

    }

    /**
     * unbind nulls each field that bind assigned. Listeners already attached to the views are left
     * in place; they only reach the target through the captured final reference.
     */
    @Override
    public void unbind(T target) {
        // Any code in the activity that runs after unbind and reads these fields sees null.
        target.ivS = null;
        target.etSearch = null;
        target.ivCleanEt = null;
        target.v = null;
        target.tvCancle = null;
        target.rlTop = null;
        target.tvHotSearch = null;
        target.listHotSearch = null;
        target.llNoSearch = null;
        target.tvSearch = null;
        target.tvCleanSearch = null;
        target.flowlayout = null;
        target.llRecommend = null;
        target.tvLook = null;
        target.tvCleanLook = null;
        target.listLook = null;
        target.llLook = null;
        target.listSearchResult = null;
        target.llSearchResult = null;
        target.tvGoHeightSearchBottom = null;
        target.tvSearchNum = null;
        target.tvSearchContent = null;
        target.editSearchHeight = null;
        target.tvGoHeightSearch = null;
        target.llEmpty1 = null;
        target.tvSearchContent2 = null;
        target.llEmpty2 = null;
        target.rlEmpty = null;
        target.srSearch = null;
        target.mFilterContentView = null;
        target.dropDownMenu = null;
        target.llSearchSome = null;
        target.llTip = null;
        target.tvRefresh = null;
        target.tvTime = null;
        target.tvResetSearch = null;
        target.tvGoHome = null;
        target.llEmpty4 = null;
        target.llSearchNum = null;
    }
}
