/*
 * Connects ReportActivity's fields and click handler to its layout. bind looks up each view in
 * source by id with findRequiredView, casts it with castView and stores it in the matching field
 * of target. The quoted description names the field in the error raised when a view is missing or
 * has the wrong type. The back icon, the share icon and the like area also get a listener that
 * forwards to onViewClicked. unbind sets the fields filled here back to null.
 */
package com.bridavo.eye.mvp.report;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.github.barteksc.pdfviewer.PDFView;
import com.bridavo.eye.R;

public class ReportActivity$$ViewBinder<T extends ReportActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The back icon is both a field and a click target, so one found view is cast and also
        // given a listener; the message names both uses.
        View view = (View) finder.findRequiredView(source, R.id.ivTopBarLeft, "field 'ivTopBarLeft' and method 'onViewClicked'");
        target.ivTopBarLeft = (ImageView) finder.castView(view, R.id.ivTopBarLeft, "field 'ivTopBarLeft'");
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTopBarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvTopBarTitle, "field 'tvTopBarTitle'"), R.id.tvTopBarTitle, "field 'tvTopBarTitle'");
        View rightView = (View) finder.findRequiredView(source, R.id.ivTopBarRight, "field 'ivTopBarRight' and method 'onViewClicked'");
        target.ivTopBarRight = (ImageView) finder.castView(rightView, R.id.ivTopBarRight, "field 'ivTopBarRight'");
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.textRegister = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_register, "field 'textRegister'"), R.id.text_register, "field 'textRegister'");
        target.textRight = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_right, "field 'textRight'"), R.id.text_right, "field 'textRight'");
        // The layout id title is stored in the field title1, so here the field name and the id
        // differ.
        target.title1 = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title1'"), R.id.title, "field 'title1'");
        // pdfView and webview share this layout; the activity shows the webview only when the PDF
        // cannot be opened.
        target.pdfView = (PDFView) finder.castView((View) finder.findRequiredView(source, R.id.pdfView, "field 'pdfView'"), R.id.pdfView, "field 'pdfView'");
        target.tvPage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_page, "field 'tvPage'"), R.id.tv_page, "field 'tvPage'");
        target.progress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.webview = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'");
        target.tvLookNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_look_num, "field 'tvLookNum'"), R.id.tv_look_num, "field 'tvLookNum'");
        target.tvZanNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zan_num, "field 'tvZanNum'"), R.id.tv_zan_num, "field 'tvZanNum'");
        // Clicks on the like area reach onViewClicked, which chooses between praise and unpraise.
        View zanView = (View) finder.findRequiredView(source, R.id.rl_zan, "field 'rlZan' and method 'onViewClicked'");
        target.rlZan = (RelativeLayout) finder.castView(zanView, R.id.rl_zan, "field 'rlZan'");
        zanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    /**
     * Nulls the same thirteen fields that bind set, so the activity holds no references to these
     * views after unbinding.
     */
    @Override
    public void unbind(T reportactivity) {
        reportactivity.ivTopBarLeft = null;
        reportactivity.tvTopBarTitle = null;
        reportactivity.ivTopBarRight = null;
        reportactivity.textRegister = null;
        reportactivity.textRight = null;
        reportactivity.title1 = null;
        reportactivity.pdfView = null;
        reportactivity.tvPage = null;
        reportactivity.progress = null;
        reportactivity.webview = null;
        reportactivity.tvLookNum = null;
        reportactivity.tvZanNum = null;
        reportactivity.rlZan = null;
    }
}
