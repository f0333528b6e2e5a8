/*
 * Connects each view field of a TrademartInfoActivity to the view with the matching resource id,
 * and later disconnects them. In bind, each of the 21 fields is handled the same way:
 * findRequiredView looks the id up under the given source, then castView converts the found view
 * to the field's declared type and the result is stored on the target. unbind clears exactly the
 * same 21 fields. Both methods must stay in step with the @Bind fields of the activity, so a field
 * added there needs one lookup pair in bind and one null assignment in unbind.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

/**
 * The bound is T extends TrademartInfoActivity, so the same binder also serves subclasses of the
 * activity. It writes the package-private fields directly, which only works because it sits in the
 * activity's package.
 */
public class TrademartInfoActivity$$ViewBinder<T extends TrademartInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids stops binding
   * with an error that carries the quoted description. For example, "field 'tvDaima'" appears when
   * R.id.tv_daima is absent. The single View local is reused for every lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // title is the only non-text target, a RelativeLayout. castView converts to the declared field
    // type, so if R.id.title belongs to another view class, binding fails at this step.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanayName'");
    target.tvCompanayName = finder.castView(view, R.id.tv_companay_name, "field 'tvCompanayName'");
    view = finder.findRequiredView(source, R.id.tv_companay_name_en, "field 'tvCompanayNameEn'");
    target.tvCompanayNameEn = finder.castView(view, R.id.tv_companay_name_en, "field 'tvCompanayNameEn'");
    view = finder.findRequiredView(source, R.id.tv_daima, "field 'tvDaima'");
    target.tvDaima = finder.castView(view, R.id.tv_daima, "field 'tvDaima'");
    view = finder.findRequiredView(source, R.id.tv_faren, "field 'tvFaren'");
    target.tvFaren = finder.castView(view, R.id.tv_faren, "field 'tvFaren'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_register_money, "field 'tvRegisterMoney'");
    target.tvRegisterMoney = finder.castView(view, R.id.tv_register_money, "field 'tvRegisterMoney'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_limit_time, "field 'tvLimitTime'");
    target.tvLimitTime = finder.castView(view, R.id.tv_limit_time, "field 'tvLimitTime'");
    view = finder.findRequiredView(source, R.id.tv_confirm_time, "field 'tvConfirmTime'");
    target.tvConfirmTime = finder.castView(view, R.id.tv_confirm_time, "field 'tvConfirmTime'");
    view = finder.findRequiredView(source, R.id.tv_hangye, "field 'tvHangye'");
    target.tvHangye = finder.castView(view, R.id.tv_hangye, "field 'tvHangye'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_dengji, "field 'tvDengji'");
    target.tvDengji = finder.castView(view, R.id.tv_dengji, "field 'tvDengji'");
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.tv_jingying, "field 'tvJingying'");
    target.tvJingying = finder.castView(view, R.id.tv_jingying, "field 'tvJingying'");
    view = finder.findRequiredView(source, R.id.tv_companay_name1, "field 'tvCompanayName1'");
    target.tvCompanayName1 = finder.castView(view, R.id.tv_companay_name1, "field 'tvCompanayName1'");
    view = finder.findRequiredView(source, R.id.tv_type1, "field 'tvType1'");
    target.tvType1 = finder.castView(view, R.id.tv_type1, "field 'tvType1'");
  }

  /**
   * Drops every reference set in bind so the activity no longer holds its views. After this, any
   * read of these fields sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.tvCompanayName = null;
    target.tvCompanayNameEn = null;
    target.tvDaima = null;
    target.tvFaren = null;
    target.tvStatus = null;
    target.tvRegisterMoney = null;
    target.tvCreateTime = null;
    target.tvLimitTime = null;
    target.tvConfirmTime = null;
    target.tvHangye = null;
    target.tvType = null;
    target.tvDengji = null;
    target.tvAddress = null;
    target.tvJingying = null;
    target.tvCompanayName1 = null;
    target.tvType1 = null;
  }
}
