/*
 * Copies view references from an inflated layout into the fields of a MarkDetailActivity, and
 * clears them again afterwards. bind looks up each id through the Finder, casts the result to the
 * field's declared type and stores it on the target. For the four tv_open views it also attaches a
 * debounced click listener that forwards to target.onViewClicked. unbind sets every field that
 * bind assigned back to null. Because T only has to extend MarkDetailActivity, the same binder
 * also serves subclasses of the activity.
 */
package com.bridavo.eye.mvp.enterprise;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListView;

public class MarkDetailActivity$$ViewBinder<T extends MarkDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order and stops at the first failure. findRequiredView throws when
   * source has no view with the id, and the quoted description, such as field 'mView', names the
   * field in that error message. With ButterKnife.bind(activity), source is the activity itself.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each findRequiredView call overwrites the previous
    // value.
    View view;
    view = finder.findRequiredView(source, R.id.mView, "field 'mView'");
    // mView is declared as a plain View, so it is stored without a cast.
    target.mView = view;
    view = finder.findRequiredView(source, R.id.head_portrait, "field 'headPortrait'");
    // castView infers its result type from the field being assigned, here ImageView. It fails with
    // the same description when the found view is of another class, so changing a field's type
    // also requires changing the layout.
    target.headPortrait = finder.castView(view, R.id.head_portrait, "field 'headPortrait'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.text_brandName, "field 'textBrandName'");
    target.textBrandName = finder.castView(view, R.id.text_brandName, "field 'textBrandName'");
    view = finder.findRequiredView(source, R.id.text_category, "field 'textCategory'");
    target.textCategory = finder.castView(view, R.id.text_category, "field 'textCategory'");
    view = finder.findRequiredView(source, R.id.text_zch, "field 'textZch'");
    target.textZch = finder.castView(view, R.id.text_zch, "field 'textZch'");
    view = finder.findRequiredView(source, R.id.text_sqrq, "field 'textSqrq'");
    target.textSqrq = finder.castView(view, R.id.text_sqrq, "field 'textSqrq'");
    view = finder.findRequiredView(source, R.id.text_zyqx, "field 'textZyqx'");
    target.textZyqx = finder.castView(view, R.id.text_zyqx, "field 'textZyqx'");
    view = finder.findRequiredView(source, R.id.text_txys, "field 'textTxys'");
    target.textTxys = finder.castView(view, R.id.text_txys, "field 'textTxys'");
    view = finder.findRequiredView(source, R.id.text_applyName, "field 'textApplyName'");
    target.textApplyName = finder.castView(view, R.id.text_applyName, "field 'textApplyName'");
    view = finder.findRequiredView(source, R.id.text_applyAdress, "field 'textApplyAdress'");
    target.textApplyAdress = finder.castView(view, R.id.text_applyAdress, "field 'textApplyAdress'");
    view = finder.findRequiredView(source, R.id.text_applyName_eglish, "field 'textApplyNameEglish'");
    target.textApplyNameEglish = finder.castView(view, R.id.text_applyName_eglish, "field 'textApplyNameEglish'");
    view = finder.findRequiredView(source, R.id.text_applyAdress_eglish, "field 'textApplyAdressEglish'");
    target.textApplyAdressEglish = finder.castView(view, R.id.text_applyAdress_eglish, "field 'textApplyAdressEglish'");
    view = finder.findRequiredView(source, R.id.text_csggqh, "field 'textCsggqh'");
    target.textCsggqh = finder.castView(view, R.id.text_csggqh, "field 'textCsggqh'");
    view = finder.findRequiredView(source, R.id.text_sbggrq, "field 'textSbggrq'");
    target.textSbggrq = finder.castView(view, R.id.text_sbggrq, "field 'textSbggrq'");
    view = finder.findRequiredView(source, R.id.text_zcggqh, "field 'textZcggqh'");
    target.textZcggqh = finder.castView(view, R.id.text_zcggqh, "field 'textZcggqh'");
    view = finder.findRequiredView(source, R.id.text_zcggrq, "field 'textZcggrq'");
    target.textZcggrq = finder.castView(view, R.id.text_zcggrq, "field 'textZcggrq'");
    view = finder.findRequiredView(source, R.id.text_sblx, "field 'textSblx'");
    target.textSblx = finder.castView(view, R.id.text_sblx, "field 'textSblx'");
    view = finder.findRequiredView(source, R.id.text_is_brand, "field 'textIsBrand'");
    target.textIsBrand = finder.castView(view, R.id.text_is_brand, "field 'textIsBrand'");
    view = finder.findRequiredView(source, R.id.text_qixian, "field 'textQixian'");
    target.textQixian = finder.castView(view, R.id.text_qixian, "field 'textQixian'");
    view = finder.findRequiredView(source, R.id.text_dljgmc, "field 'textDljgmc'");
    target.textDljgmc = finder.castView(view, R.id.text_dljgmc, "field 'textDljgmc'");
    view = finder.findRequiredView(source, R.id.list1, "field 'list1'");
    // list1 to list4 are MyListView fields, so the layout must use MyListView, or a subclass of
    // it, for these ids, or the cast fails.
    target.list1 = finder.castView(view, R.id.list1, "field 'list1'");
    view = finder.findRequiredView(source, R.id.list2, "field 'list2'");
    target.list2 = finder.castView(view, R.id.list2, "field 'list2'");
    view = finder.findRequiredView(source, R.id.text_qzlb, "field 'textQzlb'");
    target.textQzlb = finder.castView(view, R.id.text_qzlb, "field 'textQzlb'");
    view = finder.findRequiredView(source, R.id.list3, "field 'list3'");
    target.list3 = finder.castView(view, R.id.list3, "field 'list3'");
    view = finder.findRequiredView(source, R.id.list4, "field 'list4'");
    target.list4 = finder.castView(view, R.id.list4, "field 'list4'");
    view = finder.findRequiredView(source, R.id.layout_head, "field 'layoutHead'");
    target.layoutHead = finder.castView(view, R.id.layout_head, "field 'layoutHead'");
    view = finder.findRequiredView(source, R.id.img1, "field 'img1'");
    target.img1 = finder.castView(view, R.id.img1, "field 'img1'");
    view = finder.findRequiredView(source, R.id.img2, "field 'img2'");
    target.img2 = finder.castView(view, R.id.img2, "field 'img2'");
    view = finder.findRequiredView(source, R.id.img3, "field 'img3'");
    target.img3 = finder.castView(view, R.id.img3, "field 'img3'");
    view = finder.findRequiredView(source, R.id.img4, "field 'img4'");
    target.img4 = finder.castView(view, R.id.img4, "field 'img4'");
    view = finder.findRequiredView(source, R.id.ll_user, "field 'll_user'");
    target.ll_user = finder.castView(view, R.id.ll_user, "field 'll_user'");
    // The description names both the field and the click method, because this one lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.tv_open1, "field 'tvOpen1' and method 'onViewClicked'");
    target.tvOpen1 = finder.castView(view, R.id.tv_open1, "field 'tvOpen1'");
    // DebouncingOnClickListener drops a click that arrives before the re-enable it posts after the
    // previous click. A fast double tap therefore reaches onViewClicked only once. The listener
    // keeps a reference to target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_open2 to tv_open4 repeat the same pattern. Each view gets its own listener instance, and
    // all of them call the single onViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_open2, "field 'tvOpen2' and method 'onViewClicked'");
    target.tvOpen2 = finder.castView(view, R.id.tv_open2, "field 'tvOpen2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open3, "field 'tvOpen3' and method 'onViewClicked'");
    target.tvOpen3 = finder.castView(view, R.id.tv_open3, "field 'tvOpen3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open4, "field 'tvOpen4' and method 'onViewClicked'");
    target.tvOpen4 = finder.castView(view, R.id.tv_open4, "field 'tvOpen4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining lookups are plain field bindings with no listeners.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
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
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order. The views themselves and the
   * click listeners attached to the tv_open views are left in place.
   */
  @Override
  public void unbind(T target) {
    target.mView = null;
    target.headPortrait = null;
    target.textName = null;
    target.textBrandName = null;
    target.textCategory = null;
    target.textZch = null;
    target.textSqrq = null;
    target.textZyqx = null;
    target.textTxys = null;
    target.textApplyName = null;
    target.textApplyAdress = null;
    target.textApplyNameEglish = null;
    target.textApplyAdressEglish = null;
    target.textCsggqh = null;
    target.textSbggrq = null;
    target.textZcggqh = null;
    target.textZcggrq = null;
    target.textSblx = null;
    target.textIsBrand = null;
    target.textQixian = null;
    target.textDljgmc = null;
    target.list1 = null;
    target.list2 = null;
    target.textQzlb = null;
    target.list3 = null;
    target.list4 = null;
    target.layoutHead = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.img4 = null;
    target.ll_user = null;
    // Nulling tvOpen1 to tvOpen4 removes only the activity's references to these views. The
    // listeners set on them in bind still hold target.
    target.tvOpen1 = null;
    target.tvOpen2 = null;
    target.tvOpen3 = null;
    target.tvOpen4 = null;
    target.scrollView = null;
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
  }
}
