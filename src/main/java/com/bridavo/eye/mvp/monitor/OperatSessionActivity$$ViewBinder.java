/*
 * Connects the views of OperatSessionActivity's layout to its fields and click handler for
 * ButterKnife. bind looks up each id in source, casts the view to the field's type and stores it
 * on target. Eight of those views (ll1 to ll4, rl1 to rl3 and tv_go) also get a debouncing
 * listener that forwards to target.onViewClicked. unbind clears the same fields, so views are
 * reachable through the fields only between the two calls.
 */
package com.bridavo.eye.mvp.monitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jaygoo.widget.RangeSeekBar;
import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListView;

/**
 * The type bound accepts OperatSessionActivity or a subclass, and the binder writes
 * package-private fields of that class directly, so it has to stay in the same package as the
 * activity.
 */
public class OperatSessionActivity$$ViewBinder<T extends OperatSessionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is where the views are searched, and finder decides how it is treated; target receives
   * the results. The lookups run in field order, and the first required id that is missing ends
   * binding with an error, so the fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of statements reads it right after
    // assigning it, so moving a line out of its pair would bind or wire the wrong view.
    View view;
    // The last argument is only a description, used in the error message if R.id.ivTopBarLeft is
    // not in the layout.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // castView checks the found view against the field's declared type (ImageView here), so a
    // layout that uses a different widget for this id fails at bind time rather than at first use.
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
    view = finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'");
    target.ivHeader = finder.castView(view, R.id.iv_header, "field 'ivHeader'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_zhishi_num, "field 'tvZhishiNum'");
    target.tvZhishiNum = finder.castView(view, R.id.tv_zhishi_num, "field 'tvZhishiNum'");
    view = finder.findRequiredView(source, R.id.ll_zhishi, "field 'llZhishi'");
    target.llZhishi = finder.castView(view, R.id.ll_zhishi, "field 'llZhishi'");
    // The seekbar field is a RangeSeekBar from the jaygoo widget library, so the layout element
    // with this id must be that class or a subclass of it.
    view = finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'");
    target.seekbar = finder.castView(view, R.id.seekbar, "field 'seekbar'");
    view = finder.findRequiredView(source, R.id.tv_total1, "field 'tvTotal1'");
    target.tvTotal1 = finder.castView(view, R.id.tv_total1, "field 'tvTotal1'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num1, "field 'tvWanringNum1'");
    target.tvWanringNum1 = finder.castView(view, R.id.tv_wanring_num1, "field 'tvWanringNum1'");
    view = finder.findRequiredView(source, R.id.tv_total2, "field 'tvTotal2'");
    target.tvTotal2 = finder.castView(view, R.id.tv_total2, "field 'tvTotal2'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num2, "field 'tvWanringNum2'");
    target.tvWanringNum2 = finder.castView(view, R.id.tv_wanring_num2, "field 'tvWanringNum2'");
    view = finder.findRequiredView(source, R.id.tv_total3, "field 'tvTotal3'");
    target.tvTotal3 = finder.castView(view, R.id.tv_total3, "field 'tvTotal3'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num3, "field 'tvWanringNum3'");
    target.tvWanringNum3 = finder.castView(view, R.id.tv_wanring_num3, "field 'tvWanringNum3'");
    // myListJianyi is the app's own MyListView; the activity later sets the proposal adapter on
    // it.
    view = finder.findRequiredView(source, R.id.my_list_jianyi, "field 'myListJianyi'");
    target.myListJianyi = finder.castView(view, R.id.my_list_jianyi, "field 'myListJianyi'");
    view = finder.findRequiredView(source, R.id.tv_total4, "field 'tvTotal4'");
    target.tvTotal4 = finder.castView(view, R.id.tv_total4, "field 'tvTotal4'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num4, "field 'tvWanringNum4'");
    target.tvWanringNum4 = finder.castView(view, R.id.tv_wanring_num4, "field 'tvWanringNum4'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    // For views that also have a click handler, the description names both the field and the
    // method, so a missing id reports that both bindings failed.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    // The listener is attached to the found view rather than read back from the field, and it
    // reaches the activity through the captured final target. DebouncingOnClickListener drops
    // further clicks until the current one has been handled, so a quick double tap does not open
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the clicked view itself and tells the rows apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv1, tv2 and tv3 get no listener of their own; only the rows rl1 to rl3 bound after them are
    // wired to the handler.
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // tv_go is the last clickable view and uses the same shared handler as the rows.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets to null each field that bind assigned, but leaves the click listeners on the views, so a
   * view clicked after unbinding still calls target.onViewClicked.
   */
  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.ivHeader = null;
    target.tvTitle = null;
    target.tvZhishiNum = null;
    target.llZhishi = null;
    target.seekbar = null;
    target.tvTotal1 = null;
    target.tvWanringNum1 = null;
    target.tvTotal2 = null;
    target.tvWanringNum2 = null;
    target.tvTotal3 = null;
    target.tvWanringNum3 = null;
    target.myListJianyi = null;
    target.tvTotal4 = null;
    target.tvWanringNum4 = null;
    target.tvDes = null;
    target.tvDescription = null;
    target.tvTitle2 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.tv1 = null;
    target.rl1 = null;
    target.tv2 = null;
    target.rl2 = null;
    target.tv3 = null;
    target.rl3 = null;
    target.llBottom = null;
    target.tvGo = null;
  }
}
