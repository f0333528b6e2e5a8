/*
 * Binds the three views of IPRProposalAdapter.ViewHolder by id and clears them on unbind. Field v
 * gets the found view directly, without castView, because it is declared as a plain View. The two
 * text fields are cast to their declared types.
 */
package com.bridavo.eye.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class IPRProposalAdapter$ViewHolder$$ViewBinder<T extends IPRProposalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_youhua, "field 'tvYouhua'");
    target.tvYouhua = finder.castView(view, R.id.tv_youhua, "field 'tvYouhua'");
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    target.v = view;
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.tvYouhua = null;
    target.v = null;
  }
}
