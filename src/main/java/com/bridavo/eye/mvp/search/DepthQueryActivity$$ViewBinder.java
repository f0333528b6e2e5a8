/*
 * Connects DepthQueryActivity's annotated view fields to the views in its layout, attaches its
 * click handler, and clears those fields again. bind looks up each id in source through the
 * ButterKnife Finder, casts it to the field's type and stores it on target. findRequiredView
 * fails, with the given description, when an id is absent, so every id listed here must exist in
 * the layout. The views iv_clean_et, tv_cancle, iv_ren and ll_item also get a
 * DebouncingOnClickListener that forwards to target.onViewClicked. unbind sets each field that
 * bind filled back to null.
 */
package com.bridavo.eye.mvp.search;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

/**
 * T is bounded to DepthQueryActivity so bind can write that activity's package-private fields
 * directly, which only works because this class is in the same package.
 */
public class DepthQueryActivity$$ViewBinder<T extends com.bridavo.eye.mvp.search.DepthQueryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, and after each findRequiredView it holds the raw
    // View, which is also the object that gets the click listener.
    View view;
    // The third argument only labels the field in the error raised when the id is missing from
    // source.
    view = finder.findRequiredView(source, R.id.iv_s, "field 'ivS'");
    target.ivS = finder.castView(view, R.id.iv_s, "field 'ivS'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'etSearch'");
    target.etSearch = finder.castView(view, R.id.et_search, "field 'etSearch'");
    // The description names both the field and onViewClicked because this one view feeds both the
    // field and the click handler.
    view = finder.findRequiredView(source, R.id.iv_clean_et, "field 'ivCleanEt' and method 'onViewClicked'");
    target.ivCleanEt = finder.castView(view, R.id.iv_clean_et, "field 'ivCleanEt'");
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // fast double tap on any of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // No cast is needed here because the field v is itself typed as View.
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
    // The id is spelled tv_cancle, and it must match the layout exactly for the lookup to succeed.
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.imgHead, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.imgHead, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_companay_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_companay_type, "field 'tvCompanyType'");
    target.tvCompanyType = finder.castView(view, R.id.tv_companay_type, "field 'tvCompanyType'");
    // iv_ren gets the same forwarding listener, so its taps also go through onViewClicked's
    // switch.
    view = finder.findRequiredView(source, R.id.iv_ren, "field 'ivRen' and method 'onViewClicked'");
    target.ivRen = finder.castView(view, R.id.iv_ren, "field 'ivRen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_legal_person, "field 'tvLegalPerson'");
    target.tvLegalPerson = finder.castView(view, R.id.tv_legal_person, "field 'tvLegalPerson'");
    view = finder.findRequiredView(source, R.id.tv_legal_person_name, "field 'tvLegalPersonName'");
    target.tvLegalPersonName = finder.castView(view, R.id.tv_legal_person_name, "field 'tvLegalPersonName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_comprehen, "field 'tvComprehen'");
    target.tvComprehen = finder.castView(view, R.id.tv_comprehen, "field 'tvComprehen'");
    view = finder.findRequiredView(source, R.id.tv_comprehensiveScore, "field 'tvComprehensiveScore'");
    target.tvComprehensiveScore = finder.castView(view, R.id.tv_comprehensiveScore, "field 'tvComprehensiveScore'");
    view = finder.findRequiredView(source, R.id.tv_search_num, "field 'tvSearchNum'");
    target.tvSearchNum = finder.castView(view, R.id.tv_search_num, "field 'tvSearchNum'");
    view = finder.findRequiredView(source, R.id.tv_gsss, "field 'tvGsss'");
    target.tvGsss = finder.castView(view, R.id.tv_gsss, "field 'tvGsss'");
    view = finder.findRequiredView(source, R.id.tv_sb, "field 'tvSb'");
    target.tvSb = finder.castView(view, R.id.tv_sb, "field 'tvSb'");
    view = finder.findRequiredView(source, R.id.tv_search_content, "field 'tvSearchContent'");
    target.tvSearchContent = finder.castView(view, R.id.tv_search_content, "field 'tvSearchContent'");
    // The second search input and its button are only bound as fields here, and no listener is
    // attached to them.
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
    view = finder.findRequiredView(source, R.id.tv_search_content3, "field 'tvSearchContent3'");
    target.tvSearchContent3 = finder.castView(view, R.id.tv_search_content3, "field 'tvSearchContent3'");
    view = finder.findRequiredView(source, R.id.ll_empty3, "field 'llEmpty3'");
    target.llEmpty3 = finder.castView(view, R.id.ll_empty3, "field 'llEmpty3'");
    view = finder.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'");
    target.rlEmpty = finder.castView(view, R.id.rl_empty, "field 'rlEmpty'");
    // Taps on ll_item, the result row, reach onViewClicked, whose ll_item case chooses which
    // detail screen to open.
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem' and method 'onViewClicked'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears each field that bind set, in the same order, so the target no longer points at the old
   * view hierarchy. The listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivS = null;
    target.etSearch = null;
    target.ivCleanEt = null;
    target.v = null;
    target.tvCancle = null;
    target.rlTop = null;
    target.imgHead = null;
    target.tvCompanyName = null;
    target.tvCompanyType = null;
    target.ivRen = null;
    target.tvLegalPerson = null;
    target.tvLegalPersonName = null;
    target.tvTime = null;
    target.tvCreateTime = null;
    target.tvComprehen = null;
    target.tvComprehensiveScore = null;
    target.tvSearchNum = null;
    target.tvGsss = null;
    target.tvSb = null;
    target.tvSearchContent = null;
    target.editSearchHeight = null;
    target.tvGoHeightSearch = null;
    target.llEmpty1 = null;
    target.tvSearchContent2 = null;
    target.llEmpty2 = null;
    target.tvSearchContent3 = null;
    target.llEmpty3 = null;
    target.rlEmpty = null;
    target.llItem = null;
  }
}
