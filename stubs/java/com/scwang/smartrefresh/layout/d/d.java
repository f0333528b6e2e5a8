package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.h;

/**
 * Replaces SmartRefreshLayout 1.x's refresh listener under the obfuscated name the app uses:
 * called when the user pulls the content down far enough and lets go.
 */
public interface d {
    void a_(h refreshLayout);
}
