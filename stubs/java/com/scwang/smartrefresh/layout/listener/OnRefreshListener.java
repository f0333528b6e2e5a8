package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Replaces SmartRefreshLayout 1.x's refresh listener under its real name (one screen uses it).
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
