/*
 * Robolectric tests of the followed-companies screen, which is opened from the Me tab's
 * layout_basic row, against a freshly reset stub server. The first test reads the followed company
 * from the stub user, unfollows it through the confirmation dialog, and checks both the on-screen
 * count and the user's focus list. The second test switches to the news tab and waits for as many
 * rows as MeTab.changesOf reports for the user.
 */
package com.bridavo.eye.mvp.mycompany;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.me.MeTab;
import com.bridavo.eye.mvp.me.MyClaimActivity;
import com.bridavo.eye.mvp.search.SearchSteps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Data;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FollowedCompaniesTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void followedCompaniesAreListedAndCanBeUnfollowed() {
        Data.User user = MeTab.logIn();
        // The stub user's focus list holds the names of followed companies, and its first entry is
        // expected on the first real row.
        String followed = user.focus.get(0);
        MainActivity main = MeTab.openMain();
        TestSupport.click(MeTab.meTab(main).findViewById(R.id.layout_basic));
        MyClaimActivity screen = MeTab.follow(main, MyClaimActivity.class);
        View page = MeTab.page(screen, R.id.mViewPager, 0).getView();
        ListView list = (ListView) page.findViewById(R.id.my_list);

        // The count header is the list's first row.
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2);
        // Lays the list out so that getChildAt returns the rendered rows.
        MeTab.layOut(screen);
        assertEquals("1", MeTab.text(page, R.id.tv_num));
        // Child 0 is the count header, so the followed company is child 1.
        View row = list.getChildAt(1);
        assertEquals(followed, MeTab.text(row, R.id.tv_companay_name));

        TestSupport.click(row.findViewById(R.id.tv_guanzhu));
        // The unfollow only goes through after the confirmation dialog's OK button is tapped.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tips_dialog_ok_bt));

        // A count of 1 leaves only the header row.
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("0", MeTab.text(page, R.id.tv_num));
        // The stub user's focus list is empty afterwards, which shows the unfollow reached the
        // server and did not just change the screen.
        assertEquals(0, user.focus.size());
    }

    @Test
    public void theSecondTabShowsTheCompanyNews() {
        Data.User user = MeTab.logIn();
        MainActivity main = MeTab.openMain();
        TestSupport.click(MeTab.meTab(main).findViewById(R.id.layout_basic));
        MyClaimActivity screen = MeTab.follow(main, MyClaimActivity.class);

        // The tab is found by its label inside the indicator, not by position.
        TestSupport.click(SearchSteps.find(screen.findViewById(R.id.magic_indicator2), TextView.class, "企业动态"));
        MeTab.layOut(screen);
        // Tapping the tab moves the pager to page 1.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.mViewPager)).getCurrentItem());
        ListView news = (ListView) MeTab.page(screen, R.id.mViewPager, 1).getView().findViewById(R.id.my_list);
        TestSupport.waitUntil(() -> news.getAdapter().getCount() == MeTab.changesOf(user));
    }
}
