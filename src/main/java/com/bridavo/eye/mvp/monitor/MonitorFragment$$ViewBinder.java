/*
 * Connects MonitorFragment's view fields and its click handler to the views of an inflated layout.
 * bind looks up each id in source through the ButterKnife Finder and casts the found view into the
 * matching field of target. For eight of the ids it also installs a listener that forwards taps to
 * target.onViewClicked. unbind clears every field that bind set, so the fragment holds no view
 * references afterwards. bind must run before any of these fields is read, and both calls receive
 * the same target.
 */
package com.bridavo.eye.mvp.monitor;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over T so it can bind MonitorFragment or a subclass. The fields it writes have no access
 * modifier, and this class can assign them directly because it sits in the same package.
 */
public class MonitorFragment$$ViewBinder<T extends MonitorFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each id that needs both a field and a listener, so the listener goes onto exactly
    // the view just stored in the field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once. v is the tapped view, and
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go_monitor, "field 'tvGoMonitor' and method 'onViewClicked'");
    target.tvGoMonitor = finder.castView(view, R.id.tv_go_monitor, "field 'tvGoMonitor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields with no click handler are looked up and cast in one expression, because no listener
    // needs the view afterwards.
    target.rlBg = finder.castView((View) finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'"), R.id.rl_bg, "field 'rlBg'");
    target.myNoCompany = finder.castView((View) finder.findRequiredView(source, R.id.my_no_company, "field 'myNoCompany'"), R.id.my_no_company, "field 'myNoCompany'");
    target.tvFen = finder.castView((View) finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'"), R.id.tv_fen, "field 'tvFen'");
    target.tvCompanayName = finder.castView((View) finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanayName'"), R.id.tv_companay_name, "field 'tvCompanayName'");
    target.tvChaoyue = finder.castView((View) finder.findRequiredView(source, R.id.tv_chaoyue, "field 'tvChaoyue'"), R.id.tv_chaoyue, "field 'tvChaoyue'");
    target.tvNoDa = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_da, "field 'tvNoDa'"), R.id.tv_no_da, "field 'tvNoDa'");
    target.AppFragmentAppBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'"), R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'");
    target.recycler = finder.castView((View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'"), R.id.recycler, "field 'recycler'");
    target.clContainer = finder.castView((View) finder.findRequiredView(source, R.id.cl_container, "field 'clContainer'"), R.id.cl_container, "field 'clContainer'");
    view = finder.findRequiredView(source, R.id.iv_up, "field 'ivUp' and method 'onViewClicked'");
    target.ivUp = finder.castView(view, R.id.iv_up, "field 'ivUp'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_health, "field 'tvHealth' and method 'onViewClicked'");
    target.tvHealth = finder.castView(view, R.id.tv_health, "field 'tvHealth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo' and method 'onViewClicked'");
    target.tvBaseInfo = finder.castView(view, R.id.tv_base_info, "field 'tvBaseInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share1, "field 'ivShare1' and method 'onViewClicked'");
    target.ivShare1 = finder.castView(view, R.id.iv_share1, "field 'ivShare1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = finder.castView((View) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'");
    target.rlCompanyMonitor = finder.castView((View) finder.findRequiredView(source, R.id.rl_company_monitor, "field 'rlCompanyMonitor'"), R.id.rl_company_monitor, "field 'rlCompanyMonitor'");
    target.smartRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.tvError = finder.castView((View) finder.findRequiredView(source, R.id.tv_error, "field 'tvError'"), R.id.tv_error, "field 'tvError'");
    // The error panel is clickable; onViewClicked treats a tap on it as a retry of the monitor
    // load for the current company.
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The download icon's click opens the email dialog, whose submit is guarded by the fragment's
    // canSendEmail flag.
    view = finder.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = finder.castView(view, R.id.iv_download, "field 'ivDownload'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls the same 21 fields that bind assigned. The click listeners are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivShare = null;
    target.tvGoMonitor = null;
    target.rlBg = null;
    target.myNoCompany = null;
    target.tvFen = null;
    target.tvCompanayName = null;
    target.tvChaoyue = null;
    target.tvNoDa = null;
    target.AppFragmentAppBarLayout = null;
    target.recycler = null;
    target.clContainer = null;
    target.ivUp = null;
    target.tvHealth = null;
    target.tvBaseInfo = null;
    target.ivShare1 = null;
    target.llTop = null;
    target.rlCompanyMonitor = null;
    target.smartRefreshLayout = null;
    target.tvError = null;
    target.llError = null;
    target.ivDownload = null;
  }
}
