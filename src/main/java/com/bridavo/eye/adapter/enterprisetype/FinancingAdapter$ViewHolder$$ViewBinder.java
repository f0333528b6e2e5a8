/*
 * Connects FinancingAdapter.ViewHolder to its row layout: bind looks up nine views by id and
 * unbind sets all nine fields back to null. lineTop, lineBottom and vTt stay plain Views and skip
 * castView. The image, the LinearLayout and the four text views are cast to their field types.
 */
package com.bridavo.eye.adapter.enterprisetype;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class FinancingAdapter$ViewHolder$$ViewBinder<T extends FinancingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with a message naming the field when the id is absent, so the row
    // layout must hold all nine ids.
    target.lineTop = finder.findRequiredView(source, R.id.line_top, "field 'lineTop'");
    target.imgLeft = finder.castView(finder.findRequiredView(source, R.id.img_left, "field 'imgLeft'"), R.id.img_left, "field 'imgLeft'");
    target.lineBottom = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    target.llLine = finder.castView(finder.findRequiredView(source, R.id.ll_line, "field 'llLine'"), R.id.ll_line, "field 'llLine'");
    target.textTime = finder.castView(finder.findRequiredView(source, R.id.text_time, "field 'textTime'"), R.id.text_time, "field 'textTime'");
    target.tvRonziNum = finder.castView(finder.findRequiredView(source, R.id.tv_ronzi_num, "field 'tvRonziNum'"), R.id.tv_ronzi_num, "field 'tvRonziNum'");
    target.tvMoney = finder.castView(finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'");
    target.tvTouzifang = finder.castView(finder.findRequiredView(source, R.id.tv_touzifang, "field 'tvTouzifang'"), R.id.tv_touzifang, "field 'tvTouzifang'");
    target.vTt = finder.findRequiredView(source, R.id.v_tt, "field 'vTt'");
  }

  @Override public void unbind(T target) {
    target.lineTop = null;
    target.imgLeft = null;
    target.lineBottom = null;
    target.llLine = null;
    target.textTime = null;
    target.tvRonziNum = null;
    target.tvMoney = null;
    target.tvTouzifang = null;
    target.vTt = null;
  }
}
