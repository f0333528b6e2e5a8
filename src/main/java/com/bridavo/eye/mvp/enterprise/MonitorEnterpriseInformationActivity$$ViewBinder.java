/*
 * Binds the monitor enterprise screen's views from a source into fields of a
 * MonitorEnterpriseInformationActivity, using the same find-then-cast sequence for each id.
 * Fifteen of these views get listeners that all call target.onViewClicked(View), among them the
 * five rb views and ivQiehuan. Compared with the first binder, ivRen is not clickable here, while
 * ivTopBarRight and tvLookInfo are. The two follow ids tv_guanzhu and tv_foucs fill separate
 * fields. unbind clears each of the fields bind sets, and bind must run before the activity reads
 * any of them.
 */
package com.bridavo.eye.mvp.enterprise;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

/**
 * T is bounded by MonitorEnterpriseInformationActivity, so subclasses can reuse this binder. Every
 * field written here has to stay non-private for these direct assignments to compile.
 */
public class MonitorEnterpriseInformationActivity$$ViewBinder<T extends com.bridavo.eye.mvp.enterprise.MonitorEnterpriseInformationActivity > implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view local is overwritten by each lookup, so a listener has to be set before the
    // next findRequiredView call.
    View view;
    // The description string names the field and onViewClicked so that, when the id is missing,
    // the thrown error says which binding failed.
    view = finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft' and method 'onViewClicked'");
    target.ivTopBarLeft = finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
    // Every DebouncingOnClickListener checks one shared enabled flag that is reset only on a later
    // main-thread post. Rapid taps across any of the fifteen clickable views in one frame
    // therefore produce a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is handed over unchanged. onViewClicked separates the different buttons
        // only through that argument.
        target.onViewClicked(v);
      }
    });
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
    // The id tv_companay_name fills the field tvCompanyName. The id and field spellings differ, so
    // when renaming, the id and the description string have to be kept in step separately.
    view = finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanyName'");
    target.tvCompanyName = finder.castView(view, R.id.tv_companay_name, "field 'tvCompanyName'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // ivRen is only found and cast here, with no listener, so taps on it do not reach
    // onViewClicked on this screen.
    view = finder.findRequiredView(source, R.id.iv_ren, "field 'ivRen'");
    target.ivRen = finder.castView(view, R.id.iv_ren, "field 'ivRen'");
    view = finder.findRequiredView(source, R.id.tv_legal_person, "field 'tvLegalPerson'");
    target.tvLegalPerson = finder.castView(view, R.id.tv_legal_person, "field 'tvLegalPerson'");
    view = finder.findRequiredView(source, R.id.tv_legal_person_name, "field 'tvLegalPersonName'");
    target.tvLegalPersonName = finder.castView(view, R.id.tv_legal_person_name, "field 'tvLegalPersonName'");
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
    view = finder.findRequiredView(source, R.id.magic_indicator2, "field 'magicIndicator'");
    target.magicIndicator = finder.castView(view, R.id.magic_indicator2, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'");
    target.AppFragmentAppBarLayout = finder.castView(view, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.cl_container, "field 'clContainer'");
    target.clContainer = finder.castView(view, R.id.cl_container, "field 'clContainer'");
    // ivTopBarRight is clickable on this screen, alongside ivTopBarLeft at the top of bind.
    view = finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight' and method 'onViewClicked'");
    target.ivTopBarRight = finder.castView(view, R.id.ivTopBarRight, "field 'ivTopBarRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_go_monitor, "field 'llGoMonitor' and method 'onViewClicked'");
    target.llGoMonitor = finder.castView(view, R.id.ll_go_monitor, "field 'llGoMonitor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id tv_guanzhu goes to field tvGuanzhu1. Further down, tv_foucs goes to tvGuanzhu, so two
    // different views share the handler under similar field names.
    view = finder.findRequiredView(source, R.id.tv_guanzhu, "field 'tvGuanzhu1' and method 'onViewClicked'");
    target.tvGuanzhu1 = finder.castView(view, R.id.tv_guanzhu, "field 'tvGuanzhu1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tvHead, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.tvHead, "field 'tvHead'");
    view = finder.findRequiredView(source, R.id.tv_comprehen, "field 'tvComprehen'");
    target.tvComprehen = finder.castView(view, R.id.tv_comprehen, "field 'tvComprehen'");
    // Here the clickable view is tvLookInfo. llLook, bound further down, is only cast.
    view = finder.findRequiredView(source, R.id.tv_look_info, "field 'tvLookInfo' and method 'onViewClicked'");
    target.tvLookInfo = finder.castView(view, R.id.tv_look_info, "field 'tvLookInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id tv_foucs is stored in the field tvGuanzhu, not in a field named after the id. Code
    // that reads tvGuanzhu therefore gets the tv_foucs view.
    view = finder.findRequiredView(source, R.id.tv_foucs, "field 'tvGuanzhu' and method 'onViewClicked'");
    target.tvGuanzhu = finder.castView(view, R.id.tv_foucs, "field 'tvGuanzhu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llCapture, llTop and llLook are plain lookups. They fail bind if they are absent, even
    // though nothing listens to them.
    view = finder.findRequiredView(source, R.id.ll_capture, "field 'llCapture'");
    target.llCapture = finder.castView(view, R.id.ll_capture, "field 'llCapture'");
    view = finder.findRequiredView(source, R.id.ll_top, "field 'llTop'");
    target.llTop = finder.castView(view, R.id.ll_top, "field 'llTop'");
    // llLook is looked up after tvLookInfo and stays without a listener on this screen.
    view = finder.findRequiredView(source, R.id.ll_look, "field 'llLook'");
    target.llLook = finder.castView(view, R.id.ll_look, "field 'llLook'");
    view = finder.findRequiredView(source, R.id.tv_go_home, "field 'tvGoHome' and method 'onViewClicked'");
    target.tvGoHome = finder.castView(view, R.id.tv_go_home, "field 'tvGoHome'");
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
    // rb1 through rb5 each get their own listener instance, and all five call onViewClicked with
    // themselves. Any choice among them has to be made inside that method from the view argument.
    view = finder.findRequiredView(source, R.id.rb1, "field 'rb1' and method 'onViewClicked'");
    target.rb1 = finder.castView(view, R.id.rb1, "field 'rb1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb2, "field 'rb2' and method 'onViewClicked'");
    target.rb2 = finder.castView(view, R.id.rb2, "field 'rb2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb3, "field 'rb3' and method 'onViewClicked'");
    target.rb3 = finder.castView(view, R.id.rb3, "field 'rb3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb4, "field 'rb4' and method 'onViewClicked'");
    target.rb4 = finder.castView(view, R.id.rb4, "field 'rb4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rb5, "field 'rb5' and method 'onViewClicked'");
    target.rb5 = finder.castView(view, R.id.rb5, "field 'rb5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivQiehuan is bound last. If any earlier id is missing, the exception stops bind with the
    // fields and listeners before that point set and the ones after it, including this one, unset.
    view = finder.findRequiredView(source, R.id.iv_qiehuan, "field 'ivQiehuan' and method 'onViewClicked'");
    target.ivQiehuan = finder.castView(view, R.id.iv_qiehuan, "field 'ivQiehuan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivTopBarLeft = null;
    target.tvTopBarTitle = null;
    target.textRegister = null;
    target.textRight = null;
    target.title = null;
    target.imgHead = null;
    target.tvCompanyName = null;
    target.tvType = null;
    target.ivRen = null;
    target.tvLegalPerson = null;
    target.tvLegalPersonName = null;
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
    target.tvGuanzhu1 = null;
    target.tvHead = null;
    target.tvComprehen = null;
    target.tvLookInfo = null;
    target.tvGuanzhu = null;
    target.llCapture = null;
    target.llTop = null;
    target.llLook = null;
    target.tvGoHome = null;
    target.tvBaogao = null;
    target.tvQingbao = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;
    target.rb4 = null;
    target.rb5 = null;
    // The list matches bind's assignments one for one. A field added in bind without a matching
    // line here would keep its view after unbind.
    target.ivQiehuan = null;
  }
}
