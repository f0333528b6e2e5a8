/*
 * Robolectric tests of the my-companies screen, which is reached through the Me tab's look-all
 * link, against a freshly reset stub server. Helpers open the screen and fetch company rows from
 * the first pager page, laying out inside the wait so late data still yields view holders. The
 * tests switch the current company, tap the current one, delete the current one, and open change
 * records from the news page. Each test then checks the UI, UserPrefs and the stub user's fields
 * together.
 */
package com.bridavo.eye.mvp.mycompany;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.adapter.MyEnterpriseListAdapter;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.mvp.enterpriseinfomation.ChangeRecordActivity;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.me.MeTab;
import com.bridavo.eye.mvp.me.MyEnterpriseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;

import stubserver.Data;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyCompaniesTest {

    /**
     * This company is the user's second company and is expected at row 1.
     */
    private static final String OTHER = "上海澜舟智能设备有限公司";

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    /** Opens 我的企业 with the Me tab's 查看全部 once the tab shows the user's companies. */
    private static MyEnterpriseActivity openMyCompanies(MainActivity main) {
        View tab = MeTab.meTab(main);
        // The look-all link is only tapped once rl_have shows that the tab has loaded the user's
        // companies.
        TestSupport.waitUntil(() -> tab.findViewById(R.id.rl_have).getVisibility() == View.VISIBLE);
        TestSupport.click(tab.findViewById(R.id.tv_look_all));
        return MeTab.follow(main, MyEnterpriseActivity.class);
    }

    private static RecyclerView companies(MyEnterpriseActivity screen) {
        // Company rows live in the RecyclerView on page 0 of the screen's pager.
        return (RecyclerView) MeTab.page(screen, R.id.mViewPager, 0).getView().findViewById(R.id.my_list);
    }

    /** The row of the given company once the list has shown it. */
    private static View row(MyEnterpriseActivity screen, int position) {
        RecyclerView list = companies(screen);
        TestSupport.waitUntil(() -> {
            // The list is laid out on every poll, because a view holder for the position exists
            // only after data has arrived and a layout pass has run.
            MeTab.layOut(screen);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A fixed screen size and native graphics give real widths and text measurement, which the
     * width check on the founding date relies on.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void switchingTheCurrentCompanyMovesTheMonitorTabToIt() {
        Data.User user = MeTab.logIn();
        MainActivity main = MeTab.openMain(R.id.rb2);
        MyEnterpriseActivity screen = openMyCompanies(main);
        // Row 0 is the current company and is marked "已选择".
        assertEquals("已选择", MeTab.text(row(screen, 0), R.id.tv_guanzhu));
        TextView founded = row(screen, 0).findViewById(R.id.tv_create_time);
        assertEquals(StubServer.data().company(user.companyName).regDate, founded.getText().toString());
        // The founding date must fit its view, meaning the view's width is at least the measured
        // width of the text.
        assertTrue(founded.getWidth() >= founded.getPaint().measureText(founded.getText().toString()));
        View other = row(screen, 1);
        assertEquals(OTHER, MeTab.text(other, R.id.tv_companay_name));

        TestSupport.click(other.findViewById(R.id.content));
        // A switch only happens after the dialog's OK button is tapped.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tips_dialog_ok_bt));

        // After the switch the screen closes, a toast confirms it, and the new company is recorded
        // in both the stub user and UserPrefs.
        TestSupport.waitUntil(screen::isFinishing);
        assertEquals("切换成功", TestSupport.latestToast());
        assertEquals(OTHER, user.companyName);
        assertEquals(OTHER, UserPrefs.companyName);
        // The monitor tab then asks companyScore for the new company, which shows it followed the
        // switch.
        TestSupport.waitUntil(() -> StubServer.requests("companyScore").stream()
                .anyMatch(request -> OTHER.equals(request.param("companyName"))));
    }

    @Test
    public void tappingTheCurrentCompanyGoesToTheMonitorTab() {
        MeTab.logIn();
        MainActivity main = MeTab.openMain();
        MyEnterpriseActivity screen = openMyCompanies(main);

        // Tapping the company that is already current shows no dialog. The screen finishes at once
        // and the main screen's rb2 tab becomes checked.
        TestSupport.click(row(screen, 0).findViewById(R.id.content));

        assertTrue(screen.isFinishing());
        assertTrue(((RadioButton) main.findViewById(R.id.rb2)).isChecked());
    }

    @Test
    public void deletingTheCurrentCompanyMakesTheNextOneCurrent() {
        Data.User user = MeTab.logIn();
        MainActivity main = MeTab.openMain();
        MyEnterpriseActivity screen = openMyCompanies(main);

        TestSupport.click(row(screen, 0).findViewById(R.id.tv_delete));

        MyEnterpriseListAdapter adapter = (MyEnterpriseListAdapter) companies(screen).getAdapter();
        // The wait holds until the list has shrunk to one row and UserPrefs has moved to the
        // remaining company, because the two changes can land at different times.
        TestSupport.waitUntil(() -> adapter.getData().size() == 1 && OTHER.equals(UserPrefs.companyName));
        assertEquals(OTHER, adapter.getData().get(0).getCompanyName());
        assertEquals(1, user.myCompanies.size());
        assertEquals(OTHER, user.companyName);
    }

    @Test
    public void theCompanyNewsPageListsTheChangesAndOpensTheChangeRecord() {
        Data.User user = MeTab.logIn();
        MainActivity main = MeTab.openMain();
        MyEnterpriseActivity screen = openMyCompanies(main);
        ListView news = (ListView) MeTab.page(screen, R.id.mViewPager, 1).getView().findViewById(R.id.my_list);

        // The news page holds one row per change of the user's companies, as counted by
        // MeTab.changesOf.
        TestSupport.waitUntil(() -> news.getAdapter().getCount() == MeTab.changesOf(user));
        // Each row opens the change records of its own company.
        Set<String> opened = new HashSet<>();
        for (int i = 0; i < news.getAdapter().getCount(); i++) {
            // The item is clicked with a null view and only its position is given.
            news.performItemClick(null, i, 0);
            Intent record = TestSupport.nextStarted(screen);
            assertEquals(ChangeRecordActivity.class.getName(), record.getComponent().getClassName());
            opened.add(record.getStringExtra("companyName"));
        }
        // More than one distinct company name shows the rows do not all open the same company.
        assertTrue(opened.size() > 1);
        // Every company that was opened has a non-empty change section in the stub data.
        opened.forEach(name -> assertFalse(StubServer.data().company(name).section("change").isEmpty()));
    }
}
