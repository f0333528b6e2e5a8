/*
 * Connects ClaimCompanySearchActivity to its layout. bind looks up each view by id under source,
 * casts it to the type of the matching target field and stores it. Six of those views also get a
 * click listener that forwards to target.onViewClicked. unbind sets the same 33 fields back to
 * null, so the activity keeps no view references afterwards. It does not remove the click
 * listeners from the views. bind must run after the layout exists, because every lookup is
 * required and fails on a missing id.
 */
package com.bridavo.eye.mvp.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

/**
 * T is the activity type or a subclass, so each assignment writes a field declared directly in
 * ClaimCompanySearchActivity. Renaming or retyping a field there means this class must change with
 * it, or the assignments stop matching.
 */
public class ClaimCompanySearchActivity$$ViewBinder<T extends ClaimCompanySearchActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each castView reads the view found by the
        // findRequiredView just before it, so the two lines of a pair must stay together and in
        // this order.
        View view;
        // The third argument only names the field in the error raised when the id is missing under
        // source. castView repeats it for the error raised when the view's real class does not
        // match the field's declared type.
        view = finder.findRequiredView(source, R.id.iv_s, "field 'ivS'");
        target.ivS = finder.castView(view, R.id.iv_s, "field 'ivS'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
        target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
        // The description names both the field and onViewClicked because this one lookup serves
        // the field and the listener below. Six ids are wired this way, the same six listed in the
        // activity's @OnClick.
        view = finder.findRequiredView(source, R.id.iv_clean_et, "field 'ivCleanEt' and method 'onViewClicked'");
        target.ivCleanEt = finder.castView(view, R.id.iv_clean_et, "field 'ivCleanEt'");
        // The debouncing listener ignores a click that arrives before it has re-enabled itself on
        // the main thread, so a fast double tap reaches onViewClicked once. clickedView is passed
        // through so the switch there can tell the six buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // There is no castView here because dividerView is declared as plain View, so the found
        // view is stored as it is.
        view = finder.findRequiredView(source, R.id.v, "field 'v'");
        target.dividerView = view;
        view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
        target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
        target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
        view = finder.findRequiredView(source, R.id.tv_hot_search, "field 'tvHotSearch'");
        target.tvHotSearch = finder.castView(view, R.id.tv_hot_search, "field 'tvHotSearch'");
        view = finder.findRequiredView(source, R.id.list_hot_search, "field 'listHotSearch'");
        target.listHotSearch = finder.castView(view, R.id.list_hot_search, "field 'listHotSearch'");
        view = finder.findRequiredView(source, R.id.ll_no_search, "field 'llNoSearch'");
        target.llNoSearch = finder.castView(view, R.id.ll_no_search, "field 'llNoSearch'");
        view = finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
        target.tvSearch = finder.castView(view, R.id.tv_search, "field 'tvSearch'");
        view = finder.findRequiredView(source, R.id.tv_clean_search, "field 'tvCleanSearch' and method 'onViewClicked'");
        target.tvCleanSearch = finder.castView(view, R.id.tv_clean_search, "field 'tvCleanSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowLayout'");
        target.flowLayout = finder.castView(view, R.id.flowlayout, "field 'flowLayout'");
        view = finder.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend'");
        target.llRecommend = finder.castView(view, R.id.ll_recommend, "field 'llRecommend'");
        view = finder.findRequiredView(source, R.id.tv_look, "field 'tvLook'");
        target.tvLook = finder.castView(view, R.id.tv_look, "field 'tvLook'");
        view = finder.findRequiredView(source, R.id.tv_clean_look, "field 'tvCleanLook' and method 'onViewClicked'");
        target.tvCleanLook = finder.castView(view, R.id.tv_clean_look, "field 'tvCleanLook'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.list_look, "field 'listLook'");
        target.listLook = finder.castView(view, R.id.list_look, "field 'listLook'");
        view = finder.findRequiredView(source, R.id.ll_look, "field 'llLook'");
        target.llLook = finder.castView(view, R.id.ll_look, "field 'llLook'");
        view = finder.findRequiredView(source, R.id.list_search_result, "field 'listSearchResult'");
        target.listSearchResult = finder.castView(view, R.id.list_search_result, "field 'listSearchResult'");
        view = finder.findRequiredView(source, R.id.ll_search_result, "field 'llSearchResult'");
        target.llSearchResult = finder.castView(view, R.id.ll_search_result, "field 'llSearchResult'");
        view = finder.findRequiredView(source, R.id.tv_go_height_search_bottom, "field 'tvGoHeightSearchBottom' and method 'onViewClicked'");
        target.tvGoHeightSearchBottom = finder.castView(view, R.id.tv_go_height_search_bottom, "field 'tvGoHeightSearchBottom'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The TextView bound here is replaced in initViews by the one inside the list header, so
        // the result count is written to the header row, not to this view.
        view = finder.findRequiredView(source, R.id.tv_search_num, "field 'tvSearchNum'");
        target.tvSearchNum = finder.castView(view, R.id.tv_search_num, "field 'tvSearchNum'");
        view = finder.findRequiredView(source, R.id.tv_search_content, "field 'tvSearchContent'");
        target.tvSearchContent = finder.castView(view, R.id.tv_search_content, "field 'tvSearchContent'");
        view = finder.findRequiredView(source, R.id.edit_search_height, "field 'editSearchHeight'");
        target.editSearchHeight = finder.castView(view, R.id.edit_search_height, "field 'editSearchHeight'");
        view = finder.findRequiredView(source, R.id.tv_go_height_search, "field 'tvGoHeightSearch' and method 'onViewClicked'");
        target.tvGoHeightSearch = finder.castView(view, R.id.tv_go_height_search, "field 'tvGoHeightSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // llEmpty1 and rlEmpty are part of the no-result area that showSearchCompany makes visible
        // when a fresh search returns nothing.
        view = finder.findRequiredView(source, R.id.ll_empty1, "field 'llEmpty1'");
        target.llEmpty1 = finder.castView(view, R.id.ll_empty1, "field 'llEmpty1'");
        view = finder.findRequiredView(source, R.id.tv_search_content2, "field 'tvSearchContent2'");
        target.tvSearchContent2 = finder.castView(view, R.id.tv_search_content2, "field 'tvSearchContent2'");
        view = finder.findRequiredView(source, R.id.ll_empty2, "field 'llEmpty2'");
        target.llEmpty2 = finder.castView(view, R.id.ll_empty2, "field 'llEmpty2'");
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
        target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
        view = finder.findRequiredView(source, R.id.sr_search, "field 'srSearch'");
        target.srSearch = finder.castView(view, R.id.sr_search, "field 'srSearch'");
        view = finder.findRequiredView(source, R.id.mFilterContentView, "field 'mFilterContentView'");
        target.mFilterContentView = finder.castView(view, R.id.mFilterContentView, "field 'mFilterContentView'");
        view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
        target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
        view = finder.findRequiredView(source, R.id.ll_search_some, "field 'llSearchSome'");
        target.llSearchSome = finder.castView(view, R.id.ll_search_some, "field 'llSearchSome'");
        view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
        // llTip is the last binding. Its visibility is switched by searchCompany and
        // showEmptyState.
        target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    }

    /**
     * Nulls exactly the fields bind set, in the same order. The click listeners stay on the views
     * and still hold target, so they keep a reference to the activity for as long as those views
     * live.
     */
    @Override
    public void unbind(T target) {
        target.ivS = null;
        target.etSearch = null;
        target.ivCleanEt = null;
        target.dividerView = null;
        target.tvCancle = null;
        target.rlTop = null;
        target.tvHotSearch = null;
        target.listHotSearch = null;
        target.llNoSearch = null;
        target.tvSearch = null;
        target.tvCleanSearch = null;
        target.flowLayout = null;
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
    }
}
