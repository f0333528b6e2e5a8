/*
 * Binds and releases the view fields of a SearchTrademarkResultAdapter row holder. bind finds each
 * required view by id in the source passed from ButterKnife.bind and casts it into the matching
 * holder field. unbind sets the same fields back to null.
 */
package com.bridavo.eye.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class SearchTrademarkResultAdapter$ViewHolder$$ViewBinder<T extends SearchTrademarkResultAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each string names the target field so that a missing id in the row layout can be reported.
   * castView assigns to the field's declared type, here one ImageView and five TextViews.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'ivCover'");
    target.ivCover = finder.castView(view, R.id.iv_cover, "field 'ivCover'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_register_num, "field 'tvRegisterNum'");
    target.tvRegisterNum = finder.castView(view, R.id.tv_register_num, "field 'tvRegisterNum'");
    view = finder.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime'");
    target.tvRegisterTime = finder.castView(view, R.id.tv_register_time, "field 'tvRegisterTime'");
    view = finder.findRequiredView(source, R.id.tv_register_type, "field 'tvRegisterType'");
    target.tvRegisterType = finder.castView(view, R.id.tv_register_type, "field 'tvRegisterType'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
  }

  /**
   * Clears exactly the fields that bind assigned, so adding a bound field means updating both
   * methods.
   */
  @Override public void unbind(T target) {
    target.ivCover = null;
    target.tvName = null;
    target.tvRegisterNum = null;
    target.tvRegisterTime = null;
    target.tvRegisterType = null;
    target.tvStatus = null;
  }
}
