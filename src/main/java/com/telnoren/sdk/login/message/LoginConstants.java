package com.telnoren.sdk.login.message;

/**
 * Process-wide mutable state; both values start at 0 and are not reset here.
 */
public final class LoginConstants {

    public static int loginState = 0;

    public static int loginMode = 0;

    /** The style a caller passed to LoginSDK.initSDK. */
    public static int sdkTheme = 0;

}
