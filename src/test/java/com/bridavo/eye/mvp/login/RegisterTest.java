/*
 * Registers a new phone number through the registration screen and checks the form's own
 * validation. The main path requests a code, waits for the backend to store it, submits matching
 * passwords and expects the screen to finish with the new account logged in. UserPrefs must then
 * match what user/sysUserVo reports, and FirstEvent tags "2" and "1" must both be posted.
 * Registering the same phone again with the same code must be refused with the already-registered
 * toast.
 */
package com.bridavo.eye.mvp.login;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.LoginServer;

import static com.bridavo.eye.mvp.login.LoginSteps.expectToast;
import static com.bridavo.eye.mvp.login.LoginSteps.tap;
import static com.bridavo.eye.mvp.login.LoginSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * A phone other than the demo user's, so the first registration starts from an unregistered
     * number.
     */
    private static final String PHONE = "13900000001";

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /**
     * Fills the four fields of a new registration screen without submitting it.
     */
    private static RegisterActivity fill(String code, String password, String confirm) {
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(screen, R.id.text_phone, PHONE);
        type(screen, R.id.text_phone_code, code);
        type(screen, R.id.text_password, password);
        type(screen, R.id.text_password_confirm, confirm);
        return screen;
    }

    @Test
    public void registeringLogsInAndTheSamePhoneIsThenRefused() {
        LoginSteps.Events events = new LoginSteps.Events();
        RegisterActivity screen = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(screen, R.id.text_phone, PHONE);
        tap(screen, R.id.get_phone_code);
        TestSupport.waitUntil(() -> LoginServer.lastCode(PHONE) != null);
        String code = LoginServer.lastCode(PHONE);
        type(screen, R.id.text_phone_code, code);
        type(screen, R.id.text_password, "abc123");
        type(screen, R.id.text_password_confirm, "abc123");
        tap(screen, R.id.btn_get_code);

        TestSupport.waitUntil(screen::isFinishing);
        events.stop();
        // The expected token and id come from the backend's record, since the account is created
        // during the test.
        JsonObject user = LoginSteps.sysUserVo(PHONE);
        assertTrue(UserPrefs.isLoggedIn);
        assertEquals(PHONE, UserPrefs.userPhone);
        assertEquals(user.get("token").getAsString(), UserPrefs.userToken);
        assertEquals(user.get("userId").getAsString(), UserPrefs.userId);
        assertTrue(LoginServer.hasSession(UserPrefs.sessionId));
        assertTrue(events.tags.contains("2") && events.tags.contains("1"));

        RegisterActivity again = fill(code, "xyz789", "xyz789");
        tap(again, R.id.btn_get_code);
        expectToast("手机号已注册");
        assertFalse(again.isFinishing());
    }

    @Test
    public void theFormIsCheckedBeforeRegistering() {
        // The password stays the digit-free "abcdef" throughout, so the mismatch toast is expected
        // ahead of the content rule, and once iv_select is tapped the agreement toast is expected
        // ahead of both.
        RegisterActivity screen = fill("123456", "abcdef", "abcdef");
        tap(screen, R.id.btn_get_code);
        expectToast("密码必须包含数字和字母！");

        type(screen, R.id.text_password_confirm, "abcdeg");
        tap(screen, R.id.btn_get_code);
        expectToast("两个密码不一致");

        tap(screen, R.id.iv_select);
        tap(screen, R.id.btn_get_code);
        expectToast("请选中用户注册协议");

        // None of the three refused submits may reach the backend's registration.
        assertFalse(LoginServer.isRegistered(PHONE));
    }
}
