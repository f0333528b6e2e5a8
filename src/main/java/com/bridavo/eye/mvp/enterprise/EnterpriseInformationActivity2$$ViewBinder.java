/*
 * Looks up the activity's views by resource id in a given source and stores each in a field of the
 * target activity. Nine of these views also get a click listener that forwards to the target's
 * single onViewClicked(View) method. bind must run after the layout that holds these ids exists in
 * the source and before the activity reads any of these fields. unbind clears every field that
 * bind set, in the same order, so the activity does not hold views past teardown.
 */
package com.bridavo.eye.mvp.enterprise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

/**
 * T is bounded by EnterpriseInformationActivity2, so one binder serves that activity and its
 * subclasses. Because this class writes straight into target's fields, those fields must not be
 * private.
 */
public class EnterpriseInformationActivity2$$ViewBinder<T extends com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity2 > implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached before view is
    // reassigned to the next id.
    View view;
    // findRequiredView throws when the id is absent from source, and puts the quoted description
    // into the error message. The string names both the field and the handler so a failure shows
    // which binding broke.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft' and method 'onViewClicked'");
    // castView gives the view the declared type of the field and reports a type mismatch with the
    // given description instead of a bare ClassCastException.
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // DebouncingOnClickListener keeps one enabled flag shared by all its instances and re-enables
    // it only on a later main-thread post. A second tap on any of these views within the same
    // frame is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each listener passes the clicked view itself, so onViewClicked has to tell the nine
        // sources apart from that argument. All of them reach that one method.
        target.onViewClicked(v);
      }
    });
    // Views without a handler are only found and cast. A missing id still throws, because every
    // lookup in this method is required.
    view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    target.tvTopBarTitle = finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
    view = finder.findRequiredView(source, R.id.text_register, "field 'textRegister'");
    target.textRegister = finder.castView(view, R.id.text_register, "field 'textRegister'");
    view = finder.findRequiredView(source, R.id.text_right, "field 'textRight'");
    target.textRight = finder.castView(view, R.id.text_right, "field 'textRight'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.imgHead, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.imgHead, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanayName'");
    target.tvCompanayName = finder.castView(view, R.id.tv_companay_name, "field 'tvCompanayName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // ivRen is one of the clickable views here, so its taps also go through onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_ren, "field 'ivRen' and method 'onViewClicked'");
    target.ivRen = finder.castView(view, R.id.iv_ren, "field 'ivRen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_legal_person, "field 'tvLegalPerson'");
    target.tvLegalPerson = finder.castView(view, R.id.tv_legal_person, "field 'tvLegalPerson'");
    view = finder.findRequiredView(source, R.id.tv_legal_person_name, "field 'tvLegalPersonName'");
    target.tvLegalPersonName = finder.castView(view, R.id.tv_legal_person_name, "field 'tvLegalPersonName'");
    view = finder.findRequiredView(source, R.id.tv_comprehen, "field 'tvComprehen'");
    target.tvComprehen = finder.castView(view, R.id.tv_comprehen, "field 'tvComprehen'");
    view = finder.findRequiredView(source, R.id.tv_register_money, "field 'tvRegisterMoney'");
    target.tvRegisterMoney = finder.castView(view, R.id.tv_register_money, "field 'tvRegisterMoney'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'");
    target.tvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'tvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_zhibiao, "field 'tvZhibiao'");
    target.tvZhibiao = finder.castView(view, R.id.tv_zhibiao, "field 'tvZhibiao'");
    view = finder.findRequiredView(source, R.id.tv_yujing, "field 'tvYujing'");
    target.tvYujing = finder.castView(view, R.id.tv_yujing, "field 'tvYujing'");
    // The id magic_indicator2 fills the field magicIndicator. If either the id or the field is
    // renamed, both this line and its description string have to change to match.
    view = finder.findRequiredView(source, R.id.magic_indicator2, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator2, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'");
    target.AppFragmentAppBarLayout = finder.castView(view, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.cl_container, "field 'clContainer'");
    target.clContainer = finder.castView(view, R.id.cl_container, "field 'clContainer'");
    view = finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight'");
    target.ivTopBarRight = finder.castView(view, R.id.ivTopBarRight, "field 'ivTopBarRight'");
    view = finder.findRequiredView(source, R.id.ll_go_monitor, "field 'llGoMonitor' and method 'onViewClicked'");
    target.llGoMonitor = finder.castView(view, R.id.ll_go_monitor, "field 'llGoMonitor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_healthy, "field 'rlHealthy' and method 'onViewClicked'");
    target.rlHealthy = finder.castView(view, R.id.rl_healthy, "field 'rlHealthy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_look_info, "field 'tvLookInfo'");
    target.tvLookInfo = finder.castView(view, R.id.tv_look_info, "field 'tvLookInfo'");
    // The clickable view is the container llLook. tvLookInfo, bound just above, gets no listener
    // of its own.
    view = finder.findRequiredView(source, R.id.ll_look, "field 'llLook' and method 'onViewClicked'");
    target.llLook = finder.castView(view, R.id.ll_look, "field 'llLook'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo'");
    target.tvBaseInfo = finder.castView(view, R.id.tv_base_info, "field 'tvBaseInfo'");
    view = finder.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = finder.castView(view, R.id.tv_go_home, "field 'tvGoHome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id tv_foucs is stored in a field with the same spelling, tvFoucs, and shares the common
    // click handler.
    view = finder.findRequiredView(source, R.id.tv_foucs, "field 'tvFoucs' and method 'onViewClicked'");
    target.tvFoucs = finder.castView(view, R.id.tv_foucs, "field 'tvFoucs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_baogao, "field 'tvBaogao' and method 'onViewClicked'");
    target.tvBaogao = finder.castView(view, R.id.tv_baogao, "field 'tvBaogao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_qingbao, "field 'tvQingbao' and method 'onViewClicked'");
    target.tvQingbao = finder.castView(view, R.id.tv_qingbao, "field 'tvQingbao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llTop is the last lookup. If an earlier lookup throws, the fields and listeners set before
    // it stay in place and every later field stays unset.
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
  }

  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.imgHead = null;
    target.tvCompanayName = null;
    target.tvType = null;
    target.ivRen = null;
    target.tvLegalPerson = null;
    target.tvLegalPersonName = null;
    target.tvComprehen = null;
    target.tvRegisterMoney = null;
    target.tvTime = null;
    target.tvCreateTime = null;
    target.tvZhibiao = null;
    target.tvYujing = null;
    target.magicIndicator = null;
    target.AppFragmentAppBarLayout = null;
    target.viewpager = null;
    target.clContainer = null;
    target.ivTopBarRight = null;
    target.llGoMonitor = null;
    target.rlHealthy = null;
    target.tvLookInfo = null;
    target.llLook = null;
    target.tvBaseInfo = null;
    target.tvGoHome = null;
    target.tvFoucs = null;
    target.tvBaogao = null;
    target.tvQingbao = null;
    // The field list matches bind's assignments exactly. Any field added to bind needs a line here
    // too, or that reference survives unbind.
    target.llTop = null;
  }
}
