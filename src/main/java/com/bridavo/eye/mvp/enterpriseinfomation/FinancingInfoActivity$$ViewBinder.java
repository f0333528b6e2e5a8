/*
 * Generated ButterKnife binder: bind finds the required view my_list in source, casts it and
 * stores it in target.myList, and unbind sets that field back to null.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class FinancingInfoActivity$$ViewBinder<T extends FinancingInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    target.myList = finder.castView(view, R.id.my_list, "field 'myList'");
  }

  @Override public void unbind(T target) {
    target.myList = null;
  }
}
