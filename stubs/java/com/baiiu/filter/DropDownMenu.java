/*
 * Stand-in for the DropDownMenu filter library (com.baiiu.filter), which no registry serves:
 * written for this project from the app's call sites only, keeping the names they use.
 */
package com.baiiu.filter;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A row of tabs over the content given in the layout; tapping a tab opens its panel over the
 * content (tapping it again, or the shade under the panel, closes it). Tabs and panels come from
 * the menu adapter set with setMenuAdapter.
 */
public class DropDownMenu extends RelativeLayout {

    private final LinearLayout tabStrip;
    private final FrameLayout panelContainer;
    private com.baiiu.filter.a.b_2 menuAdapter;
    private int openPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tabStrip = new LinearLayout(context);
        tabStrip.setId(View.generateViewId());
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        tabStrip.setBackgroundColor(Color.WHITE);
        panelContainer = new FrameLayout(context);
        panelContainer.setBackgroundColor(0x88000000);
        panelContainer.setVisibility(GONE);
        panelContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                d();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The children from the layout are the content: they go under the tab row.
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            lp.addRule(BELOW, tabStrip.getId());
        }
        addView(tabStrip, 0, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        LayoutParams panelParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        panelParams.addRule(BELOW, tabStrip.getId());
        addView(panelContainer, panelParams);
    }

    /** Builds one tab and one (hidden) panel per menu entry. */
    public void setMenuAdapter(com.baiiu.filter.a.b_2 adapter) {
        menuAdapter = adapter;
        tabStrip.removeAllViews();
        panelContainer.removeAllViews();
        openPosition = -1;
        for (int i = 0; i < adapter.a(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.a(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(Color.parseColor("#333333"));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (openPosition == position) {
                        d();
                    } else {
                        open(position);
                    }
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            View panel = adapter.a(i, panelContainer);
            if (panel == null) {
                panel = new View(getContext());
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = adapter.b(i);
            panel.setClickable(true);
            panel.setVisibility(GONE);
            panelContainer.addView(panel, lp);
        }
    }

    private void open(int position) {
        for (int i = 0; i < panelContainer.getChildCount(); i++) {
            panelContainer.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
        }
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(Color.parseColor(i == position ? "#2e82ff" : "#333333"));
        }
        panelContainer.setVisibility(VISIBLE);
        openPosition = position;
    }

    /** Sets the text of a tab (e.g. to the choice just made). */
    public void a(int position, String text) {
        if (position >= 0 && position < tabStrip.getChildCount()) {
            ((TextView) tabStrip.getChildAt(position)).setText(text);
        }
    }

    /** Closes the open panel. */
    public void d() {
        panelContainer.setVisibility(GONE);
        for (int i = 0; i < panelContainer.getChildCount(); i++) {
            panelContainer.getChildAt(i).setVisibility(GONE);
        }
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TextView) tabStrip.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
        }
        openPosition = -1;
    }

    private int dp(int value) {
        return com.baiiu.filter.c.c.a(getContext(), value);
    }
}
