package com.telnoren.sdk.login.utils;

import android.content.Context;

/**
 * Converts density-independent sizes to pixels for the SDK's drawn shapes.
 */
public final class DimensionUtils {

    private DimensionUtils() {
    }

    /**
     * dp to pixels at the screen's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        // Example: 24 dp at density 3.0 gives 72 px, and 0.5 dp at density 1.5 gives 0.75, which
        // rounds to 1.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
