/*
 * Connects CoreTeamAdapter.ViewHolder to its row: bind finds the header image and the name, type
 * and description text views by id and casts them to their field types, and unbind nulls all four.
 */
package com.bridavo.eye.adapter.enterprisetype;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class CoreTeamAdapter$ViewHolder$$ViewBinder<T extends CoreTeamAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A missing id makes findRequiredView fail with a message naming the field.
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvType = finder.castView(finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"), R.id.tv_type, "field 'tvType'");
    target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
  }

  /**
   * After unbind the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.ivHeader = null;
    target.tvName = null;
    target.tvType = null;
    target.tvDes = null;
  }
}
