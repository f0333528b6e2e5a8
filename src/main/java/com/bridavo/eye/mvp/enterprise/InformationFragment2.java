/*
 * Shows a company's information page as a scrollable set of section tiles and routes taps on those
 * tiles to detail screens. The company name and search record arrive through the three-argument
 * constructor, which also copies them into the arguments. initData reads them back from there when
 * Android re-created the fragment through the empty constructor. initViews loads two sized
 * drawables per section, onCreateView and onDestroyView attach and clear the view fields, and
 * onViewClicked builds a Bundle headed by the company name before choosing a target by view id.
 * The view-contract callbacks are all empty, and captureScreenshot renders the scroll view into a
 * bitmap while also writing it as a PNG to app storage.
 */
package com.bridavo.eye.mvp.enterprise;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.TrademarkInfoBean;
import com.bridavo.eye.mvp.enterpriseinfomation.BranchInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.BusinessBusinessInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.ChangeRecordActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.CompetitiveInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.CoreTeamInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.ExecutorInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.FinancingInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.InvestmentInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.LeadInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.OutboundInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.ShareholderInfoActivity;
import com.bridavo.eye.mvp.enterpriseinfomation.TrademartInfoActivity;
import com.bridavo.eye.utils.LogUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The ValidFragment lint check is silenced because the class has a constructor with arguments
 * alongside the public no-argument one that Android uses when re-creating it. Only the values
 * placed in the arguments survive that re-creation; the listener does not.
 */
