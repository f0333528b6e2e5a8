/*
 * Finds the content text, the tvYouhua text and a plain view v in a proposal row by resource id
 * and assigns them to a NetProposalAdapter.ViewHolder; unbind clears all three.
 */
package com.bridavo.eye.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class NetProposalAdapter$ViewHolder$$ViewBinder<T extends NetProposalAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_youhua, "field 'tvYouhua'");
    target.tvYouhua = finder.castView(view, R.id.tv_youhua, "field 'tvYouhua'");
    view = finder.findRequiredView(source, R.id.v, "field 'v'");
    // v is declared as a plain View, so the found view is assigned without a cast.
    target.v = view;
  }

  @Override public void unbind(T target) {
    target.tvContent = null;
    target.tvYouhua = null;
    target.v = null;
  }
}
