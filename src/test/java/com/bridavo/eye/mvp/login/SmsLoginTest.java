/*
 * Covers login by texted code. One test starts on the Me tab of the main screen, follows the login
 * screen its name row opens, logs in with the code the backend issued and checks that Me then
 * shows the user's name and that UserPrefs holds the demo user's id, token and a live session.
 * Another checks that an empty or malformed phone is rejected on the screen without any request
 * reaching the backend. The third checks that a code differing from the issued one is refused and
 * the user stays logged out.
 */
package com.bridavo.eye.mvp.login;

import android.view.View;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.me.MeTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.LoginServer;
import stubserver.StubServer;

import static com.bridavo.eye.mvp.login.LoginSteps.DEMO_PHONE;
import static com.bridavo.eye.mvp.login.LoginSteps.expectToast;
import static com.bridavo.eye.mvp.login.LoginSteps.tap;
import static com.bridavo.eye.mvp.login.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SmsLoginTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /**
     * Waits both for the backend to hold a code and for the success toast, so callers can read
     * lastCode right away.
     */
    private LoginActivity sendCode(LoginActivity screen, String phone) {
        type(screen, R.id.text_phone, phone);
        tap(screen, R.id.get_phone_code);
        TestSupport.waitUntil(() -> LoginServer.lastCode(phone) != null);
        expectToast("成功");
        return screen;
    }

    @Test
    public void theTextedCodeLogsInFromMeAndMeShowsTheUser() {
        LoginSteps.Events events = new LoginSteps.Events();
        MainActivity main = MeTab.openMain();
        View me = MeTab.meTab(main);
        TestSupport.click(me.findViewById(R.id.ll_name));
        LoginActivity screen = sendCode(MeTab.follow(main, LoginActivity.class), DEMO_PHONE);
        type(screen, R.id.text_phone_code, LoginServer.lastCode(DEMO_PHONE));
        tap(screen, R.id.btn_login);

        TestSupport.waitUntil(screen::isFinishing);
        // Waits for the my/company/find request that follows the login, and settles pending work,
        // before reading the name shown on Me.
        TestSupport.waitUntil(() -> !StubServer.requests("my/company/find").isEmpty());
        TestSupport.settle();
        events.stop();
        assertEquals(StubServer.data().userByPhone(DEMO_PHONE).name, MeTab.text(me, R.id.text_name));
        assertTrue(UserPrefs.isLoggedIn);
        assertEquals("10001", UserPrefs.userId);
        assertEquals("tk-demo-10001", UserPrefs.userToken);
        assertTrue(LoginServer.hasSession(UserPrefs.sessionId));
        assertTrue(events.tags.contains("1"));
    }

    @Test
    public void anEmptyOrMalformedPhoneIsCaughtOnTheScreen() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(screen, R.id.get_phone_code);
        expectToast("账号不能为空");
        // Ten digits, one short of the eleven in the demo phone, so it must fail the format check.
        type(screen, R.id.text_phone, "1380013800");
        tap(screen, R.id.get_phone_code);
        expectToast("账号输入不合法");
        type(screen, R.id.text_phone_code, "123456");
        type(screen, R.id.text_phone, "");
        tap(screen, R.id.btn_login);
        expectToast("账号不能为空");
        type(screen, R.id.text_phone, "2380013800a");
        tap(screen, R.id.btn_login);
        expectToast("账号输入不合法");

        // Settling first lets any request the taps might have queued arrive before asserting that
        // none did.
        TestSupport.settle();
        assertTrue(StubServer.requests().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginActivity screen = sendCode(Robolectric.buildActivity(LoginActivity.class).setup().get(), DEMO_PHONE);
        String issued = LoginServer.lastCode(DEMO_PHONE);
        // Swaps the sixth character for '0', or for '1' if it already is '0', so the typed code
        // differs from the issued one in exactly one place; this takes the code to have six
        // characters.
        type(screen, R.id.text_phone_code, issued.substring(0, 5) + (issued.charAt(5) == '0' ? '1' : '0'));
        tap(screen, R.id.btn_login);

        expectToast("输入验证码有误");
        assertFalse(UserPrefs.isLoggedIn);
        assertNull(UserPrefs.userToken);
        assertFalse(screen.isFinishing());
    }
}
