/*
 * Wires GuideActivity2's views into its fields and clears them again. bind looks up each required
 * view by id in source and casts it into the matching field of target. For the close, go-monitor
 * and finish views it also attaches a debouncing click listener that forwards the clicked view to
 * target.onViewClicked. unbind sets the same nine fields back to null, so bind must run before the
 * activity reads them.
 */
package com.bridavo.eye.mvp.splash;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridavo.eye.R;

public class GuideActivity2$$ViewBinder<T extends GuideActivity2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Reused for every lookup; it carries each found view from findRequiredView into castView
        // and, where one is set, into the click listener.
        View view;
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        // All three listeners call the same onViewClicked, which tells the buttons apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.rlTop, "field 'rlTop'");
        target.rlTop = finder.castView(view, R.id.rlTop, "field 'rlTop'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
        target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
        view = finder.findRequiredView(source, R.id.et_companay, "field 'etCompanay'");
        target.etCompanay = finder.castView(view, R.id.et_companay, "field 'etCompanay'");
        view = finder.findRequiredView(source, R.id.tv_go_monitor, "field 'tvGoMonitor' and method 'onViewClicked'");
        target.tvGoMonitor = finder.castView(view, R.id.tv_go_monitor, "field 'tvGoMonitor'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
        target.tvFinish = finder.castView(view, R.id.tv_finish, "field 'tvFinish'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.ll, "field 'll'");
        target.ll = finder.castView(view, R.id.ll, "field 'll'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    }

    /**
     * Nulls every field that bind set, dropping the activity's references to its views; any field
     * read after this is null.
     */
    @Override public void unbind(T target) {
        target.ivClose = null;
        target.rlTop = null;
        target.tvTitle = null;
        target.ll1 = null;
        target.etCompanay = null;
        target.tvGoMonitor = null;
        target.tvFinish = null;
        target.ll = null;
        target.rl = null;
    }
}
