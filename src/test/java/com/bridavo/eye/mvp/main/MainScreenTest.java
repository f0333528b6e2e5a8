/*
 * Checks what the main screen does on start and how it switches tabs. On start it picks up the
 * backend's clock offset into UserPrefs.lastActiveTime, asks app/version and reports a device id
 * through a behavior request. An UpdateDialog must show with 1.3.0 when the backend offers that
 * version, and none with the default answer. Tabs are switched both by bottom-bar clicks and by
 * FirstEvent tags posted on the EventBus.
 */
package com.bridavo.eye.mvp.main;

import android.widget.RadioButton;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.utils.dialog.UpdateDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // UpdateDialog.instance is static and outlives a test, so it is cleared first; a dialog
        // left by an earlier test would otherwise pass or break the checks.
        UpdateDialog.instance = null;
    }

    @Test
    public void startSyncsTheClockReportsTheDeviceAndOffersANewVersion() {
        StubServer.data().clockOffset = 3_600_000L;
        StubServer.data().versions.get("1").addProperty("version", "1.3.0");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // With a one-hour offset, lastActiveTime must land within a minute of 3,600,000 ms;
        // 3,590,000 passes, since the gap of 10,000 is under 60,000.
        TestSupport.waitUntil(() -> Math.abs(UserPrefs.lastActiveTime - 3_600_000L) < 60_000L);
        TestSupport.waitUntil(() -> UpdateDialog.instance != null && UpdateDialog.instance.isShowing());
        assertEquals("1.3.0", UpdateDialog.instance.getVersionView().getText().toString());
        TestSupport.waitUntil(() -> !StubServer.requests("behavior").isEmpty());
        assertFalse(StubServer.requests("behavior").get(0).param("deviceId").isEmpty());
        assertTrue(main.findViewById(R.id.rb1) instanceof RadioButton);
    }

    @Test
    public void theCurrentVersionOffersNoUpdate() {
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.waitUntil(() -> !StubServer.requests("app/version").isEmpty()
                && !StubServer.requests("index/timestamp").isEmpty());
        // Settling after both requests lets their answers be handled before checking that no
        // dialog appeared.
        TestSupport.settle();
        assertNull(UpdateDialog.instance);
    }

    @Test
    public void theBottomBarAndTheEventTagsSwitchTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5};
        assertTrue(((RadioButton) main.findViewById(R.id.rb1)).isChecked());
        for (int id : tabs) {
            TestSupport.click(main.findViewById(id));
            assertTrue(((RadioButton) main.findViewById(id)).isChecked());
        }
        // monitor selects rb2, backQ rb3 and backHome rb1; each check follows its post directly,
        // so the switch must happen on the posting thread.
        EventBus.getDefault().post(new FirstEvent("", "monitor"));
        assertTrue(((RadioButton) main.findViewById(R.id.rb2)).isChecked());
        EventBus.getDefault().post(new FirstEvent("", "backQ"));
        assertTrue(((RadioButton) main.findViewById(R.id.rb3)).isChecked());
        EventBus.getDefault().post(new FirstEvent("", "backHome"));
        assertTrue(((RadioButton) main.findViewById(R.id.rb1)).isChecked());
    }
}
