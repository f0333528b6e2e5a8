/*
 * Robolectric tests for EnterpriseInformationActivity, run against StubServer. Most tests reach
 * the profile as a user would, through openProfile (home search, a result row, then the started
 * intent). reopen and the re-creation test instead start it straight from an intent carrying the
 * "companyName" extra. Each test starts with a fresh server, and tearDown calls
 * SearchSteps.closeAll afterwards. Assertions compare rendered views with the stub's company data
 * and with the requests it recorded, such as companyScore and focus/insert.
 */
package com.bridavo.eye.mvp.enterprise;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.mvp.login.LoginActivity;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.mvp.search.SearchSteps;
import com.bridavo.eye.mvp.web.CouponWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static com.bridavo.eye.mvp.search.SearchSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The company profile reached from a search result: header, section tiles, health indices, follow. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInformationTest {

    /**
     * Full name of the company the keyword "云栖" finds; companyScore requests and the stub's follow
     * list are checked against it.
     */
    private static final String YUNQI = "杭州云栖数据科技有限公司";

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @After
    public void tearDown() {
        SearchSteps.closeAll();
    }

    @Test
    public void aResultOpensTheProfileWithItsDataTilesAndHealthIndices() {
        EnterpriseInformationActivity profile = openProfile("云栖", 0);

        // Waits on the legal person's name before reading the other header fields, which are then
        // asserted at once.
        TestSupport.waitUntil(() -> "陈嘉言".equals(text(profile, R.id.tv_legal_person_name)));
        assertEquals(YUNQI, text(profile, R.id.tv_companay_name));
        assertEquals("1200万人民币", text(profile, R.id.tv_register_money));
        assertEquals("2013-06-18", text(profile, R.id.tv_create_time));
        // section tiles with the counts of the company's records
        assertEquals("3", text(profile, R.id.tv_gdxx));
        assertEquals("3", text(profile, R.id.tv_bgjl));
        assertEquals("2", text(profile, R.id.tv_zlxx));
        // health indices from companyScore, and their counts in the header
        TestSupport.waitUntil(() -> text(profile, R.id.tv_fen1).matches("\\d+分"));
        // Only the format is checked, digits followed by 分, so the test does not depend on the
        // score values the stub computes.
        assertTrue(text(profile, R.id.tv_fen7).matches("\\d+分"));
        assertTrue(text(profile, R.id.tv_zhibiao).matches("\\d+"));
        assertTrue(text(profile, R.id.tv_yujing).matches("\\d+"));
        // The first companyScore request carries the full company name, not the search keyword.
        assertEquals(YUNQI, StubServer.requests("companyScore").get(0).param("companyName"));
    }

    @Test
    public void aProfileReCreatedByTheSystemLoadsItsCompanyAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseInformationActivity.class);
        intent.putExtra("companyName", YUNQI);
        // Started directly with the "companyName" extra and run to the resumed state by setup,
        // without going through the search screen.
        ActivityController<EnterpriseInformationActivity> controller = Robolectric.buildActivity(EnterpriseInformationActivity.class, intent).setup();
        TestSupport.waitUntil(() -> text(controller.get(), R.id.tv_fen1).matches("\\d+分"));

        // recreate builds a new instance from the same intent; the company must be loaded again,
        // which shows as a second companyScore request at index 1.
        EnterpriseInformationActivity profile = controller.recreate().get();
        TestSupport.waitUntil(() -> text(profile, R.id.tv_fen1).matches("\\d+分") && text(profile, R.id.tv_zhibiao).matches("\\d+"));
        assertEquals("3", text(profile, R.id.tv_gdxx));
        assertEquals(YUNQI, StubServer.requests("companyScore").get(1).param("companyName"));
        controller.pause().stop().destroy();
    }

    @Test
    public void anEmptySectionsTileCannotBeTapped() {
        EnterpriseInformationActivity profile = openProfile("云栖", 0);
        TestSupport.waitUntil(() -> "3".equals(text(profile, R.id.tv_gdxx)));
        // The stub has no "zhixing" records for this company, so the executor tile must not react.
        assertTrue(StubServer.data().company(YUNQI).section("zhixing").isEmpty());

        View executors = profile.findViewById(R.id.tv_bzxr1);
        // Not clickable, so a real touch is ignored; tap dispatches touch events instead of
        // calling performClick, which would run a listener regardless of the flag.
        assertFalse(executors.isClickable());
        tap(executors);
        assertNull(shadowOf(profile).getNextStartedActivity());
        tap(profile.findViewById(R.id.tv_gdxx1));
        // The shareholder tile, which has 3 records, starts CouponWebActivity with the name
        // "股东信息".
        Intent shareholders = TestSupport.nextStarted(profile);
        assertEquals(CouponWebActivity.class.getName(), shareholders.getComponent().getClassName());
        assertEquals("股东信息", shareholders.getStringExtra("name"));
    }

    @Test
    public void aCompanyWithoutAScoreStillOpensButHasNoHealthArchive() {
        // "青橙" returns a single search result (see openProfile) for a company the stub holds no
        // score for.
        EnterpriseInformationActivity profile = openProfile("青橙", 0);

        // Without a score, both header counts show "--" and the index text stays empty; the
        // archive link only shows a toast, while the section tiles still load (1 shareholder).
        TestSupport.waitUntil(() -> "--".equals(text(profile, R.id.tv_zhibiao)));
        assertEquals("--", text(profile, R.id.tv_yujing));
        assertEquals("", text(profile, R.id.tv_fen1));
        TestSupport.click(profile.findViewById(R.id.tv_look_info1));
        assertEquals("档案正在建设中", TestSupport.latestToast());
        TestSupport.waitUntil(() -> "1".equals(text(profile, R.id.tv_gdxx)));
    }

    @Test
    public void followAndUnfollowShowOnTheNextRead() {
        // Logs a user in and stores their company before the profile opens, so the follow tap acts
        // instead of opening the login.
        UserPrefs.saveUserInfo(RuntimeEnvironment.getApplication(), "10001", "123456", "云栖小王",
                "wang.xm@yunqi-data.example", "tk-demo-10001", "13800138000", true);
        UserPrefs.saveCompany(RuntimeEnvironment.getApplication(), "杭州云栖数据科技有限公司", "1");
        EnterpriseInformationActivity profile = openProfile("云栖", 0);
        // followState "0" is shown as "关注" and "1" as "已关注".
        TestSupport.waitUntil(() -> "0".equals(profile.followState));
        assertEquals("关注", text(profile, R.id.tv_foucs));

        TestSupport.click(profile.findViewById(R.id.tv_foucs));
        TestSupport.waitUntil(() -> "已关注".equals(text(profile, R.id.tv_foucs)));
        // The follow reaches the stub's first user, and a newly started profile reads it back as
        // followed; the unfollow below is checked the same way.
        assertTrue(StubServer.data().users.get(0).focus.contains(YUNQI));
        EnterpriseInformationActivity reread = reopen(YUNQI);
        TestSupport.waitUntil(() -> "1".equals(reread.followState));
        assertEquals("已关注", text(reread, R.id.tv_foucs));

        TestSupport.click(reread.findViewById(R.id.tv_foucs));
        TestSupport.waitUntil(() -> "关注".equals(text(reread, R.id.tv_foucs)));
        assertFalse(StubServer.data().users.get(0).focus.contains(YUNQI));
        EnterpriseInformationActivity third = reopen(YUNQI);
        TestSupport.waitUntil(() -> "0".equals(third.followState));
        assertEquals("关注", text(third, R.id.tv_foucs));
    }

    @Test
    public void aLoggedOutFollowTapOpensTheLogin() {
        EnterpriseInformationActivity profile = openProfile("云栖", 0);
        TestSupport.waitUntil(() -> "陈嘉言".equals(text(profile, R.id.tv_legal_person_name)));

        // With no saved user, the follow tap starts LoginActivity and sends no focus/insert
        // request.
        TestSupport.click(profile.findViewById(R.id.tv_foucs));
        Intent login = TestSupport.nextStarted(profile);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(StubServer.requests("focus/insert").isEmpty());
    }

    /** A finger's tap: down and up on the view, as the touch screen delivers it. */
    private static void tap(View view) {
        // Down and up share the same down time, with the up event 50 ms later; both land at (5, 5)
        // near the view's top-left corner.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        TestSupport.settle();
    }

    /** From the home tab: search, tap result row i, open the profile it starts. */
    private static EnterpriseInformationActivity openProfile(String keyword, int row) {
        CompanySearchActivity search = SearchSteps.openSearchFromHome();
        // "云栖" must return 2 results and any other keyword 1; row picks which result is opened.
        SearchSteps.searchAndWait(search, keyword, keyword.equals("云栖") ? 2 : 1);
        Intent intent = SearchSteps.openResult(search, row);
        // A result row must lead to the profile screen; SearchSteps.start then launches the
        // captured intent.
        assertEquals(EnterpriseInformationActivity.class.getName(), intent.getComponent().getClassName());
        return SearchSteps.start(EnterpriseInformationActivity.class, intent);
    }

    private static EnterpriseInformationActivity reopen(String companyName) {
        // Starts a new profile directly from the "companyName" extra, so its follow state is read
        // again from the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnterpriseInformationActivity.class);
        intent.putExtra("companyName", companyName);
        return SearchSteps.start(EnterpriseInformationActivity.class, intent);
    }
}
