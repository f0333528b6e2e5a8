/*
 * Wires CoreTeamInfoActivity.myList to its layout: bind finds the required my_list view in source
 * and casts it into the field, and unbind sets the field back to null, so the activity must not
 * use it afterwards.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class CoreTeamInfoActivity$$ViewBinder<T extends CoreTeamInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_list, "field 'myList'");
    target.myList = finder.castView(view, R.id.my_list, "field 'myList'");
  }

  @Override
  public void unbind(T target) {
    target.myList = null;
  }
}
