/*
 * Wires a BasicInformationActivity's view fields and click handling to its layout, and later
 * clears those fields. bind looks up eighteen views in source by id, casts each one to the field's
 * declared type and assigns it on target. Five of those views, the head, nickname, name, phone and
 * identity rows, also get a click listener that forwards to target.onViewClicked, where the view
 * id decides the action. unbind only nulls the same eighteen fields, so it belongs after bind, and
 * the listeners stay attached to the views.
 */
package com.bridavo.eye.mvp.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BasicInformationActivity$$ViewBinder<T extends BasicInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder searches source for each id. The quoted text names the binding in the error raised
   * when a required view is absent or has the wrong type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each castView and setOnClickListener must follow
    // its own findRequiredView before the next lookup overwrites it.
    View view;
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
    view = finder.findRequiredView(source, R.id.imgHead, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.imgHead, "field 'imgHead'");
    // For clickable rows the description names both the field and the method, so a missing view
    // reports both bindings at once.
    view = finder.findRequiredView(source, R.id.layout_head, "field 'layoutHead' and method 'onViewClicked'");
    target.layoutHead = finder.castView(view, R.id.layout_head, "field 'layoutHead'");
    // DebouncingOnClickListener drops clicks that arrive before a handled click has been released,
    // so a quick double tap on a row acts once. The clicked view is passed on so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textUser, "field 'textUser'");
    target.textUser = finder.castView(view, R.id.textUser, "field 'textUser'");
    view = finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag'");
    target.ivTag = finder.castView(view, R.id.iv_tag, "field 'ivTag'");
    view = finder.findRequiredView(source, R.id.layout_nickname, "field 'layoutNickname' and method 'onViewClicked'");
    target.layoutNickname = finder.castView(view, R.id.layout_nickname, "field 'layoutNickname'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textEmail, "field 'textEmail'");
    target.textEmail = finder.castView(view, R.id.textEmail, "field 'textEmail'");
    view = finder.findRequiredView(source, R.id.layout_name, "field 'layoutName' and method 'onViewClicked'");
    target.layoutName = finder.castView(view, R.id.layout_name, "field 'layoutName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_phone, "field 'textPhone'");
    target.textPhone = finder.castView(view, R.id.text_phone, "field 'textPhone'");
    view = finder.findRequiredView(source, R.id.layout_phone, "field 'layoutPhone' and method 'onViewClicked'");
    target.layoutPhone = finder.castView(view, R.id.layout_phone, "field 'layoutPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.textApply, "field 'textApply'");
    target.textApply = finder.castView(view, R.id.textApply, "field 'textApply'");
    view = finder.findRequiredView(source, R.id.textStatue, "field 'textStatue'");
    target.textStatue = finder.castView(view, R.id.textStatue, "field 'textStatue'");
    view = finder.findRequiredView(source, R.id.layout_identity, "field 'layoutIdentity' and method 'onViewClicked'");
    target.layoutIdentity = finder.castView(view, R.id.layout_identity, "field 'layoutIdentity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Each bound field is set to null so the activity holds no view references after unbinding. The
   * listeners installed in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.imgHead = null;
    target.layoutHead = null;
    target.textUser = null;
    target.ivTag = null;
    target.layoutNickname = null;
    target.textEmail = null;
    target.layoutName = null;
    target.textPhone = null;
    target.layoutPhone = null;
    target.text = null;
    target.textApply = null;
    target.textStatue = null;
    target.layoutIdentity = null;
  }
}
