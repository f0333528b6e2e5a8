/*
 * Wires the five views of one advice row into an AdviceListAdapter.ViewHolder and clears them
 * again. ButterKnife.bind in the holder's constructor reaches bind here, which looks up each view
 * by id and casts it to the field's type.
 */
package com.bridavo.eye.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class AdviceListAdapter$ViewHolder$$ViewBinder<T extends AdviceListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent under source, so every id bound here must exist
    // in the inflated row layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tvDes'");
    target.tvDes = finder.castView(view, R.id.tv_des, "field 'tvDes'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'");
    view = finder.findRequiredView(source, R.id.iv_image, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.iv_image, "field 'ivImage'");
  }

  @Override 
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row's views.
    target.tvTitle = null;
    target.tvDes = null;
    target.tvTime = null;
    target.tvDown = null;
    target.ivImage = null;
  }
}
