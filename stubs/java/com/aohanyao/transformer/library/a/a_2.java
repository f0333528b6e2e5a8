/*
 * Stand-in for the card page transformer library (com.aohanyao.transformer.library), which no
 * registry serves: its page callback, under the name its caller uses.
 */
package com.aohanyao.transformer.library.a;

import android.view.View;

/**
 * Told about every page the transformer has just placed, with the page's position (0 the current
 * page, 1 the next, -1 the previous).
 */
public interface a_2 {
    void a(View page, float position);
}
