/*
 * Robolectric tests that drive the monitor tab's index list and the company check screen against a
 * stub server that is reset before each test. The first two tests tap index row i to expand it and
 * then tap the look button on the row below it. They follow the analysis activity that starts and
 * check that activity's score and its ad-slot tool rows. The last two tests start MonitorActivity
 * directly with a company name and check which screen it hands over to. Expected numbers come from
 * MonitorTab.score and from StubServer.data(), so the assertions track whatever the stub serves.
 */
package com.bridavo.eye.mvp.monitor;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.mvp.company.ScoreResultActivity;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.monitorn.MonitorTab;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MonitorScreensTest {

    /**
     * Every test logs in with this company, and its score record supplies the expected numbers for
     * the first and third tests.
     */
    private static final String MINE = "杭州云栖数据科技有限公司";

    @Before
    public void setUp() {
        // Runs before every test. The second test trims the ad slots of StubServer.data() in
        // place, so each test relies on this call to start from unedited slot data.
        TestSupport.freshServer();
    }

    /** The first tool of an ad slot, as the stand-in serves it. */
    private static JsonObject firstTool(String slot) {
        // Only the first slot whose type matches is used. If no slot matches, the loop falls
        // through to the AssertionError, so a missing slot fails the test instead of returning
        // null.
        for (JsonObject adSlot : StubServer.data().adSlots) {
            if (adSlot.get("type").getAsString().equals(slot)) {
                return adSlot.getAsJsonArray("arr").get(0).getAsJsonObject();
            }
        }
        throw new AssertionError("no slot " + slot);
    }

    @Test
    public void eachIndexOpensItsAnalysisWithItsScoreAndTheToolsOfItsSlot() {
        MonitorTab.logIn(MINE);
        // The score is fetched here, before the main screen opens, so the expected values do not
        // depend on what the screen has loaded.
        MonitorBean.DataBean expected = MonitorTab.score(MINE).getData();
        MainActivity main = MonitorTab.openMain();
        RecyclerView indices = (RecyclerView) MonitorTab.tab(main).findViewById(R.id.recycler);
        // The index list is filled asynchronously, and view holders cannot be looked up until its
        // adapter is set.
        TestSupport.waitUntil(() -> indices.getAdapter() != null);
        // The screens, slots and scores arrays are parallel and are indexed by row. For example, i
        // = 4 pairs LegalSessionActivity with slot "3004" and the legal-risk score total.
        Class<?>[] screens = {SessionActivity.class, NetSessionActivity.class, AptSessionActivity.class,
                InverstSessionActivity.class, LegalSessionActivity.class, OperatSessionActivity.class, TalentSessionActivity.class};
        String[] slots = {"3000", "3001", "3002", "3003", "3004", "3005", "3006"};
        int[] scores = {expected.getIntellectualPropertyRight().getScoreTotal(), expected.getBrandOperationIndex().getScoreTotal(),
                expected.getAptitudeSystemIndex().getScoreTotal(), expected.getInvestmentAndFinancingIndex().getScoreTotal(),
                expected.getLegalRiskIndex().getScoreTotal(), expected.getOperatingRiskIndex().getScoreTotal(),
                expected.getTalentAupplyAndDemandIndex().getScoreTotal()};

        // Each pass expands row i, opens its analysis through the look button on the row below
        // (position i + 1), checks that screen, and then taps row i again to collapse it. The
        // collapse keeps positions unshifted for the next pass.
        for (int i = 0; i < 7; i++) {
            // layOut runs before each lookup because findViewHolderForAdapterPosition only finds
            // rows that have been laid out, and an expanded row changes the layout.
            MonitorTab.layOut(main);
            TestSupport.click(indices.findViewHolderForAdapterPosition(i).itemView);
            MonitorTab.layOut(main);
            TestSupport.click(indices.findViewHolderForAdapterPosition(i + 1).itemView.findViewById(R.id.tv_look_session));
            Activity screen = MonitorTab.follow(main, screens[i].asSubclass(Activity.class));
            String slot = slots[i];
            JsonObject tool = firstTool(slot);
            // This first waits for the screen to ask getADS for its own slot type, and then waits
            // for the first tool's titleB to appear.
            TestSupport.waitUntil(() -> StubServer.requests("portal-app/getADS").stream().anyMatch(r -> slot.equals(r.param("type"))));
            // OperatSessionActivity shows the tool title in tv1, and every other screen uses
            // tv_go.
            int shown = screen instanceof OperatSessionActivity ? R.id.tv1 : R.id.tv_go;
            TestSupport.waitUntil(() -> tool.get("titleB").getAsString().equals(MonitorTab.text(screen, shown)));
            // The score is shown as the index's total followed by "分", for example 85 becomes
            // "85分".
            assertEquals(scores[i] + "分", MonitorTab.text(screen, R.id.tv_zhishi_num));

            // The first tool row is rl_sbsq on SessionActivity and rl1 on the other screens.
            TestSupport.click(screen.findViewById(screen instanceof SessionActivity ? R.id.rl_sbsq : R.id.rl1));
            Intent web = TestSupport.nextStarted(screen);
            assertEquals(CouponWebActivity.class.getName(), web.getComponent().getClassName());
            // The stored href carries a {base} placeholder, which is replaced with the stub's base
            // URL so it matches the url extra handed to CouponWebActivity.
            assertEquals(tool.get("href").getAsString().replace("{base}", StubServer.baseUrl()), web.getStringExtra("url"));
            TestSupport.click(indices.findViewHolderForAdapterPosition(i).itemView);
        }
    }

    @Test
    public void aToolRowWhoseToolIsMissingOpensNothing() {
        // Cuts every slot's "arr" down to its first element, so the other tool rows on each screen
        // have no tool behind them.
        for (JsonObject adSlot : StubServer.data().adSlots) {
            while (adSlot.getAsJsonArray("arr").size() > 1) {
                adSlot.getAsJsonArray("arr").remove(1);
            }
        }
        MonitorTab.logIn(MINE);
        MainActivity main = MonitorTab.openMain();
        RecyclerView indices = (RecyclerView) MonitorTab.tab(main).findViewById(R.id.recycler);
        TestSupport.waitUntil(() -> indices.getAdapter() != null);
        // Only rows 0, 2 and 6 are visited, so the null entries are never dereferenced.
        Class<?>[] screens = {SessionActivity.class, null, AptSessionActivity.class, null, null, null, TalentSessionActivity.class};

        for (int i : new int[]{0, 2, 6}) {
            MonitorTab.layOut(main);
            TestSupport.click(indices.findViewHolderForAdapterPosition(i).itemView);
            MonitorTab.layOut(main);
            TestSupport.click(indices.findViewHolderForAdapterPosition(i + 1).itemView.findViewById(R.id.tv_look_session));
            Activity screen = MonitorTab.follow(main, screens[i].asSubclass(Activity.class));
            // A non-empty tv_go shows that the slot's tools have arrived before the tool-less row
            // is tapped.
            TestSupport.waitUntil(() -> !MonitorTab.text(screen, R.id.tv_go).isEmpty());
            TestSupport.click(screen.findViewById(screen instanceof SessionActivity ? R.id.rl_zzqsq : R.id.rl3));
            // Tapping a row whose tool was trimmed away must start no activity.
            assertNull(shadowOf(screen).getNextStartedActivity());
            TestSupport.click(indices.findViewHolderForAdapterPosition(i).itemView);
        }
    }

    @Test
    public void theCheckRunsForThreeSecondsThenOpensTheScoreScreen() {
        MonitorTab.logIn(MINE);
        MonitorBean.DataBean expected = MonitorTab.score(MINE).getData();
        // The "claim" typeFrom is passed along with the logged-in company's name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorActivity.class)
                .putExtra("companyName", MINE).putExtra("typeFrom", "claim");
        MonitorActivity check = Robolectric.buildActivity(MonitorActivity.class, intent).setup().get();

        // The check screen has received the score once its first index shows the
        // intellectual-property total.
        TestSupport.waitUntil(() -> MonitorTab.text(check, R.id.tv_zhishi).equals(
                expected.getIntellectualPropertyRight().getScoreTotal() + "分"));
        // Advancing the main looper by 3100 ms moves past the three-second check with a 100 ms
        // margin, so the delayed hand-over to the score screen runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3100));
        ScoreResultActivity score = MonitorTab.follow(check, ScoreResultActivity.class);
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_rencai).getVisibility());
        // The check screen closes itself once it has started the score screen.
        assertTrue(check.isFinishing());
        RecyclerView indices = (RecyclerView) score.findViewById(R.id.recyclerView_no_reach);
        TestSupport.waitUntil(() -> indices.getAdapter() != null);
        assertEquals(String.valueOf(expected.getScoreTotal()), MonitorTab.text(score, R.id.tv_fen));
        assertTrue(score.findViewById(R.id.tv_no_da).isShown());
        assertEquals("0项指标未达标", MonitorTab.text(score, R.id.tv_no_da));
        // The score screen lists all seven indices, which matches the seven rows of the monitor
        // tab.
        assertEquals(7, indices.getAdapter().getItemCount());
    }

    @Test
    public void aCompanyNotScoredYetOpensItsProfileInsteadOfTheCheck() {
        MonitorTab.logIn(MINE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorActivity.class)
                .putExtra("companyName", "成都蜀锦纺织品有限公司");
        MonitorActivity check = Robolectric.buildActivity(MonitorActivity.class, intent).setup().get();

        Intent profile = TestSupport.nextStarted(check);
        assertEquals(EnterpriseInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("成都蜀锦纺织品有限公司", profile.getStringExtra("companyName"));
        assertTrue(check.isFinishing());
    }
}
