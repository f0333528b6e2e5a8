package com.scwang.smartrefresh.layout.d;

import com.scwang.smartrefresh.layout.a.h;

/**
 * Replaces SmartRefreshLayout 1.x's load-more listener under the obfuscated name the app uses:
 * called when the user pulls the content up past its end and lets go.
 */
public interface b_2 {
    void a(h refreshLayout);
}
