package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Plain stand-in for UMeng share's image media (UMImage) under the obfuscated name the app uses:
 * it only keeps what picture was given (a resource id, a URL or a bitmap).
 */
public class k {

    /** The picture given: an Integer resource id, a String URL or a Bitmap. */
    public final Object source;

    public k(Context context, int resId) {
        source = resId;
    }

    public k(Context context, String url) {
        source = url;
    }

    public k(Context context, Bitmap bitmap) {
        source = bitmap;
    }
}
