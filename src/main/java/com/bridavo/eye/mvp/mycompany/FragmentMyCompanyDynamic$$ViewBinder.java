/*
 * Binds FragmentMyCompanyDynamic's list and empty text view by id, casting each and failing when
 * an id is absent; unbind nulls both fields.
 */
package com.bridavo.eye.mvp.mycompany;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListViewN;

public class FragmentMyCompanyDynamic$$ViewBinder<T extends com.bridavo.eye.mvp.mycompany.FragmentMyCompanyDynamic> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.myList = (MyListViewN) finder.castView((View) finder.findRequiredView(source, R.id.my_list, "field 'myList'"), R.id.my_list, "field 'myList'");
    target.tvEmpty = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'"), R.id.tv_empty, "field 'tvEmpty'");
  }

  @Override
  public void unbind(T target) {
    // After this the fragment holds no view references until the next bind.
    target.myList = null;
    target.tvEmpty = null;
  }
}
