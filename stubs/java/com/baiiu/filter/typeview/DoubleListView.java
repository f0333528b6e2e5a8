/*
 * Stand-in for the DropDownMenu filter library (com.baiiu.filter), which no registry serves:
 * written for this project from the app's call sites only, keeping the names they use.
 */
package com.baiiu.filter.typeview;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

/**
 * Two lists side by side: a tap on the left asks the left listener for the right-hand items (an
 * empty list hides the right column); a tap on the right reports the pair.
 */
public class DoubleListView<L, R> extends LinearLayout {

    /** Gives the right-hand items of a left item. */
    public interface a_2<L, R> {
        List<R> a(L item, int position);
    }

    /** Told which left and right items were chosen. */
    public interface b_2<L, R> {
        void a(L leftItem, R rightItem);
    }

    private final ListView leftListView;
    private final ListView rightListView;
    private com.baiiu.filter.a.c<L> leftAdapter;
    private com.baiiu.filter.a.c<R> rightAdapter;
    private a_2<L, R> leftListener;
    private b_2<L, R> rightListener;
    private L leftItem;

    public DoubleListView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        leftListView = new ListView(context);
        rightListView = new ListView(context);
        leftListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        rightListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addView(leftListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(rightListView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        leftListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                leftItem = leftAdapter.getItem(position);
                List<R> right = leftListener == null ? null : leftListener.a(leftItem, position);
                rightAdapter.a(right);
                rightListView.clearChoices();
                rightListView.setVisibility(com.baiiu.filter.c.a_2.a(right) ? GONE : VISIBLE);
            }
        });
        rightListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (rightListener != null) {
                    rightListener.a(leftItem, rightAdapter.getItem(position));
                }
            }
        });
    }

    public DoubleListView<L, R> a(com.baiiu.filter.a.c<L> adapter) {
        leftAdapter = adapter;
        leftListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> b(com.baiiu.filter.a.c<R> adapter) {
        rightAdapter = adapter;
        rightListView.setAdapter(adapter);
        return this;
    }

    public DoubleListView<L, R> a(a_2<L, R> listener) {
        leftListener = listener;
        return this;
    }

    public DoubleListView<L, R> a(b_2<L, R> listener) {
        rightListener = listener;
        return this;
    }

    /** Shows the left items with the given row checked (-1: none); the right column starts empty. */
    public void a(List<L> list, int checkedPosition) {
        leftAdapter.a(list);
        if (checkedPosition >= 0 && checkedPosition < leftAdapter.getCount()) {
            leftListView.setItemChecked(checkedPosition, true);
        }
    }

    public ListView getLeftListView() {
        return leftListView;
    }
}
