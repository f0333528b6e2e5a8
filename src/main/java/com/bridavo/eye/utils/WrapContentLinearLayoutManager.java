package com.bridavo.eye.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * The vertical layout of the score screen's index list.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    /**
     * This uses LinearLayoutManager's defaults: vertical and not reversed.
     */
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
