/*
 * Wires the views of MyFragment's layout into its fields and into its click handler, as
 * ButterKnife's ViewBinder for that fragment. bind looks up each view by id in source through the
 * Finder, casts it to the field's type and stores it on target. Nine of the views also get a
 * debouncing click listener that forwards to target.onViewClicked, so one method handles every
 * tap. unbind sets the seventeen fields back to null, so the fragment holds no views once its view
 * has been torn down.
 */
package com.bridavo.eye.mvp.me;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * T is bounded by MyFragment so that the binder can write the fragment's package-private view
 * fields directly. This class sits in the same package for the same reason.
 */
public class MyFragment$$ViewBinder<T extends MyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each findRequiredView/castView pair must name the same
    // id, and the description string is the text ButterKnife puts in its error if the view is
    // missing or has another type.
    View view;
    // findRequiredView throws when the id is absent from source. Every id here must therefore
    // exist in the inflated layout, or bind stops at the first missing one and leaves every later
    // field unset.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_login, "field 'textLogin'");
    target.textLogin = finder.castView(view, R.id.text_login, "field 'textLogin'");
    view = finder.findRequiredView(source, R.id.text_userId, "field 'textUserId'");
    target.textUserId = finder.castView(view, R.id.text_userId, "field 'textUserId'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = finder.castView(view, R.id.ll_name, "field 'llName'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable step, posted to
    // the main thread by the previous click, has run. That flag is shared by all such listeners,
    // so a fast double tap on any of these views opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view. onViewClicked switches on its id, so the listener itself holds
        // no per-view logic.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = finder.castView(view, R.id.imgHead, "field 'imgHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.rl_no_login, "field 'rlNoLogin' and method 'onViewClicked'");
    target.rlNoLogin = finder.castView(view, R.id.rl_no_login, "field 'rlNoLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_basic, "field 'layoutBasic' and method 'onViewClicked'");
    target.layoutBasic = finder.castView(view, R.id.layout_basic, "field 'layoutBasic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_report, "field 'llReport' and method 'onViewClicked'");
    target.llReport = finder.castView(view, R.id.ll_report, "field 'llReport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_my_message, "field 'llMyMessage' and method 'onViewClicked'");
    target.llMyMessage = finder.castView(view, R.id.ll_my_message, "field 'llMyMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = finder.castView(view, R.id.ll_setting, "field 'llSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.vp_my_company, "field 'vpMyCompany'");
    target.vpMyCompany = finder.castView(view, R.id.vp_my_company, "field 'vpMyCompany'");
    view = finder.findRequiredView(source, R.id.rl_have, "field 'rlHave'");
    target.rlHave = finder.castView(view, R.id.rl_have, "field 'rlHave'");
    // tv_look_all and layout_my_company only get a listener and no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.tv_look_all, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_my_company, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.rlTop = null;
    target.textName = null;
    target.textLogin = null;
    target.textUserId = null;
    target.llName = null;
    target.imgHead = null;
    target.ll = null;
    target.rlNoLogin = null;
    target.layoutBasic = null;
    target.llReport = null;
    target.llMyMessage = null;
    target.llSetting = null;
    target.smartRefreshLayout = null;
    target.vpMyCompany = null;
    target.rlHave = null;
  }
}