@SuppressLint("ValidFragment")
public class InformationFragment2 extends MVPBaseFragment<TrademarkContract.TrademarkView, EnterprisePresenter> implements
    TrademarkContract.TrademarkView {

  /**
   * This is set either by the three-argument constructor or, on re-creation, by casting the host
   * activity in initData.
   */
  TrademarkContract.TrademarkView listener;

  /**
   * initData uses the null state of this field to decide whether to read the arguments.
   * onViewClicked reads the company name from it on every tap, and for the company-info tile it
   * passes the whole record as the Content parcel.
   */
  HeightSearchBean.DataBean searchData;

  /**
   * This is used for the debug log and for the repeated request on the error row. Like the other
   * constructor values, it is kept only in a field and not in the arguments Bundle.
   */
  String companyName;

  @Bind(R.id.tv_gsxx) TextView tvGsxx;
  @Bind(R.id.tv_zycy) TextView tvZycy;
  @Bind(R.id.tv_hxtd) TextView tvHxtd;
  @Bind(R.id.tv_fzjg) TextView tvFzjg;
  @Bind(R.id.tv_dwtz) TextView tvDwtz;
  @Bind(R.id.tv_bgjl) TextView tvBgjl;
  @Bind(R.id.tv_qynb) TextView tvQynb;
  @Bind(R.id.tv_rzls) TextView tvRzls;
  @Bind(R.id.tv_tzsj) TextView tvTzsj;
  @Bind(R.id.tv_jpxx) TextView tvJpxx;
  @Bind(R.id.tv_qyyw) TextView tvQyyw;
  @Bind(R.id.tv_bzxr) TextView tvBzxr;
  @Bind(R.id.tv_flss) TextView tvFlss;
  @Bind(R.id.tv_fygg) TextView tvFygg;
  @Bind(R.id.tv_ktgg) TextView tvKtgg;
  @Bind(R.id.tv_xzcf) TextView tvXzcf;
  @Bind(R.id.tv_gqcz) TextView tvGqcz;
  @Bind(R.id.tv_sbxx) TextView tvSbxx;
  @Bind(R.id.tv_zlxx) TextView tvZlxx;
  @Bind(R.id.tv_zzq) TextView tvZzq;
  @Bind(R.id.tv_wzba) TextView tvWzba;
  @Bind(R.id.tv_cpxx) TextView tvCpxx;
  @Bind(R.id.tv_zpxx) TextView tvZpxx;
  @Bind(R.id.tv_gdxx) TextView tvGdxx;
  @Bind(R.id.tv_swpj) TextView tvSwpj;
  @Bind(R.id.tv_ccjc) TextView tvCcjc;
  @Bind(R.id.tv_ztb) TextView tvZtb;
  @Bind(R.id.tv_zzzs) TextView tvZzzs;
  @Bind(R.id.tv_jckxx) TextView tvJckxx;
  @Bind(R.id.tv_wxgzh) TextView tvWxgzh;
  @Bind(R.id.tv_gsxx1) TextView tvGsxx1;
  @Bind(R.id.tv_gdxx1) TextView tvGdxx1;
  @Bind(R.id.tv_zycy1) TextView tvZycy1;
  @Bind(R.id.tv_hxtd1) TextView tvHxtd1;
  @Bind(R.id.tv_fzjg1) TextView tvFzjg1;
  @Bind(R.id.tv_dwtz1) TextView tvDwtz1;
  @Bind(R.id.tv_bgjl1) TextView tvBgjl1;
  @Bind(R.id.tv_qynb1) TextView tvQynb1;
  @Bind(R.id.tv_rzls1) TextView tvRzls1;
  @Bind(R.id.tv_tzsj1) TextView tvTzsj1;
  @Bind(R.id.tv_jpxx1) TextView tvJpxx1;
  @Bind(R.id.tv_qyyw1) TextView tvQyyw1;
  @Bind(R.id.tv_bzxr1) TextView tvBzxr1;
  @Bind(R.id.tv_flss1) TextView tvFlss1;
  @Bind(R.id.tv_fygg1) TextView tvFygg1;
  @Bind(R.id.tv_ktgg1) TextView tvKtgg1;
  @Bind(R.id.tv_xzcf1) TextView tvXzcf1;
  @Bind(R.id.tv_gqcz1) TextView tvGqcz1;
  @Bind(R.id.tv_sbxx1) TextView tvSbxx1;
  @Bind(R.id.tv_zlxx1) TextView tvZlxx1;
  @Bind(R.id.tv_zzq1) TextView tvZzq1;
  @Bind(R.id.tv_wzba1) TextView tvWzba1;
  @Bind(R.id.tv_cpxx1) TextView tvCpxx1;
  @Bind(R.id.tv_zpxx1) TextView tvZpxx1;
  @Bind(R.id.tv_swpj1) TextView tvSwpj1;
  @Bind(R.id.tv_ccjc1) TextView tvCcjc1;
  @Bind(R.id.tv_ztb1) TextView tvZtb1;
  @Bind(R.id.tv_zzzs1) TextView tvZzzs1;
  @Bind(R.id.tv_jckxx1) TextView tvJckxx1;
  @Bind(R.id.tv_wxggh1) TextView tvWxggh1;
  /**
   * llError is clickable and triggers a new request for the company. llInfomation and scrollView
   * get no handler, and scrollView is what captureScreenshot draws.
   */
  @Bind(R.id.ll_error) LinearLayout llError;
  @Bind(R.id.ll_infomation) LinearLayout llInfomation;
  @Bind(R.id.scrollView) NestedScrollView scrollView;

  /**
   * There is one drawable per section, loaded in initViews with its bounds already set, so code
   * that draws them need not size them first.
   */
  Drawable gsxxIcon, gdxxIcon, zycyIcon, hxtdIcon, fzjgIcon, dwtzIcon, bgjlIcon, qynbIcon, rzlsIcon, tzsjIcon, jpxxIcon, qyywIcon,
      bzxrIcon2, flssIcon2, gonggaoIcon, ktggIcon, xzcfIcon, gqczIcon, sbxxIcon, zlxxIcon, zzqIcon, wzbaIcon, cpxxIcon, zpxxIcon,
      swpjIcon, ccjcIcon, ztbIcon, zzzsIcon, jckxxIcon, wxgzhIcon;

  /**
   * This is a second drawable for each of the same 30 sections, taken from the other resource of
   * each pair. See initViews for the two sections where that pairing is reversed.
   */
  Drawable gsxxIconAlt, gdxxIconAlt, zycyIconAlt, hxtdIconAlt, fzjgIconAlt, dwtzIconAlt, bgjlIconAlt, qynbIconAlt, rzlsIconAlt,
      tzsjIconAlt, jpxxIconAlt, qyywIconAlt, bzxrIconAlt, flssIconAlt, gonggaoIconAlt, ktggIconAlt, xzcfIconAlt, gqczIconAlt,
      sbxxIconAlt, zlxxIconAlt, zzqIconAlt, wzbaIconAlt, cpxxIconAlt, zpxxIconAlt, swpjIconAlt, ccjcIconAlt, ztbIconAlt, zzzsIconAlt,
      jckxxIconAlt, wxgzhIconAlt;

  /**
   * This is not assigned anywhere in this class, so the tiles' "companyName" extra takes the
   * company name of the "Content" parcel instead.
   */
  String companyTitle;//公司名称

  /**
   * The returned layout has to contain every id bound above. A layout lacking one of them makes
   * ButterKnife.bind throw in onCreateView.
   */
  @Override protected int getLayoutId() {
    return R.layout.fragment_information;
  }

  /**
   * Android uses this constructor when it restores the fragment; initData then takes searchData
   * and companyName from the arguments and the listener from the host activity.
   */
  public InformationFragment2(){

  }

  /**
   * Builds all 60 drawables from resources. A Drawable starts with empty bounds (0, 0, 0, 0) and
   * draws nothing until sized, so each one gets bounds of its own minimum width and height right
   * after loading. For example, a drawable whose minimum size is 48 by 48 px gets bounds (0, 0,
   * 48, 48).
   */
  @Override protected void initViews() {
    gsxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_1gsxx_icon);
    gsxxIcon.setBounds(0, 0, gsxxIcon.getMinimumWidth(), gsxxIcon.getMinimumHeight());
    gdxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_2gdxx_icon);
    gdxxIcon.setBounds(0, 0, gdxxIcon.getMinimumWidth(), gdxxIcon.getMinimumHeight());
    zycyIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_3zycy_icon);
    zycyIcon.setBounds(0, 0, zycyIcon.getMinimumWidth(), zycyIcon.getMinimumHeight());
    hxtdIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_4hxtd_icon);
    hxtdIcon.setBounds(0, 0, hxtdIcon.getMinimumWidth(), hxtdIcon.getMinimumHeight());
    // For fzjg, the plain field loads the resource ending in icon1 and fzjgIconAlt loads the one
    // ending in icon, the reverse of most sections. gonggao below is reversed the same way.
    fzjgIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_5fzjg_icon1);
    fzjgIcon.setBounds(0, 0, fzjgIcon.getMinimumWidth(), fzjgIcon.getMinimumHeight());
    dwtzIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_6dwtz_icon);
    dwtzIcon.setBounds(0, 0, dwtzIcon.getMinimumWidth(), dwtzIcon.getMinimumHeight());
    bgjlIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_7bgjl_icon);
    bgjlIcon.setBounds(0, 0, bgjlIcon.getMinimumWidth(), bgjlIcon.getMinimumHeight());
    qynbIcon = getResources().getDrawable(R.drawable.shouye_3zl_3_8qynb_icon);
    qynbIcon.setBounds(0, 0, qynbIcon.getMinimumWidth(), qynbIcon.getMinimumHeight());

    rzlsIcon = getResources().getDrawable(R.drawable.shouye_3zl_4_1rzls_icon);
    rzlsIcon.setBounds(0, 0, rzlsIcon.getMinimumWidth(), rzlsIcon.getMinimumHeight());
    tzsjIcon = getResources().getDrawable(R.drawable.shouye_3zl_4_2tzsj_icon);
    tzsjIcon.setBounds(0, 0, tzsjIcon.getMinimumWidth(), tzsjIcon.getMinimumHeight());
    jpxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_4_3jpxx_icon);
    jpxxIcon.setBounds(0, 0, jpxxIcon.getMinimumWidth(), jpxxIcon.getMinimumHeight());
    qyywIcon = getResources().getDrawable(R.drawable.shouye_3zl_4_4qyyw_icon);
    qyywIcon.setBounds(0, 0, qyywIcon.getMinimumWidth(), qyywIcon.getMinimumHeight());

    bzxrIcon2 = getResources().getDrawable(R.drawable.shouye_3zl_5_1bzxr_icon);
    bzxrIcon2.setBounds(0, 0, bzxrIcon2.getMinimumWidth(), bzxrIcon2.getMinimumHeight());
    flssIcon2 = getResources().getDrawable(R.drawable.shouye_3zl_5_2fl_icon);
    flssIcon2.setBounds(0, 0, flssIcon2.getMinimumWidth(), flssIcon2.getMinimumHeight());
    gonggaoIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_3gg_icon1);
    gonggaoIcon.setBounds(0, 0, gonggaoIcon.getMinimumWidth(), gonggaoIcon.getMinimumHeight());
    ktggIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_4kt_icon);
    ktggIcon.setBounds(0, 0, ktggIcon.getMinimumWidth(), ktggIcon.getMinimumHeight());
    xzcfIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_5xz_icon);
    xzcfIcon.setBounds(0, 0, xzcfIcon.getMinimumWidth(), xzcfIcon.getMinimumHeight());
    gqczIcon = getResources().getDrawable(R.drawable.shouye_3zl_5_6gq_icon);
    gqczIcon.setBounds(0, 0, gqczIcon.getMinimumWidth(), gqczIcon.getMinimumHeight());

    sbxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_6_1sb_icon);
    sbxxIcon.setBounds(0, 0, sbxxIcon.getMinimumWidth(), sbxxIcon.getMinimumHeight());
    zlxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_6_2zl_icon);
    zlxxIcon.setBounds(0, 0, zlxxIcon.getMinimumWidth(), zlxxIcon.getMinimumHeight());
    zzqIcon = getResources().getDrawable(R.drawable.shouye_3zl_6_3zzq_icon);
    zzqIcon.setBounds(0, 0, zzqIcon.getMinimumWidth(), zzqIcon.getMinimumHeight());
    wzbaIcon = getResources().getDrawable(R.drawable.shouye_3zl_6_4wz_icon);
    wzbaIcon.setBounds(0, 0, wzbaIcon.getMinimumWidth(), wzbaIcon.getMinimumHeight());

    cpxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_1cp_icon);
    cpxxIcon.setBounds(0, 0, cpxxIcon.getMinimumWidth(), cpxxIcon.getMinimumHeight());
    zpxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_2zp_icon);
    zpxxIcon.setBounds(0, 0, zpxxIcon.getMinimumWidth(), zpxxIcon.getMinimumHeight());
    swpjIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_3sw_icon);
    swpjIcon.setBounds(0, 0, swpjIcon.getMinimumWidth(), swpjIcon.getMinimumHeight());
    ccjcIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_4cc_icon);
    ccjcIcon.setBounds(0, 0, ccjcIcon.getMinimumWidth(), ccjcIcon.getMinimumHeight());
    ztbIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_5ztb_icon);
    ztbIcon.setBounds(0, 0, ztbIcon.getMinimumWidth(), ztbIcon.getMinimumHeight());
    zzzsIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_6zzzs_icon);
    zzzsIcon.setBounds(0, 0, zzzsIcon.getMinimumWidth(), zzzsIcon.getMinimumHeight());
    jckxxIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_7jck_icon);
    jckxxIcon.setBounds(0, 0, jckxxIcon.getMinimumWidth(), jckxxIcon.getMinimumHeight());
    wxgzhIcon = getResources().getDrawable(R.drawable.shouye_3zl_7_8gzh_icon);
    wxgzhIcon.setBounds(0, 0, wxgzhIcon.getMinimumWidth(), wxgzhIcon.getMinimumHeight());

    // The Alt set repeats the same 30 sections in the same order, each loading the other resource
    // of its pair.
    gsxxIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_3_1gsxx_icon1);
    gsxxIconAlt.setBounds(0, 0, gsxxIconAlt.getMinimumWidth(), gsxxIconAlt.getMinimumHeight());
    gdxxIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_3_2gdxx_icon1);
    gdxxIconAlt.setBounds(0, 0, gdxxIconAlt.getMinimumWidth(), gdxxIconAlt.getMinimumHeight());
    zycyIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_3_3zycy_icon1);
    zycyIconAlt.setBounds(0, 0, zycyIconAlt.getMinimumWidth(), zycyIconAlt.getMinimumHeight());
    hxtdIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_3_4hxtd_icon1);
    hxtdIconAlt.setBounds(0, 0, hxtdIconAlt.getMinimumWidth(), hxtdIconAlt.getMinimumHeight());
    fzjgIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_3_5fzjg_icon);
    fzjgIconAlt.setBounds(0, 0, fzjgIconAlt.getMinimumWidth(), fzjgIconAlt.getMinimumHeight());
    dwtzIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_3_6dwtz_icon1);
    dwtzIconAlt.setBounds(0, 0, dwtzIconAlt.getMinimumWidth(), dwtzIconAlt.getMinimumHeight());
    bgjlIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_3_7bgjl_icon1);
    bgjlIconAlt.setBounds(0, 0, bgjlIconAlt.getMinimumWidth(), bgjlIconAlt.getMinimumHeight());
    qynbIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_3_8qynb_icon1);
    qynbIconAlt.setBounds(0, 0, qynbIconAlt.getMinimumWidth(), qynbIconAlt.getMinimumHeight());

    rzlsIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_4_1rzls_icon1);
    rzlsIconAlt.setBounds(0, 0, rzlsIconAlt.getMinimumWidth(), rzlsIconAlt.getMinimumHeight());
    tzsjIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_4_2tzsj_icon1);
    tzsjIconAlt.setBounds(0, 0, tzsjIconAlt.getMinimumWidth(), tzsjIconAlt.getMinimumHeight());
    jpxxIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_4_3jpxx_icon1);
    jpxxIconAlt.setBounds(0, 0, jpxxIconAlt.getMinimumWidth(), jpxxIconAlt.getMinimumHeight());
    qyywIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_4_4qyyw_icon1);
    qyywIconAlt.setBounds(0, 0, qyywIconAlt.getMinimumWidth(), qyywIconAlt.getMinimumHeight());

    bzxrIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_5_1bzxr_icon1);
    bzxrIconAlt.setBounds(0, 0, bzxrIconAlt.getMinimumWidth(), bzxrIconAlt.getMinimumHeight());
    flssIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_5_2fl_icon1);
    flssIconAlt.setBounds(0, 0, flssIconAlt.getMinimumWidth(), flssIconAlt.getMinimumHeight());
    gonggaoIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_5_3gg_icon);
    gonggaoIconAlt.setBounds(0, 0, gonggaoIconAlt.getMinimumWidth(), gonggaoIconAlt.getMinimumHeight());
    ktggIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_5_4kt_icon1);
    ktggIconAlt.setBounds(0, 0, ktggIconAlt.getMinimumWidth(), ktggIconAlt.getMinimumHeight());
    xzcfIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_5_5xz_icon1);
    xzcfIconAlt.setBounds(0, 0, xzcfIconAlt.getMinimumWidth(), xzcfIconAlt.getMinimumHeight());
    gqczIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_5_6gq_icon1);
    gqczIconAlt.setBounds(0, 0, gqczIconAlt.getMinimumWidth(), gqczIconAlt.getMinimumHeight());

    sbxxIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_6_1sb_icon1);
    sbxxIconAlt.setBounds(0, 0, sbxxIconAlt.getMinimumWidth(), sbxxIconAlt.getMinimumHeight());
    zlxxIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_6_2zl_icon1);
    zlxxIconAlt.setBounds(0, 0, zlxxIconAlt.getMinimumWidth(), zlxxIconAlt.getMinimumHeight());
    zzqIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_6_3zzq_icon1);
    zzqIconAlt.setBounds(0, 0, zzqIconAlt.getMinimumWidth(), zzqIconAlt.getMinimumHeight());
    wzbaIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_6_4wz_icon1);
    wzbaIconAlt.setBounds(0, 0, wzbaIconAlt.getMinimumWidth(), wzbaIconAlt.getMinimumHeight());

    cpxxIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_7_1cp_icon1);
    cpxxIconAlt.setBounds(0, 0, cpxxIconAlt.getMinimumWidth(), cpxxIconAlt.getMinimumHeight());
    zpxxIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_7_2zp_icon1);
    zpxxIconAlt.setBounds(0, 0, zpxxIconAlt.getMinimumWidth(), zpxxIconAlt.getMinimumHeight());
    swpjIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_7_3sw_icon1);
    swpjIconAlt.setBounds(0, 0, swpjIconAlt.getMinimumWidth(), swpjIconAlt.getMinimumHeight());
    ccjcIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_7_4cc_icon1);
    ccjcIconAlt.setBounds(0, 0, ccjcIconAlt.getMinimumWidth(), ccjcIconAlt.getMinimumHeight());
    ztbIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_7_5ztb_icon1);
    ztbIconAlt.setBounds(0, 0, ztbIconAlt.getMinimumWidth(), ztbIconAlt.getMinimumHeight());
    zzzsIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_7_6zzzs_icon1);
    zzzsIconAlt.setBounds(0, 0, zzzsIconAlt.getMinimumWidth(), zzzsIconAlt.getMinimumHeight());
    jckxxIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_7_7jck_icon1);
    jckxxIconAlt.setBounds(0, 0, jckxxIconAlt.getMinimumWidth(), jckxxIconAlt.getMinimumHeight());
    wxgzhIconAlt = getResources().getDrawable(R.drawable.shouye_3zl_7_8gzh_icon1);
    wxgzhIconAlt.setBounds(0, 0, wxgzhIconAlt.getMinimumWidth(), wxgzhIconAlt.getMinimumHeight());
  }

  @Override protected void initData() {
    // searchData is already set when the three-argument constructor ran, so the arguments are read
    // only for an instance that Android re-created through the empty constructor. Example: after a
    // configuration change the new instance has null fields, but the Bundle still holds
    // companyName and Content, and both are copied back. If the three-argument constructor was
    // given a null searchData, this branch still runs and replaces the passed listener with the
    // host activity.
    if (searchData == null && getArguments() != null) {
      companyName = getArguments().getString("companyName");
      searchData = getArguments().getParcelable("Content");
      // The cast throws ClassCastException when the host activity does not implement
      // TrademarkContract.TrademarkView, so any activity hosting this fragment must implement it.
      listener = (TrademarkContract.TrademarkView) getActivity();
    }
    // String concatenation turns a null companyName into the text "null" in the log message rather
    // than failing.
    LogUtils.debug("information", companyName + "公司名称");
  }

  /**
   * Binding has to come after super.onCreateView, because it searches the view that call returns.
   * Binding throws if any required id is missing from that view.
   */
  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    ButterKnife.bind(this, view);
    return view;
  }

  /**
   * After unbind, every bound field, scrollView included, is null, so nothing that reads them may
   * run once the view is destroyed.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    ButterKnife.unbind(this);
  }

  /**
   * The company name and search data are kept in the arguments too, so they survive a fragment
   * re-creation.
   */
  public InformationFragment2(String companyName, TrademarkContract.TrademarkView listener, HeightSearchBean.DataBean searchData) {
    // The fields are set directly so that initData finds searchData non-null, skips the arguments
    // and keeps this listener instead of casting the activity.
    this.listener = listener;
    this.searchData = searchData;
    this.companyName = companyName;
    // The keys companyName and Content are the ones initData reads back, so renaming either here
    // must be matched there.
    Bundle args = new Bundle();
    args.putString("companyName", companyName);
    args.putParcelable("Content", searchData);
    setArguments(args);
  }

  /**
   * Every view-contract callback in this class has an empty body, so calls to them leave the
   * screen unchanged.
   */
  @Override public void showAgent(CompanyBean bean) {

  }

  @Override public void showMonitor(MonitorBean bean) {

  }

  @Override public void showTotals(int first, int second) {

  }

  @Override public void showSearchCompany(SearchCompanyBean bean) {

  }

  @Override public void showCollectResult(BooleanResBean bean) {

  }

  @Override public void showDeleteResult(BooleanResBean bean) {

  }

  @Override public void showCompany(CompanyBean bean) {

  }

  @Override public void onRequestFailed() {

  }

  @Override public void hideLoading() {

  }

  @Override public void showEmpty() {

  }

  @Override public void showTrademarkInfo(TrademarkInfoBean bean) {

  }

  @Override public void showDetail(DetailBean bean) {

  }

  @Override public void showBooleanResult(BooleanResBean bean) {

  }

  @OnClick({ R.id.ll_error, R.id.tv_zlxx1, R.id.tv_gqcz1, R.id.tv_xzcf1, R.id.tv_sbxx1, R.id.tv_zzq1, R.id.tv_dwtz1, R.id.tv_jpxx1,
      R.id.tv_gsxx1, R.id.tv_bzxr1, R.id.tv_qynb1, R.id.tv_swpj1, R.id.tv_gdxx1, R.id.tv_tzsj1, R.id.tv_hxtd1, R.id.tv_fzjg1,
      R.id.tv_rzls1, R.id.tv_bgjl1, R.id.tv_fygg1, R.id.tv_qyyw1, R.id.tv_zpxx1, R.id.tv_flss1, R.id.tv_zycy1, R.id.tv_jckxx1,
      R.id.tv_cpxx1, R.id.tv_wxggh1, R.id.tv_ztb1, R.id.tv_wzba1, R.id.tv_ccjc1, R.id.tv_zzzs1, R.id.tv_ktgg1 }) public void onViewClicked(View view) {
    // A fresh Bundle is made for each tap, so extras from one tile never carry over to the next.
    Bundle bundle = new Bundle();
    // The name sent to the detail screens comes from searchData, not from the companyName field.
    // The two need not match, and only the ll_error branch uses the field.
    bundle.putString("companyName", searchData.getCompanyName());//传入公司名称

    switch (view.getId()) {
      // The error row calls showLoadingDialog and then requests the company again with the fixed
      // type "0". It does not build or open anything from the bundle.
      case R.id.ll_error:
        showLoadingDialog();
        // This sends the companyName field, not searchData's name, so the retry uses whatever name
        // the constructor or the arguments supplied.
        presenter.loadTrademarkInfo(companyName, "0");
        break;
      // The sections that have a screen of their own open it with the bundle; the other branches
      // fill "url" and "name" and then break, so their bundle is dropped when the method returns.
      case R.id.tv_gsxx1:
        //公司信息
        bundle.putParcelable("Content", searchData);
        openActivity(TrademartInfoActivity.class, bundle);
        break;
      // Example: a tap here yields a bundle with companyName, url m/enterprise/businessShareholder
      // and the section name, and it opens ShareholderInfoActivity. The other branches that open a
      // screen follow the same shape with their own path and activity.
      case R.id.tv_gdxx1:
        //股东信息
        bundle.putString("url", "m/enterprise/businessShareholder");
        bundle.putString("name", "股东信息");
        openActivity(ShareholderInfoActivity.class, bundle);
        break;
      case R.id.tv_zycy1:
        //主要成员
        bundle.putString("url", "m/enterprise/businessMember");
        bundle.putString("name", "主要成员");
        openActivity(LeadInfoActivity.class, bundle);
        break;
      case R.id.tv_hxtd1:
        //核心团队
        bundle.putString("url", "m/enterprise/coreTeam");
        bundle.putString("name", "核心团队");
        openActivity(CoreTeamInfoActivity.class, bundle);
        break;
      case R.id.tv_fzjg1:
        //分支机构
        bundle.putString("url", "m/enterprise/branches");
        bundle.putString("name", "分支机构");
        openActivity(BranchInfoActivity.class, bundle);
        break;
      case R.id.tv_dwtz1:
        //对外投资
        bundle.putString("url", "m/enterprise/businessInvest");
        bundle.putString("name", "对外投资");
        openActivity(OutboundInfoActivity.class, bundle);
        break;
      case R.id.tv_bgjl1:
        //变更记录
        bundle.putString("url", "m/enterprise/businessChange");
        bundle.putString("name", "变更记录");
        openActivity(ChangeRecordActivity.class, bundle);
        break;
      // Unlike the opening branches around it, this one has no openActivity call.
      case R.id.tv_qynb1:
        //企业年报
        bundle.putString("url", "m/enterprise/businessAnnals");
        bundle.putString("name", "企业年报");
        break;
      case R.id.tv_rzls1:
        //融资历史
        bundle.putString("url", "m/enterprise/financingHistory");
        bundle.putString("name", "融资历史");
        openActivity(FinancingInfoActivity.class, bundle);
        break;
      case R.id.tv_tzsj1:
        //投资事件
        bundle.putString("url", "m/enterprise/invEvents");
        bundle.putString("name", "投资事件");
        openActivity(InvestmentInfoActivity.class, bundle);
        break;
      case R.id.tv_jpxx1:
        //竞品信息
        bundle.putString("url", "m/enterprise/competitionProInfo");
        bundle.putString("name", "竞品信息");
        openActivity(CompetitiveInfoActivity.class, bundle);
        break;
      case R.id.tv_qyyw1:
        //企业业务
        bundle.putString("url", "m/enterprise/businessWork");
        bundle.putString("name", "企业业务");
        openActivity(BusinessBusinessInfoActivity.class, bundle);
        break;
      case R.id.tv_bzxr1:
        //被执行人
        bundle.putString("url", "m/enterprise/businessExecutor");
        bundle.putString("name", "被执行人");
        openActivity(ExecutorInfoActivity.class, bundle);
        break;
      case R.id.tv_flss1:
        //法律诉讼
        bundle.putString("url", "m/enterprise/legalPro");
        bundle.putString("name", "法律诉讼");
        break;
      case R.id.tv_fygg1:
        //法院公告
        bundle.putString("url", "m/enterprise/courtNotice");
        bundle.putString("name", "法院公告");
        break;
      case R.id.tv_ktgg1:
        //开庭公告
        bundle.putString("url", "m/enterprise/businessNotice");
        bundle.putString("name", "开庭公告");
        break;
      case R.id.tv_xzcf1:
        //行政处罚
        bundle.putString("url", "m/enterprise/businessPunish");
        bundle.putString("name", "行政处罚");
        break;
      case R.id.tv_gqcz1:
        //股权出质
        bundle.putString("url", "m/enterprise/businessGuquan");
        bundle.putString("name", "股权出质");
        break;
      // This is the only url outside the m/enterprise/ prefix.
      case R.id.tv_sbxx1:
        //商标信息
        bundle.putString("url", "m/brand/list/view");
        bundle.putString("name", "商标信息");
        break;
      case R.id.tv_zlxx1:
        //专利信息
        bundle.putString("url", "m/enterprise/patentInfo");
        bundle.putString("name", "专利信息");
        break;
      case R.id.tv_zzq1:
        //著作权
        bundle.putString("url", "m/enterprise/businessCopyright");
        bundle.putString("name", "著作权");
        break;
      case R.id.tv_wzba1:
        //网站备案
        bundle.putString("url", "m/enterprise/websiteFiling");
        bundle.putString("name", "网站备案");
        break;
      case R.id.tv_cpxx1:
        //产品信息
        bundle.putString("url", "m/enterprise/product");
        bundle.putString("name", "产品信息");
        break;
      case R.id.tv_zpxx1:
        //招聘信息
        bundle.putString("url", "m/enterprise/businessJobs");
        bundle.putString("name", "招聘信息");
        break;
      case R.id.tv_swpj1:
        //税务评级
        bundle.putString("url", "m/enterprise/taxRating");
        bundle.putString("name", "税务信息");
        break;
      case R.id.tv_ccjc1:
        //抽查监测
        bundle.putString("url", "m/enterprise/companyCheck");
        bundle.putString("name", "抽查信息");
        break;
      case R.id.tv_ztb1:
        //招投标
        bundle.putString("url", "m/enterprise/bidding");
        bundle.putString("name", "招投标");
        break;
      case R.id.tv_zzzs1:
        //资质证书
        bundle.putString("url", "m/enterprise/businessCredential");
        bundle.putString("name", "资质证书");
        break;
      case R.id.tv_jckxx1:
        //进出口
        bundle.putString("url", "m/enterprise/exitInfo");
        bundle.putString("name", "进出口信用");
        break;
      case R.id.tv_wxggh1:
        //微信公众号
        bundle.putString("url", "m/enterprise/businessWechat");
        bundle.putString("name", "微信公众号");
        break;
      // Every id wired to this handler has a case, so default is reached only when onViewClicked
      // is called directly with some other view.
      default:
        break;
    }
  }

  //截取滚动视图的完整内容
  public Bitmap captureScreenshot(){
    // This is valid only while the view is bound. After onDestroyView, scrollView is null and the
    // capture fails at its first call on it. The capture also rewrites the PNG file as a side
    // effect.
    return captureScrollView(scrollView);
  }

  /**
   * Renders the full content of the scroll view, not just its visible part, into a new bitmap,
   * then saves that bitmap as a PNG before returning it.
   */
  public static Bitmap captureScrollView(NestedScrollView scrollView) {
    Bitmap bitmap = null;
    int h = 0;
    // Summing the children's laid-out heights gives the full content height, which can exceed the
    // scroll view's own height. Example: with one child 4000 px tall and a 1080 px wide view, the
    // bitmap is 1080 by 4000 in ARGB_8888 at 4 bytes per pixel, about 17.3 MB.
    for (int i = 0; i < scrollView.getChildCount(); i++) {
      h += scrollView.getChildAt(i).getHeight();
    }
    // createBitmap throws IllegalArgumentException when the width or the summed height is 0, as
    // happens before the first layout or when there are no children.
    bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
    // The canvas writes straight into the bitmap, so after draw returns the bitmap holds the
    // rendered scroll view and its children.
    scrollView.draw(new Canvas(bitmap));

    FileOutputStream fos = null;
    try {
      // This is a fixed file in app-private storage, so every capture overwrites it. If the file
      // cannot be opened, only the stack trace is printed and the capture continues.
      fos = new FileOutputStream(new File(scrollView.getContext().getFilesDir(), "screen_test.png"));
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    }
    // This is skipped when the stream could not be opened, and the method still returns the
    // bitmap, just without a file.
    if (fos != null) {
      // PNG is lossless, so the quality value 100 does not change the output.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
      try {
        // An IOException here is only printed and does not affect the returned bitmap.
        fos.flush();
        fos.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    // The bitmap is returned to the caller and is not kept in any field, so each call allocates a
    // new one at the full content size.
    return bitmap;
  }
}
