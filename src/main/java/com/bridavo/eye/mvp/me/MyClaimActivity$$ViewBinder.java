/*
 * Copies view references from an inflated layout into eight fields of a MyClaimActivity, and later
 * clears them. For each field, bind first fetches the view with that resource id from the source
 * through findRequiredView. It then casts the view to the field's declared type through castView.
 * A missing id or a view of the wrong type therefore fails at bind time, with the quoted field
 * name in the message. unbind sets the same eight fields back to null, so the activity stops
 * referencing its views.
 */
package com.bridavo.eye.mvp.me;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class MyClaimActivity$$ViewBinder<T extends MyClaimActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for every lookup. The target's fields have no access modifier, so
   * only code in this package, such as this binder, can assign them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Required lookup: a layout without magic_indicator2 fails here rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.magic_indicator2, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator2, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight'");
    target.ivTopBarRight = finder.castView(view, R.id.ivTopBarRight, "field 'ivTopBarRight'");
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Clears exactly the eight fields that bind sets; any later use of them sees null.
   */
  @Override public void unbind(T target) {
    target.magicIndicator = null;
    target.mViewPager = null;
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
  }
}
