package com.bridavo.eye.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.InputStream;

/**
 * Picture helpers of the avatar screen: a content/file uri's path, decoding, and the system crop
 * screen.
 */
public class ImageUtils {

    /** The file path behind a file: or media content: uri, or null when there is none. */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: uri carries its path itself, so no query is needed.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        // Media content uris keep the file path in the DATA column. A provider without that column
        // throws from getColumnIndexOrThrow, and that is caught below.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } catch (RuntimeException e) {
            LogUtils.debug("ImageUtils", "no path for " + uri + ": " + e);
        }
        // Used when the query gives no row or fails. For a content uri this is the provider's
        // path, not necessarily a file on disk.
        return uri.getPath();
    }

    /** The picture at the uri, or null when it cannot be read. */
    public static Bitmap decodeBitmap(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        // The stream is closed whatever happens. A missing file or an unreadable picture ends in
        // null, not an exception.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            LogUtils.debug("ImageUtils", "cannot decode " + uri + ": " + e);
            return null;
        }
    }

    /**
     * Opens the system crop screen on the picture (a square of outputX by outputY pixels at most);
     * the activity gets the result under requestCode.
     */
    public static void startCrop(Context context, Uri uri, int outputX, int outputY, int requestCode) {
        // The smaller side keeps the crop square. For example, 300 by 200 asks for 200 by 200.
        int side = Math.min(outputX, outputY);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", side);
        intent.putExtra("outputY", side);
        // The cropped picture is written back over the input uri instead of being returned in the
        // result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Without an activity no result comes back. NEW_TASK is needed to start an activity
            // from another context.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
