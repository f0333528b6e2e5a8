/*
 * A small replacement for BaseRecyclerViewAdapterHelper 2.x (com.chad.library) written for this
 * project; it is not that library. An item of a BaseMultiItemQuickAdapter.
 */
package com.chad.library.adapter.base.entity;

/**
 * An item that names its own view type.
 */
public interface MultiItemEntity {
    int getItemType();
}
