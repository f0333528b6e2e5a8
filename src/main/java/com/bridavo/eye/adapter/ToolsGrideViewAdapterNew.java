package com.bridavo.eye.adapter;

import android.content.Context;

/**
 * The tool grid of the 工具 page: the same cells as ToolsGrideViewAdapter.
 */
public class ToolsGrideViewAdapterNew extends ToolsGrideViewAdapter {

    /**
     * Adds nothing: inflation, caption and icon loading are all the parent's.
     */
    public ToolsGrideViewAdapterNew(Context context) {
        super(context);
    }
}
