/*
 * Finds the eight views of a search result row by resource id, casts each to the type of its field
 * in SearchResultAdapter.ViewHolder and assigns it; unbind sets the same eight fields to null.
 */
package com.bridavo.eye.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SearchResultAdapter$ViewHolder$$ViewBinder<T extends SearchResultAdapter.ViewHolder>
    implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id stops the bind with an error that names the quoted field, so a bind that returns
   * normally has set all eight fields.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts to the field's declared type, so imgHead must be a CircleImageView in the
    // layout and ivRen an ImageView; a mismatch makes the bind fail, naming the quoted field.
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
    view = finder.findRequiredView(source, R.id.iv_ren, "field 'ivRen'");
    target.ivRen = finder.castView(view, R.id.iv_ren, "field 'ivRen'");
    view = finder.findRequiredView(source, R.id.tvHead, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.tvHead, "field 'tvHead'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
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
