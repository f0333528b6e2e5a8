/*
 * Connects a MonitorActivity to the views of its inflated layout. bind looks up each view id in
 * the source, casts it to the type of the matching field and stores it on the activity, then
 * routes clicks on the error area to the activity's handler. unbind undoes the field assignments
 * by nulling every one of them. bind needs a layout that already contains every id, since each
 * lookup is required.
 */
package com.bridavo.eye.mvp.monitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.king.view.counterview.CounterView;
import com.bridavo.eye.R;

/**
 * T lets the same binder serve MonitorActivity or a subclass; it writes the target's
 * package-private fields directly, which works because it sits in the same package.
 */
public class MonitorActivity$$ViewBinder<T extends MonitorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each pair of lines finds the view, then casts it to
    // the declared type of the target field.
    View view;
    // findRequiredView fails with an error quoting the description string when the id is absent
    // from the source, so a layout missing any of these ids stops binding there instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // castView fails with the same description if the view is not of the field's type, for example
    // if tv_progress were not a CounterView.
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = finder.findRequiredView(source, R.id.rl_tolbar, "field 'rlTolbar'");
    target.rlTolbar = finder.castView(view, R.id.rl_tolbar, "field 'rlTolbar'");
    view = finder.findRequiredView(source, R.id.tv_examationing_top, "field 'tvExamationingTop'");
    target.tvExamationingTop = finder.castView(view, R.id.tv_examationing_top, "field 'tvExamationingTop'");
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.rl_center, "field 'rlCenter'");
    target.rlCenter = finder.castView(view, R.id.rl_center, "field 'rlCenter'");
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'");
    target.rlTop = finder.castView(view, R.id.rl_top, "field 'rlTop'");
    view = finder.findRequiredView(source, R.id.tv_examationing, "field 'tvExamationing'");
    target.tvExamationing = finder.castView(view, R.id.tv_examationing, "field 'tvExamationing'");
    view = finder.findRequiredView(source, R.id.imageView, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.imageView, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.tv_examation_num, "field 'tvExamationNum'");
    target.tvExamationNum = finder.castView(view, R.id.tv_examation_num, "field 'tvExamationNum'");
    view = finder.findRequiredView(source, R.id.imageView1, "field 'imageView1'");
    target.imageView1 = finder.castView(view, R.id.imageView1, "field 'imageView1'");
    view = finder.findRequiredView(source, R.id.tv_zhishi, "field 'tvZhishi'");
    target.tvZhishi = finder.castView(view, R.id.tv_zhishi, "field 'tvZhishi'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'imageView2'");
    target.imageView2 = finder.castView(view, R.id.imageView2, "field 'imageView2'");
    view = finder.findRequiredView(source, R.id.tv_pinpai, "field 'tvPinpai'");
    target.tvPinpai = finder.castView(view, R.id.tv_pinpai, "field 'tvPinpai'");
    view = finder.findRequiredView(source, R.id.imageView3, "field 'imageView3'");
    target.imageView3 = finder.castView(view, R.id.imageView3, "field 'imageView3'");
    view = finder.findRequiredView(source, R.id.tv_zizhi, "field 'tvZizhi'");
    target.tvZizhi = finder.castView(view, R.id.tv_zizhi, "field 'tvZizhi'");
    view = finder.findRequiredView(source, R.id.imageView4, "field 'imageView4'");
    target.imageView4 = finder.castView(view, R.id.imageView4, "field 'imageView4'");
    view = finder.findRequiredView(source, R.id.tv_touzi, "field 'tvTouzi'");
    target.tvTouzi = finder.castView(view, R.id.tv_touzi, "field 'tvTouzi'");
    view = finder.findRequiredView(source, R.id.imageView5, "field 'imageView5'");
    target.imageView5 = finder.castView(view, R.id.imageView5, "field 'imageView5'");
    view = finder.findRequiredView(source, R.id.tv_falv, "field 'tvFalv'");
    target.tvFalv = finder.castView(view, R.id.tv_falv, "field 'tvFalv'");
    view = finder.findRequiredView(source, R.id.imageView6, "field 'imageView6'");
    target.imageView6 = finder.castView(view, R.id.imageView6, "field 'imageView6'");
    view = finder.findRequiredView(source, R.id.tv_jingying, "field 'tvJingying'");
    target.tvJingying = finder.castView(view, R.id.tv_jingying, "field 'tvJingying'");
    view = finder.findRequiredView(source, R.id.imageView7, "field 'imageView7'");
    target.imageView7 = finder.castView(view, R.id.imageView7, "field 'imageView7'");
    view = finder.findRequiredView(source, R.id.tv_rencai, "field 'tvRencai'");
    target.tvRencai = finder.castView(view, R.id.tv_rencai, "field 'tvRencai'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The description names both the field and the click method because this one view is required
    // for both roles.
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    // The listener captures the final target, and unbind below leaves this listener in place.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it after the current one, so a rapid double tap on the error area triggers
        // one reload.
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          // The clicked view is passed on so onViewClicked can switch on its id.
          target.onViewClicked(clickedView);
        }
      });
  }

  /**
   * Nulls each field bind assigned, in the same order, so the activity no longer holds the views.
   */
  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.rlTolbar = null;
    target.tvExamationingTop = null;
    target.tvProgress = null;
    target.rlCenter = null;
    target.rlTop = null;
    target.tvExamationing = null;
    target.imageView = null;
    target.progress = null;
    target.tvExamationNum = null;
    target.imageView1 = null;
    target.tvZhishi = null;
    target.imageView2 = null;
    target.tvPinpai = null;
    target.imageView3 = null;
    target.tvZizhi = null;
    target.imageView4 = null;
    target.tvTouzi = null;
    target.imageView5 = null;
    target.tvFalv = null;
    target.imageView6 = null;
    target.tvJingying = null;
    target.imageView7 = null;
    target.tvRencai = null;
    target.tvTime = null;
    target.llError = null;
  }
}
