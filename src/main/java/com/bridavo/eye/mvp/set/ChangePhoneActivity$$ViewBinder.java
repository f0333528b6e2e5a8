/*
 * Connects a ChangePhoneActivity to its layout. bind looks up thirteen views by resource id in
 * source, casts each one to the type of the matching field on target and assigns it. It also gives
 * img_code, get_phone_code and btn_get_code click listeners that all forward to
 * target.onViewClicked. unbind clears the same thirteen fields so the activity no longer holds the
 * views, and bind must run before any of these fields is read.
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

public class ChangePhoneActivity$$ViewBinder<T extends ChangePhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source and puts the quoted field
    // description in its message, so every id listed here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // castView converts the found view to the field's declared type, here ImageView; a layout view
    // of any other type makes the bind fail instead of leaving a wrong field.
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
    view = finder.findRequiredView(source, R.id.text_icon_code, "field 'textIconCode'");
    target.textIconCode = finder.castView(view, R.id.text_icon_code, "field 'textIconCode'");
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap on the captcha
    // image causes only one refresh; target is final because this listener captures it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.text_phone_code, "field 'textPhoneCode'");
    target.textPhoneCode = finder.castView(view, R.id.text_phone_code, "field 'textPhoneCode'");
    view = finder.findRequiredView(source, R.id.get_phone_code, "field 'getPhoneCode' and method 'onViewClicked'");
    target.getPhoneCode = finder.castView(view, R.id.get_phone_code, "field 'getPhoneCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three clickable views share one handler, and onViewClicked tells them apart by view id.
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
    // Only the fields are cleared here; the click listeners set in bind stay attached to their
    // views.
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.textPhone = null;
    target.textImgCode = null;
    target.textIconCode = null;
    target.imgCode = null;
    target.text = null;
    target.textPhoneCode = null;
    target.getPhoneCode = null;
    target.btnGetCode = null;
  }
}
