/*
 * Binds the activity's view fields from its layout, wires three of those views to click handling,
 * and clears the fields again on unbind. bind looks each id up through the finder, which fails
 * with an error naming the field when a required view is absent, then casts the view to the
 * field's type. The left and right top-bar icons and the title bar also get a debouncing listener
 * that forwards to the target's onViewClicked. unbind nulls the same nine fields so the activity
 * stops holding its views.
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

public class CouponWebActivity$$ViewBinder<T extends CouponWebActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each description string only feeds the finder's error message, so a layout missing any of
     * these ids fails here at bind time rather than later as a null field.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mWebView = finder.castView((View) finder.findRequiredView(source, R.id.coupon_webview, "field 'mWebView'"), R.id.coupon_webview, "field 'mWebView'");
        target.textConfirm = finder.castView((View) finder.findRequiredView(source, R.id.textConfirm, "field 'textConfirm'"), R.id.textConfirm, "field 'textConfirm'");
        // The found view is kept in a local because the same object gets both the field assignment
        // and the click listener.
        View view;
        view = (View) finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft' and method 'onViewClicked'");
        target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // released on the main thread, so a double tap does not navigate twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.progress = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.tvTopBarTitle=finder.castView((View) finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'"), R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
        view = (View) finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight' and method 'onViewClicked'");
        target.ivTopBarRight = finder.castView(view, R.id.ivTopBarRight, "field 'ivTopBarRight'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.textRegister = finder.castView((View) finder.findRequiredView(source, R.id.text_register, "field 'textRegister'"), R.id.text_register, "field 'textRegister'");
        target.textRight = finder.castView((View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'"), R.id.text_right, "field 'textRight'");
        // The layout id is title while the field is titleBar; onViewClicked tells the three
        // clickable views apart by id.
        view = (View) finder.findRequiredView(source, R.id.title, "field 'titleBar' and method 'onViewClicked'");
        target.titleBar = finder.castView(view, R.id.title, "field 'titleBar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay on the views.
     */
    @Override
    public void unbind(T target) {
        target.mWebView = null;
        target.textConfirm = null;
        target.ivTopBarLeft = null;
        target.progress = null;
        target.tvTopBarTitle=null;
        target.ivTopBarRight = null;
        target.textRegister = null;
        target.textRight = null;
        target.titleBar = null;


    }
}
