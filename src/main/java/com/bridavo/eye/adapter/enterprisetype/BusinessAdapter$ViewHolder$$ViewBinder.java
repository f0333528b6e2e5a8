/*
 * Connects BusinessAdapter.ViewHolder to its row. bind finds the header image and three text views
 * by id in the source and casts each to its field's type, and unbind nulls the same four fields.
 */
package com.bridavo.eye.adapter.enterprisetype;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class BusinessAdapter$ViewHolder$$ViewBinder<T extends BusinessAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // A missing id makes findRequiredView fail with a message naming the field.
    target.ivHeader = finder.castView(finder.findRequiredView(source, R.id.iv_header, "field 'ivHeader'"), R.id.iv_header, "field 'ivHeader'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvYewu = finder.castView(finder.findRequiredView(source, R.id.tv_yewu, "field 'tvYewu'"), R.id.tv_yewu, "field 'tvYewu'");
    target.tvDes = finder.castView(finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'"), R.id.tv_des, "field 'tvDes'");
  }

  @Override public void unbind(T target) {
    target.ivHeader = null;
    target.tvName = null;
    target.tvYewu = null;
    target.tvDes = null;
  }
}
