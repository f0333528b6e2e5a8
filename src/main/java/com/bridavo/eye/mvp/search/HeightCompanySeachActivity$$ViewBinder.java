/*
 * Connects the search screen's layout to the activity's fields. bind looks up each view by its
 * resource id in the given source, casts it to the field's type and stores it on the target, and
 * unbind sets those same fields back to null. Four views get a click listener that forwards to the
 * target's onViewClicked: the clear-text icon, the cancel text and the two clear-history texts.
 * That method then switches on the clicked view's id. bind must run before the activity reads any
 * of these fields, and the fields are null again after unbind.
 */
package com.bridavo.eye.mvp.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

/**
 * The bound type T lets bind write straight into the activity's package-private fields, so this
 * class has to stay in the same package as the activity.
 */
public class HeightCompanySeachActivity$$ViewBinder<T extends com.bridavo.eye.mvp.search.HeightCompanySeachActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached right after its own lookup,
    // before the next findRequiredView call overwrites the variable.
    View view;
    // findRequiredView fails with an error that carries the quoted description when the id is not
    // found in the source. Every view listed here must therefore exist in the layout the activity
    // shows.
    view = finder.findRequiredView(source, R.id.iv_s, "field 'ivS'");
    // castView checks the found view against the field's declared type. If a field's class changes
    // in the activity, the matching view in the layout must change with it.
    target.ivS = finder.castView(view, R.id.iv_s, "field 'ivS'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The description names both the field and onViewClicked because this one view feeds both a
    // field and a click handler.
    view = finder.findRequiredView(source, R.id.iv_clean_et, "field 'ivCleanEt' and method 'onViewClicked'");
    target.ivCleanEt = finder.castView(view, R.id.iv_clean_et, "field 'ivCleanEt'");
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after an earlier one. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, and onViewClicked tells the four sources
        // apart by getId.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    // This field is declared as a plain View, so it needs no cast.
    target.v = view;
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
    view = finder.findRequiredView(source, R.id.flowlayout, "field 'flowlayout'");
    target.flowlayout = finder.castView(view, R.id.flowlayout, "field 'flowlayout'");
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
    view = finder.findRequiredView(source, R.id.tv_go_height_search_bottom, "field 'tvGoHeightSearchBottom'");
    target.tvGoHeightSearchBottom = finder.castView(view, R.id.tv_go_height_search_bottom, "field 'tvGoHeightSearchBottom'");
    view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.tv_search_num, "field 'tvSearchNum'");
    target.tvSearchNum = finder.castView(view, R.id.tv_search_num, "field 'tvSearchNum'");
    view = finder.findRequiredView(source, R.id.tv_search_content, "field 'tvSearchContent'");
    target.tvSearchContent = finder.castView(view, R.id.tv_search_content, "field 'tvSearchContent'");
    view = finder.findRequiredView(source, R.id.edit_search_height, "field 'editSearchHeight'");
    target.editSearchHeight = finder.castView(view, R.id.edit_search_height, "field 'editSearchHeight'");
    view = finder.findRequiredView(source, R.id.tv_go_height_search, "field 'tvGoHeightSearch'");
    target.tvGoHeightSearch = finder.castView(view, R.id.tv_go_height_search, "field 'tvGoHeightSearch'");
    view = finder.findRequiredView(source, R.id.ll_empty1, "field 'llEmpty1'");
    target.llEmpty1 = finder.castView(view, R.id.ll_empty1, "field 'llEmpty1'");
    view = finder.findRequiredView(source, R.id.tv_search_content2, "field 'tvSearchContent2'");
    target.tvSearchContent2 = finder.castView(view, R.id.tv_search_content2, "field 'tvSearchContent2'");
    view = finder.findRequiredView(source, R.id.ll_empty2, "field 'llEmpty2'");
    target.llEmpty2 = finder.castView(view, R.id.ll_empty2, "field 'llEmpty2'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    // srSearch is the refresh layout whose pull and load-more handlers the activity registers in
    // initListeners.
    view = finder.findRequiredView(source, R.id.sr_search, "field 'srSearch'");
    target.srSearch = finder.castView(view, R.id.sr_search, "field 'srSearch'");
    view = finder.findRequiredView(source, R.id.mFilterContentView, "field 'mFilterContentView'");
    target.mFilterContentView = finder.castView(view, R.id.mFilterContentView, "field 'mFilterContentView'");
    view = finder.findRequiredView(source, R.id.dropDownMenu, "field 'dropDownMenu'");
    target.dropDownMenu = finder.castView(view, R.id.dropDownMenu, "field 'dropDownMenu'");
    view = finder.findRequiredView(source, R.id.ll_search_some, "field 'llSearchSome'");
    target.llSearchSome = finder.castView(view, R.id.ll_search_some, "field 'llSearchSome'");
  }

  /**
   * Nulls each field that bind assigned, in the same order, so the activity holds no view
   * references afterwards. The click listeners are not removed; they stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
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
    target.llTip = null;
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
  }
}
