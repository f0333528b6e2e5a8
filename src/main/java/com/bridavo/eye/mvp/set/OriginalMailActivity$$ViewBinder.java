/*
 * Connects OriginalMailActivity to its layout. bind looks up thirteen views by id and casts each
 * one into the matching field of the target. It also gives the image-code, get-code and confirm
 * views a click listener that forwards to onViewClicked. unbind clears the same thirteen fields,
 * so the fields can be used only between a bind call and the next unbind.
 */
package com.bridavo.eye.mvp.set;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class OriginalMailActivity$$ViewBinder<T extends OriginalMailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not found under source, and
    // the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // castView converts the found view to the field's declared type. Here that is ImageView; title
    // takes a RelativeLayout, and textMail, etImgCode and etPhoneCode take an EditText.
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
    target.textMail = finder.castView(view, R.id.text_mail, "field 'textMail'");
    view = finder.findRequiredView(source, R.id.text_img_code, "field 'textImgCode'");
    target.textImgCode = finder.castView(view, R.id.text_img_code, "field 'textImgCode'");
    view = finder.findRequiredView(source, R.id.et_img_code, "field 'etImgCode'");
    target.etImgCode = finder.castView(view, R.id.et_img_code, "field 'etImgCode'");
    // The description names both the field and the click method, because this view supplies both.
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    // All three listeners call the same onViewClicked, which tells the views apart by their id.
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.text_phone_code, "field 'textPhoneCode'");
    target.textPhoneCode = finder.castView(view, R.id.text_phone_code, "field 'textPhoneCode'");
    view = finder.findRequiredView(source, R.id.et_phone_code, "field 'etPhoneCode'");
    target.etPhoneCode = finder.castView(view, R.id.et_phone_code, "field 'etPhoneCode'");
    view = finder.findRequiredView(source, R.id.get_phone_code, "field 'getPhoneCode' and method 'onViewClicked'");
    target.getPhoneCode = finder.castView(view, R.id.get_phone_code, "field 'getPhoneCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the target's references to its views. The click listeners set in
    // bind stay attached to the views themselves.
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
