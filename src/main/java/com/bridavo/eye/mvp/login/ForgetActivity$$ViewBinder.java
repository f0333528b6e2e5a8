/*
 * Connects ForgetActivity's annotated fields to the views in its layout and wires three of those
 * views to its click handler. bind looks up each id in source through the ButterKnife Finder and
 * casts the view into the matching field on target. For img_code, phone_code and btn_get_code it
 * also installs a listener that forwards to target.onViewClicked. unbind clears each field that
 * bind set.
 */
package com.bridavo.eye.mvp.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

/**
 * T is bounded to ForgetActivity so bind can write its fields directly; those fields have no
 * access modifier, and they must stay visible to this package for that to compile.
 */
public class ForgetActivity$$ViewBinder<T extends com.bridavo.eye.mvp.login.ForgetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not found in source, and the quoted text names the
    // field in that error; castView then converts the view to the field's type and reports the
    // same name if the type does not match.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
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
    // The description names the method too because this view is also a click target; the listener
    // below is set on the very view object just looked up.
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once; p0 is the clicked view, which onViewClicked switches on by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_tip_password, "field 'textTipPassword'");
    target.textTipPassword = finder.castView(view, R.id.text_tip_password, "field 'textTipPassword'");
    view = finder.findRequiredView(source, R.id.text_password, "field 'textPassword'");
    target.textPassword = finder.castView(view, R.id.text_password, "field 'textPassword'");
    view = finder.findRequiredView(source, R.id.text_confirm_password, "field 'textConfirmPassword'");
    target.textConfirmPassword = finder.castView(view, R.id.text_confirm_password, "field 'textConfirmPassword'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Sets each of the sixteen bound fields to null so the activity stops holding the views; the
    // click listeners set in bind stay on the views themselves.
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
    target.textTipPassword = null;
    target.textPassword = null;
    target.textConfirmPassword = null;
    target.btnGetCode = null;
  }
}
