/*
 * Checks the service tab of the main screen. It opens the tab behind rb4, waits until the list
 * shows five groups of tools, then taps cells of a group's grid and checks which screen, web page
 * or dialog each opens. The main activity comes back through the one-element array main, which
 * Screens.openTab fills, so the helpers and the tests reach the same activity. A third test fails
 * the list load on the stub server, checks that the error panel shows, and retries.
 */
package com.bridavo.eye.mvp.tool;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.home.Screens;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.mvp.search.TrademarkSearchActivity;
import com.bridavo.eye.mvp.web.CouponWebActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTabTest {

    /**
     * Holds the main activity that Screens.openTab starts; main[0] stays null until a test opens
     * the tab.
     */
    private final MainActivity[] main = new MainActivity[1];
    private View discover;
    private ListView groups;

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    private void open() {
        discover = Screens.openTab(main, R.id.rb4).getView();
        groups = discover.findViewById(R.id.my_list);
        // Rows exist as children only once the list is laid out, so getChildAt in tap and in the
        // tests would find nothing before this wait.
        Screens.waitLaidOut(main[0], () -> groups.getChildCount() == 5);
    }

    /** Taps the tool at the given place of the given group. */
    private void tap(int group, int tool) {
        GridView grid = groups.getChildAt(group).findViewById(R.id.gride);
        // The tool index serves as the clicked view's position and id alike, as a tap on that cell
        // reports them.
        grid.performItemClick(grid.getChildAt(tool), tool, tool);
    }

    @Test
    public void theServicesOfTheStandInAreListedAndEachToolOpensItsScreen() {
        open();
        assertEquals("服务", Screens.text(discover, R.id.tvTopBarTitle));
        assertEquals("企业查询", Screens.text(groups.getChildAt(0), R.id.tv1));
        assertEquals("人才服务", Screens.text(groups.getChildAt(4), R.id.tv1));
        GridView property = groups.getChildAt(1).findViewById(R.id.gride);
        assertEquals("商标注册", Screens.text(property.getChildAt(1), R.id.tv_tool));

        // Group 0 cell 0 and group 1 cell 0 open native search screens, while group 1 cell 1 opens
        // a web page at the trademark service path.
        tap(0, 0);
        assertEquals(CompanySearchActivity.class.getName(), TestSupport.nextStarted(main[0]).getComponent().getClassName());
        tap(1, 0);
        assertEquals(TrademarkSearchActivity.class.getName(), TestSupport.nextStarted(main[0]).getComponent().getClassName());
        tap(1, 1);
        CouponWebActivity2 web = Screens.follow(main[0], CouponWebActivity2.class);
        assertEquals(StubServer.baseUrl() + "m/service/trademark",
                shadowOf((WebView) web.findViewById(R.id.coupon_webview)).getLastLoadedUrl());
        // The tap on 商标注册 also sends a behavior event naming the button; waitUntil polls because
        // the request is recorded after the tap returns.
        TestSupport.waitUntil(() -> StubServer.requests("behavior").stream().anyMatch(r -> "商标注册".equals(r.param("buttonName"))));
    }

    @Test
    public void anAlertToolShowsItsMessage() {
        open();
        // Group 1 cell 2 is an alert tool: it shows a tips dialog that its OK button closes.
        tap(1, 2);
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("该服务即将上线，敬请期待。", Screens.dialogText(R.id.tips_dialog_title_tv));
        TestSupport.click(alert.findViewById(R.id.tips_dialog_ok_bt));
        assertFalse(alert.isShowing());
    }

    @Test
    public void aFailedLoadShowsTheRetryPanelAndRetryingLoadsTheList() {
        // Failing portal-app/getADS makes the tab's list load fail, so the error panel shows.
        StubServer.data().failures.put("portal-app/getADS", 500);
        discover = Screens.openTab(main, R.id.rb4).getView();
        TestSupport.waitUntil(() -> discover.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);

        // Clearing the failures before tapping the panel lets the retried load succeed; the list
        // is then looked up again and waited on.
        StubServer.data().failures.clear();
        TestSupport.click(discover.findViewById(R.id.ll_error));
        groups = discover.findViewById(R.id.my_list);
        Screens.waitLaidOut(main[0], () -> groups.getChildCount() == 5);
    }
}
