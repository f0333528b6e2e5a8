/*
 * Connects the change-password screen's layout views to the activity's fields, and sends clicks on
 * three of those views to a single handler. bind looks up each id in the given source through the
 * Finder, casts the view to the field's type and stores it, so the activity's view fields are
 * usable only after bind has run. The image captcha, the SMS-code button and the change button
 * each get a DebouncingOnClickListener that calls onViewClicked with the clicked view, and the
 * activity tells them apart by id. unbind clears the same fields again.
 */
package com.bridavo.eye.mvp.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView does not return null for an id missing from the source; it fails with an
    // error that includes the description text, so every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // castView casts the found view to the field's declared type, so a layout view of a different
    // class fails at this point instead of at first use.
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.text_img_code, "field 'textImgCode'");
    target.textImgCode = finder.castView(view, R.id.text_img_code, "field 'textImgCode'");
    view = finder.findRequiredView(source, R.id.et_img_code, "field 'etImgCode'");
    target.etImgCode = finder.castView(view, R.id.et_img_code, "field 'etImgCode'");
    // The description names both the field and the method because this one view supplies the
    // imgCode field and is also a click source for onViewClicked.
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners call the same method; the activity's switch on the view id decides
        // whether to reload the captcha, request an SMS code or submit the change.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.text_phone_code, "field 'textPhoneCode'");
    target.textPhoneCode = finder.castView(view, R.id.text_phone_code, "field 'textPhoneCode'");
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode'");
    target.etPhoneCode = finder.castView(view, R.id.et_phone_code, "field 'etPhoneCode'");
    view = finder.findRequiredView(source, R.id.phone_code, "field 'phoneCode' and method 'onViewClicked'");
    target.phoneCode = finder.castView(view, R.id.phone_code, "field 'phoneCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.text_origin_password, "field 'textOriginPassword'");
    target.textOriginPassword = finder.castView(view, R.id.text_origin_password, "field 'textOriginPassword'");
    view = finder.findRequiredView(source, R.id.text_tip_password, "field 'textTipPassword'");
    target.textTipPassword = finder.castView(view, R.id.text_tip_password, "field 'textTipPassword'");
    view = finder.findRequiredView(source, R.id.text_password, "field 'textPassword'");
    target.textPassword = finder.castView(view, R.id.text_password, "field 'textPassword'");
    view = finder.findRequiredView(source, R.id.text_confirm_password, "field 'textConfirmPassword'");
    target.textConfirmPassword = finder.castView(view, R.id.text_confirm_password, "field 'textConfirmPassword'");
    view = finder.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = finder.castView(view, R.id.btn_change, "field 'btnChange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Sets every field that bind assigned back to null, so the activity keeps no view references
   * after unbinding; the click listeners set in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.textPhone = null;
    target.textImgCode = null;
    target.etImgCode = null;
    target.imgCode = null;
    target.textPhoneCode = null;
    target.etPhoneCode = null;
    target.phoneCode = null;
    target.textOriginPassword = null;
    target.textTipPassword = null;
    target.textPassword = null;
    target.textConfirmPassword = null;
    target.btnChange = null;
  }
}
