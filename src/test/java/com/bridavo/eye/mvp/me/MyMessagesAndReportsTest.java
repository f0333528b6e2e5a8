/*
 * With the demo session saved, opens My Messages and My Reports from the Me tab and compares each
 * list's length with the backend's data. Messages are counted against the change records of the
 * user's current, own and followed companies, reports against the user's stored reports. Each
 * screen must also hide its empty-state view.
 */
package com.bridavo.eye.mvp.me;

import android.view.View;
import android.widget.ListView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.myreport.MyReportActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Data;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyMessagesAndReportsTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @Test
    public void messagesListTheChangesOfTheUsersCompanies() {
        Data.User user = MeTab.logIn();
        MainActivity main = MeTab.openMain();
        TestSupport.click(MeTab.meTab(main).findViewById(R.id.ll_my_message));
        MyMessageActivity messages = MeTab.follow(main, MyMessageActivity.class);
        ListView list = (ListView) messages.findViewById(R.id.listView);

        int expected = MeTab.changesOf(user);
        // Keeps the count check from passing with an empty list when the data holds no changes.
        assertTrue(expected > 0);
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == expected);
        assertEquals(View.GONE, messages.findViewById(R.id.ll_no_message).getVisibility());
    }

    @Test
    public void reportsListTheRequestsTheServerHolds() {
        Data.User user = MeTab.logIn();
        MainActivity main = MeTab.openMain();
        TestSupport.click(MeTab.meTab(main).findViewById(R.id.ll_report));
        MyReportActivity reports = MeTab.follow(main, MyReportActivity.class);
        ListView list = (ListView) reports.findViewById(R.id.listView);

        TestSupport.waitUntil(() -> list.getAdapter().getCount() == user.reports.size());
        // The same guard for reports: the matched count must not be zero.
        assertTrue(list.getAdapter().getCount() > 0);
        assertEquals(View.GONE, reports.findViewById(R.id.ll_no_report).getVisibility());
        // Exactly one user/report request, so the screen fetched its reports once.
        assertEquals(1, StubServer.requests("user/report").size());
    }
}
