/*
 * Copies the views of a FragmentMyEnterprise layout into the fragment's five view fields and later
 * sets them back to null. bind has to run once the fragment's view exists, and unbind runs when
 * that view is torn down.
 */
package com.bridavo.eye.mvp.mycompany;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMyEnterprise$$ViewBinder<T extends FragmentMyEnterprise> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name in its message if the id is missing from the
   * layout. castView then converts the found view to the type of the target field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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

  /**
   * Clearing the fields drops the fragment's references to destroyed views; FragmentMyEnterprise
   * reaches this through ButterKnife.unbind in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.myList = null;
    target.smartRefreshLayout = null;
    target.llFocus = null;
    target.tvError = null;
    target.llError = null;
  }
}
