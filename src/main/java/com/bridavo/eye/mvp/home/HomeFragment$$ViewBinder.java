/*
 * Connects the views of the home screen's layout to HomeFragment. bind finds each view by its
 * resource id, casts it to the type of the matching field and stores it on the fragment. For five
 * of those views it also adds a click listener that forwards to onViewClicked. unbind clears every
 * field again. ButterKnife.bind and ButterKnife.unbind in HomeFragment's onCreateView and
 * onDestroyView reach this class by its generated name.
 */
package com.bridavo.eye.mvp.home;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.GridViewInScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The type parameter T lets subclasses of HomeFragment reuse the same binder. It writes the
 * fragment's package-private fields directly, which works only because it sits in the same
 * package.
 */
public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view that HomeFragment passes to ButterKnife.bind. findRequiredView throws
   * when an id is missing from the layout, and the exception quotes the description string. So a
   * view removed from fragment_home stops binding at once instead of leaving a null field to fail
   * later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {target.ivBanner = finder.castView((View) finder.findRequiredView(source, R.id.iv_banner, "field 'ivBanner'"), R.id.iv_banner, "field 'ivBanner'");
    target.banner = finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
    target.etSearch = finder.castView((View) finder.findRequiredView(source, R.id.et_search, "field 'etSearch'"), R.id.et_search, "field 'etSearch'");
    // Each clickable view is held in the local view variable, so the same instance is stored in
    // the field and given the listener. Its description names both the field and onViewClicked, so
    // an error about a missing view shows both uses.
    View view = (View) finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = finder.castView((View) view, R.id.rl_search, "field 'rlSearch'");
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a quick double tap is handled once. The listener only passes the view on, and
    // onViewClicked then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // view is reassigned before each setOnClickListener. Without that, the listener meant for
    // tv_des would land on the previous clickable view.
    view = (View) finder.findRequiredView(source, R.id.tv_des, "field 'tvDes' and method 'onViewClicked'");
    target.tvDes = finder.castView((View) view, R.id.tv_des, "field 'tvDes'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlTop = finder.castView((View) finder.findRequiredView(source, R.id.rl_top, "field 'rlTop'"), R.id.rl_top, "field 'rlTop'");
    // castView casts to the field's declared type, here AppBarLayout. If the layout has an element
    // of another class, it fails with an error naming the field instead of a bare
    // ClassCastException.
    target.AppFragmentAppBarLayout = finder.castView((View) finder.findRequiredView(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'"), R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'");
    target.gvHome = finder.castView((View) finder.findRequiredView(source, R.id.gv_home, "field 'gvHome'"), R.id.gv_home, "field 'gvHome'");
    target.tvDataNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_data_num, "field 'tvDataNum'"), R.id.tv_data_num, "field 'tvDataNum'");
    target.tvPinpaiNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_pinpai_num, "field 'tvPinpaiNum'"), R.id.tv_pinpai_num, "field 'tvPinpaiNum'");
    target.tvFaluNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_falu_num, "field 'tvFaluNum'"), R.id.tv_falu_num, "field 'tvFaluNum'");
    target.ivRen = finder.castView((View) finder.findRequiredView(source, R.id.iv_ren, "field 'ivRen'"), R.id.iv_ren, "field 'ivRen'");
    target.tvCompanayName = finder.castView((View) finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanayName'"), R.id.tv_companay_name, "field 'tvCompanayName'");
    target.tvCompanayType = finder.castView((View) finder.findRequiredView(source, R.id.tv_companay_type, "field 'tvCompanayType'"), R.id.tv_companay_type, "field 'tvCompanayType'");
    target.tvFen = finder.castView((View) finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'"), R.id.tv_fen, "field 'tvFen'");
    target.llFen = finder.castView((View) finder.findRequiredView(source, R.id.ll_fen, "field 'llFen'"), R.id.ll_fen, "field 'llFen'");
    target.ivTag = finder.castView((View) finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag'"), R.id.iv_tag, "field 'ivTag'");
    target.tvFen1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_fen1, "field 'tvFen1'"), R.id.tv_fen1, "field 'tvFen1'");
    target.tvFen2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_fen2, "field 'tvFen2'"), R.id.tv_fen2, "field 'tvFen2'");
    target.tvFen3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_fen3, "field 'tvFen3'"), R.id.tv_fen3, "field 'tvFen3'");
    target.tvFen4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_fen4, "field 'tvFen4'"), R.id.tv_fen4, "field 'tvFen4'");
    target.tvFen5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_fen5, "field 'tvFen5'"), R.id.tv_fen5, "field 'tvFen5'");
    target.tvFen6 = finder.castView((View) finder.findRequiredView(source, R.id.tv_fen6, "field 'tvFen6'"), R.id.tv_fen6, "field 'tvFen6'");
    target.tvFen7 = finder.castView((View) finder.findRequiredView(source, R.id.tv_fen7, "field 'tvFen7'"), R.id.tv_fen7, "field 'tvFen7'");
    target.tvLookNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_look_num, "field 'tvLookNum'"), R.id.tv_look_num, "field 'tvLookNum'");
    target.tvZanNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_zan_num, "field 'tvZanNum'"), R.id.tv_zan_num, "field 'tvZanNum'");
    target.tvShareNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_share_num, "field 'tvShareNum'"), R.id.tv_share_num, "field 'tvShareNum'");
    target.llCompany = finder.castView((View) finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'"), R.id.ll_company, "field 'llCompany'");
    target.newsList = finder.castView((View) finder.findRequiredView(source, R.id.news_list, "field 'newsList'"), R.id.news_list, "field 'newsList'");
    target.clContainer = finder.castView((View) finder.findRequiredView(source, R.id.cl_container, "field 'clContainer'"), R.id.cl_container, "field 'clContainer'");
    target.homepagerSmartRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.homepager_smartRefreshLayout, "field 'homepagerSmartRefreshLayout'"), R.id.homepager_smartRefreshLayout, "field 'homepagerSmartRefreshLayout'");
    // tvSearch and rlSearch both route to onViewClicked, where they share one case.
    view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = finder.castView((View) view, R.id.tv_search, "field 'tvSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlTolbar = finder.castView((View) finder.findRequiredView(source, R.id.rl_tolbar, "field 'rlTolbar'"), R.id.rl_tolbar, "field 'rlTolbar'");
    // The error view is clickable so that onViewClicked can turn a tap on it into a retry.
    view = (View) finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
    target.llError = finder.castView((View) view, R.id.ll_error, "field 'llError'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.scrollView = finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
    // The claim icon's click also goes through onViewClicked; its visibility is managed elsewhere
    // in HomeFragment.
    view = (View) finder.findRequiredView(source, R.id.iv_claim, "field 'ivClaim' and method 'onViewClicked'");
    target.ivClaim = finder.castView((View) view, R.id.iv_claim, "field 'ivClaim'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Sets each of the 36 fields that bind filled back to null, so the fragment no longer holds
   * views of a torn-down layout. The listeners stay on those views and are discarded with them.
   * Between unbind and the next bind, every one of these fields reads as null.
   */
  @Override
  public void unbind(T target) {
    target.ivBanner = null;
    target.banner = null;
    target.etSearch = null;
    target.rlSearch = null;
    target.tvDes = null;
    target.rlTop = null;
    target.AppFragmentAppBarLayout = null;
    target.gvHome = null;
    target.tvDataNum = null;
    target.tvPinpaiNum = null;
    target.tvFaluNum = null;
    target.ivRen = null;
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
    target.tvLookNum = null;
    target.tvZanNum = null;
    target.tvShareNum = null;
    target.llCompany = null;
    target.newsList = null;
    target.clContainer = null;
    target.homepagerSmartRefreshLayout = null;
    target.tvSearch = null;
    target.rlTolbar = null;
    target.llError = null;
    target.scrollView = null;
    target.ivClaim = null;
  }
}
