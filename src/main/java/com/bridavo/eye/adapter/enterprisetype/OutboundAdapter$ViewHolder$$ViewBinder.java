/*
 * Connects OutboundAdapter.ViewHolder to its row layout: bind finds seven text views by id in the
 * source and casts each to TextView, and unbind nulls the same seven fields. Each field is set on
 * its own, so the order of the calls inside each method does not matter.
 */
package com.bridavo.eye.adapter.enterprisetype;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class OutboundAdapter$ViewHolder$$ViewBinder<T extends OutboundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails with a message naming the field when the id is missing, so the row
    // layout must contain every one of these ids. castView then fails if the view found is not a
    // TextView.
    target.tvCompanayName = finder.castView(finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanayName'"), R.id.tv_companay_name, "field 'tvCompanayName'");
    target.tvUserName = finder.castView(finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'"), R.id.tv_user_name, "field 'tvUserName'");
    target.tvRegisterMoney = finder.castView(finder.findRequiredView(source, R.id.tv_register_money, "field 'tvRegisterMoney'"), R.id.tv_register_money, "field 'tvRegisterMoney'");
    target.tvChuziMoney = finder.castView(finder.findRequiredView(source, R.id.tv_chuzi_money, "field 'tvChuziMoney'"), R.id.tv_chuzi_money, "field 'tvChuziMoney'");
    target.tvChuziBili = finder.castView(finder.findRequiredView(source, R.id.tv_chuzi_bili, "field 'tvChuziBili'"), R.id.tv_chuzi_bili, "field 'tvChuziBili'");
    target.tvRegisterTime = finder.castView(finder.findRequiredView(source, R.id.tv_register_time, "field 'tvRegisterTime'"), R.id.tv_register_time, "field 'tvRegisterTime'");
    target.tvStatus = finder.castView(finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
  }

  @Override public void unbind(T target) {
    target.tvCompanayName = null;
    target.tvUserName = null;
    target.tvRegisterMoney = null;
    target.tvChuziMoney = null;
    target.tvChuziBili = null;
    target.tvRegisterTime = null;
    target.tvStatus = null;
  }
}
