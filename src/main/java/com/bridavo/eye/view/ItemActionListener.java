package com.bridavo.eye.view;

/**
 * Row callbacks of the company lists. The adapters report a tap on a row's action button (unfollow,
 * delete) with onItemAction; the other callbacks do nothing unless a screen takes them.
 */
public interface ItemActionListener {

    void onItemAction(int position);

    /**
     * These do nothing by default, so a screen needs to implement only onItemAction.
     */
    default void onItemClick(int position) {
    }

    default void onItemLongClick(int position) {
    }

    default void onItemPositionChanged(int position) {
    }
}
