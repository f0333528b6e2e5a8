package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Replaces Banner 1.4's image loader base class: the app says how one banner picture is put into
 * its ImageView.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
