package com.bridavo.eye.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A pager that turns pages by swiping only once setSlide(true) is called; until then pages change
 * through setCurrentItem (tab taps) alone.
 */
public class ViewPagerSlide extends ViewPager {

    /**
     * The default is false, so swiping is off until setSlide(true).
     */
    private boolean slide;

    public ViewPagerSlide(Context context) {
        super(context);
    }

    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When off, the pager neither intercepts nor handles touches, so its children still
        // receive them. setCurrentItem works either way.
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }
}
