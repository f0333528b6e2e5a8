/*
 * Wires LoginActivity's view fields to views found in a layout source, and routes clicks on four
 * of those views to the activity's onViewClicked. bind looks up each view by resource id through
 * the finder, casts it to the field's declared type and stores it on the target. For the clickable
 * views it also attaches a debouncing listener. unbind clears the same twelve fields so the
 * activity stops holding view references, but leaves the listeners on the views.
 */
package com.bridavo.eye.mvp.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class LoginActivity$$ViewBinder<T extends com.bridavo.eye.mvp.login.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Must run after the target's layout is available in source, since every lookup here is required
   * and none is optional.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each listener below is attached to the
    // view found just before it.
    View view;
    // The description string names the field, so a missing id produces an error that says which
    // field could not be bound.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // castView converts the found View to the field's declared type (ImageView here); a layout
    // with another widget type under this id fails here, not later at use.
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
    view = finder.findRequiredView(source, R.id.text_icon_code, "field 'textIconCode'");
    target.textIconCode = finder.castView(view, R.id.text_icon_code, "field 'textIconCode'");
    // The description also names onViewClicked because this view gets both a field and a click
    // listener.
    view = finder.findRequiredView(source, R.id.img_code, "field 'imgCode' and method 'onViewClicked'");
    target.imgCode = finder.castView(view, R.id.img_code, "field 'imgCode'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap does not start two requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          // The clicked view itself is passed on, and the activity tells the four clickable views
          // apart by its id.
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.text_phone_code, "field 'textPhoneCode'");
    target.textPhoneCode = finder.castView(view, R.id.text_phone_code, "field 'textPhoneCode'");
    view = finder.findRequiredView(source, R.id.get_phone_code, "field 'getPhoneCode' and method 'onViewClicked'");
    target.getPhoneCode = finder.castView(view, R.id.get_phone_code, "field 'getPhoneCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.text_pwd_login, "field 'textPwdLogin' and method 'onViewClicked'");
    target.textPwdLogin = finder.castView(view, R.id.text_pwd_login, "field 'textPwdLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clicked
        ) {
          target.onViewClicked(clicked);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set in bind still reference the target until
   * the views themselves go away.
   */
  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.textPhone = null;
    target.textIconCode = null;
    target.imgCode = null;
    target.textPhoneCode = null;
    target.getPhoneCode = null;
    target.btnLogin = null;
    target.textPwdLogin = null;
  }
}
