/*
 * Fills the fifteen view fields of a MyFocusAdapter.ViewHolder from a focus row, for both row
 * layouts that MyFocusAdapter can inflate. bind runs from the holder's constructor through
 * ButterKnife.bind(this, view), with the row as source, and unbind sets the same fields back to
 * null. Because one holder type serves both layouts, each layout needs all fifteen ids with
 * matching widget types.
 */
package com.bridavo.eye.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class MyFocusAdapter$ViewHolder$$ViewBinder<T extends MyFocusAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id, or a view whose type differs from its field, makes findRequiredView or castView
   * fail with the quoted field description. An ll_fen that is not a RelativeLayout, or an
   * ll_company that is not a LinearLayout, is one example.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.tvCompanayName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_companay_name,
        "field 'tvCompanayName'"), R.id.tv_companay_name, "field 'tvCompanayName'");
    target.tvCompanayType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_companay_type,
        "field 'tvCompanayType'"), R.id.tv_companay_type, "field 'tvCompanayType'");
    target.tvFen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'"),
        R.id.tv_fen, "field 'tvFen'");
    target.llFen = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fen, "field 'llFen'"),
        R.id.ll_fen, "field 'llFen'");
    target.ivTag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag'"),
        R.id.iv_tag, "field 'ivTag'");
    target.tvFen1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fen1, "field 'tvFen1'"),
        R.id.tv_fen1, "field 'tvFen1'");
    target.tvFen2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fen2, "field 'tvFen2'"),
        R.id.tv_fen2, "field 'tvFen2'");
    target.tvFen3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fen3, "field 'tvFen3'"),
        R.id.tv_fen3, "field 'tvFen3'");
    target.tvFen4 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fen4, "field 'tvFen4'"),
        R.id.tv_fen4, "field 'tvFen4'");
    target.tvFen5 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fen5, "field 'tvFen5'"),
        R.id.tv_fen5, "field 'tvFen5'");
    target.tvFen6 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fen6, "field 'tvFen6'"),
        R.id.tv_fen6, "field 'tvFen6'");
    target.tvFen7 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fen7, "field 'tvFen7'"),
        R.id.tv_fen7, "field 'tvFen7'");
    target.tvLookMore = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_look_more,
        "field 'tvLookMore'"), R.id.tv_look_more, "field 'tvLookMore'");
    target.llCompany = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_company,
        "field 'llCompany'"), R.id.ll_company, "field 'llCompany'");
    // The field tvHeader takes the view with id tv_logo, so the id, not the field name, decides
    // which view gets bound here.
    target.tvHeader = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_logo, "field 'tvHeader'"),
        R.id.tv_logo, "field 'tvHeader'");
  }

  /**
   * After this every field is null, so the holder must be bound again before any of its views are
   * read.
   */
  @Override public void unbind(T target) {
    target.tvCompanayName = null;
    target.tvCompanayType = null;
    target.tvFen = null;
    target.llFen = null;
    target.ivTag = null;
    target.tvFen1 = null;
    target.tvFen2 = null;
    target.tvFen3 = null;
    target.tvFen4 = null;
    target.tvFen5 = null;
    target.tvFen6 = null;
    target.tvFen7 = null;
    target.tvLookMore = null;
    target.llCompany = null;
    target.tvHeader = null;
  }
}
