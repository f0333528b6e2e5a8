/*
 * Converts images to and from other forms: it reads a file or compresses a Bitmap into Base64
 * text, resolves a content Uri to a File through the MediaStore DATA column, and writes a Bitmap
 * to a JPEG file. The methods share no state. I/O failures are printed and leave a null result,
 * except in saveBitmapToFile, which returns its File even after an IOException.
 */
package com.bridavo.eye.utils;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageFileUtils {

    public static String readFileAsBase64(File file) {
        InputStream cropheadin = null;
        String crophead = null;
        try {
            cropheadin = new FileInputStream(file);
            // For a FileInputStream, available() is the number of bytes left in the file, and only
            // the count actually read is encoded. An empty file gives an empty string, because a
            // read into a zero-length array returns 0.
            byte[] fileb = new byte[cropheadin.available()];
            int length = cropheadin.read(fileb);// 读入文档，获取实际读取的字节数
            crophead = Base64.encodeToString(fileb, 0, length,
                    Base64.DEFAULT);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (cropheadin != null)
                try {
                    cropheadin.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
        return crophead;
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();

                // JPEG quality 30 makes a smaller Base64 string at the cost of detail. A null
                // bitmap skips all of this and the method returns null.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);

                baos.flush();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still works
                // afterwards and the second close in finally does nothing.
                baos.close();
                byte[] bitmapBytes = baos.toByteArray();
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    /**
     * 根据URI获得文件
     */
    public static File getFileFromUri(Uri imgUri, Activity activity) {
        File file = null;
        if (imgUri != null) {
            Uri uri = imgUri;
            String[] pojo = {MediaStore.Images.Media.DATA};
            // Queries the DATA column for the URI and builds a File from the first row's path; a
            // null cursor, an empty result, a missing column or a null path leaves the result null.
            Cursor cursor = activity.managedQuery(uri, pojo, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int colunm_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                String imgPath = colunm_index >= 0 ? cursor.getString(colunm_index) : null;
                if (imgPath != null) {
                    file = new File(imgPath);
                }
            }
        }
        return file;
    }

    /**
     * 保存bitmap到文件
     */
    public static File saveBitmapToFile(Bitmap bitmap, String _file) {
        BufferedOutputStream os = null;
        File file = new File(_file);
        try {
            os = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 writes the highest JPEG quality, and FileOutputStream creates or
            // overwrites the file at the given path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }


}
