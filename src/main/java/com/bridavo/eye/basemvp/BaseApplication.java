package com.bridavo.eye.basemvp;

import android.app.Application;
import android.content.Context;

import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.LoginSDKCore;

import org.litepal.LitePal;

/**
 * The app's Application: keeps the application context and sets up what the screens need before
 * the first one opens (the signed-in user, the local database).
 */
public class BaseApplication extends Application {

    private static Context appContext;
    public static int screenWidth;

    @Override
    public void onCreate() {
        super.onCreate();
        // Lives as long as the process, unlike an activity context; null until this onCreate runs.
        appContext = getApplicationContext();
        // Width in pixels, read once at start; later rotation does not update it.
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Loaded before any screen opens, so getToken and other readers see the saved user.
        UserPrefs.load(this);
        LitePal.initialize(this);
        // The login SDK's session store and network config; its host follows "eye.server".
        LoginSDKCore.getInstance().initHost(this, HostType.Public);
    }

    public static Context getAppContext() {
        return appContext;
    }
}
