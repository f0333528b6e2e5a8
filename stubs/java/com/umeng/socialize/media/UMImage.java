package com.umeng.socialize.media;

import android.content.Context;

/**
 * Plain stand-in for UMeng share's image media under its real name; the same thing as k.
 */
public class UMImage extends k {

    public UMImage(Context context, int resId) {
        super(context, resId);
    }

    public UMImage(Context context, String url) {
        super(context, url);
    }
}
