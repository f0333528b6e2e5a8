/*
 * Connects the fragment's view fields to the views in its inflated layout, and clears them again
 * later. bind looks up each required id in source, casts the view to the field's declared type and
 * stores it on the target. Five of the views also get a click listener that forwards to
 * target.onViewClicked. unbind nulls every field that bind set, so the fragment drops its view
 * references. MonitorFragmentNew calls these through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView, so binding follows inflation and clearing follows view
 * teardown.
 */
package com.bridavo.eye.mvp.monitorn;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.king.view.counterview.CounterView;
import com.bridavo.eye.R;
import com.bridavo.eye.view.MyScrollView;
import com.bridavo.eye.view.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The class is generic over T, so the same binder also serves subclasses of MonitorFragmentNew. It
 * writes the fragment's package-private fields directly, which is why it has to live in the
 * fragment's package.
 */
public class MonitorFragmentNew$$ViewBinder<T extends MonitorFragmentNew> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup goes through findRequiredView, which fails with an error built from the
        // quoted description when the id is missing. It then goes through castView, which fails
        // when the layout view is not of the declared type. A layout change therefore breaks at
        // bind time, not later through a null field.
        target.etCompanay = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.et_companay, "field 'etCompanay'"), R.id.et_companay, "field 'etCompanay'");
        // A view that also has a click handler is fetched once into a local, so the same instance
        // is both stored in the field and given the listener. The description names both uses so
        // the error text covers each.
        View view = (View) finder.findRequiredView(source, R.id.tv_go_monitor, "field 'tvGoMonitor' and method 'onViewClicked'");
        target.tvGoMonitor = (TextView) finder.castView(view, R.id.tv_go_monitor, "field 'tvGoMonitor'");
        // The debouncing listener drops rapid repeat clicks, so one tap reaches onViewClicked
        // once. The fragment then tells the views apart by their getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvFinish = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish'"), R.id.tv_finish, "field 'tvFinish'");
        target.ll = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'll'"), R.id.ll, "field 'll'");
        // rlBg is bound here so that initData can resize it from the screen width.
        target.rlBg = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_bg, "field 'rlBg'"), R.id.rl_bg, "field 'rlBg'");
        target.myNoCompany = (MyScrollView) finder.castView((View) finder.findRequiredView(source, R.id.my_no_company, "field 'myNoCompany'"), R.id.my_no_company, "field 'myNoCompany'");
        target.tvFen = (CounterView) finder.castView((View) finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'"), R.id.tv_fen, "field 'tvFen'");
        target.tvCompanayName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanayName'"), R.id.tv_companay_name, "field 'tvCompanayName'");
        target.tvChaoyue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_chaoyue, "field 'tvChaoyue'"), R.id.tv_chaoyue, "field 'tvChaoyue'");
        target.llFen = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_fen, "field 'llFen'"), R.id.ll_fen, "field 'llFen'");
        target.ivFollow = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_follow, "field 'ivFollow'"), R.id.iv_follow, "field 'ivFollow'");
        // The cast type must match the layout. This field is declared as TextView, so the view
        // behind iv_ren has to be a TextView or castView fails.
        target.ivRen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.iv_ren, "field 'ivRen'"), R.id.iv_ren, "field 'ivRen'");
        target.tvNoDa = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_no_da, "field 'tvNoDa'"), R.id.tv_no_da, "field 'tvNoDa'");
        target.tvLegalPerson = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_legal_person, "field 'tvLegalPerson'"), R.id.tv_legal_person, "field 'tvLegalPerson'");
        target.tvLegalPersonName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_legal_person_name, "field 'tvLegalPersonName'"), R.id.tv_legal_person_name, "field 'tvLegalPersonName'");
        target.tvComprehen = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_comprehen, "field 'tvComprehen'"), R.id.tv_comprehen, "field 'tvComprehen'");
        target.tvRegisterMoney = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_register_money, "field 'tvRegisterMoney'"), R.id.tv_register_money, "field 'tvRegisterMoney'");
        target.tvTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'");
        target.tvCreateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_create_time, "field 'tvCreateTime'"), R.id.tv_create_time, "field 'tvCreateTime'");
        // This is the second of the five click-forwarding views. All five share onViewClicked, so
        // adding a new clickable id also needs a case in that method's switch.
        View view2 = (View) finder.findRequiredView(source, R.id.tv_look_info, "field 'tvLookInfo' and method 'onViewClicked'");
        target.tvLookInfo = (TextView) finder.castView(view2, R.id.tv_look_info, "field 'tvLookInfo'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llLook = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_look, "field 'llLook'"), R.id.ll_look, "field 'llLook'");
        target.banner = (Banner) finder.castView((View) finder.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'");
        // The id and the field name differ here: R.id.recycler is stored in recyclerViewNoReach,
        // and the error text uses the field name.
        target.recyclerViewNoReach = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler, "field 'recyclerViewNoReach'"), R.id.recycler, "field 'recyclerViewNoReach'");
        target.scrollView = (ObservableScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
        View view3 = (View) finder.findRequiredView(source, R.id.iv_qiehuan, "field 'ivQiehuan' and method 'onViewClicked'");
        target.ivQiehuan = (ImageView) finder.castView(view3, R.id.iv_qiehuan, "field 'ivQiehuan'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvHealth = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_health, "field 'tvHealth'"), R.id.tv_health, "field 'tvHealth'");
        target.tvBaseInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_base_info, "field 'tvBaseInfo'"), R.id.tv_base_info, "field 'tvBaseInfo'");
        View view4 = (View) finder.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
        target.ivReport = (TextView) finder.castView(view4, R.id.iv_report, "field 'ivReport'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTopBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'"), R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
        target.ivDownload = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_download, "field 'ivDownload'"), R.id.iv_download, "field 'ivDownload'");
        target.rlTolbar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_tolbar, "field 'rlTolbar'"), R.id.rl_tolbar, "field 'rlTolbar'");
        target.llTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_top, "field 'llTop'"), R.id.ll_top, "field 'llTop'");
        target.rlScore = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_score, "field 'rlScore'"), R.id.rl_score, "field 'rlScore'");
        target.tvError = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_error, "field 'tvError'"), R.id.tv_error, "field 'tvError'");
        // ll_error is bound both as a field and as a click source. showError and showMonitor use
        // the field to show or hide the error panel.
        View view5 = (View) finder.findRequiredView(source, R.id.ll_error, "field 'llError' and method 'onViewClicked'");
        target.llError = (LinearLayout) finder.castView(view5, R.id.ll_error, "field 'llError'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
        target.smartRefreshLayout = (SmartRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'"), R.id.smartRefreshLayout, "field 'smartRefreshLayout'");
    }


    /**
     * Sets every field bound above back to null, in the same order, so any field added to bind
     * needs a matching line here. It only clears fields; the click listeners set in bind stay
     * attached to the views themselves.
     */
    @Override
    public void unbind(T target) {
        target.etCompanay = null;
        target.tvGoMonitor = null;
        target.tvFinish = null;
        target.ll = null;
        target.rlBg = null;
        target.myNoCompany = null;
        target.tvFen = null;
        target.tvCompanayName = null;
        target.tvChaoyue = null;
        target.llFen = null;
        target.ivFollow = null;
        target.ivRen = null;
        target.tvNoDa = null;
        target.tvLegalPerson = null;
        target.tvLegalPersonName = null;
        target.tvComprehen = null;
        target.tvRegisterMoney = null;
        target.tvTime = null;
        target.tvCreateTime = null;
        target.tvLookInfo = null;
        target.llLook = null;
        target.banner = null;
        target.recyclerViewNoReach = null;
        target.scrollView = null;
        target.ivBack = null;
        target.ivQiehuan = null;
        target.tvHealth = null;
        target.tvBaseInfo = null;
        target.ivReport = null;
        target.tvTopBarTitle = null;
        target.ivDownload = null;
        target.rlTolbar = null;
        target.llTop = null;
        target.rlScore = null;
        target.tvError = null;
        target.llError = null;
        target.tvTitle = null;
        target.smartRefreshLayout = null;

    }


}
