/*
 * Connects a MyCompanyListAdapter.ViewHolder to the ten views of one list row.
 * ButterKnife.bind(this, view) in the holder's constructor passes the row view to bind as source,
 * and each holder field is filled from the view with the matching R.id. bind and unbind keep no
 * state of their own and only write the holder's fields, so unbind must follow bind to clear what
 * bind set.
 */
package com.bridavo.eye.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyCompanyListAdapter$ViewHolder$$ViewBinder<T extends MyCompanyListAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted field description when the row lacks that id.
   * castView fails the same way when the view is not of the field's type. Any layout handed to
   * this holder therefore needs all ten ids, each with a matching widget type.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.imgHead = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.imgHead,
        "field 'imgHead'"), R.id.imgHead, "field 'imgHead'");
    target.tvCompanayName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_companay_name,
        "field 'tvCompanayName'"), R.id.tv_companay_name, "field 'tvCompanayName'");
    target.tvType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_type, "field 'tvType'"),
        R.id.tv_type, "field 'tvType'");
    target.tvLegalPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_legal_person,
        "field 'tvLegalPerson'"), R.id.tv_legal_person, "field 'tvLegalPerson'");
    target.tvLegalPersonName = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.tv_legal_person_name, "field 'tvLegalPersonName'"), R.id.tv_legal_person_name,
        "field 'tvLegalPersonName'");
    target.tvComprehen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_comprehen,
        "field 'tvComprehen'"), R.id.tv_comprehen, "field 'tvComprehen'");
    target.tvRegisterMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_register_money,
        "field 'tvRegisterMoney'"), R.id.tv_register_money, "field 'tvRegisterMoney'");
    target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"),
        R.id.tv_time, "field 'tvTime'");
    target.tvCreateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_create_time,
        "field 'tvCreateTime'"), R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvGuanzhu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_guanzhu,
        "field 'tvGuanzhu'"), R.id.tv_guanzhu, "field 'tvGuanzhu'");
  }

  /**
   * Clears every reference that bind set, so once unbound the holder keeps no views from the row.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.tvCompanayName = null;
    target.tvType = null;
    target.tvLegalPerson = null;
    target.tvLegalPersonName = null;
    target.tvComprehen = null;
    target.tvRegisterMoney = null;
    target.tvTime = null;
    target.tvCreateTime = null;
    target.tvGuanzhu = null;
  }
}
