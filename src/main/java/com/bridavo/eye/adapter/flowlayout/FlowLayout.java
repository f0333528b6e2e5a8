package com.bridavo.eye.adapter.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Lays its children out left to right in wrapping rows (the search screens' history tags); the
 * row layout itself is the flow layout library's.
 */
public class FlowLayout extends com.zhy.view.flowlayout.FlowLayout {

    /**
     * Only passes through the library's three constructors; measuring and row wrapping are the
     * base class's.
     */
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
