/*
 * Binds three views of FragmentMyCompany by id from source and assigns them to its fields, casting
 * each to the field's type; findRequiredView fails when an id is absent, naming the field in its
 * message. unbind sets the same fields back to null.
 */
package com.bridavo.eye.mvp.mycompany;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListViewN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMyCompany$$ViewBinder<T extends com.bridavo.eye.mvp.mycompany.FragmentMyCompany> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.myList = (MyListViewN) finder.castView((View) finder.findRequiredView(source, R.id.my_list, "field 'myList'"), R.id.my_list, "field 'myList'");
    target.tvEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the fragment drop its views; the fields read null until bind
    // runs again.
    target.myList = null;
    target.tvEmpty = null;
    target.smartRefreshLayout = null;
  }
}
