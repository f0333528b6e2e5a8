/*
 * Banner image loader that passes each item to Glide twice and then also sets it on the ImageView
 * as a Uri parsed from the item.
 */
package com.bridavo.eye.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class StringBannerLoader extends com.youth.banner.loader.ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context).load(path).into(imageView);
        Glide.with(context).load(path).into(imageView);
        // The item must be a String here; any other type throws ClassCastException.
        imageView.setImageURI(Uri.parse((String) path));
    }
}
