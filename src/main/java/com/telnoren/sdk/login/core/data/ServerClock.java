/*
 * Keeps a server timestamp and the monotonic clock reading taken when it was synced, so the
 * current server time can be projected forward.
 */
package com.telnoren.sdk.login.core.data;

import android.os.SystemClock;

public class ServerClock {

    public static boolean debug = false;

    public static long serverTime; //当前服务器时间
    public static long elapsedAtSync; //本次同步时的时间

    public static String gtType = null; // 极验验证方式

    public static long getCurrentTime() {
        long now;
        if (serverTime != 0) {
            // If it was synced at 1,000,000 ms while elapsedRealtime read 5,000, a later reading
            // of 8,000 gives 1,003,000. If serverTime is zero, the device clock is used instead.
            now = serverTime + SystemClock.elapsedRealtime() - elapsedAtSync;
        } else {
            now = System.currentTimeMillis();
        }
        return now;
    }

    /**
     * 同步服务端时间
     *
     * @param time 服务器时间，单位：毫秒
     */
    public static void setServerTime(long time) {
        serverTime = time;
        elapsedAtSync = SystemClock.elapsedRealtime();
    }

    /**
     * 获取服务端时间
     */
    public static long getServerTime() {
        return serverTime;
    }

}
