/*
 * Drives the company profile against StubServer. openProfile builds the profile from the server's
 * record for a company, openTile taps a tile and builds the screen that tile started, and
 * checkSection compares that screen's list with the section data the server holds. The server data
 * both feeds the replies and gives the expected values, so no entry texts are copied into the
 * tests. The recorded requests show which type code and company name each screen asked for, and
 * freshServer before each test resets both the data and the request log.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.model.HeightSearchBean;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity2;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.Data;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The section tiles of a company's profile (EnterpriseInformationActivity2 with its
 * InformationFragment2, started directly with the "Content" record the exact-name search hands
 * it) open the section screens, which list the company's entries from enterprise/information.
 */
@RunWith(RobolectricTestRunner.class)
public class SectionScreensTest {

    private static final String COMPANY = "杭州云栖数据科技有限公司";

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void eachTileOpensItsSectionWithTheCompanysEntries() {
        EnterpriseInformationActivity2 profile = openProfile(COMPANY);
        // Each call names the tile, the screen it must open, the type code the request must carry,
        // the section key in the server data and the entry field each row must show; here tv_gdxx1
        // must open ShareholderInfoActivity, send type 2 and list the stockAndFund entries by
        // stockName.
        checkSection(profile, R.id.tv_gdxx1, ShareholderInfoActivity.class, "2", "stockAndFund", "stockName");
        checkSection(profile, R.id.tv_zycy1, LeadInfoActivity.class, "3", "keyPerson", "name");
        checkSection(profile, R.id.tv_hxtd1, CoreTeamInfoActivity.class, "4", "teamMember", "name");
        checkSection(profile, R.id.tv_fzjg1, BranchInfoActivity.class, "5", "branch", "companyName");
        checkSection(profile, R.id.tv_dwtz1, OutboundInfoActivity.class, "6", "invest", "companyName");
        checkSection(profile, R.id.tv_bgjl1, ChangeRecordActivity.class, "7", "change", "changeItem");
        checkSection(profile, R.id.tv_rzls1, FinancingInfoActivity.class, "8", "rongzi", "series");
        checkSection(profile, R.id.tv_tzsj1, InvestmentInfoActivity.class, "9", "touzi", "product");
        checkSection(profile, R.id.tv_jpxx1, CompetitiveInfoActivity.class, "10", "jingpin", "product");
        checkSection(profile, R.id.tv_qyyw1, BusinessBusinessInfoActivity.class, "11", "firmProduct", "title");
    }

    @Test
    public void aSectionWithoutEntriesShowsAnEmptyList() {
        EnterpriseInformationActivity2 profile = openProfile(COMPANY);
        // Checks the premise: the server really has no zhixing entries for this company, so an
        // empty list is the right result.
        assertTrue(company(COMPANY).section("zhixing").isEmpty());
        Activity screen = openTile(profile, R.id.tv_bzxr1, ExecutorInfoActivity.class);
        // The list is empty both before and after the reply, so the test waits for the request
        // first and then settles to let the reply land before it checks.
        TestSupport.waitUntil(() -> !StubServer.requests("enterprise/information").isEmpty());
        TestSupport.settle();
        assertEquals("被执行人", ((TextView) screen.findViewById(R.id.tvTopBarTitle)).getText().toString());
        // Zero rows, and the screen stays open instead of finishing on empty data.
        assertEquals(0, list(screen).getAdapter().getCount());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aChangeRecordReplyWithAnErrorShowsItsMessage() {
        // There is no profile and no server record for this name; the screen is built directly
        // with only a companyName extra.
        Intent intent = new Intent().putExtra("companyName", "不存在的公司");
        Activity screen = Robolectric.buildActivity(ChangeRecordActivity.class, intent).setup().get();
        // The error message comes from the server's reply and shows up as a toast.
        TestSupport.waitUntil(() -> "未找到该企业".equals(TestSupport.latestToast()));
        assertEquals(0, list(screen).getAdapter().getCount());
    }

    /** Taps a tile, checks the screen it opens asks for this section and lists its entries. */
    private static void checkSection(EnterpriseInformationActivity2 profile, int tile, Class<? extends Activity> screenClass,
                                     String type, String key, String field) {
        // Clears the log so that get(0) below is this section's request and not the previous
        // tile's.
        StubServer.clearRequests();
        Activity screen = openTile(profile, tile, screenClass);
        List<JsonObject> entries = company(COMPANY).section(key);
        // A section with no entries would pass the count check trivially; the key as message shows
        // which section data is missing.
        assertFalse(key, entries.isEmpty());
        AbsListView list = list(screen);
        // Waits for the row count to match, because the entries come from a reply on another
        // thread.
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == entries.size());
        assertEquals(type, StubServer.requests("enterprise/information").get(0).param("type"));
        assertEquals(COMPANY, StubServer.requests("enterprise/information").get(0).param("companyName"));
        for (int i = 0; i < entries.size(); i++) {
            // Each row is built fresh through the adapter, so it is checked even if the list has
            // not laid it out on screen.
            View row = list.getAdapter().getView(i, null, list);
            String expected = entries.get(i).get(field).getAsString();
            // The expected value must equal the whole text of some TextView in the row; a row that
            // shows it inside a longer string fails.
            assertTrue(key + ": " + expected, texts(row).contains(expected));
        }
    }

    private static Activity openTile(EnterpriseInformationActivity2 profile, int tile, Class<? extends Activity> screenClass) {
        TestSupport.click(profile.findViewById(tile));
        // Each tile must pass the company name on in the intent, and the next screen is built from
        // that same intent.
        Intent intent = TestSupport.nextStarted(profile);
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());
        assertEquals(COMPANY, intent.getStringExtra("companyName"));
        return Robolectric.buildActivity(screenClass, intent).setup().get();
    }

    /** The profile as the exact-name search opens it: the company's registration record as "Content". */
    private static EnterpriseInformationActivity2 openProfile(String name) {
        Data.Company company = company(name);
        // Copies five registration fields from the server record into the search-result bean;
        // every other DataBean field keeps its default.
        HeightSearchBean.DataBean content = new HeightSearchBean.DataBean();
        content.setCompanyName(company.companyName);
        content.setCompanyType(company.companyType);
        content.setLegalPersonName(company.legalPersonName);
        content.setRegCapital(company.regCapital);
        content.setRegDate(company.regDate);
        Intent intent = new Intent().putExtra("Content", content);
        EnterpriseInformationActivity2 profile = Robolectric.buildActivity(EnterpriseInformationActivity2.class, intent)
                .setup().get();
        // Waits until tv_gdxx1 is in the view tree, so no tile is tapped before the section tiles
        // exist.
        TestSupport.waitUntil(() -> profile.findViewById(R.id.tv_gdxx1) != null);
        return profile;
    }

    private static Data.Company company(String name) {
        return StubServer.data().company(name);
    }

    private static AbsListView list(Activity screen) {
        View list = screen.findViewById(R.id.my_list);
        // A section screen holds either a list with id my_list or a grid with id grid_view; both
        // are AbsListViews.
        return (AbsListView) (list != null ? list : screen.findViewById(R.id.grid_view));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Collects texts depth-first, the parent before its children.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        // The loop condition also covers a plain view, for which the loop never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
