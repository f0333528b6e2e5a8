/*
 * Fills ChangeMailActivity's thirteen view fields from the inflated layout. It connects three of
 * them, the image code, the send-code text and the confirm button, to the activity's single
 * onViewClicked, which tells them apart by view id. Every lookup is required, so a layout missing
 * any of these ids fails at bind time rather than leaving a null field. unbind nulls all thirteen
 * references.
 */
package com.bridavo.eye.mvp.set;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class ChangeMailActivity$$ViewBinder<T extends com.bridavo.eye.mvp.set.ChangeMailActivity>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised if the id is missing from the layout.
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
    view = finder.findRequiredView(source, R.id.text_mail, "field 'textMail'");
    // castView converts the view to the declared field type, EditText here, and fails with the
    // same description if the layout holds a different view class.
    target.textMail = finder.castView(view, R.id.text_mail, "field 'textMail'");
    view = finder.findRequiredView(source, R.id.text_img_code, "field 'textImgCode'");
    target.textImgCode = finder.castView(view, R.id.text_img_code, "field 'textImgCode'");
    view = finder.findRequiredView(source, R.id.et_img_code, "field 'etImgCode'");
    target.etImgCode = finder.castView(view, R.id.et_img_code, "field 'etImgCode'");
    // The description names both the field and the method because this one view serves both.
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    // Debouncing collapses taps in quick succession, so two fast taps on the image call
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.text_phone_code, "field 'textPhoneCode'");
    target.textPhoneCode = finder.castView(view, R.id.text_phone_code, "field 'textPhoneCode'");
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode'");
    target.etPhoneCode = finder.castView(view, R.id.et_phone_code, "field 'etPhoneCode'");
    view = finder.findRequiredView(source, R.id.get_phone_code, "field 'getPhoneCode' and method 'onViewClicked'");
    target.getPhoneCode = finder.castView(view, R.id.get_phone_code, "field 'getPhoneCode'");
    // The same debounce guards the send-code text, and the activity adds its own 60 second spacing
    // check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.textMail = null;
    target.textImgCode = null;
    target.etImgCode = null;
    target.imgCode = null;
    target.textPhoneCode = null;
    target.etPhoneCode = null;
    target.getPhoneCode = null;
    target.btnConfirm = null;
  }
}
