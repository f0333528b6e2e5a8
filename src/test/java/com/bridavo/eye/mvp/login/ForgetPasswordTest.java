/*
 * Drives the password-reset screen against the backend from TestSupport.freshServer, then checks
 * the outcome through the password-login screen. The reset types the code the backend issued for
 * the demo phone and a new password twice, submits, and waits for the screen to finish. Afterwards
 * the old demo password must be refused with the wrong-credentials toast and leave the user logged
 * out, while the new one logs in and yields the demo token.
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

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() {
        ForgetActivity screen = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(screen, R.id.text_phone, DEMO_PHONE);
        tap(screen, R.id.phone_code);
        // The code is sent asynchronously, so the test polls until the backend has recorded one
        // for the phone before typing it.
        TestSupport.waitUntil(() -> LoginServer.lastCode(DEMO_PHONE) != null);
        type(screen, R.id.et_phone_code, LoginServer.lastCode(DEMO_PHONE));
        type(screen, R.id.text_password, "new123");
        type(screen, R.id.text_confirm_password, "new123");
        tap(screen, R.id.btn_get_code);
        TestSupport.waitUntil(screen::isFinishing);

        PwdLoginActivity old = Robolectric.buildActivity(PwdLoginActivity.class).setup().get();
        type(old, R.id.text_phone, DEMO_PHONE);
        type(old, R.id.text_password, DEMO_PASSWORD);
        tap(old, R.id.btn_get_code);
        expectToast("账号或密码错误");
        // The refused attempt must not have set the logged-in flag.
        assertFalse(UserPrefs.isLoggedIn);

        LoginSteps.logIn(DEMO_PHONE, "new123");
        assertEquals("tk-demo-10001", UserPrefs.userToken);
    }
}
