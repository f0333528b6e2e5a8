/*
 * A Glide bitmap transformation that redraws a picture with rounded corners, reusing a pooled
 * bitmap of the same size when one is free. The picture becomes a clamped shader and fills a
 * rounded rectangle of the full size. Each corner flagged square is then refilled with a
 * radius-by-radius rectangle from the same shader, which covers the rounding there. getId puts the
 * radius and the four flags into Glide's cache key, so a different setSquareCorners setting
 * produces a different key.
 */
package com.bridavo.eye.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide transformation that rounds a picture's corners; a corner set square stays square.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    private final int radius;
    private boolean squareTopLeft, squareTopRight, squareBottomLeft, squareBottomRight;

    public RoundedCornersTransformation(Context context, int radius) {
        super(Glide.get(context).getBitmapPool());
        this.radius = radius;
    }

    public void setSquareCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        squareTopLeft = topLeft;
        squareTopRight = topRight;
        squareBottomLeft = bottomLeft;
        squareBottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform,
                               int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the result keeps the source picture's own size.
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps source pixels to the same coordinates, so the square patches drawn later
        // show exactly the pixels the rounding cut away.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        if (squareTopLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (squareTopRight) {
            // For a width of 100 and a radius of 10, this fills x 90 to 100 and y 0 to 10, the
            // top-right corner cell.
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (squareBottomLeft) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (squareBottomRight) {
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public String getId() {
        return "RoundedCornersTransformation(radius=" + radius + ", square=" + squareTopLeft + squareTopRight
                + squareBottomLeft + squareBottomRight + ")";
    }
}
