/*
 * A small replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library) written for this
 * project; it is not that library. An item the adapter's expand/collapse can open.
 */
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * An item with sub items that are shown below it while it is open.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
