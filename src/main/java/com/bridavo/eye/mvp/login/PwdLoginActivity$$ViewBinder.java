/*
 * Wires the password-login screen's views into a PwdLoginActivity. bind looks up each view by
 * resource ID in the given source and casts it into the matching target field. For four of the
 * views it also installs a click listener that forwards to the target's onViewClicked, where the
 * view's ID picks the action. unbind nulls the same fourteen fields, so bind must run before any
 * field is read, and the fields must not be used after unbind.
 */
package com.bridavo.eye.mvp.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

/**
 * The type bound lets bind and unbind assign the activity's package-visible fields directly,
 * without reflection.
 */
public class PwdLoginActivity$$ViewBinder<T extends  com.bridavo.eye.mvp.login.PwdLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup reassigns it before it is cast or
    // given a listener.
    View view;
    // If a required view is missing from the layout, the bind fails here rather than leaving a
    // null field; the quoted text names the field in that failure.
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
    view = finder.findRequiredView(source, R.id.text_password, "field 'textPassword'");
    target.textPassword = finder.castView(view, R.id.text_password, "field 'textPassword'");
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = finder.castView(view, R.id.btn_get_code, "field 'btnGetCode'");
    // Debouncing drops a quick repeat tap, so one press of the login button does not start two
    // login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.text_forget, "field 'textForget' and method 'onViewClicked'");
    target.textForget = finder.castView(view, R.id.text_forget, "field 'textForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.ll, "field 'll'");
    target.ll = finder.castView(view, R.id.ll, "field 'll'");
    view = finder.findRequiredView(source, R.id.text_sms_login, "field 'textSmsLogin' and method 'onViewClicked'");
    target.textSmsLogin = finder.castView(view, R.id.text_sms_login, "field 'textSmsLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.et_img_code, "field 'etImgCode'");
    target.etImgCode = finder.castView(view, R.id.et_img_code, "field 'etImgCode'");
    // The image-code view gets both a field and a listener, so tapping it reaches onViewClicked,
    // which reloads the captcha picture.
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_iv_code, "field 'rlIvCode'");
    target.rlIvCode = finder.castView(view, R.id.rl_iv_code, "field 'rlIvCode'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay attached to the views.
   */
  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.textPhone = null;
    target.textPassword = null;
    target.btnGetCode = null;
    target.textForget = null;
    target.ll = null;
    target.textSmsLogin = null;
    target.etImgCode = null;
    target.imgCode = null;
    target.rlIvCode = null;
  }
}
