/*
 * Binds ClaimCompanyActivity's views. bind looks up each required view by id in source, casts it
 * to the field's widget type and stores it on the target. For the close, monitor and finish views
 * it also attaches a debouncing click listener that forwards to target.onViewClicked. unbind
 * clears the same eight fields. The ids, casts and field names line up one by one with the @Bind
 * and @OnClick annotations in ClaimCompanyActivity.
 */
package com.bridavo.eye.mvp.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class ClaimCompanyActivity$$ViewBinder<T extends ClaimCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error quoting the description string when the id is not found in
    // source, and castView does the same when the view is not of the field's widget type, so a
    // layout mismatch shows up at bind time.
    view = (View) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = (ImageView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
    target.rlTop = (RelativeLayout) finder.castView(view, R.id.rlTop, "field 'rlTop'");
    view = (View) finder.findRequiredView(source, R.id.et_companay, "field 'etCompanay'");
    target.etCompanay = (EditText) finder.castView(view, R.id.et_companay, "field 'etCompanay'");
    view = (View) finder.findRequiredView(source, R.id.tv_go_monitor, "field 'tvGoMonitor' and method 'onViewClicked'");
    target.tvGoMonitor = (TextView) finder.castView(view, R.id.tv_go_monitor, "field 'tvGoMonitor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = (TextView) finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = (LinearLayout) finder.castView(view, R.id.ll, "field 'll'");
    view = (View) finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = (RelativeLayout) finder.castView(view, R.id.rl, "field 'rl'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the eight fields that bind assigned; the click listeners stay set on the views
    // themselves.
    target.ivClose = null;
    target.rlTop = null;
    target.etCompanay = null;
    target.tvGoMonitor = null;
    target.tvFinish = null;
    target.ll = null;
    target.rl = null;
    target.tvTitle = null;
  }
}
