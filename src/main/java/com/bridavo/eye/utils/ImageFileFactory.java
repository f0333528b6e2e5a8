/*
 * Sets up crop and icon directories at the external storage root when storage is mounted, and
 * hands out PNG File objects inside them named with random UUIDs. The constructor fixes both
 * directories once; newCropFile and newIconFile only build File objects and create nothing on
 * disk.
 */
package com.bridavo.eye.utils;

import android.os.Environment;

import java.io.File;
import java.util.UUID;

public class ImageFileFactory
{

    private File cropDir;

    private File iconDir;

    public ImageFileFactory()
    {

        // 判断存储卡是否可以用，可用进行存储
        String state = Environment.getExternalStorageState();

        // When storage is not mounted, both directory fields stay null.
        if (Environment.MEDIA_MOUNTED.equals(state))
        {

            File sdCardDir = Environment.getExternalStorageDirectory();

            cropDir = new File(sdCardDir, "/crop");
            if (!cropDir.exists())
            {
                cropDir.mkdirs();
            }

            iconDir = new File(sdCardDir, "/icon");
            if (!iconDir.exists())
            {
                iconDir.mkdirs();
            }
        }
    }

    public File newCropFile()
    {

        String fName = "";
        // A UUID name is assigned only when the directory was set, so without mounted storage the
        // returned File has neither a directory nor a generated name.
        if (cropDir != null)
        {
            fName = UUID.randomUUID().toString() + ".png";
        }

        return new File(cropDir, fName);
    }

    public File newIconFile()
    {

        String fName = "";
        if (iconDir != null)
        {
            fName = UUID.randomUUID().toString() + ".png";
        }

        return new File(iconDir, fName);
    }
}
