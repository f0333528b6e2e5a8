package com.bridavo.eye;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.telnoren.sdk.login.LoginSDK;
import com.telnoren.sdk.login.callbacks.ILoginCallback;
import com.telnoren.sdk.login.core.HostType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The login SDK's example (not a test; the README's SDK section runs it): what a calling app does
 * to open the SDK's login page. It starts the stand-in server (which sets "eye.server", the SDK's
 * host), makes the SDK's set-up call under a plain Application (not the app's BaseApplication, so
 * nothing else sets the SDK up), opens the login page from a caller's screen, follows the activity
 * the SDK starts and writes it to target/start/ as a PNG and a text dump.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class LoginSdkExample {

    @Test
    public void openLoginPage() throws IOException {
        StubServer.start();
        Application application = RuntimeEnvironment.getApplication();
        // setup() drives the caller through create, start and resume, so it is a running screen
        // when the SDK starts from it.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        // The caller's calls: set the SDK up once (Application.onCreate), then open the page.
        LoginSDK.getInstance().initHost(application, HostType.Public);
        LoginSDK.getInstance().openLoginPage(caller, new ILoginCallback() {
            @Override
            public void onLoginSuccess(String userId, String sessionId, int sessionTimeout, boolean checkMobile) {
                System.out.println("login: userId " + userId + ", session " + sessionId);
            }

            @Override
            public void onUnLoginExit() {
                System.out.println("login page left without a login");
            }
        });

        // Robolectric records started activities instead of launching them. This returns null if
        // openLoginPage started nothing, and classOf then throws.
        Intent started = shadowOf(caller).getNextStartedActivity();
        // Built from the same intent, so the SDK's extras reach the page.
        Activity page = Robolectric.buildActivity(StartExample.classOf(started), started).setup().get();
        // Lets the page's startup work and replies run for up to 15 s. A further screen it opens
        // is not followed.
        StartExample.runUntilNextScreen(page);
        File out = new File("target/start");
        // The result of mkdirs is not checked, because a folder that already exists is fine.
        out.mkdirs();
        // The "sdk-" prefix keeps this file apart from StartExample's numbered names such as
        // 01-SplashGuideActivity.
        StartExample.save(page, out, "sdk-" + page.getClass().getSimpleName());
        System.out.println("login SDK: " + page.getClass().getName() + " written to " + out.getAbsolutePath());
    }
}
