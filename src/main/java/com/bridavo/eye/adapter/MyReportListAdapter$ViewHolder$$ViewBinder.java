/*
 * Finds the seven text views of a report row by resource id and assigns them to the matching
 * fields of a MyReportListAdapter.ViewHolder, which MyReportListAdapter then uses to attach click
 * listeners; unbind clears every one of those fields.
 */
package com.bridavo.eye.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class MyReportListAdapter$ViewHolder$$ViewBinder<T extends MyReportListAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup stops the bind with an error naming the quoted field if the row has no view with
   * that id, so the row layout must contain all seven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_update, "field 'tvUpdate'");
    target.tvUpdate = finder.castView(view, R.id.tv_update, "field 'tvUpdate'");
    view = finder.findRequiredView(source, R.id.tv_biaodi, "field 'tvBiaodi'");
    target.tvBiaodi = finder.castView(view, R.id.tv_biaodi, "field 'tvBiaodi'");
    view = finder.findRequiredView(source, R.id.tv_geshi, "field 'tvGeshi'");
    target.tvGeshi = finder.castView(view, R.id.tv_geshi, "field 'tvGeshi'");
    view = finder.findRequiredView(source, R.id.tv_tijian, "field 'tvTijian'");
    target.tvTijian = finder.castView(view, R.id.tv_tijian, "field 'tvTijian'");
    view = finder.findRequiredView(source, R.id.tv_look, "field 'tvLook'");
    target.tvLook = finder.castView(view, R.id.tv_look, "field 'tvLook'");
    view = finder.findRequiredView(source, R.id.tv_down, "field 'tvDown'");
    target.tvDown = finder.castView(view, R.id.tv_down, "field 'tvDown'");
  }

  /**
   * Setting the fields to null drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvUpdate = null;
    target.tvBiaodi = null;
    target.tvGeshi = null;
    target.tvTijian = null;
    target.tvLook = null;
    target.tvDown = null;
  }
}
