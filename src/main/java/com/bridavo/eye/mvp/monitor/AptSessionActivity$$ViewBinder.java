/*
 * Connects AptSessionActivity's view fields and click handling to its inflated layout through
 * ButterKnife. bind looks up each id in source, casts the view to the field's declared type and
 * stores it on target. The eight clickable views (ll1 to ll4, rl1 to rl3, tvGo) also get a
 * debounced listener that forwards to target.onViewClicked, where the view id picks the action.
 * unbind clears the same 35 fields in the same order, so a field added to one method must also be
 * added to the other.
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
 * The bound T lets this binder serve AptSessionActivity or any subclass, because every field it
 * writes is declared there. Those fields must not be private, or these direct assignments from
 * another class would not compile.
 */
public class AptSessionActivity$$ViewBinder<T extends AptSessionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Only the clickable views use it again after the cast,
    // to attach their listener.
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted description names
    // the field in ButterKnife's error. A layout that drops an id therefore breaks binding here,
    // not later on a null field.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // castView casts to the type of the target field, here ImageView. A layout that gives this id
    // a different widget class fails at this point with the same description.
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
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.ll_zhishi, "field 'llZhishi'");
    target.llZhishi = finder.castView(view, R.id.ll_zhishi, "field 'llZhishi'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'");
    // The field is the third-party RangeSeekBar, so the view inflated under R.id.seekbar must be
    // that class or a subclass of it.
    target.seekbar = finder.castView(view, R.id.seekbar, "field 'seekbar'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    view = finder.findRequiredView(source, R.id.tv_total1, "field 'tvTotal1'");
    target.tvTotal1 = finder.castView(view, R.id.tv_total1, "field 'tvTotal1'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num1, "field 'tvWanringNum1'");
    target.tvWanringNum1 = finder.castView(view, R.id.tv_wanring_num1, "field 'tvWanringNum1'");
    // For views that also carry a click handler, the description names onViewClicked as well. A
    // missing id then reports both the field and the method that depended on it.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    // ButterKnife's DebouncingOnClickListener drops a click that lands before clicks are
    // re-enabled on the next frame. Rapid double taps therefore reach onViewClicked only once, so
    // the screen it opens is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on unchanged so onViewClicked can switch on its id. All eight
        // listeners call that same method.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total2, "field 'tvTotal2'");
    target.tvTotal2 = finder.castView(view, R.id.tv_total2, "field 'tvTotal2'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num2, "field 'tvWanringNum2'");
    target.tvWanringNum2 = finder.castView(view, R.id.tv_wanring_num2, "field 'tvWanringNum2'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total3, "field 'tvTotal3'");
    target.tvTotal3 = finder.castView(view, R.id.tv_total3, "field 'tvTotal3'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num3, "field 'tvWanringNum3'");
    target.tvWanringNum3 = finder.castView(view, R.id.tv_wanring_num3, "field 'tvWanringNum3'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total4, "field 'tvTotal4'");
    target.tvTotal4 = finder.castView(view, R.id.tv_total4, "field 'tvTotal4'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num4, "field 'tvWanringNum4'");
    target.tvWanringNum4 = finder.castView(view, R.id.tv_wanring_num4, "field 'tvWanringNum4'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4' and method 'onViewClicked'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // myListJianyi is the project's MyListView, and the activity attaches its proposal adapter to
    // it during initViews.
    view = finder.findRequiredView(source, R.id.my_list_jianyi, "field 'myListJianyi'");
    target.myListJianyi = finder.castView(view, R.id.my_list_jianyi, "field 'myListJianyi'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    // Each of rl1 to rl3 pairs with the text view bound just before it. Only the rows get
    // listeners; tv1 to tv3 are bound for display.
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    // The activity later sets tvGo's visibility and text from tool data. Its listener is attached
    // here whether or not the view is visible.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Only the fields are cleared, so the activity stops holding its views after teardown. The
   * listeners attached in bind stay on the views themselves.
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
    target.tvDes = null;
    target.llZhishi = null;
    target.tvDescription = null;
    target.seekbar = null;
    target.tvTitle2 = null;
    target.tvTotal1 = null;
    target.tvWanringNum1 = null;
    target.ll1 = null;
    target.tvTotal2 = null;
    target.tvWanringNum2 = null;
    target.ll2 = null;
    target.tvTotal3 = null;
    target.tvWanringNum3 = null;
    target.ll3 = null;
    target.tvTotal4 = null;
    target.tvWanringNum4 = null;
    target.ll4 = null;
    target.myListJianyi = null;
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
