/*
 * Wires the views of ServiceFragment's layout into its fields and later clears them again.
 * ButterKnife.bind in ServiceFragment.onCreateView reaches bind here, which looks up each field's
 * view by resource id in the source and casts it to the field's declared type. The text passed
 * with each lookup only labels the error raised when a required view is missing. The ll_error view
 * also gets a click listener that forwards to onViewClicked. ButterKnife.unbind in onDestroyView
 * reaches unbind, which nulls every field set here so the fragment stops holding the destroyed
 * view tree.
 */
package com.bridavo.eye.mvp.tool;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class ServiceFragment$$ViewBinder<T extends ServiceFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, so every field set
    // here is non-null once bind returns; castView converts the view to whatever type the field
    // declares.
    view = finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    target.smartRefreshLayout = finder.castView(view, R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.gv_qiye, "field 'gvQiye'");
    target.gvQiye = finder.castView(view, R.id.gv_qiye, "field 'gvQiye'");
    view = finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.gv_zhishi, "field 'gvZhishi'");
    target.gvZhishi = finder.castView(view, R.id.gv_zhishi, "field 'gvZhishi'");
    view = finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
    target.tv3 = finder.castView(view, R.id.tv3, "field 'tv3'");
    view = finder.findRequiredView(source, R.id.gv_keji, "field 'gvKeji'");
    target.gvKeji = finder.castView(view, R.id.gv_keji, "field 'gvKeji'");
    view = finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
    target.tv4 = finder.castView(view, R.id.tv4, "field 'tv4'");
    view = finder.findRequiredView(source, R.id.gv_caishui, "field 'gvCaishui'");
    target.gvCaishui = finder.castView(view, R.id.gv_caishui, "field 'gvCaishui'");
    view = finder.findRequiredView(source, R.id.tv5, "field 'tv5'");
    target.tv5 = finder.castView(view, R.id.tv5, "field 'tv5'");
    view = finder.findRequiredView(source, R.id.gv_falv, "field 'gvFalv'");
    target.gvFalv = finder.castView(view, R.id.gv_falv, "field 'gvFalv'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The lookup text names both the field and the click method because this one view serves both;
    // the listener below is attached to the same view just stored in llError.
    view = finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = finder.castView(view, R.id.ll_error, "field 'llError'");
    // The debouncing listener drops clicks that arrive before it re-enables itself on the main
    // thread, so a fast double tap on the error view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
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
   * After this returns every view field is null, so ServiceFragment must not touch them again
   * until the next bind fills them.
   */
  @Override public void unbind(T target) {
    target.smartRefreshLayout = null;
    target.tv1 = null;
    target.gvQiye = null;
    target.tv2 = null;
    target.gvZhishi = null;
    target.tv3 = null;
    target.gvKeji = null;
    target.tv4 = null;
    target.gvCaishui = null;
    target.tv5 = null;
    target.gvFalv = null;
    target.scrollView = null;
    target.llError = null;
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.ivTopBarRight = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
  }
}
