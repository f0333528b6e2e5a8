/*
 * Looks up each required view of a CouponWebActivity2 layout by id and casts it into the matching
 * field of the activity. unbind clears the same eight fields, so bind must run before any of them
 * are used.
 */
package com.bridavo.eye.mvp.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class CouponWebActivity2$$ViewBinder<T extends CouponWebActivity2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails if the id is absent from source, and the quoted field name
   * goes into the error message. castView then converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.coupon_webview, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.coupon_webview, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight'");
    target.ivTopBarRight = finder.castView(view, R.id.ivTopBarRight, "field 'ivTopBarRight'");
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // The layout's generic title id feeds the RelativeLayout field titleWeb, not a TextView.
    view = finder.findRequiredView(source, R.id.title, "field 'titleWeb'");
    target.titleWeb = finder.castView(view, R.id.title, "field 'titleWeb'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
  }

  /**
   * Nulling every bound field releases the activity's references to its views once they are no
   * longer needed.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.titleWeb = null;
    target.progress = null;
  }
}
