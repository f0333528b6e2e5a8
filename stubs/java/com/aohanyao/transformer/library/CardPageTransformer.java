/*
 * Stand-in for the card page transformer library (com.aohanyao.transformer.library), which no
 * registry serves: the builder and the transformer, with the members and names its caller uses.
 */
package com.aohanyao.transformer.library;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.aohanyao.transformer.library.a.a_2;
import com.aohanyao.transformer.library.a.b_2;

import java.util.HashSet;
import java.util.Set;

/**
 * Shows a ViewPager's pages as a stack of cards: the pages after the current one lie behind it,
 * each a little smaller and shifted to the side of the view type; the page swiped away turns
 * and/or fades as the animation types ask. a() starts a builder; f() ends it.
 */
public class CardPageTransformer implements ViewPager.PageTransformer {

    private final Set<Integer> animationTypes = new HashSet<>();
    private float rotation;
    private int viewType = b_2.RIGHT;
    private a_2 listener;
    private int translationOffset;
    private int scaleOffset;

    public static CardPageTransformer a() {
        return new CardPageTransformer();
    }

    /** Adds animation types (b_2.ROTATION, b_2.ALPHA). */
    public CardPageTransformer a(int[] types) {
        for (int type : types) {
            animationTypes.add(type);
        }
        return this;
    }

    /** The angle the page swiped away reaches when it is fully off screen. */
    public CardPageTransformer e(int degrees) {
        rotation = degrees;
        return this;
    }

    public CardPageTransformer d(@b_2.c int type) {
        viewType = type;
        return this;
    }

    public CardPageTransformer a(a_2 pageListener) {
        listener = pageListener;
        return this;
    }

    /** Pixels each waiting card is shifted from the one in front of it. */
    public CardPageTransformer c(int pixels) {
        translationOffset = pixels;
        return this;
    }

    /** Pixels each waiting card is narrower than the one in front of it. */
    public CardPageTransformer b(int pixels) {
        scaleOffset = pixels;
        return this;
    }

    public CardPageTransformer f() {
        return this;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position <= 0) {
            page.setTranslationX(0);
            page.setTranslationY(0);
            page.setScaleX(1);
            page.setScaleY(1);
            page.setRotation(animationTypes.contains(b_2.ROTATION) ? -rotation * position : 0);
            page.setAlpha(animationTypes.contains(b_2.ALPHA) ? Math.max(0, 1 + position) : 1);
        } else {
            int width = page.getWidth();
            float scale = width > 0 ? Math.max(0, (width - scaleOffset * position) / width) : 1;
            float shift = translationOffset * position;
            page.setRotation(0);
            page.setAlpha(1);
            page.setScaleX(scale);
            page.setScaleY(scale);
            // The pager lays the page out one width per position to the right: take that back so
            // the card lies behind the current one, then shift it to its side.
            page.setTranslationX(-width * position
                    + (viewType == b_2.LEFT ? -shift : viewType == b_2.RIGHT ? shift : 0));
            page.setTranslationY(viewType == b_2.TOP ? -shift : viewType == b_2.BOTTOM ? shift : 0);
        }
        if (listener != null) {
            listener.a(page, position);
        }
    }
}
