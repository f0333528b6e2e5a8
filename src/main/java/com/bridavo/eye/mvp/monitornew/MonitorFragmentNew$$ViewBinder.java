/*
 * Connects MonitorFragmentNew's fields to views in its inflated layout and routes clicks on two of
 * them to its onViewClicked. bind looks up each id in turn, casts the view to the field's type and
 * stores it in target. tv_go_monitor and ll_error also get a click listener. unbind clears the
 * same fifteen fields so the fragment no longer references the views.
 */
package com.bridavo.eye.mvp.monitornew;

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
 * The bounded type parameter lets this binder fill MonitorFragmentNew or any subclass of it.
 */
public class MonitorFragmentNew$$ViewBinder<T extends MonitorFragmentNew> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener below is attached to the view found just
    // before it, so the order of these lines matters.
    View view;
    view = finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.ivShare = finder.castView(view, R.id.iv_share, "field 'ivShare'");
    // The description names both the field and the handler because this view feeds both.
    view = finder.findRequiredView(source, R.id.tv_go_monitor, "field 'tvGoMonitor' and method 'onViewClicked'");
    target.tvGoMonitor = finder.castView(view, R.id.tv_go_monitor, "field 'tvGoMonitor'");
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not run the
    // handler twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is captured as a final parameter, so the click runs onViewClicked on the fragment
        // that was bound.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'");
    target.rlBg = finder.castView(view, R.id.rl_bg, "field 'rlBg'");
    view = finder.findRequiredView(source, R.id.my_no_company, "field 'myNoCompany'");
    target.myNoCompany = finder.castView(view, R.id.my_no_company, "field 'myNoCompany'");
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
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    target.myList = finder.castView(view, R.id.my_list, "field 'myList'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_focus, "field 'llFocus'");
    target.llFocus = finder.castView(view, R.id.ll_focus, "field 'llFocus'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tv_error, "field 'tvError'");
    // The error panel is bound the same way as tv_go_monitor. It gets a field and a listener to
    // the shared handler.
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    // Tapping the error panel reaches the same handler, which tells the two views apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Listeners are not removed here. Clearing the fields is what drops the fragment's references to
   * views after its view is destroyed.
   */
  @Override
  public void unbind(T target) {
    target.ivShare = null;
    target.tvGoMonitor = null;
    target.rlBg = null;
    target.myNoCompany = null;
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.myList = null;
    target.smartRefreshLayout = null;
    target.llFocus = null;
    target.tvError = null;
    target.llError = null;
  }
}
