/*
 * ButterKnife binder for ChangeRecordActivity: bind finds R.id.my_list in the source, fails with a
 * message naming field 'myList' if it is absent, and casts it into target.myList, which unbind
 * sets back to null.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListView;

public class ChangeRecordActivity$$ViewBinder<T extends ChangeRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    target.myList = finder.castView(view, R.id.my_list, "field 'myList'");
  }

  @Override public void unbind(T target) {
    target.myList = null;
  }
}
