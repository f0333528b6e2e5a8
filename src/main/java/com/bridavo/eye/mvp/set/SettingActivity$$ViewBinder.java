/*
 * Wires SettingActivity's views and clicks. bind looks up each required view by id in source,
 * casts it into the matching target field, and gives six clickable views a
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked, which tells them
 * apart by id. unbind then clears the seven bound fields. Each lookup must find its view: a layout
 * without one of these ids makes bind fail, and the description string names the field or method
 * that needed it.
 */
package com.bridavo.eye.mvp.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One temporary is reused for each view that needs both a field and a click listener, so the
    // listener goes on the same instance that was stored in the field.
    View view;
    target.tvTopBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'"), R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = (View) finder.findRequiredView(source, R.id.layout_basic, "field 'layoutBasic' and method 'onViewClicked'");
    target.layoutBasic = finder.castView(view, R.id.layout_basic, "field 'layoutBasic'");
    // Debouncing ignores rapid repeat clicks until the main thread's next pass, so a fast double
    // tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_change_pwd, "field 'llChangePwd' and method 'onViewClicked'");
    target.llChangePwd = finder.castView(view, R.id.ll_change_pwd, "field 'llChangePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_change_phone, "field 'llChangePhone' and method 'onViewClicked'");
    target.llChangePhone = finder.castView(view, R.id.ll_change_phone, "field 'llChangePhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_change_email, "field 'llChangeEmail' and method 'onViewClicked'");
    target.llChangeEmail = finder.castView(view, R.id.ll_change_email, "field 'llChangeEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.layout_about, "field 'layoutAbout' and method 'onViewClicked'");
    target.layoutAbout = finder.castView(view, R.id.layout_about, "field 'layoutAbout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    // text_layout gets only a click listener and no field, so unbind has nothing to clear for it.
    view = (View) finder.findRequiredView(source, R.id.text_layout, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked(p);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.tvTopBarTitle = null;
    target.layoutBasic = null;
    target.llChangePwd = null;
    target.llChangePhone = null;
    target.llChangeEmail = null;
    target.layoutAbout = null;
    target.title = null;
  }
}
