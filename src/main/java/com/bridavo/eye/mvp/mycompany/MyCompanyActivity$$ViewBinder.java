/*
 * Binds and releases the view fields of MyCompanyActivity. bind looks up each of eleven layout ids
 * in the given source, casts the found view to the field's declared type and stores it on the
 * target. unbind nulls the same eleven fields, so the target stops holding those views. Binding
 * must happen before any code reads these fields, and nothing should touch them after unbind.
 */
package com.bridavo.eye.mvp.mycompany;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCompanyActivity$$ViewBinder<T extends MyCompanyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up with findRequiredView, which in ButterKnife fails with an exception
    // naming the quoted field if the view is absent, so a layout missing any of these ids breaks
    // binding. castView then checks the view against the field's type.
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
    view = finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    target.myList = finder.castView(view, R.id.my_list, "field 'myList'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.ll_focus, "field 'llFocus'");
    target.llFocus = finder.castView(view, R.id.ll_focus, "field 'llFocus'");
    view = finder.findRequiredView(source, R.id.tv_error, "field 'tvError'");
    target.tvError = finder.castView(view, R.id.tv_error, "field 'tvError'");
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here; a field added to bind needs a matching line in this
    // method.
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.myList = null;
    target.smartRefreshLayout = null;
    target.llFocus = null;
    target.tvError = null;
    target.llError = null;
  }
}
