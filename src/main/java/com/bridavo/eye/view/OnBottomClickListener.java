package com.bridavo.eye.view;

/**
 * A tap on a row's body (below its actions), reported by the adapter to its screen.
 */
public interface OnBottomClickListener {

    /**
     * position is the tapped row's position in the adapter's list.
     */
    void onBottomClick(int position);
}
