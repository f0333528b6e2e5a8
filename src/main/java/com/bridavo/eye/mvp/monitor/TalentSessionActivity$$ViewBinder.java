/*
 * Binds TalentSessionActivity's view fields to its layout and clears them again. bind looks up
 * each view by resource id in source through the finder, casts it to the field's declared type and
 * stores it on the target. Seven clickable views (ll1 to ll3, rl1 to rl3 and tv_go) also get a
 * debouncing click listener that forwards to target.onViewClicked. unbind sets every field that
 * bind filled back to null, so bind has to run before any of those fields are read.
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
 * T is bounded by TalentSessionActivity, and the class sits in the same package, so it can assign
 * the activity's package-private fields directly.
 */
public class TalentSessionActivity$$ViewBinder<T extends TalentSessionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the id is absent from source, and castView fails if the view is
    // not of the field's type; the quoted description is the text ButterKnife puts in that error,
    // so it must name the field being filled.
    target.ivTopBarLeft = finder.castView((View) finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'"), R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    target.tvTopBarTitle = finder.castView((View) finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'"), R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.ivTopBarRight = finder.castView((View) finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight'"), R.id.ivTopBarRight, "field 'ivTopBarRight'");
    target.textRegister = finder.castView((View) finder.findRequiredView(source, R.id.text_register, "field 'textRegister'"), R.id.text_register, "field 'textRegister'");
    target.textRight = finder.castView((View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'"), R.id.text_right, "field 'textRight'");
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.ivHeader = finder.castView((View) finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.tvZhishiNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_zhishi_num, "field 'tvZhishiNum'"), R.id.tv_zhishi_num, "field 'tvZhishiNum'");
    target.tvDes = finder.castView((View) finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
    target.llZhishi = finder.castView((View) finder.findRequiredView(source, R.id.ll_zhishi, "field 'llZhishi'"), R.id.ll_zhishi, "field 'llZhishi'");
    target.tvDescription = finder.castView((View) finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'");
    target.seekbar = finder.castView((View) finder.findRequiredView(source, R.id.seekbar, "field 'seekbar'"), R.id.seekbar, "field 'seekbar'");
    target.tvTitle2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'"), R.id.tv_title2, "field 'tvTitle2'");
    target.tvTotal1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_total1, "field 'tvTotal1'"), R.id.tv_total1, "field 'tvTotal1'");
    target.tvWanringNum1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_wanring_num1, "field 'tvWanringNum1'"), R.id.tv_wanring_num1, "field 'tvWanringNum1'");
    // Holds the raw View for the entries that need both a field and a listener, so one lookup
    // feeds both castView and setOnClickListener.
    View view;
    // The description mentions both the field and onViewClicked because this single lookup serves
    // both of them.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    // ButterKnife's debouncing listener drops a second click that arrives before clicks are
    // re-enabled on the main thread, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method, and onViewClicked tells them apart by
        // v.getId().
        target.onViewClicked(v);
      }
    });
    target.tvTotal2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_total2, "field 'tvTotal2'"), R.id.tv_total2, "field 'tvTotal2'");
    target.tvWanringNum2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_wanring_num2, "field 'tvWanringNum2'"), R.id.tv_wanring_num2, "field 'tvWanringNum2'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotal3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_total3, "field 'tvTotal3'"), R.id.tv_total3, "field 'tvTotal3'");
    target.tvWanringNum3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_wanring_num3, "field 'tvWanringNum3'"), R.id.tv_wanring_num3, "field 'tvWanringNum3'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to the layout's MyListView, which is the field's declared type, so the view in the
    // layout must be that class or a subclass.
    target.myListJianyi = finder.castView((View) finder.findRequiredView(source, R.id.my_list_jianyi, "field 'myListJianyi'"), R.id.my_list_jianyi, "field 'myListJianyi'");
    target.tv1 = finder.castView((View) finder.findRequiredView(source, R.id.tv1, "field 'tv1'"), R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
    target.rl1 = finder.castView(view, R.id.rl1, "field 'rl1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv2 = finder.castView((View) finder.findRequiredView(source, R.id.tv2, "field 'tv2'"), R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
    target.rl2 = finder.castView(view, R.id.rl2, "field 'rl2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv3 = finder.castView((View) finder.findRequiredView(source, R.id.tv3, "field 'tv3'"), R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
    target.rl3 = finder.castView(view, R.id.rl3, "field 'rl3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = finder.castView((View) finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'"), R.id.ll_bottom, "field 'llBottom'");
    // tv_go is both a stored field and a click target; showTools later changes its visibility and
    // text.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onViewClicked'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears only the field references. The click listeners set in bind stay attached to the views.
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
