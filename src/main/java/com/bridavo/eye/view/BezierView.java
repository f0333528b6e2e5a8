/*
 * Fills the area below a quadratic curve with white; the curve runs from half height at the left
 * edge to half height at the right edge, and the path closes along the bottom.
 */
package com.bridavo.eye.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The curved lower edge of the score header: a white area under a quadratic curve.
 */
public class BezierView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public BezierView(Context context) {
        this(context, null);
    }

    public BezierView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        path.reset();
        path.moveTo(0, h / 2f);
        // With the control point at -h/2, the curve peaks at the top in the middle: for h = 100,
        // 0.25*50 + 0.5*(-50) + 0.25*50 = 0.
        path.quadTo(w / 2f, -h / 2f, w, h / 2f);
        path.lineTo(w, h);
        path.lineTo(0, h);
        path.close();
        canvas.drawPath(path, paint);
    }
}
