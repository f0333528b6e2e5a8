/*
 * Static file and bitmap helpers: deleting and creating files; scaling, decoding, downloading and
 * saving bitmaps; building storage paths; reading asset text; and parsing JSON with Gson. The path
 * builders choose external storage when its state is MEDIA_MOUNTED and fall back to the data
 * directory otherwise. generateImagePath and getCurrentImagePath share the static lastImageDate,
 * so the former must run before the latter returns a matching path. Several I/O methods catch and
 * print their exceptions and report failure through a false, null or partial result instead of
 * throwing.
 */
package com.bridavo.eye.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.bridavo.eye.basemvp.BaseApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileHelper {
    private static final String TAG = "FileUtils";
    /**
     * Timestamp text written by generateImagePath and read by getCurrentImagePath; it stays null
     * until generateImagePath is first called.
     */
    static String  lastImageDate;
    /*
     * 删除文件
     * @param path 文件路径
     */
    public static boolean deleteFile(String path) {
        boolean isSuccess = true;
        // An empty path, or a path that does not exist, counts as already deleted and returns
        // true.
        if (TextUtils.isEmpty(path)) {
            return true;
        }
        File file = new File(path);
        if (!file.exists()){
            return true;
        }
        // A directory is emptied first because File.delete fails on a non-empty directory; each
        // child is deleted recursively, and the first failure returns false and leaves the
        // remaining children in place.
        if (file.isDirectory()) {
            String[] files = file.list();
            for (int i = 0; i < files.length; i++) {
                isSuccess = deleteFile(new File(file, files[i]).getPath());
                if (!isSuccess) {
                    return false;
                }
            }
        }
        Log.d(TAG, "deleteFile: "+path);
        // For a directory this succeeds only once every child has been removed.
        isSuccess = file.delete();
        return isSuccess;
    }
    /*
     * 创建文件
     * @param file 文件
     */
    public static boolean createFile(File file) throws IOException {
        // Returns true when the file already exists or was just created; parent directories are
        // made first because createNewFile fails without them, and any exception is printed and
        // yields false.
        boolean isSuccess = false;
        try {
            if (file.exists()) {
                isSuccess = true;
            } else {
                file.getParentFile().mkdirs();
                isSuccess =file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }



    /**
     * Decodes the file and stretches it so its longer side matches the larger of destWidth and
     * destHeight and its shorter side the smaller one, scaling each axis separately, so the aspect
     * ratio can change. Example: dest 720x1280 and a 4000x3000 photo give scaleWidth 1280/4000 =
     * 0.32 and scaleHeight 720/3000 = 0.24, which yields a 1280x720 result. Returns null when the
     * file cannot be decoded.
     */
    public static Bitmap scaleBitmap(String bitmapPath,int destWidth,int destHeight){
        Bitmap newBitmap = null;
        Matrix matrix = new Matrix();
        Bitmap oldBitmap = BitmapFactory.decodeFile(bitmapPath);
        if (null != oldBitmap){
            int oldWidht = oldBitmap.getWidth();
            int oldHeight = oldBitmap.getHeight();
            float scaleWidth = 0;
            float scaleHeight = 0;
            if ( destWidth < destHeight){
                // A square source counts as landscape because the ratio test uses >= 1.0.
                if ((float)oldWidht/oldHeight >= 1.0){
                    //说明图片旧图片是横屏拍摄的，需要变为竖屏
                    scaleWidth = (float)destHeight/oldWidht;
                    scaleHeight = (float)destWidth/oldHeight;
                }else {
                    scaleWidth = (float)destWidth/oldWidht;
                    scaleHeight = (float)destHeight/oldHeight;
                }
            }else {
                if ((float)oldWidht/oldHeight >= 1.0){
                    //说明图片旧图片是横屏拍摄的
                    scaleWidth = (float)destWidth/oldWidht;
                    scaleHeight = (float)destHeight/oldHeight;
                }else {
                    scaleWidth = (float)destHeight/oldWidht;
                    scaleHeight = (float)destWidth/oldHeight;
                }
            }
            matrix.postScale(scaleWidth,scaleHeight);//得到新的图片
            // Passing true as the filter flag smooths the scaled pixels with bilinear filtering.
            newBitmap = Bitmap.createBitmap(oldBitmap, 0, 0,oldWidht,oldHeight, matrix, true);
        }
        return newBitmap;
    }
    /**
     * Overwrites fileName with a JPEG at quality 100; only the file itself is created, so its
     * parent directory must already exist, and failures are printed rather than reported.
     */
    public static void saveBitmapToFile(Bitmap b, String fileName) {
        File file = new File(fileName);
        try {
            if(file.exists()){
                file.delete();
            }
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
                if (b.compress(Bitmap.CompressFormat.JPEG, 100, fos)){
                    LogUtils.debug("TAG","压缩到流成功");
                }else {
                    LogUtils.debug("TAG","压缩到流失败");
                }
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to destPath and creates any missing parent
     * directories first; unlike saveBitmapToFile it does not delete an existing file beforehand,
     * and the stream is closed in finally whether or not compression succeeded.
     */
    public static void writeBitmapSafely(String destPath, Bitmap bitmap) {

        File file = new File(destPath);
        FileOutputStream out = null;
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a file Uri for BabyImage/<fileName>.jpg under external storage when it is mounted,
     * and under the data directory otherwise; nothing is created on disk.
     */
    public static Uri getImageUri(String fileName) {
        Uri mImageCaptureUri = null;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mImageCaptureUri = Uri.fromFile(new File(Environment
                    .getExternalStorageDirectory()
                    + "/BabyImage"
                    + File.separator
                    + fileName
                    + ".jpg"));
        } else {
            mImageCaptureUri = Uri.fromFile(new File(Environment
                    .getDataDirectory()
                    + "/BabyImage"
                    + File.separator
                    + fileName
                    + ".jpg"));
        }
        return mImageCaptureUri;
    }


    /**
     * Follows the same location rule as getImageUri but returns the plain path, for example
     * <root>/BabyImage/avatar.jpg for the file name avatar.
     */
    public static String getImagePath(String fileName) {
        String path;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            path = Environment
                    .getExternalStorageDirectory()
                    + "/BabyImage"
                    + File.separator
                    + fileName
                    + ".jpg";
        } else {
            path = Environment
                    .getDataDirectory()
                    + "/BabyImage"
                    + File.separator
                    + fileName
                    + ".jpg";
        }
        return path;
    }

    /**
     * The returned BabyApk path ends with a separator, so callers append a file name directly.
     */
    public static String getApkDir() {
        String path;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            path =Environment.getExternalStorageDirectory()
                  + "/BabyApk"
                  + File.separator
                  + "";
        } else {
            path = Environment.getDataDirectory()
                    + "/BabyApk"
                    + File.separator
                    + "";
        }
        return path;
    }

    /**
     * Stores df's formatting of the current Date in lastImageDate and returns BabyImage/<that
     * text>.png under the chosen root; getCurrentImagePath reuses the same text until the next
     * call here.
     */
    public static String generateImagePath() {
        SimpleDateFormat df = new SimpleDateFormat("");// 设置日期格式

        lastImageDate = df.format(new Date()).toString();// new Date()为获取当前系统时间，也可使用当前时间戳
        String path;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            path = Environment
                    .getExternalStorageDirectory()
                    + "/BabyImage/"  + lastImageDate + ".png";
        } else {
            path = Environment
                    .getDataDirectory()
                    + "/BabyImage/" + lastImageDate + ".png";
        }
        return path;
    }

    /**
     * Rebuilds the path from the last generateImagePath call without touching lastImageDate, so
     * both methods return the same path as long as the storage state has not changed between the
     * two calls.
     */
    public static String getCurrentImagePath() {
        String path;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            path = Environment
                    .getExternalStorageDirectory()
                    + "/BabyImage/"  + lastImageDate + ".png";
        } else {
            path = Environment
                    .getDataDirectory()
                    + "/BabyImage/" + lastImageDate + ".png";
        }
        return path;
    }


    /**
     * Decodes in two passes, first reading only the bounds and then reading the pixels with an
     * inSampleSize that brings the larger side near 2000. The file is reopened for the second pass
     * because the first pass consumes its stream.
     */
    public static Bitmap decodeSampledBitmap(String filePath) throws IOException {
        Bitmap scaledBitmap = null;
        final File file = new File(filePath);

        if (file == null)
            return scaledBitmap;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        InputStream stream = new FileInputStream(file);
        BitmapFactory.decodeStream(stream, null, options);
        stream.close();

        final int REQUIRED_SIZE = 2000;

        // An image no larger than 2000 pixels on either side keeps a sample size of 1 and is
        // decoded at full size.
        int widthScale = 1;
        if (options.outHeight > REQUIRED_SIZE || options.outWidth > REQUIRED_SIZE) {
            // Takes log base 1/2 of 2000 divided by the larger side and rounds it to choose the
            // nearest power of two: a 4000-pixel side gives exponent 1 and sample size 2; 3000
            // gives about 0.58, rounded to 1, so also 2; 8000 gives exponent 2 and sample size 4.
            widthScale = (int) Math.pow(2, (int) Math.round(Math.log(REQUIRED_SIZE / (double) Math.max(options.outHeight, options.outWidth)) / Math.log(0.5)));
        }

        BitmapFactory.Options scaleOptions = new BitmapFactory.Options();
        scaleOptions.inSampleSize = widthScale;

        InputStream streamScale = new FileInputStream(file);
        scaledBitmap = BitmapFactory.decodeStream(streamScale, null, scaleOptions);
        streamScale.close();

        return scaledBitmap;
    }


    /**
     * Opens a URLConnection and decodes the response body, blocking the calling thread; it returns
     * null on any IOException, including a malformed URL, or when the data is not an image.
     */
    public static Bitmap downloadBitmap(String url) {
        Bitmap bitmap=null;
        try {
            URL newUrl = new URL(url);
            // Open a connection to that URL.
            URLConnection connection= null;
            connection = newUrl.openConnection();
            connection.connect();
            // Define InputStreams to read from the URLConnection.
            InputStream is= connection.getInputStream();
            // Convert the InputStream into a Bitmap
           bitmap = BitmapFactory.decodeStream(is);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /*
     * 保存图片到指定路径并通知相册
     */
    public static void saveBitmapToGallery(Context mContext ,String bitName, Bitmap mBitmap) {
        // Writes the bitmap as a PNG to bitName (the quality value is ignored for lossless PNG),
        // inserts it into MediaStore, and then broadcasts a media scan for the file. The broadcast
        // sits outside the try block, so it is sent even when the file could not be opened.
        File f = new File( bitName);
        try {
            FileOutputStream fOut = new FileOutputStream(f);
            mBitmap.compress(Bitmap.CompressFormat.PNG, 30, fOut);
            try {
                fOut.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            MediaStore.Images.Media.insertImage(
                    BaseApplication.getAppContext().getContentResolver(), f.getAbsolutePath(), f.getName(), null);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        BaseApplication.getAppContext().sendBroadcast(new Intent(
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
                + bitName)));
    }

    /**
     * Joins the asset's lines decoded as UTF-8; readLine drops the line terminators, so the result
     * contains no line breaks. On an IOException it returns the lines read so far, or an empty
     * result if the open itself failed.
     */
    public static String readAssetText(Context context, String assetFileName) {
        StringBuilder sb = new StringBuilder();

        AssetManager assetManager = context.getAssets();

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(assetFileName), "utf-8"));
            String line = "";

            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Parses json into cls with a new default Gson on each call; null input yields null, and
     * malformed input throws JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        Gson gson = new Gson();

        return gson.fromJson(json, cls);
    }
}
