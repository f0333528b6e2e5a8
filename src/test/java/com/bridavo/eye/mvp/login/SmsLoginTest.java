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

    private LoginActivity sendCode(String phone) {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(screen, R.id.text_phone, phone);
        tap(screen, R.id.get_phone_code);
        TestSupport.waitUntil(() -> LoginServer.lastCode(phone) != null);
        expectToast("成功");
        return screen;
    }

    @Test
    public void theTextedCodeLogsInAndTellsTheOtherScreens() {
        LoginSteps.Events events = new LoginSteps.Events();
        LoginActivity screen = sendCode(DEMO_PHONE);
        type(screen, R.id.text_phone_code, LoginServer.lastCode(DEMO_PHONE));
        tap(screen, R.id.btn_login);

        TestSupport.waitUntil(screen::isFinishing);
        events.stop();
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

        TestSupport.settle();
        assertTrue(StubServer.requests().isEmpty());
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginActivity screen = sendCode(DEMO_PHONE);
        String issued = LoginServer.lastCode(DEMO_PHONE);
        type(screen, R.id.text_phone_code, issued.substring(0, 5) + (issued.charAt(5) == '0' ? '1' : '0'));
        tap(screen, R.id.btn_login);

        expectToast("输入验证码有误");
        assertFalse(UserPrefs.isLoggedIn);
        assertNull(UserPrefs.userToken);
        assertFalse(screen.isFinishing());
    }
}
