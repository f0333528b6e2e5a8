/*
 * Fills in and clears the fifteen @Bind fields of GuideFragment, for ButterKnife.bind and
 * ButterKnife.unbind. bind looks up each id in source through the Finder, which throws if a
 * required view is missing, and then casts the view to the field's declared type. unbind sets the
 * same fields back to null, so the fragment holds no views once its layout is gone.
 */
package com.bridavo.eye.mvp.me;

import android.view.View;

import butterknife.ButterKnife;

import com.bridavo.eye.R;

public class GuideFragment$$ViewBinder<T extends GuideFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // view is reused for each lookup. The quoted field name passed to each Finder call is what
        // an error message would show if the id is missing or the cast fails.
        View view;
        view = finder.findRequiredView(source, R.id.tv_logo, "field 'tvLogo'");
        target.tvLogo = finder.castView(view, R.id.tv_logo, "field 'tvLogo'");
        view = finder.findRequiredView(source, R.id.tv_companay_name, "field 'tvCompanayName'");
        target.tvCompanayName = finder.castView(view, R.id.tv_companay_name, "field 'tvCompanayName'");
        view = finder.findRequiredView(source, R.id.tv_companay_type, "field 'tvCompanayType'");
        target.tvCompanayType = finder.castView(view, R.id.tv_companay_type, "field 'tvCompanayType'");
        view = finder.findRequiredView(source, R.id.tv_fen, "field 'tvFen'");
        target.tvFen = finder.castView(view, R.id.tv_fen, "field 'tvFen'");
        view = finder.findRequiredView(source, R.id.ll_fen, "field 'llFen'");
        // castView casts to whatever type the target field declares; for llFen that is the
        // RelativeLayout in GuideFragment, so changing the field's type there must match the
        // layout.
        target.llFen = finder.castView(view, R.id.ll_fen, "field 'llFen'");
        view = finder.findRequiredView(source, R.id.iv_tag, "field 'ivTag'");
        target.ivTag = finder.castView(view, R.id.iv_tag, "field 'ivTag'");
        view = finder.findRequiredView(source, R.id.tv_fen1, "field 'tvFen1'");
        target.tvFen1 = finder.castView(view, R.id.tv_fen1, "field 'tvFen1'");
        view = finder.findRequiredView(source, R.id.tv_fen2, "field 'tvFen2'");
        target.tvFen2 = finder.castView(view, R.id.tv_fen2, "field 'tvFen2'");
        view = finder.findRequiredView(source, R.id.tv_fen3, "field 'tvFen3'");
        target.tvFen3 = finder.castView(view, R.id.tv_fen3, "field 'tvFen3'");
        view = finder.findRequiredView(source, R.id.tv_fen4, "field 'tvFen4'");
        target.tvFen4 = finder.castView(view, R.id.tv_fen4, "field 'tvFen4'");
        view = finder.findRequiredView(source, R.id.tv_fen5, "field 'tvFen5'");
        target.tvFen5 = finder.castView(view, R.id.tv_fen5, "field 'tvFen5'");
        view = finder.findRequiredView(source, R.id.tv_fen6, "field 'tvFen6'");
        target.tvFen6 = finder.castView(view, R.id.tv_fen6, "field 'tvFen6'");
        view = finder.findRequiredView(source, R.id.tv_fen7, "field 'tvFen7'");
        target.tvFen7 = finder.castView(view, R.id.tv_fen7, "field 'tvFen7'");
        view = finder.findRequiredView(source, R.id.ll_company, "field 'llCompany'");
        target.llCompany = finder.castView(view, R.id.ll_company, "field 'llCompany'");
        view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
        // cardView is bound last; GuideFragment's click listener is set on it in onViewCreated,
        // after binding has finished.
        target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
    }

    /**
     * Clears the fields in the same order bind set them; any field added to bind must also be
     * cleared here.
     */
    @Override public void unbind(T target) {
        target.tvLogo = null;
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
        target.llCompany = null;
        target.cardView = null;
    }
}
