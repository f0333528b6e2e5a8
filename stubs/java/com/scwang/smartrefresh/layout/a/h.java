package com.scwang.smartrefresh.layout.a;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Replaces SmartRefreshLayout 1.x's refresh-layout type under the obfuscated name the app's
 * listeners take (the layout hands itself to them).
 */
public interface h extends RefreshLayout {
}
