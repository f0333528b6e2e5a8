/*
 * Connects the nine view fields of FindFragmentNew to views in its layout and routes clicks on the
 * error panel to the fragment's onViewClicked. bind looks up each required id, casts the view to
 * the field's type and stores it. unbind sets the same nine fields back to null.
 */
package com.bridavo.eye.mvp.tool;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;
import com.bridavo.eye.view.MyListViewN;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindFragmentNew$$ViewBinder<T extends com.bridavo.eye.mvp.tool.FindFragmentNew> implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup is required, so a missing id or a view of the wrong type makes binding fail. The
   * description string names the field in that failure.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivTopBarLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'"), R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    target.tvTopBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'"), R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.ivTopBarRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight'"), R.id.ivTopBarRight, "field 'ivTopBarRight'");
    target.textRegister = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_register, "field 'textRegister'"), R.id.text_register, "field 'textRegister'");
    target.textRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'"), R.id.text_right, "field 'textRight'");
    target.title = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.myList = (MyListViewN) finder.castView((View) finder.findRequiredView(source, R.id.my_list, "field 'myList'"), R.id.my_list, "field 'myList'");
    target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    // ll_error is looked up once and used for both the llError field and the click listener, so
    // its description names both.
    View view = (View) finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = (LinearLayout) finder.castView(view, R.id.ll_error, "field 'llError'");
    ((View)view).setOnClickListener(
      new DebouncingOnClickListener() {
        // Runs only for clicks the debouncing listener lets through, so a repeated tap in quick
        // succession reaches onViewClicked once.
        @Override public void doClick(View clickedView) {
          target.onViewClicked(clickedView);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener set in bind stays on the view.
   */
  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.myList = null;
    target.smartRefreshLayout = null;
    target.llError = null;
  }
}
