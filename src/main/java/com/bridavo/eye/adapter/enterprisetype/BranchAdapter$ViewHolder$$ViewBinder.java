/*
 * Fills and clears the four TextView fields of BranchAdapter.ViewHolder through ButterKnife. bind
 * looks each id up in the source view and casts the result to the field's type, and unbind sets
 * the same fields back to null.
 */
package com.bridavo.eye.adapter.enterprisetype;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class BranchAdapter$ViewHolder$$ViewBinder<T extends BranchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with a message naming the field when the id is absent, so the row
    // layout must carry all four ids.
    target.tvCompanayName = finder.castView(finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanayName'"), R.id.tv_companay_name, "field 'tvCompanayName'");
    target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
    target.tvRegisterTime = finder.castView(finder.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime'"), R.id.tv_register_time, "field 'tvRegisterTime'");
  }

  /**
   * After this the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.tvCompanayName = null;
    target.tvUserName = null;
    target.tvStatus = null;
    target.tvRegisterTime = null;
  }
}
