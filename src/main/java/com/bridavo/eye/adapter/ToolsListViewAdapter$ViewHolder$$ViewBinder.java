/*
 * Binds the tools row holder's title TextView (id tv1) and nested grid (id gride) from the row
 * view. unbind nulls both fields so the holder stops referencing those views.
 */
package com.bridavo.eye.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class ToolsListViewAdapter$ViewHolder$$ViewBinder<T extends ToolsListViewAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv1, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv1, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.gride, "field 'gride'");
    target.gride = finder.castView(view, R.id.gride, "field 'gride'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.gride = null;
  }
}
