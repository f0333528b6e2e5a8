/*
 * Robolectric tests of the main screen's monitor tab and of the claim-company forms that lead into
 * it, run against the stub server. Most tests log a stub user in through MonitorTab.logIn and open
 * MainActivity. They reach further screens only through the intents the app starts, using
 * MonitorTab.follow or TestSupport.nextStarted. Asynchronous work is awaited with
 * TestSupport.waitUntil. Results are then checked both on screen and in the stub's recorded
 * requests and user data, so each assertion covers what was sent as well as what is shown.
 */
package com.bridavo.eye.mvp.monitorn;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.monitor.MonitorActivity;
import com.bridavo.eye.mvp.search.ClaimCompanySearchActivity;
import com.bridavo.eye.mvp.splash.GuideActivity2;
import com.bridavo.eye.mvp.web.ReportWebActivity;
import com.bridavo.eye.utils.dialog.EmailDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.Data;
import stubserver.Recorded;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MonitorTabTest {

    /**
     * The company the logged-in user holds in the score and report tests. The expected score comes
     * from MonitorTab.score and the legal person from the stub data, so expected values follow the
     * stub rather than being copied here.
     */
    static final String MINE = "杭州云栖数据科技有限公司";

    @Before
    public void setUp() {
        // Runs before every test. Assertions that read get(0) of a recorded request list rely on
        // each test starting from the stub's initial state.
        TestSupport.freshServer();
    }

    @Test
    public void theTabsFormOpensTheClaimSearchWhoseResultBecomesMyCompany() {
        // Logging in with an empty company and then clearing myCompanies leaves a user with no
        // claimed company. That is the state in which the tab must show its my_no_company form.
        Data.User user = MonitorTab.logIn("");
        user.myCompanies.clear();
        MainActivity main = MonitorTab.openMain();
        View tab = MonitorTab.tab(main);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.my_no_company).getVisibility());

        // The first tap is made with the name field still empty, so only the empty-name toast is
        // expected and no search screen.
        TestSupport.click(tab.findViewById(R.id.tv_go_monitor));
        assertEquals("公司名不能为空", TestSupport.latestToast());
        ((EditText) tab.findViewById(R.id.et_companay)).setText("云栖数据");
        TestSupport.click(tab.findViewById(R.id.tv_go_monitor));
        // The typed text travels to the search screen as its query, and the stub records it as
        // companyName in its first findCompanyInfo request.
        ClaimCompanySearchActivity search = MonitorTab.follow(main, ClaimCompanySearchActivity.class);
        ListView results = (ListView) search.findViewById(R.id.list_search_result);
        // Adapter position 1 is picked below, so the wait needs at least two adapter items.
        TestSupport.waitUntil(() -> results.getAdapter().getCount() > 1);
        assertEquals("云栖数据", StubServer.requests("enterprise/findCompanyInfo").get(0).param("companyName"));

        String picked = ((SearchCompanyBean.Content) results.getAdapter().getItem(1)).getCompanyName();
        // Tapping the row claims the company. The stub user must then hold exactly that one
        // company, and the same name must appear in user.companyName, in the MonitorActivity extra
        // and in UserPrefs.companyName.
        results.performItemClick(results.getAdapter().getView(1, null, results), 1, 1);
        TestSupport.waitUntil(() -> user.myCompanies.size() == 1);
        assertEquals(picked, user.myCompanies.get(0).companyName);
        assertEquals(picked, user.companyName);
        Intent check = TestSupport.nextStarted(search);
        assertEquals(MonitorActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(picked, check.getStringExtra("companyName"));
        // The score panel must appear once the claimed company takes effect, and UserPrefs is read
        // only after this wait.
        TestSupport.waitUntil(() -> tab.findViewById(R.id.rl_score).getVisibility() == View.VISIBLE);
        assertEquals(picked, UserPrefs.companyName);
    }

    @Test
    public void theOtherClaimFormsReachTheClaimSearchToo() {
        // GuideActivity2's form sends the user to MainActivity first, which then opens the claim
        // search with the typed name already in et_search.
        GuideActivity2 guide2 = Robolectric.buildActivity(GuideActivity2.class).setup().get();
        ((EditText) guide2.findViewById(R.id.et_companay)).setText("青橙文化");
        TestSupport.click(guide2.findViewById(R.id.tv_go_monitor));
        MainActivity main = MonitorTab.follow(guide2, MainActivity.class);
        ClaimCompanySearchActivity search = MonitorTab.follow(main, ClaimCompanySearchActivity.class);
        assertEquals("青橙文化", MonitorTab.text(search, R.id.et_search));

        // A third form, ClaimCompanyActivity of the home package, has its own empty-name toast and
        // passes the name to the search as the "keyStore" extra.
        com.bridavo.eye.mvp.home.ClaimCompanyActivity claim =
                Robolectric.buildActivity(com.bridavo.eye.mvp.home.ClaimCompanyActivity.class).setup().get();
        TestSupport.click(claim.findViewById(R.id.tv_go_monitor));
        assertEquals("请输入公司名称", TestSupport.latestToast());
        ((EditText) claim.findViewById(R.id.et_companay)).setText("青橙文化");
        TestSupport.click(claim.findViewById(R.id.tv_go_monitor));
        assertEquals("青橙文化", MonitorTab.follow(claim, ClaimCompanySearchActivity.class)
                .getIntent().getStringExtra("keyStore"));
    }

    @Test
    public void theTabShowsMyCompanysScoreAndItsSevenIndices() {
        MonitorTab.logIn(MINE);
        MonitorBean.DataBean expected = MonitorTab.score(MINE).getData();
        MainActivity main = MonitorTab.openMain();
        View tab = MonitorTab.tab(main);
        RecyclerView indices = (RecyclerView) tab.findViewById(R.id.recycler);

        // Waiting for both the adapter and the legal person's name means the score reply and the
        // company detail have both arrived. The two-second idle and layOut follow because
        // findViewHolderForAdapterPosition returns holders only for rows that have been laid out.
        TestSupport.waitUntil(() -> indices.getAdapter() != null
                && !MonitorTab.text(tab, R.id.tv_legal_person_name).isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        MonitorTab.layOut(main);
        assertEquals(String.valueOf(expected.getScoreTotal()), MonitorTab.text(tab, R.id.tv_fen));
        assertEquals(MINE, MonitorTab.text(tab, R.id.tv_companay_name));
        assertEquals(StubServer.data().company(MINE).legalPersonName, MonitorTab.text(tab, R.id.tv_legal_person_name));
        // Expected scores are read from the stub's own score reply in the adapter's row order, so
        // row i pairs titles[i] with scores[i]. For example, a score of 85 must read "85分".
        int[] scores = {expected.getIntellectualPropertyRight().getScoreTotal(), expected.getBrandOperationIndex().getScoreTotal(),
                expected.getAptitudeSystemIndex().getScoreTotal(), expected.getInvestmentAndFinancingIndex().getScoreTotal(),
                expected.getLegalRiskIndex().getScoreTotal(), expected.getOperatingRiskIndex().getScoreTotal(),
                expected.getTalentAupplyAndDemandIndex().getScoreTotal()};
        String[] titles = {"知识产权", "互联网+", "资质体系", "投资融资", "法律风险", "经营风险", "人才供需"};
        assertEquals(7, indices.getAdapter().getItemCount());
        for (int i = 0; i < 7; i++) {
            View row = indices.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], MonitorTab.text(row, R.id.tv_title));
            assertEquals(scores[i] + "分", MonitorTab.text(row, R.id.tv_fen));
        }

        // The count is taken before the event is posted so the wait can tell the refresh's
        // companyScore request from the first load. After the refresh the list must still hold
        // seven rows, not a duplicated set.
        int loads = StubServer.requests("companyScore").size();
        EventBus.getDefault().post(new FirstEvent("", "refresh_my_company"));
        TestSupport.waitUntil(() -> StubServer.requests("companyScore").size() > loads);
        TestSupport.settle();
        assertEquals(7, indices.getAdapter().getItemCount());
    }

    @Test
    public void aCompanyNotScoredYetSendsTheUserBackToTheHomeTab() {
        MonitorTab.logIn("深圳市青橙文化传媒有限公司");
        MainActivity main = MonitorTab.openMain();

        // For a company the stub has not scored, the main screen must switch to rb1. It must still
        // have asked companyScore with that name and set UserPrefs.isMonitor.
        TestSupport.waitUntil(() -> ((RadioButton) main.findViewById(R.id.rb1)).isChecked());
        assertEquals("深圳市青橙文化传媒有限公司", StubServer.requests("companyScore").get(0).param("companyName"));
        assertTrue(UserPrefs.isMonitor);
    }

    @Test
    public void theFullReportGoesToAValidAddressOnly() {
        Data.User user = MonitorTab.logIn(MINE);
        MainActivity main = MonitorTab.openMain();
        View tab = MonitorTab.tab(main);
        TestSupport.click(tab.findViewById(R.id.iv_report));
        ReportWebActivity report = MonitorTab.follow(main, ReportWebActivity.class);
        TestSupport.click(report.findViewById(R.id.ivTopBarRight));
        // EmailDialog.instance is the dialog opened by the report screen's top-bar button. Its
        // field starts out with the stub user's email.
        EmailDialog dialog = EmailDialog.instance;
        EditText address = dialog.getInputField();
        assertEquals(user.email, address.getText().toString());

        // An empty address and then a malformed one must each give their own toast and send
        // nothing. The empty download/pdf list checked afterwards proves both attempts were
        // refused.
        address.setText("");
        TestSupport.click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("邮箱不能为空", TestSupport.latestToast());
        address.setText("boss@yunqi");
        TestSupport.click(dialog.findViewById(R.id.tv_confirm));
        assertEquals("请输入正确的邮箱格式", TestSupport.latestToast());
        assertTrue(StubServer.requests("download/pdf").isEmpty());

        // A well-formed address must send one download/pdf request carrying the company and the
        // receiver, append a report to the stub user, show the success toast and close the dialog.
        address.setText("boss@yunqi-data.example");
        TestSupport.click(dialog.findViewById(R.id.tv_confirm));
        TestSupport.waitUntil(() -> "成功".equals(TestSupport.latestToast()));
        Recorded sent = StubServer.requests("download/pdf").get(0);
        assertEquals(MINE, sent.param("company"));
        assertEquals("boss@yunqi-data.example", sent.param("receives"));
        assertEquals("boss@yunqi-data.example", user.reports.get(user.reports.size() - 1).receives);
        assertTrue(!dialog.isShowing());
    }
}
