package com.bridavo.eye.view;

/**
 * Row actions of the lists, reported by the adapters to their screen. In the article lists the
 * flag is true for share and false for like; in the company lists it is false for the company
 * already chosen and true for another one.
 */
public interface OnItemActionListener {

    /**
     * The flag's meaning depends on the list that sends it.
     */
    void onItemAction(int position, boolean flag);

    /** A liked article's like is taken back; lists without likes need not answer it. */
    default void onCancelLike(int position) {
    }
}
