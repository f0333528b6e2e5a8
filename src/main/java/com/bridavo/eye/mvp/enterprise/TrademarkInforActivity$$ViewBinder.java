/*
 * Connects TrademarkInforActivity's annotated fields and click handler to the views of its layout.
 * bind resolves each view by resource id, casts it to the field's declared type and stores it in
 * the target. For four toggle views it also attaches a click listener that forwards to
 * onViewClicked. unbind clears the same fields again, so the fields hold views only between a bind
 * and the matching unbind.
 */
package com.bridavo.eye.mvp.enterprise;

import android.view.View;

import com.bridavo.eye.R;

public class TrademarkInforActivity$$ViewBinder<T extends com.bridavo.eye.mvp.enterprise.TrademarkInforActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Works the same whether source is an activity or a view, because the finder decides how an id
   * is looked up in source. Each field follows the same pattern: a required lookup, then a cast of
   * that same view into the field.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; after each pair of calls it holds the view just assigned, which is
    // what lets the listener lines below attach to the right toggle.
    View view;
    // A required lookup means ButterKnife fails the bind if the layout has no view with this id.
    // The quoted text names the field so that the failure message says which binding is missing.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // The cast target comes from the field's declared type, here ImageView. If the view found has
    // another type the cast fails, and the same field text is used to describe that failure.
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    // Cast to the RelativeLayout field that the activity passes to StatusBarUtils.adjustTitleBar.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_trademark_logo, "field 'ivTrademarkLogo'");
    target.ivTrademarkLogo = finder.castView(view, R.id.iv_trademark_logo, "field 'ivTrademarkLogo'");
    view = finder.findRequiredView(source, R.id.tv_trademark_name, "field 'tvTrademarkName'");
    target.tvTrademarkName = finder.castView(view, R.id.tv_trademark_name, "field 'tvTrademarkName'");
    view = finder.findRequiredView(source, R.id.tv_mingcheng, "field 'tvMingcheng'");
    target.tvMingcheng = finder.castView(view, R.id.tv_mingcheng, "field 'tvMingcheng'");
    view = finder.findRequiredView(source, R.id.tv_trademark_type, "field 'tvTrademarkType'");
    target.tvTrademarkType = finder.castView(view, R.id.tv_trademark_type, "field 'tvTrademarkType'");
    view = finder.findRequiredView(source, R.id.tv_trademark_register_num, "field 'tvTrademarkRegisterNum'");
    target.tvTrademarkRegisterNum = finder.castView(view, R.id.tv_trademark_register_num, "field 'tvTrademarkRegisterNum'");
    view = finder.findRequiredView(source, R.id.tv_trademark_apply_time, "field 'tvTrademarkApplyTime'");
    target.tvTrademarkApplyTime = finder.castView(view, R.id.tv_trademark_apply_time, "field 'tvTrademarkApplyTime'");
    view = finder.findRequiredView(source, R.id.tv_trademark_register_time, "field 'tvTrademarkRegisterTime'");
    target.tvTrademarkRegisterTime = finder.castView(view, R.id.tv_trademark_register_time, "field 'tvTrademarkRegisterTime'");
    view = finder.findRequiredView(source, R.id.tv_trademark_yaosu, "field 'tvTrademarkYaosu'");
    target.tvTrademarkYaosu = finder.castView(view, R.id.tv_trademark_yaosu, "field 'tvTrademarkYaosu'");
    view = finder.findRequiredView(source, R.id.tv_trademark_personc_name, "field 'tvTrademarkPersoncName'");
    target.tvTrademarkPersoncName = finder.castView(view, R.id.tv_trademark_personc_name, "field 'tvTrademarkPersoncName'");
    view = finder.findRequiredView(source, R.id.tv_trademark_personc_address, "field 'tvTrademarkPersoncAddress'");
    target.tvTrademarkPersoncAddress = finder.castView(view, R.id.tv_trademark_personc_address, "field 'tvTrademarkPersoncAddress'");
    view = finder.findRequiredView(source, R.id.tv_trademark_yw_name, "field 'tvTrademarkYwName'");
    target.tvTrademarkYwName = finder.castView(view, R.id.tv_trademark_yw_name, "field 'tvTrademarkYwName'");
    view = finder.findRequiredView(source, R.id.tv_trademark_yw_address, "field 'tvTrademarkYwAddress'");
    target.tvTrademarkYwAddress = finder.castView(view, R.id.tv_trademark_yw_address, "field 'tvTrademarkYwAddress'");
    view = finder.findRequiredView(source, R.id.tv_chushen_num, "field 'tvChushenNum'");
    target.tvChushenNum = finder.castView(view, R.id.tv_chushen_num, "field 'tvChushenNum'");
    view = finder.findRequiredView(source, R.id.tv_trademark_gg_num, "field 'tvTrademarkGgNum'");
    target.tvTrademarkGgNum = finder.castView(view, R.id.tv_trademark_gg_num, "field 'tvTrademarkGgNum'");
    view = finder.findRequiredView(source, R.id.tv_register_gg_num, "field 'tvRegisterGgNum'");
    target.tvRegisterGgNum = finder.castView(view, R.id.tv_register_gg_num, "field 'tvRegisterGgNum'");
    view = finder.findRequiredView(source, R.id.tv_register_gg_time, "field 'tvRegisterGgTime'");
    target.tvRegisterGgTime = finder.castView(view, R.id.tv_register_gg_time, "field 'tvRegisterGgTime'");
    view = finder.findRequiredView(source, R.id.tv_trademark_leixing, "field 'tvTrademarkLeixing'");
    target.tvTrademarkLeixing = finder.castView(view, R.id.tv_trademark_leixing, "field 'tvTrademarkLeixing'");
    view = finder.findRequiredView(source, R.id.tv_if_trademark, "field 'tvIfTrademark'");
    target.tvIfTrademark = finder.castView(view, R.id.tv_if_trademark, "field 'tvIfTrademark'");
    view = finder.findRequiredView(source, R.id.tv_self_time, "field 'tvSelfTime'");
    target.tvSelfTime = finder.castView(view, R.id.tv_self_time, "field 'tvSelfTime'");
    view = finder.findRequiredView(source, R.id.tv_daili_name, "field 'tvDailiName'");
    target.tvDailiName = finder.castView(view, R.id.tv_daili_name, "field 'tvDailiName'");
    // These list fields are declared as NoScrollRecyclerView, so the layout must use that class
    // for the id or the cast fails.
    view = finder.findRequiredView(source, R.id.rv_trademark_list, "field 'rvTrademarkList'");
    target.rvTrademarkList = finder.castView(view, R.id.rv_trademark_list, "field 'rvTrademarkList'");
    // The description names both the field and onViewClicked, because this view is bound to a
    // field and also wired to the click handler.
    view = finder.findRequiredView(source, R.id.tv_open_trademark, "field 'tvOpenTrademark' and method 'onViewClicked'");
    target.tvOpenTrademark = finder.castView(view, R.id.tv_open_trademark, "field 'tvOpenTrademark'");
    // Attached after the cast, to the same view just stored in tvOpenTrademark. The debouncing
    // listener keeps a burst of repeated taps from reaching doClick several times.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Passes the clicked view on so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    // Same required-lookup pattern as above; the group toggle below gets its own listener that
    // calls the same handler.
    view = finder.findRequiredView(source, R.id.rv_group_list, "field 'rvGroupList'");
    target.rvGroupList = finder.castView(view, R.id.rv_group_list, "field 'rvGroupList'");
    view = finder.findRequiredView(source, R.id.tv_open_group, "field 'tvOpenGroup' and method 'onViewClicked'");
    target.tvOpenGroup = finder.castView(view, R.id.tv_open_group, "field 'tvOpenGroup'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_group_id, "field 'tvGroupId'");
    target.tvGroupId = finder.castView(view, R.id.tv_group_id, "field 'tvGroupId'");
    view = finder.findRequiredView(source, R.id.rv_use_trademark, "field 'rvUseTrademark'");
    target.rvUseTrademark = finder.castView(view, R.id.rv_use_trademark, "field 'rvUseTrademark'");
    view = finder.findRequiredView(source, R.id.tv_open_use_trademark, "field 'tvOpenUseTrademark' and method 'onViewClicked'");
    target.tvOpenUseTrademark = finder.castView(view, R.id.tv_open_use_trademark, "field 'tvOpenUseTrademark'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_gg_trademark, "field 'rvGgTrademark'");
    target.rvGgTrademark = finder.castView(view, R.id.rv_gg_trademark, "field 'rvGgTrademark'");
    view = finder.findRequiredView(source, R.id.tv_open_gg_trademark, "field 'tvOpenGgTrademark' and method 'onViewClicked'");
    target.tvOpenGgTrademark = finder.castView(view, R.id.tv_open_gg_trademark, "field 'tvOpenGgTrademark'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets back to null every field that bind assigned, which releases the activity's references to
   * its views. Click listeners set in bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.ivTrademarkLogo = null;
    target.tvTrademarkName = null;
    target.tvMingcheng = null;
    target.tvTrademarkType = null;
    target.tvTrademarkRegisterNum = null;
    target.tvTrademarkApplyTime = null;
    target.tvTrademarkRegisterTime = null;
    target.tvTrademarkYaosu = null;
    target.tvTrademarkPersoncName = null;
    target.tvTrademarkPersoncAddress = null;
    target.tvTrademarkYwName = null;
    target.tvTrademarkYwAddress = null;
    target.tvChushenNum = null;
    target.tvTrademarkGgNum = null;
    target.tvRegisterGgNum = null;
    target.tvRegisterGgTime = null;
    target.tvTrademarkLeixing = null;
    target.tvIfTrademark = null;
    target.tvSelfTime = null;
    target.tvDailiName = null;
    target.rvTrademarkList = null;
    target.tvOpenTrademark = null;
    target.rvGroupList = null;
    target.tvOpenGroup = null;
    target.tvGroupId = null;
    target.rvUseTrademark = null;
    target.tvOpenUseTrademark = null;
    target.rvGgTrademark = null;
    target.tvOpenGgTrademark = null;
  }
}
