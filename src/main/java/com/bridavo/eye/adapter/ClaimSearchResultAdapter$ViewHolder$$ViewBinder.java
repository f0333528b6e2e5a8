/*
 * Fills the eight view fields of a ClaimSearchResultAdapter.ViewHolder from a search result row
 * and nulls them on unbind. Each view is found by id under source with findRequiredView, which
 * fails when the id is absent, then cast with castView to the declared type, so imgHead must be a
 * CircleImageView in the layout.
 */
package com.bridavo.eye.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class ClaimSearchResultAdapter$ViewHolder$$ViewBinder<T extends ClaimSearchResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgHead, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.imgHead, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanayName'");
    target.tvCompanayName = finder.castView(view, R.id.tv_companay_name, "field 'tvCompanayName'");
    view = finder.findRequiredView(source, R.id.tv_companay_type, "field 'tvCompanayType'");
    target.tvCompanayType = finder.castView(view, R.id.tv_companay_type, "field 'tvCompanayType'");
    view = finder.findRequiredView(source, R.id.tv_legal_person_name, "field 'tvLegalPersonName'");
    target.tvLegalPersonName = finder.castView(view, R.id.tv_legal_person_name, "field 'tvLegalPersonName'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_comprehensiveScore, "field 'tvComprehensiveScore'");
    target.tvComprehensiveScore = finder.castView(view, R.id.tv_comprehensiveScore, "field 'tvComprehensiveScore'");
    // ivRen is the icon whose image and click handler the adapter sets per row; tvHead holds the
    // shortened legal person name.
    view = finder.findRequiredView(source, R.id.iv_ren, "field 'ivRen'");
    target.ivRen = finder.castView(view, R.id.iv_ren, "field 'ivRen'");
    view = finder.findRequiredView(source, R.id.tvHead, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.tvHead, "field 'tvHead'");
  }

  @Override 
  public void unbind(T target) {
    // unbind clears the same eight fields bind assigned, so the holder no longer keeps the row's
    // views.
    target.imgHead = null;
    target.tvCompanayName = null;
    target.tvCompanayType = null;
    target.tvLegalPersonName = null;
    target.tvCreateTime = null;
    target.tvComprehensiveScore = null;
    target.ivRen = null;
    target.tvHead = null;
  }
}
