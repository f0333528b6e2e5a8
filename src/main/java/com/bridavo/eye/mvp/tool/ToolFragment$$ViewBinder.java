/*
 * Binds ToolFragment's four views by id, casting each to its field type, and attaches a debounced
 * click listener on ll_error that calls onViewClicked; unbind nulls the same four fields.
 */
package com.bridavo.eye.mvp.tool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class ToolFragment$$ViewBinder<T extends ToolFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gv_qiye, "field 'gvQiye'");
    target.gvQiye = finder.castView(view, R.id.gv_qiye, "field 'gvQiye'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    // ll_error is both a field and a click target, so the listener goes on the same view stored in
    // llError.
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this, ToolFragment's view fields stay null until the next bind.
   */
  @Override public void unbind(T target) {
    target.gvQiye = null;
    target.scrollView = null;
    target.smartRefreshLayout = null;
    target.llError = null;
  }
}
