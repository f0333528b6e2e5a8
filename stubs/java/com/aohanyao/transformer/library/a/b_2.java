/*
 * Stand-in for the card page transformer library (com.aohanyao.transformer.library), which no
 * registry serves: the animation types and view types its caller passes.
 */
package com.aohanyao.transformer.library.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Settings of the card page transformer.
 */
public final class b_2 {

    /** Animation type: the page swiped away turns by the set rotation. */
    public static final int ROTATION = 98;
    /** Animation type: the page swiped away fades out. */
    public static final int ALPHA = 97;

    /** View types: the side on which the cards waiting behind the current one show. */
    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;

    private b_2() {
    }

    /** Marks an int that holds one of the view types. */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    public @interface c {
    }
}
