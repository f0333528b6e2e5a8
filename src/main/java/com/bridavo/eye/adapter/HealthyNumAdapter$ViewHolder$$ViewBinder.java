/*
 * Binds the six view fields of HealthyNumAdapter.ViewHolder to their views by id and clears them
 * again; ButterKnife.bind in the holder's constructor finds this class by its name.
 */
package com.bridavo.eye.adapter;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class HealthyNumAdapter$ViewHolder$$ViewBinder<T extends HealthyNumAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required: a missing id makes findRequiredView fail with the quoted field
   * description, and castView converts the view to the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_name1, "field 'tvName1'");
    target.tvName1 = finder.castView(view, R.id.tv_name1, "field 'tvName1'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_wanring_num, "field 'tvWanringNum'");
    target.tvWanringNum = finder.castView(view, R.id.tv_wanring_num, "field 'tvWanringNum'");
    view = finder.findRequiredView(source, R.id.gv_healthy, "field 'gvHealthy'");
    target.gvHealthy = finder.castView(view, R.id.gv_healthy, "field 'gvHealthy'");
    view = finder.findRequiredView(source, R.id.tv_look_info, "field 'tvLookInfo'");
    target.tvLookInfo = finder.castView(view, R.id.tv_look_info, "field 'tvLookInfo'");
  }

  /**
   * Nulling the fields lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tvName = null;
    target.tvName1 = null;
    target.tvNum = null;
    target.tvWanringNum = null;
    target.gvHealthy = null;
    target.tvLookInfo = null;
  }
}
