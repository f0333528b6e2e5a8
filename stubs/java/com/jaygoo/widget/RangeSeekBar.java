/*
 * A small replacement for the RangeSeekBar library (com.jaygoo.widget) written for this project;
 * it is not that library. The app only shows a score on it: setValue(float) and setEnabled(false).
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal bar from 0 to 100 with the part up to the value filled in.
 */
public class RangeSeekBar extends View {

    private static final float MAX = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(float value) {
        // The range is fixed at 0 to 100 here; the library lets callers change it.
        this.value = Math.max(0f, Math.min(MAX, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getHeight() / 3f;
        float bottom = getHeight() * 2f / 3f;
        paint.setColor(0xFFE5E8EF);
        canvas.drawRect(0, top, getWidth(), bottom, paint);
        paint.setColor(0xFF2E82FF);
        canvas.drawRect(0, top, getWidth() * value / MAX, bottom, paint);
    }
}
