/*
 * Binds BusinessBusinessInfoActivity's myList field to the MyListView with id my_list, and clears
 * the field on unbind so the activity no longer keeps a reference to the view.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListView;

public class BusinessBusinessInfoActivity$$ViewBinder<T extends com.bridavo.eye.mvp.enterpriseinfomation.BusinessBusinessInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookup or cast failure raises an error naming field 'myList', so the layout must provide a
    // MyListView with id my_list.
    view = finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    target.myList = (MyListView) finder.castView(view, R.id.my_list, "field 'myList'");
  }

  @Override
  public void unbind(T target) {
    target.myList = null;
  }
}
