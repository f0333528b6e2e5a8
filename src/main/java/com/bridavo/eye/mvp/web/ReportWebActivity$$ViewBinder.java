/*
 * Wires the ReportWebActivity layout to the activity. bind looks up each required view by id,
 * casts it into the matching target field, and makes the back icon, the download icon and the
 * title bar forward taps to the activity. unbind clears the same fields so the activity no longer
 * holds the views.
 */
package com.bridavo.eye.mvp.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class ReportWebActivity$$ViewBinder<T extends ReportWebActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when the id is absent, so
   * every listed view must exist in the inflated layout. The single view variable is reused for
   * each lookup, so each listener is attached to the view found just before it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.coupon_webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.textConfirm, "field 'textConfirm'");
    target.textConfirm = finder.castView(view, R.id.textConfirm, "field 'textConfirm'");
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft' and method 'onViewClicked'");
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // Three views route to the same onViewClicked, which switches on the view id. The debouncing
    // listener drops quick repeat taps, so a double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.progress, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progress, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight' and method 'onViewClicked'");
    target.ivTopBarRight = finder.castView(view, R.id.ivTopBarRight, "field 'ivTopBarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleBar' and method 'onViewClicked'");
    target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.mWebView = null;
    target.textConfirm = null;
    target.ivTopBarLeft = null;
    target.progressbar = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.titleBar = null;
  }
}
