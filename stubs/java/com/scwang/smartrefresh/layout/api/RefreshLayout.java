package com.scwang.smartrefresh.layout.api;

/**
 * Replaces SmartRefreshLayout 1.x's RefreshLayout interface: the type the real-named refresh
 * listener receives.
 */
public interface RefreshLayout {
}
