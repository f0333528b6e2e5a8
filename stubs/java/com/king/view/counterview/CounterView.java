/*
 * A small replacement for the CounterView library (com.king.view.counterview) written for this
 * project; it is not that library. It keeps the callers' names: setDuration(int) and a(float), which
 * counts the text up from 0 to the given value.
 */
package com.king.view.counterview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that counts its number up to a target over a set time.
 */
public class CounterView extends TextView {

    private int duration = 1000;
    private ValueAnimator animator;

    public CounterView(Context context) {
        super(context);
    }

    public CounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Counts from 0 up to the value; the text ends on the value itself.
     */
    public void a(float value) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, value);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> setText(format((Float) a.getAnimatedValue())));
        setText(format(0f));
        animator.start();
    }

    private static String format(float value) {
        return String.valueOf(Math.round(value));
    }
}
