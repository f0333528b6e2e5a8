/*
 * Drives the app's launch flow under Robolectric against a stub server reset before each test. A
 * first launch goes from the splash to two guide screens and then to the main screen. A later
 * launch shows the server's ad with a countdown before the main screen. The tests advance the main
 * looper by set durations to cross the splash delay and the countdown, and follow the flow one
 * screen at a time through the intent each activity's shadow recorded. The first-launch flag lives
 * in the "first_pref" preferences: setFirstLaunch writes it and the first guide screen clears it.
 */
package com.bridavo.eye.mvp.splash;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() {
        // Every test starts against a freshly reset stub server, so the single ad request counted
        // later comes from that test alone.
        TestSupport.freshServer();
    }

    private static void setFirstLaunch(boolean first) {
        // commit writes synchronously, so the flag is stored before the activity that reads it is
        // built.
        RuntimeEnvironment.getApplication().getSharedPreferences("first_pref", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstIn", first).commit();
    }

    @Test
    public void firstLaunchGoesThroughBothGuidesToMain() {
        SplashGuideActivity splash = Robolectric.buildActivity(SplashGuideActivity.class).setup().get();
        // The 2900 ms and 200 ms steps bracket the splash delay: nothing has started at 2.9 s, and
        // by 3.1 s the guide has started and the splash is finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        // Tapping the start image moves to the second guide and stores isFirstIn as false, so the
        // next launch takes the ad path.
        TestSupport.click(guide.findViewById(R.id.iv_start_weibo));
        Intent toGuide2 = shadowOf(guide).getNextStartedActivity();
        assertEquals(GuideActivity2.class.getName(), toGuide2.getComponent().getClassName());
        // The default of true makes this fail if the key was never written at all.
        assertFalse(guide.getSharedPreferences("first_pref", 0).getBoolean("isFirstIn", true));

        GuideActivity2 guide2 = Robolectric.buildActivity(GuideActivity2.class, toGuide2).setup().get();
        // With the company field left empty, the go button only shows a prompt toast and neither
        // finishes nor starts anything.
        TestSupport.click(guide2.findViewById(R.id.tv_go_monitor));
        assertEquals("请输入公司名称", TestSupport.latestToast());
        assertFalse(guide2.isFinishing());
        assertNull(shadowOf(guide2).getNextStartedActivity());

        // The close button leaves the form unfilled and still reaches the main screen.
        TestSupport.click(guide2.findViewById(R.id.iv_close));
        Intent toMain = shadowOf(guide2).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertTrue(guide2.isFinishing());
    }

    @Test
    public void guideFormSendsTheCompanyNameToMain() {
        // Built without an intent, the second guide screen is tested on its own.
        GuideActivity2 guide2 = Robolectric.buildActivity(GuideActivity2.class).setup().get();
        ((EditText) guide2.findViewById(R.id.et_companay)).setText("示例科技有限公司");
        TestSupport.click(guide2.findViewById(R.id.tv_go_monitor));
        Intent toMain = shadowOf(guide2).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals("1", toMain.getStringExtra("type"));
        assertEquals("示例科技有限公司", toMain.getStringExtra("keyStore"));
    }

    @Test
    public void laterLaunchShowsTheAdWithItsCountdownThenMain() {
        // Marking the launch as not first makes the splash request and show the ad instead of the
        // guides.
        setFirstLaunch(false);
        SplashGuideActivity splash = Robolectric.buildActivity(SplashGuideActivity.class).setup().get();
        // One second lets the ad request go out; waitUntil then polls until the reply has made the
        // countdown text visible.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView countdown = splash.findViewById(R.id.text_count_time);
        TestSupport.waitUntil(() -> countdown.getVisibility() == View.VISIBLE);
        assertTrue(countdown.getText().toString().endsWith("s跳转"));
        assertEquals(1, StubServer.requests("portal-app/getADS").size());
        // Exactly one ad request, carrying type "2999".
        assertEquals("2999", StubServer.requests("portal-app/getADS").get(0).param("type"));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Six more seconds runs the countdown out; reaching main this way carries no url extra.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertNull(toMain.getStringExtra("url"));
    }

    @Test
    public void tappingTheAdOpensMainWithItsLink() {
        setFirstLaunch(false);
        SplashGuideActivity splash = Robolectric.buildActivity(SplashGuideActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitUntil(() -> splash.findViewById(R.id.text_count_time).getVisibility() == View.VISIBLE);
        // Tapping the ad image goes to main at once, with the ad's link built on the stub server's
        // base URL.
        TestSupport.click(splash.findViewById(R.id.img_splash_bottom));
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "m/monitor/feature", toMain.getStringExtra("url"));
    }

    @Test
    public void aServerErrorGoesStraightToMain() {
        setFirstLaunch(false);
        // A 500 from the ad endpoint must send the splash straight to main, with the countdown
        // never shown.
        StubServer.data().failures.put("portal-app/getADS", 500);
        SplashGuideActivity splash = Robolectric.buildActivity(SplashGuideActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent toMain = TestSupport.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(View.GONE, splash.findViewById(R.id.text_count_time).getVisibility());
    }
}
