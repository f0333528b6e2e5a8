/*
 * Only flags change and listeners are called, on release: unlike the library, the content does not
 * slide with the finger while dragging and no refresh animation plays, so o() and p() just reset
 * those flags with nothing on screen to close.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.d.b_2;
import com.scwang.smartrefresh.layout.d.d;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Small working replacement for SmartRefreshLayout 1.x (not served by any registry), with the
 * members the app calls, under the names it calls them by (a/o/p/q/r are obfuscated names).
 * It stacks its children vertically and watches drags: pulling down while the content is at its
 * top refreshes, pulling up while the content is at its end loads more. No header or footer is
 * drawn.
 */
public class SmartRefreshLayout extends LinearLayout implements h {

    private d refreshListener;
    private OnRefreshListener namedRefreshListener;
    private b_2 loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;
    private final int touchSlop;
    private final int triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /** setOnRefreshListener. */
    public SmartRefreshLayout a(d listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        namedRefreshListener = listener;
        return this;
    }

    /** setOnLoadMoreListener. */
    public SmartRefreshLayout a(b_2 listener) {
        loadMoreListener = listener;
        return this;
    }

    /** finishRefresh. */
    public SmartRefreshLayout o() {
        refreshing = false;
        return this;
    }

    /** finishLoadMore. */
    public SmartRefreshLayout p() {
        loading = false;
        return this;
    }

    /** finishLoadMoreWithNoMoreData: later pulls up load nothing until r(). */
    public SmartRefreshLayout q() {
        loading = false;
        noMoreData = true;
        return this;
    }

    /** resetNoMoreData. */
    public SmartRefreshLayout r() {
        noMoreData = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                return (dy > touchSlop && !canContentScroll(this, -1))
                        || (dy < -touchSlop && !canContentScroll(this, 1));
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                // This stub triggers at a fixed pull of 60 dp, taken from the display density in
                // the constructor; a shorter pull does nothing.
                if (dy >= triggerDistance && !canContentScroll(this, -1)) {
                    startRefresh();
                } else if (dy <= -triggerDistance && !canContentScroll(this, 1)) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        if (refreshing || (refreshListener == null && namedRefreshListener == null)) {
            return;
        }
        refreshing = true;
        if (refreshListener != null) {
            refreshListener.a_(this);
        }
        if (namedRefreshListener != null) {
            namedRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (loading || refreshing || noMoreData || loadMoreListener == null) {
            return;
        }
        loading = true;
        loadMoreListener.a(this);
    }

    /** Whether a shown list, scroll view or web page inside can still scroll that way (-1 up, 1 down). */
    private static boolean canContentScroll(ViewGroup group, int direction) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            if (child instanceof AbsListView || child instanceof ScrollView || child instanceof ScrollingView
                    || child instanceof WebView) {
                if (child.canScrollVertically(direction)) {
                    return true;
                }
            } else if (child instanceof ViewGroup && canContentScroll((ViewGroup) child, direction)) {
                return true;
            }
        }
        return false;
    }
}
