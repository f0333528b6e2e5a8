/*
 * Connects SessionActivity's view fields and click handling to the inflated layout. bind looks up
 * each resource id through the Finder, casts the view to the field's declared type and stores it
 * on the target. Eleven of the views also get a debouncing click listener that forwards to
 * target.onViewClicked, which then branches on the view id. unbind clears the same fields in the
 * same order, so bind must run before any field is read, and unbind only after the views are no
 * longer needed.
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
 * The bound T extends SessionActivity, so bind can write the package-private fields by plain
 * assignment and call onViewClicked directly.
 */
public class SessionActivity$$ViewBinder<T extends SessionActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs every lookup eagerly, in declaration order. The first id that cannot be found or cast
   * stops the method with an exception, leaving the fields before it set and those after it
   * unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After each find it holds the raw View, and the
    // listeners are attached to that View rather than to the cast field.
    View view;
    // The third argument is only text for the error message, naming which field was being bound if
    // the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // castView takes its result type from the assigned field, so a field whose type differs from
    // the view with that id in the layout fails here at bind time rather than later.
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
    // seekbar has the library type RangeSeekBar, so the layout element with this id must be that
    // widget or a subclass for the cast to succeed.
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
    // myListJianyi is the app's own MyListView; the activity sets its adapter and height only
    // after this binding.
    view = finder.findRequiredView(source, R.id.my_list_jianyi, "field 'myListJianyi'");
    target.myListJianyi = finder.castView(view, R.id.my_list_jianyi, "field 'myListJianyi'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tvDescription'");
    target.tvDescription = finder.castView(view, R.id.tv_description, "field 'tvDescription'");
    view = finder.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2'");
    target.tvTitle2 = finder.castView(view, R.id.tv_title2, "field 'tvTitle2'");
    // This description names the click method too, because the same view both fills ll1 and
    // receives a listener; a missing id fails before any listener is attached.
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1' and method 'onViewClicked'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is final so the anonymous listener can capture it; passing v lets onViewClicked
        // switch on v.getId() to tell the eleven views apart.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_child1, "field 'tvTotalChild1'");
    target.tvTotalChild1 = finder.castView(view, R.id.tv_total_child1, "field 'tvTotalChild1'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num_child1, "field 'tvWanringNumChild1'");
    target.tvWanringNumChild1 = finder.castView(view, R.id.tv_wanring_num_child1, "field 'tvWanringNumChild1'");
    view = finder.findRequiredView(source, R.id.tv_total_child2, "field 'tvTotalChild2'");
    target.tvTotalChild2 = finder.castView(view, R.id.tv_total_child2, "field 'tvTotalChild2'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num_child2, "field 'tvWanringNumChild2'");
    target.tvWanringNumChild2 = finder.castView(view, R.id.tv_wanring_num_child2, "field 'tvWanringNumChild2'");
    view = finder.findRequiredView(source, R.id.tv_total_child3, "field 'tvTotalChild3'");
    target.tvTotalChild3 = finder.castView(view, R.id.tv_total_child3, "field 'tvTotalChild3'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num_child3, "field 'tvWanringNumChild3'");
    target.tvWanringNumChild3 = finder.castView(view, R.id.tv_wanring_num_child3, "field 'tvWanringNumChild3'");
    view = finder.findRequiredView(source, R.id.tv_total_child4, "field 'tvTotalChild4'");
    target.tvTotalChild4 = finder.castView(view, R.id.tv_total_child4, "field 'tvTotalChild4'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num_child4, "field 'tvWanringNumChild4'");
    target.tvWanringNumChild4 = finder.castView(view, R.id.tv_wanring_num_child4, "field 'tvWanringNumChild4'");
    // llChild is the container that onViewClicked shows or hides when ll1 is clicked; it has no
    // listener of its own.
    view = finder.findRequiredView(source, R.id.ll_child, "field 'llChild'");
    target.llChild = finder.castView(view, R.id.ll_child, "field 'llChild'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2' and method 'onViewClicked'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3' and method 'onViewClicked'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivOpenZhishi has no listener; its image is swapped by the ll1 branch of onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_open_zhishi, "field 'ivOpenZhishi'");
    target.ivOpenZhishi = finder.castView(view, R.id.iv_open_zhishi, "field 'ivOpenZhishi'");
    // The four llChild rows share the same forwarding listener. In onViewClicked each one opens
    // the web screen with its own url and name, plus the coupon list.
    view = finder.findRequiredView(source, R.id.ll_child1, "field 'llChild1' and method 'onViewClicked'");
    target.llChild1 = finder.castView(view, R.id.ll_child1, "field 'llChild1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_child2, "field 'llChild2' and method 'onViewClicked'");
    target.llChild2 = finder.castView(view, R.id.ll_child2, "field 'llChild2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_child3, "field 'llChild3' and method 'onViewClicked'");
    target.llChild3 = finder.castView(view, R.id.ll_child3, "field 'llChild3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_child4, "field 'llChild4' and method 'onViewClicked'");
    target.llChild4 = finder.castView(view, R.id.ll_child4, "field 'llChild4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // rlSbsq, rlZlsq and rlZzqsq also forward to onViewClicked, which returns without opening
    // anything while the activity holds no tool data.
    view = finder.findRequiredView(source, R.id.rl_sbsq, "field 'rlSbsq' and method 'onViewClicked'");
    target.rlSbsq = finder.castView(view, R.id.rl_sbsq, "field 'rlSbsq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tv2, tv3, tv1 and llBottom are bound as fields only and get no click listener.
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.rl_zlsq, "field 'rlZlsq' and method 'onViewClicked'");
    target.rlZlsq = finder.castView(view, R.id.rl_zlsq, "field 'rlZlsq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.rl_zzqsq, "field 'rlZzqsq' and method 'onViewClicked'");
    target.rlZzqsq = finder.castView(view, R.id.rl_zzqsq, "field 'rlZzqsq'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    // tvGo is the last binding and the last of the eleven listeners; its text and visibility are
    // set later from the tool data.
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
   * Only the field references are cleared; the click listeners stay attached to the views and
   * still hold target.
   */
  @Override
  public void unbind(T target) {
    // Every field assigned in bind is set to null here in the same order, so no field keeps a view
    // after unbinding.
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
    target.tvDes = null;
    target.tvDescription = null;
    target.tvTitle2 = null;
    target.ll1 = null;
    target.tvTotalChild1 = null;
    target.tvWanringNumChild1 = null;
    target.tvTotalChild2 = null;
    target.tvWanringNumChild2 = null;
    target.tvTotalChild3 = null;
    target.tvWanringNumChild3 = null;
    target.tvTotalChild4 = null;
    target.tvWanringNumChild4 = null;
    target.llChild = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ivOpenZhishi = null;
    target.llChild1 = null;
    target.llChild2 = null;
    target.llChild3 = null;
    target.llChild4 = null;
    target.rlSbsq = null;
    target.tv2 = null;
    target.rlZlsq = null;
    target.tv3 = null;
    target.rlZzqsq = null;
    target.llBottom = null;
    target.tv1 = null;
    // After this runs, any activity code that reads tvGo or another bound field gets null.
    target.tvGo = null;
  }
}
