/*
 * Fills the thirteen view fields of AboutActivity from its layout and clears them again. bind
 * looks up each id with findRequiredView, which throws if the view is absent, and with castView,
 * which throws if the view is not of the field's type. The quoted field description is the text
 * that appears in that error. unbind sets the same thirteen fields back to null, so the activity
 * stops holding the views.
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
import com.bridavo.eye.view.MyScrollView;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ll_phone is looked up once and serves both the field and the click listener, which is why it
    // goes through the shared local view.
    view = finder.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = finder.castView(view, R.id.ll_phone, "field 'llPhone'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a double tap on ll_phone calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = finder.castView(finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'"), R.id.tv_phone, "field 'tvPhone'");
    target.tvVersion = finder.castView(finder.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'");
    target.tvQq = finder.castView(finder.findRequiredView(source, R.id.tv_qq, "field 'tvQq'"), R.id.tv_qq, "field 'tvQq'");
    target.tvEmail = finder.castView(finder.findRequiredView(source, R.id.tv_email, "field 'tvEmail'"), R.id.tv_email, "field 'tvEmail'");
    target.ivTopBarLeft = finder.castView(finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'"), R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    target.tvTopBarTitle = finder.castView(finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'"), R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.ivTopBarRight = finder.castView(finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight'"), R.id.ivTopBarRight, "field 'ivTopBarRight'");
    target.textRegister = finder.castView(finder.findRequiredView(source, R.id.text_register, "field 'textRegister'"), R.id.text_register, "field 'textRegister'");
    target.textRight = finder.castView(finder.findRequiredView(source, R.id.text_right, "field 'textRight'"), R.id.text_right, "field 'textRight'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.llChangePhone = finder.castView(finder.findRequiredView(source, R.id.ll_change_phone, "field 'llChangePhone'"), R.id.ll_change_phone, "field 'llChangePhone'");
    // scrooll is a MyScrollView, and castView checks the found view against that type.
    target.scrooll = finder.castView(finder.findRequiredView(source, R.id.scrooll, "field 'scrooll'"), R.id.scrooll, "field 'scrooll'");
  }

  @Override public void unbind(T target) {
    target.llPhone = null;
    target.tvPhone = null;
    target.tvVersion = null;
    target.tvQq = null;
    target.tvEmail = null;
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.llChangePhone = null;
    target.scrooll = null;
  }
}
