/*
 * Checks the Me tab in both login states. Logged in, it must show the user's name and a company
 * pager of two pages whose first is the current company, after asking user/sysUserVo with the
 * user's phone. Logged out, it shows the not-logged-in label and every entry starts the login
 * screen. A saved session whose token the backend has replaced must end in logout with the "token
 * invalid" toast.
 */
package com.bridavo.eye.mvp.me;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.mvp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Data;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void theTabShowsTheUserAndTheirCompaniesWithTheCurrentOneFirst() {
        Data.User user = MeTab.logIn();
        MainActivity main = MeTab.openMain();
        View tab = MeTab.meTab(main);
        ViewPager cards = (ViewPager) tab.findViewById(R.id.vp_my_company);

        // The pager is polled until it holds two pages, then the screen is laid out again so the
        // first page's view exists before it is read.
        TestSupport.waitUntil(() -> cards.getAdapter() != null && cards.getAdapter().getCount() == 2);
        MeTab.layOut(main);
        assertEquals(user.name, MeTab.text(tab, R.id.text_name));
        assertEquals(View.VISIBLE, cards.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_no_login).getVisibility());
        Fragment first = MeTab.page(main, R.id.vp_my_company, 0);
        assertEquals(user.companyName, MeTab.text(first.getView(), R.id.tv_companay_name));
        assertEquals(user.companyName, UserPrefs.companyName);
        assertEquals(user.phoneNum, StubServer.requests("user/sysUserVo").get(0).param("phoneNum"));
    }

    @Test
    public void loggedOutTheTabOffersLoginForEveryEntry() {
        MainActivity main = MeTab.openMain();
        View tab = MeTab.meTab(main);

        assertEquals("未登录", MeTab.text(tab, R.id.text_name));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.text_login).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_no_login).getVisibility());
        // Each of the five entries, the no-login banner included, must start LoginActivity.
        for (int entry : new int[]{R.id.ll_name, R.id.layout_basic, R.id.ll_my_message, R.id.ll_report, R.id.rl_no_login}) {
            TestSupport.click(tab.findViewById(entry));
            assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(main).getComponent().getClassName());
        }
    }

    @Test
    public void aSessionTheServerNoLongerKnowsIsLoggedOut() {
        MeTab.logIn();
        // Replacing the token on the backend leaves the saved one stale, so opening the main
        // screen must end with the user logged out and the token cleared.
        StubServer.data().userByPhone(MeTab.PHONE).token = "tk-replaced";
        MeTab.openMain();

        TestSupport.waitUntil(() -> !UserPrefs.isLoggedIn);
        assertEquals("token invalid", TestSupport.latestToast());
        assertNull(UserPrefs.userToken);
    }
}
