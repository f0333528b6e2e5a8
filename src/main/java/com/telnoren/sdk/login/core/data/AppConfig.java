package com.telnoren.sdk.login.core.data;

/**
 * Account configuration of the SDK, set by LoginSDKCore's init calls and read when requests are
 * built (appId and secret by every request, the others by login and register).
 */
public class AppConfig {

    /**
     * Copied into each BaseRequest when that object is created, so it must be set before any
     * request is built.
     */
    public static String appId;
    /** Appended to every ParamSigner signature. */
    public static String secret;
    public static String platform;
    public static String channel;
    public static String union;
    public static String clientId;
    public static String deviceId;

    /** From the LoginSDK_WayType meta-data. */
    public static int wayType;
    /** Sub-account type; sent as the session expiry of login calls. */
    public static int appType;
    /** The way type the app passed to initAcountConfig. */
    public static int accountWay;
    /** Client type of third-party login, derived from accountWay. */
    public static int threeLoginWay;
}
