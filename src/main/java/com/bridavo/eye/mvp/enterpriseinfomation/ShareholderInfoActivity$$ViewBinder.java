/*
 * Generated ButterKnife binder. bind looks up R.id.my_list in the source, failing if it is absent,
 * then casts it to MyListView and stores it in target.myList; unbind sets that field back to null.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListView;

public class ShareholderInfoActivity$$ViewBinder<T extends ShareholderInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    target.myList = (MyListView) finder.castView(view, R.id.my_list, "field 'myList'");
  }

  @Override public void unbind(T target) {
    target.myList = null;
  }
}
