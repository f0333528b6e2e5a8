/*
 * Gives callers one static entry point over session storage, the synced server clock, the default
 * login client and app signing. Each call is passed on to the class that holds that state. The
 * session getters and setters go through SessionStore, so SessionStore.init must have run first.
 * The integer constants group status codes and page or API identifiers.
 */
package com.telnoren.sdk.login.core;

import android.app.Application;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.network.SignInterceptor;

public class LoginSDKUtils {

    public static String getDeviceId() {
        return SessionStore.getDeviceId();
    }

    public static String getSessionId() {
        return SessionStore.getSessionId();
    }

    public static String getUserId() {
        return SessionStore.getUserId();
    }

    public static long getSystemTime() {
        // Returns the stored sync value, not the advancing getCurrentTime value. It stays 0 until
        // ServerClock.setServerTime runs.
        return ServerClock.getServerTime();
    }

    public static boolean isDebug() {
        // Reads a public static flag that any code can change while the app runs.
        return ServerClock.debug;
    }

    public static void setUserId(String userId) {
        SessionStore.setUserId(userId);
    }

    public static void setSessionId(String sessionId) {
        SessionStore.setSessionId(sessionId);
    }

    public static void setDeviceId(String deviceId) {
        SessionStore.setDeviceId(deviceId);
    }

    public static void setSubUserId(String subUserId) {
        SessionStore.setSubUserId(subUserId);
    }

    public static String getHostUrl() {
        return LoginClientFactory.getDefaultClient().getHostUrl();
    }

    public static String getMD5Signature(Application application) {
        return SignInterceptor.getAppSignHash(application);
    }

    public static void setLastUserName(String userName) {
        SessionStore.setLastUserName(userName);
    }

    public static String getLastUserName() {
        return SessionStore.getLastUserName();
    }

    /** 获取极验验证方式 */
    public static String getGtType(){
        return ServerClock.gtType;
    }

    /**
     * Values repeat across groups: 6 is used here and for ForgetPasswordAPI, and 1 for both
     * NEED_CAPTCHA and LoginPage. A code therefore only has meaning within the group it came from.
     */
    public static final int LOGIN_PROTECT = 6;

    public static final int NEED_CAPTCHA = 1;

    public static final int NEED_VERIFY_CODE = 103;

    public static final int NEED_BIND = 129;

    public static final int NEED_GT_CAPTCHA = 143;

    public static final int NEED_REASON = 154;

    public static final int RegisterPage = 3;
    public static final int RegisterAPI = 4;
    public static final int REGISTERED = 14;

    public static final int LoginPage = 1;
    public static final int LoginAPI = 2;

    public static final int ForgetPasswordPage = 5;
    public static final int ForgetPasswordAPI = 6;

    public static final int ModifyBindPhonePage = 7;
    public static final int ModifyBindPhoneAPI = 8;

    public static final int ModifyBrandNamePage = 9;
    public static final int ModifyBrandNameAPI = 10;

    public static final int ModifyPasswordPage = 11;
    public static final int ModifyPasswordAPI = 12;
    public static final int AuditModifyAvatar = 13;

}
