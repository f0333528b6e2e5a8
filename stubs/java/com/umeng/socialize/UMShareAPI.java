package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/**
 * Plain stand-in for UMeng share's entry point (a share service, not rebuilt here): no platform
 * app ever answers, so results handed back by the screens are ignored.
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Ignored here; UMeng's version passes the result on to the platform's handler.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
