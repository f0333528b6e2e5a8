/*
 * Checks password login against the backend from TestSupport.freshServer. The correct demo
 * password finishes the screen and fills UserPrefs with the demo token, phone, company and a
 * session id the backend recognises, and a FirstEvent tagged "1" is posted. A wrong password shows
 * the wrong-credentials toast, keeps the screen open and leaves user 10001 with no session.
 */
package com.bridavo.eye.mvp.login;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.LoginServer;

import static com.bridavo.eye.mvp.login.LoginSteps.DEMO_PASSWORD;
import static com.bridavo.eye.mvp.login.LoginSteps.DEMO_PHONE;
import static com.bridavo.eye.mvp.login.LoginSteps.expectToast;
import static com.bridavo.eye.mvp.login.LoginSteps.tap;
import static com.bridavo.eye.mvp.login.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PwdLoginTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void thePasswordLogsInAndTellsTheOtherScreens() {
        // The recorder registers on the EventBus before the login so the tag posted on success is
        // caught; it is stopped before the asserts.
        LoginSteps.Events events = new LoginSteps.Events();
        PwdLoginActivity screen = Robolectric.buildActivity(PwdLoginActivity.class).setup().get();
        type(screen, R.id.text_phone, DEMO_PHONE);
        type(screen, R.id.text_password, DEMO_PASSWORD);
        tap(screen, R.id.btn_get_code);

        TestSupport.waitUntil(screen::isFinishing);
        events.stop();
        assertTrue(UserPrefs.isLoggedIn);
        assertEquals("tk-demo-10001", UserPrefs.userToken);
        assertEquals(DEMO_PHONE, UserPrefs.userPhone);
        assertEquals("杭州云栖数据科技有限公司", UserPrefs.companyName);
        assertTrue(LoginServer.hasSession(UserPrefs.sessionId));
        assertTrue(events.tags.contains("1"));
    }

    @Test
    public void aWrongPasswordIsRefused() {
        PwdLoginActivity screen = Robolectric.buildActivity(PwdLoginActivity.class).setup().get();
        type(screen, R.id.text_phone, DEMO_PHONE);
        type(screen, R.id.text_password, "654321");
        tap(screen, R.id.btn_get_code);

        expectToast("账号或密码错误");
        assertFalse(UserPrefs.isLoggedIn);
        assertFalse(screen.isFinishing());
        // sessionsOf counts by user id, so zero here means the refused attempt opened no session
        // for the demo user.
        assertEquals(0, LoginServer.sessionsOf("10001"));
    }
}
