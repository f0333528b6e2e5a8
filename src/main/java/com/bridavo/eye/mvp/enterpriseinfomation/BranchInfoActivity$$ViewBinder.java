/*
 * Connects BranchInfoActivity's myList field to the MyListView with id my_list when binding, and
 * sets that field back to null on unbind so the activity stops holding the view.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListView;

public class BranchInfoActivity$$ViewBinder<T extends com.bridavo.eye.mvp.enterpriseinfomation.BranchInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView raises an error that names the field if the source has no my_list view, and
    // castView does the same if the view found is not a MyListView.
    view = finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    target.myList = (MyListView) finder.castView(view, R.id.my_list, "field 'myList'");
  }

  @Override
  public void unbind(T target) {
    target.myList = null;
  }
}
