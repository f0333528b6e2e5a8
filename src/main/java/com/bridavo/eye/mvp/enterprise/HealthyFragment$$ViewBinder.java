/*
 * Connects the fragment's fields and click handlers to the inflated layout with ButterKnife. bind
 * looks up every required view by id inside source, casts it to the type of the matching fragment
 * field and stores it there. It then gives the seven detail links and the error layout a debounced
 * click listener that calls the fragment's onViewClicked. unbind sets the same fields back to
 * null. The fragment calls bind from onCreateView and unbind from onDestroyView, so the fields
 * hold views only between those two calls.
 */
package com.bridavo.eye.mvp.enterprise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

/**
 * The type parameter is bounded by HealthyFragment, so the binder can assign the fragment's fields
 * directly. Those fields have package access, and the binder sits in the same package, which is
 * what lets it write them.
 */
public class HealthyFragment$$ViewBinder<T extends HealthyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. After each click-bound view is stored, the
    // variable still holds that view, so the listener is attached to the same object that was just
    // assigned.
    View view;
    // The quoted description is used only to build the error message when the lookup or the cast
    // fails. It does not affect which view is found.
    view = finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    // castView converts the found view to the field's declared type. If the layout uses an
    // incompatible widget type for this id, binding stops with an error that names the field.
    target.myList = finder.castView(view, R.id.my_list, "field 'myList'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tv_fen1, "field 'tvFen1'");
    target.tvFen1 = finder.castView(view, R.id.tv_fen1, "field 'tvFen1'");
    view = finder.findRequiredView(source, R.id.tv_total1, "field 'tvTotal1'");
    target.tvTotal1 = finder.castView(view, R.id.tv_total1, "field 'tvTotal1'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num1, "field 'tvWanringNum1'");
    target.tvWanringNum1 = finder.castView(view, R.id.tv_wanring_num1, "field 'tvWanringNum1'");
    view = finder.findRequiredView(source, R.id.tv_sb1, "field 'tvSb1'");
    target.tvSb1 = finder.castView(view, R.id.tv_sb1, "field 'tvSb1'");
    view = finder.findRequiredView(source, R.id.tv_zl1, "field 'tvZl1'");
    target.tvZl1 = finder.castView(view, R.id.tv_zl1, "field 'tvZl1'");
    view = finder.findRequiredView(source, R.id.tv_zzq1, "field 'tvZzq1'");
    target.tvZzq1 = finder.castView(view, R.id.tv_zzq1, "field 'tvZzq1'");
    view = finder.findRequiredView(source, R.id.tv_zpzzq1, "field 'tvZpzzq1'");
    target.tvZpzzq1 = finder.castView(view, R.id.tv_zpzzq1, "field 'tvZpzzq1'");
    // The description names both the field and the method because this view is stored in a field
    // and also gets a click listener. A failure message therefore points at both uses.
    view = finder.findRequiredView(source, R.id.tv_look_info1, "field 'tvLookInfo1' and method 'onViewClicked'");
    target.tvLookInfo1 = finder.castView(view, R.id.tv_look_info1, "field 'tvLookInfo1'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // post. A quick double tap on a detail link therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed through unchanged, because onViewClicked chooses its action
        // by switching on the view's id.
        target.onViewClicked(view);
      }
    });
    // The second section repeats the first section's pattern: name, score, total and warning
    // count, then that section's item labels, then its clickable detail link.
    view = finder.findRequiredView(source, R.id.tv_name2, "field 'tvName2'");
    target.tvName2 = finder.castView(view, R.id.tv_name2, "field 'tvName2'");
    view = finder.findRequiredView(source, R.id.tv_fen2, "field 'tvFen2'");
    target.tvFen2 = finder.castView(view, R.id.tv_fen2, "field 'tvFen2'");
    view = finder.findRequiredView(source, R.id.tv_total2, "field 'tvTotal2'");
    target.tvTotal2 = finder.castView(view, R.id.tv_total2, "field 'tvTotal2'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num2, "field 'tvWanringNum2'");
    target.tvWanringNum2 = finder.castView(view, R.id.tv_wanring_num2, "field 'tvWanringNum2'");
    view = finder.findRequiredView(source, R.id.tv_wzba2, "field 'tvWzba2'");
    target.tvWzba2 = finder.castView(view, R.id.tv_wzba2, "field 'tvWzba2'");
    view = finder.findRequiredView(source, R.id.tv_wzeso, "field 'tvWzeso'");
    target.tvWzeso = finder.castView(view, R.id.tv_wzeso, "field 'tvWzeso'");
    view = finder.findRequiredView(source, R.id.tv_dzsw, "field 'tvDzsw'");
    target.tvDzsw = finder.castView(view, R.id.tv_dzsw, "field 'tvDzsw'");
    view = finder.findRequiredView(source, R.id.tv_cp, "field 'tvCp'");
    target.tvCp = finder.castView(view, R.id.tv_cp, "field 'tvCp'");
    view = finder.findRequiredView(source, R.id.tv_yw2, "field 'tvYw2'");
    target.tvYw2 = finder.castView(view, R.id.tv_yw2, "field 'tvYw2'");
    // The link is bound to a LinearLayout field even though its name starts with tv. The layout
    // element must therefore be a LinearLayout or a subclass of it.
    view = finder.findRequiredView(source, R.id.tv_look_info2, "field 'tvLookInfo2' and method 'onViewClicked'");
    target.tvLookInfo2 = finder.castView(view, R.id.tv_look_info2, "field 'tvLookInfo2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The third section follows the same pattern with three item labels before its link.
    view = finder.findRequiredView(source, R.id.tv_name3, "field 'tvName3'");
    target.tvName3 = finder.castView(view, R.id.tv_name3, "field 'tvName3'");
    view = finder.findRequiredView(source, R.id.tv_fen3, "field 'tvFen3'");
    target.tvFen3 = finder.castView(view, R.id.tv_fen3, "field 'tvFen3'");
    view = finder.findRequiredView(source, R.id.tv_total3, "field 'tvTotal3'");
    target.tvTotal3 = finder.castView(view, R.id.tv_total3, "field 'tvTotal3'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num3, "field 'tvWanringNum3'");
    target.tvWanringNum3 = finder.castView(view, R.id.tv_wanring_num3, "field 'tvWanringNum3'");
    view = finder.findRequiredView(source, R.id.tv_gxqy, "field 'tvGxqy'");
    target.tvGxqy = finder.castView(view, R.id.tv_gxqy, "field 'tvGxqy'");
    view = finder.findRequiredView(source, R.id.tv_zzrz, "field 'tvZzrz'");
    target.tvZzrz = finder.castView(view, R.id.tv_zzrz, "field 'tvZzrz'");
    view = finder.findRequiredView(source, R.id.tv_txrz, "field 'tvTxrz'");
    target.tvTxrz = finder.castView(view, R.id.tv_txrz, "field 'tvTxrz'");
    view = finder.findRequiredView(source, R.id.tv_look_info3, "field 'tvLookInfo3' and method 'onViewClicked'");
    target.tvLookInfo3 = finder.castView(view, R.id.tv_look_info3, "field 'tvLookInfo3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The fourth section has three item labels here. Its fourth label, tvFlzd, is bound near the
    // end, and binding order does not matter because each lookup is independent.
    view = finder.findRequiredView(source, R.id.tv_name4, "field 'tvName4'");
    target.tvName4 = finder.castView(view, R.id.tv_name4, "field 'tvName4'");
    view = finder.findRequiredView(source, R.id.tv_fen4, "field 'tvFen4'");
    target.tvFen4 = finder.castView(view, R.id.tv_fen4, "field 'tvFen4'");
    view = finder.findRequiredView(source, R.id.tv_total4, "field 'tvTotal4'");
    target.tvTotal4 = finder.castView(view, R.id.tv_total4, "field 'tvTotal4'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num4, "field 'tvWanringNum4'");
    target.tvWanringNum4 = finder.castView(view, R.id.tv_wanring_num4, "field 'tvWanringNum4'");
    view = finder.findRequiredView(source, R.id.tv_flss, "field 'tvFlss'");
    target.tvFlss = finder.castView(view, R.id.tv_flss, "field 'tvFlss'");
    view = finder.findRequiredView(source, R.id.tv_ktgg, "field 'tvKtgg'");
    target.tvKtgg = finder.castView(view, R.id.tv_ktgg, "field 'tvKtgg'");
    view = finder.findRequiredView(source, R.id.tv_fygg, "field 'tvFygg'");
    target.tvFygg = finder.castView(view, R.id.tv_fygg, "field 'tvFygg'");
    view = finder.findRequiredView(source, R.id.tv_look_info4, "field 'tvLookInfo4' and method 'onViewClicked'");
    target.tvLookInfo4 = finder.castView(view, R.id.tv_look_info4, "field 'tvLookInfo4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The fifth section follows the same pattern with four item labels.
    view = finder.findRequiredView(source, R.id.tv_name5, "field 'tvName5'");
    target.tvName5 = finder.castView(view, R.id.tv_name5, "field 'tvName5'");
    view = finder.findRequiredView(source, R.id.tv_fen5, "field 'tvFen5'");
    target.tvFen5 = finder.castView(view, R.id.tv_fen5, "field 'tvFen5'");
    view = finder.findRequiredView(source, R.id.tv_total5, "field 'tvTotal5'");
    target.tvTotal5 = finder.castView(view, R.id.tv_total5, "field 'tvTotal5'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num5, "field 'tvWanringNum5'");
    target.tvWanringNum5 = finder.castView(view, R.id.tv_wanring_num5, "field 'tvWanringNum5'");
    view = finder.findRequiredView(source, R.id.tv_xzcf, "field 'tvXzcf'");
    target.tvXzcf = finder.castView(view, R.id.tv_xzcf, "field 'tvXzcf'");
    view = finder.findRequiredView(source, R.id.tv_qsgg, "field 'tvQsgg'");
    target.tvQsgg = finder.castView(view, R.id.tv_qsgg, "field 'tvQsgg'");
    view = finder.findRequiredView(source, R.id.tv_jyyc, "field 'tvJyyc'");
    target.tvJyyc = finder.castView(view, R.id.tv_jyyc, "field 'tvJyyc'");
    view = finder.findRequiredView(source, R.id.tv_yzwf, "field 'tvYzwf'");
    target.tvYzwf = finder.castView(view, R.id.tv_yzwf, "field 'tvYzwf'");
    view = finder.findRequiredView(source, R.id.tv_look_info5, "field 'tvLookInfo5' and method 'onViewClicked'");
    target.tvLookInfo5 = finder.castView(view, R.id.tv_look_info5, "field 'tvLookInfo5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The sixth section has two item labels here. Its other two, tvRzhyrdfx and tvRzdqrdfx, are
    // bound at the end of this method.
    view = finder.findRequiredView(source, R.id.tv_name6, "field 'tvName6'");
    target.tvName6 = finder.castView(view, R.id.tv_name6, "field 'tvName6'");
    view = finder.findRequiredView(source, R.id.tv_fen6, "field 'tvFen6'");
    target.tvFen6 = finder.castView(view, R.id.tv_fen6, "field 'tvFen6'");
    view = finder.findRequiredView(source, R.id.tv_total6, "field 'tvTotal6'");
    target.tvTotal6 = finder.castView(view, R.id.tv_total6, "field 'tvTotal6'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num6, "field 'tvWanringNum6'");
    target.tvWanringNum6 = finder.castView(view, R.id.tv_wanring_num6, "field 'tvWanringNum6'");
    view = finder.findRequiredView(source, R.id.tv_rz, "field 'tvRz'");
    target.tvRz = finder.castView(view, R.id.tv_rz, "field 'tvRz'");
    view = finder.findRequiredView(source, R.id.tv_tz, "field 'tvTz'");
    target.tvTz = finder.castView(view, R.id.tv_tz, "field 'tvTz'");
    view = finder.findRequiredView(source, R.id.tv_look_info6, "field 'tvLookInfo6' and method 'onViewClicked'");
    target.tvLookInfo6 = finder.castView(view, R.id.tv_look_info6, "field 'tvLookInfo6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The seventh section has a single item label before its link.
    view = finder.findRequiredView(source, R.id.tv_name7, "field 'tvName7'");
    target.tvName7 = finder.castView(view, R.id.tv_name7, "field 'tvName7'");
    view = finder.findRequiredView(source, R.id.tv_fen7, "field 'tvFen7'");
    target.tvFen7 = finder.castView(view, R.id.tv_fen7, "field 'tvFen7'");
    view = finder.findRequiredView(source, R.id.tv_total7, "field 'tvTotal7'");
    target.tvTotal7 = finder.castView(view, R.id.tv_total7, "field 'tvTotal7'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num7, "field 'tvWanringNum7'");
    target.tvWanringNum7 = finder.castView(view, R.id.tv_wanring_num7, "field 'tvWanringNum7'");
    view = finder.findRequiredView(source, R.id.tv_zqxq, "field 'tvZqxq'");
    target.tvZqxq = finder.castView(view, R.id.tv_zqxq, "field 'tvZqxq'");
    view = finder.findRequiredView(source, R.id.tv_look_info7, "field 'tvLookInfo7' and method 'onViewClicked'");
    target.tvLookInfo7 = finder.castView(view, R.id.tv_look_info7, "field 'tvLookInfo7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The fragment renders this scroll container into a bitmap in captureView, and onRequestFailed
    // hides it.
    view = finder.findRequiredView(source, R.id.ns, "field 'ns'");
    target.ns = finder.castView(view, R.id.ns, "field 'ns'");
    // The error layout is clickable as well. The fragment handles this id as a retry that reloads
    // the data, unless the archive-not-ready flag blocks it.
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The success layout is shown or hidden by the fragment's showMonitor, opposite to the error
    // layout.
    view = finder.findRequiredView(source, R.id.ll_success, "field 'llSuccess'");
    target.llSuccess = finder.castView(view, R.id.ll_success, "field 'llSuccess'");
    // Each of these seven views belongs to one section. The fragment sets text on a view only when
    // that section's total score is below 60.
    view = finder.findRequiredView(source, R.id.tv_no_da1, "field 'tvNoDa1'");
    target.tvNoDa1 = finder.castView(view, R.id.tv_no_da1, "field 'tvNoDa1'");
    view = finder.findRequiredView(source, R.id.tv_no_da2, "field 'tvNoDa2'");
    target.tvNoDa2 = finder.castView(view, R.id.tv_no_da2, "field 'tvNoDa2'");
    view = finder.findRequiredView(source, R.id.tv_no_da3, "field 'tvNoDa3'");
    target.tvNoDa3 = finder.castView(view, R.id.tv_no_da3, "field 'tvNoDa3'");
    view = finder.findRequiredView(source, R.id.tv_no_da4, "field 'tvNoDa4'");
    target.tvNoDa4 = finder.castView(view, R.id.tv_no_da4, "field 'tvNoDa4'");
    view = finder.findRequiredView(source, R.id.tv_no_da5, "field 'tvNoDa5'");
    target.tvNoDa5 = finder.castView(view, R.id.tv_no_da5, "field 'tvNoDa5'");
    view = finder.findRequiredView(source, R.id.tv_no_da6, "field 'tvNoDa6'");
    target.tvNoDa6 = finder.castView(view, R.id.tv_no_da6, "field 'tvNoDa6'");
    view = finder.findRequiredView(source, R.id.tv_no_da7, "field 'tvNoDa7'");
    target.tvNoDa7 = finder.castView(view, R.id.tv_no_da7, "field 'tvNoDa7'");
    // The last three labels belong to the fourth and sixth sections. They are bound here rather
    // than with their sections, which has no effect because each lookup is independent.
    view = finder.findRequiredView(source, R.id.tv_flzd, "field 'tvFlzd'");
    target.tvFlzd = finder.castView(view, R.id.tv_flzd, "field 'tvFlzd'");
    view = finder.findRequiredView(source, R.id.tv_rzhyrdfx, "field 'tvRzhyrdfx'");
    target.tvRzhyrdfx = finder.castView(view, R.id.tv_rzhyrdfx, "field 'tvRzhyrdfx'");
    view = finder.findRequiredView(source, R.id.tv_rzdqrdfx, "field 'tvRzdqrdfx'");
    target.tvRzdqrdfx = finder.castView(view, R.id.tv_rzdqrdfx, "field 'tvRzdqrdfx'");
  }

  /**
   * unbind clears every field that bind assigned, so the fragment stops holding the destroyed view
   * hierarchy. The click listeners are not removed; they are released together with their views.
   * After this call, fragment code that reads these fields finds null.
   */
  @Override
  public void unbind(T target) {
    // layoutManager is not listed here because it is created by the fragment itself, not bound by
    // this class.
    target.myList = null;
    target.tvName1 = null;
    target.tvFen1 = null;
    target.tvTotal1 = null;
    target.tvWanringNum1 = null;
    target.tvSb1 = null;
    target.tvZl1 = null;
    target.tvZzq1 = null;
    target.tvZpzzq1 = null;
    target.tvLookInfo1 = null;
    target.tvName2 = null;
    target.tvFen2 = null;
    target.tvTotal2 = null;
    target.tvWanringNum2 = null;
    target.tvWzba2 = null;
    target.tvWzeso = null;
    target.tvDzsw = null;
    target.tvCp = null;
    target.tvYw2 = null;
    target.tvLookInfo2 = null;
    target.tvName3 = null;
    target.tvFen3 = null;
    target.tvTotal3 = null;
    target.tvWanringNum3 = null;
    target.tvGxqy = null;
    target.tvZzrz = null;
    target.tvTxrz = null;
    target.tvLookInfo3 = null;
    target.tvName4 = null;
    target.tvFen4 = null;
    target.tvTotal4 = null;
    target.tvWanringNum4 = null;
    target.tvFlss = null;
    target.tvKtgg = null;
    target.tvFygg = null;
    target.tvLookInfo4 = null;
    target.tvName5 = null;
    target.tvFen5 = null;
    target.tvTotal5 = null;
    target.tvWanringNum5 = null;
    target.tvXzcf = null;
    target.tvQsgg = null;
    target.tvJyyc = null;
    target.tvYzwf = null;
    target.tvLookInfo5 = null;
    target.tvName6 = null;
    target.tvFen6 = null;
    target.tvTotal6 = null;
    target.tvWanringNum6 = null;
    target.tvRz = null;
    target.tvTz = null;
    target.tvLookInfo6 = null;
    target.tvName7 = null;
    target.tvFen7 = null;
    target.tvTotal7 = null;
    target.tvWanringNum7 = null;
    target.tvZqxq = null;
    target.tvLookInfo7 = null;
    // Clearing the scroll container means captureView cannot be used after the view is destroyed.
    target.ns = null;
    target.llError = null;
    target.llSuccess = null;
    // These views are cleared in the same order in which bind assigned them.
    target.tvNoDa1 = null;
    target.tvNoDa2 = null;
    target.tvNoDa3 = null;
    target.tvNoDa4 = null;
    target.tvNoDa5 = null;
    target.tvNoDa6 = null;
    target.tvNoDa7 = null;
    target.tvFlzd = null;
    target.tvRzhyrdfx = null;
    target.tvRzdqrdfx = null;
  }
}
