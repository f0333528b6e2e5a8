/*
 * Reports whether external storage is mounted with read and write access by comparing the
 * Environment storage state with MEDIA_MOUNTED.
 */
package com.bridavo.eye.utils;

import android.os.Environment;

public class StorageUtils {

    /**
     * 判断SD卡是否被挂载
     */
    public static boolean isSdCardMounted() {
        // 先判断手机是否有sd卡
        boolean flag = false;
        // 获得手机当前状态
        String sdcardState = Environment.getExternalStorageState();
        // 当前状态等于Environment.MEDIA_MOUNTED这个常量时就表示情况良好，可以进行数据读写
        if (sdcardState.equals(Environment.MEDIA_MOUNTED))
            flag = true;
        return flag;
    }
}
