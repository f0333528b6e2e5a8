/*
 * Fills the view fields of a ScoreResultActivity from a layout source and clears them again. bind
 * looks up each of the twelve ids with findRequiredView, casts the view to the field's type with
 * castView, and assigns it straight into the target's package-private field. unbind sets the same
 * twelve fields to null so the activity no longer holds the views.
 */
package com.bridavo.eye.mvp.company;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.view.BezierView;

/**
 * The type parameter lets this binder serve ScoreResultActivity or any subclass of it, since it
 * only touches fields declared in ScoreResultActivity.
 */
public class ScoreResultActivity$$ViewBinder<T extends ScoreResultActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. The quoted description in each call only labels a
        // failure. findRequiredView throws when the id is absent from source, and castView throws
        // when the view is not of the field's type. A missing or changed view therefore stops
        // binding at that field, with the fields before it already assigned.
        View view;
        view = finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'");
        target.tvFen = (TextView) finder.castView(view, R.id.tv_fen, "field 'tvFen'");
        view = finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanyName'");
        target.tvCompanyName = (TextView) finder.castView(view, R.id.tv_companay_name, "field 'tvCompanyName'");
        view = finder.findRequiredView(source, R.id.bezier, "field 'bezier'");
        target.bezier = (BezierView) finder.castView(view, R.id.bezier, "field 'bezier'");
        view = finder.findRequiredView(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'");
        target.AppFragmentAppBarLayout = (AppBarLayout) finder.castView(view, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'");
        view = finder.findRequiredView(source, R.id.tv_no_da, "field 'tvNoDa'");
        target.tvNoDa = (TextView) finder.castView(view, R.id.tv_no_da, "field 'tvNoDa'");
        view = finder.findRequiredView(source, R.id.recyclerView_no_reach, "field 'recyclerViewNoReach'");
        target.recyclerViewNoReach = (RecyclerView) finder.castView(view, R.id.recyclerView_no_reach, "field 'recyclerViewNoReach'");
        view = finder.findRequiredView(source, R.id.tv_liang_num, "field 'tvLiangNum'");
        target.tvLiangNum = (TextView) finder.castView(view, R.id.tv_liang_num, "field 'tvLiangNum'");
        view = finder.findRequiredView(source, R.id.recyclerView_good, "field 'recyclerViewGood'");
        target.recyclerViewGood = (RecyclerView) finder.castView(view, R.id.recyclerView_good, "field 'recyclerViewGood'");
        view = finder.findRequiredView(source, R.id.cl_container, "field 'clContainer'");
        target.clContainer = (CoordinatorLayout) finder.castView(view, R.id.cl_container, "field 'clContainer'");
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
        target.tvTopBarTitle = (TextView) finder.castView(view, R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
        view = finder.findRequiredView(source, R.id.rl_tolbar, "field 'rlTolbar'");
        target.rlTolbar = (RelativeLayout) finder.castView(view, R.id.rl_tolbar, "field 'rlTolbar'");
    }

    @Override
    public void unbind(T target) {
        // Must list exactly the fields that bind assigns; a field added to bind but left out here
        // keeps its view after unbinding.
        target.tvFen = null;
        target.tvCompanyName = null;
        target.bezier = null;
        target.AppFragmentAppBarLayout = null;
        target.tvNoDa = null;
        target.recyclerViewNoReach = null;
        target.tvLiangNum = null;
        target.recyclerViewGood = null;
        target.clContainer = null;
        target.ivBack = null;
        target.tvTopBarTitle = null;
        target.rlTolbar = null;
    }
}
