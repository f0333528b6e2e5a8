/*
 * Robolectric tests for the tab opened by R.id.rb3 in MainActivity, run against StubServer, which
 * records each request and can be told to fail an endpoint. setUp gives each test a fresh server
 * and empty share records, then opens the tab. The page helper finds a sub-tab's fragment by its
 * ViewPager tag and waits for its rows. curPages turns the recorded getHeadlines calls of one type
 * into a string of page numbers, so a test asserts the exact order of page loads, refreshes and
 * retries.
 */
package com.bridavo.eye.mvp.advice;

import android.Manifest;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.home.Screens;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.report.ReportActivity;
import com.bridavo.eye.mvp.web.ArticleWebActivity;
import com.bridavo.eye.utils.PhoneInfoUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.n;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IntelligenceTabTest {

    /**
     * One-element holder passed to Screens.openTab; main[0] is read afterwards as the running main
     * activity and is never assigned in this class.
     */
    private final MainActivity[] main = new MainActivity[1];
    private Fragment advice;

    @Before
    public void setUp() {
        TestSupport.freshServer();
        ShareAction.records.clear();
        advice = Screens.openTab(main, R.id.rb3);
    }

    /** The list of the sub-tab at the given position once its first page is shown. */
    private ListView page(int position, int rows) {
        // Looks the fragment up by the "android:switcher:<pager id>:<position>" tag that a
        // FragmentPagerAdapter gives its pages, so position 0 is the first sub-tab.
        Fragment page = advice.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
        ListView list = page.getView().findViewById(R.id.my_list);
        // Waits until exactly rows children are laid out, e.g. 10 for the first page of sub-tab 0
        // and 6 for sub-tab 1.
        Screens.waitLaidOut(main[0], () -> list.getChildCount() == rows);
        return list;
    }

    private void pull(ListView list, int dy) {
        // A downward pull (positive dy) needs the list at its top, and an upward pull needs it at
        // its last row; the layout pass applies the selection before the list's parent is dragged.
        list.setSelection(dy > 0 ? 0 : list.getCount() - 1);
        Screens.layOut(main[0]);
        Screens.pull((View) list.getParent(), dy);
    }

    private String curPages() {
        return curPages("6");
    }

    private String curPages(String type) {
        StringBuilder pages = new StringBuilder();
        // Only requests whose type matches are kept; calls for pages 1, 2, 2 and 3 of type "6"
        // give "1223".
        StubServer.requests("getHeadlines").stream().filter(r -> type.equals(r.param("type")))
                .forEach(r -> pages.append(r.param("curPage")));
        return pages.toString();
    }

    private static String text(ListView list, int row, int id) {
        // Children exist only for visible rows, so the adapter row is shifted by the first visible
        // position before getChildAt.
        return Screens.text(list.getChildAt(row - list.getFirstVisiblePosition()), id);
    }

    @Test
    public void industryReportsLoadRefreshAndPageUntilTheEnd() {
        ListView reports = page(0, 10);
        assertEquals("2024 企业服务 SaaS 行业分析报告", text(reports, 0, R.id.tv_title));

        // a failed page is asked for again on the next pull
        StubServer.data().failures.put("getHeadlines", 500);
        // With failures set to 500, the load of page 2 fails; curPages reaching "12" shows it was
        // requested, and the next pull asks for page 2 again and grows the list from 10 to 12
        // rows.
        pull(reports, -400);
        TestSupport.waitUntil(() -> curPages().equals("12"));
        StubServer.data().failures.clear();
        pull(reports, -400);
        TestSupport.waitUntil(() -> reports.getAdapter().getCount() == 12);
        pull(reports, -400);
        TestSupport.waitUntil(() -> curPages().equals("1223"));
        // This pull after page 3 sends no getHeadlines request: the following refresh adds only
        // "1", giving "12231", and the list drops back to its 10 first-page rows.
        pull(reports, -400);
        pull(reports, 400);
        TestSupport.waitUntil(() -> curPages().equals("12231") && reports.getAdapter().getCount() == 10);

        // pages the server answers with an error leave the header and footer ready and are asked
        // for again
        StubServer.data().failures.put("getHeadlines", 200);
        // The refresh sends page 1 while failures are on, so the string grows to "122311"; settle
        // runs before the next pull.
        pull(reports, 400);
        TestSupport.waitUntil(() -> curPages().equals("122311"));
        TestSupport.settle();
        pull(reports, -400);
        // The error answer to page 2 is followed, once failures are cleared, by another page 2
        // request that succeeds: "12231122" and 12 rows.
        TestSupport.waitUntil(() -> curPages().equals("1223112"));
        TestSupport.settle();
        StubServer.data().failures.clear();
        pull(reports, -400);
        TestSupport.waitUntil(() -> curPages().equals("12231122") && reports.getAdapter().getCount() == 12);
    }

    @Test
    public void aReportIsLikedUnlikedAndShared() {
        ListView reports = page(0, 10);
        String device = PhoneInfoUtils.getInstance().getDeviceUuid();
        // Row 0 is article 6001; the like raises its count from 64 to 65, and the stub records
        // this device's UUID among its likers.
        TestSupport.click(reports.getChildAt(0).findViewById(R.id.rl_zan));
        Screens.waitLaidOut(main[0], () -> "65".equals(text(reports, 0, R.id.tv_zan_num)));
        assertTrue(StubServer.data().article("6001").likedBy.contains(device));
        pull(reports, 400);
        // A refresh reloads page 1 ("11": the first load plus this one), and the count read back
        // from the server is still 65.
        TestSupport.waitUntil(() -> curPages().equals("11"));
        TestSupport.settle();
        Screens.layOut(main[0]);
        assertEquals("65", text(reports, 0, R.id.tv_zan_num));

        TestSupport.click(reports.getChildAt(0).findViewById(R.id.rl_zan));
        Screens.waitLaidOut(main[0], () -> "64".equals(text(reports, 0, R.id.tv_zan_num)));
        assertFalse(StubServer.data().article("6001").likedBy.contains(device));

        // Sharing row 1 through the dialog_share_quan_tv entry records one ShareAction to
        // WEIXIN_CIRCLE carrying the second report's title.
        TestSupport.click(reports.getChildAt(1).findViewById(R.id.rl_share));
        Screens.shareTo(R.id.dialog_share_quan_tv);
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.records.get(0).platform);
        assertEquals("2024 生鲜电商行业研究报告", ((n) ShareAction.records.get(0).media.get(0)).title);
    }

    @Test
    public void openingAReportDownloadsItsPdfAndShowsItsPages() throws Exception {
        // Write permission and mounted external storage are set up first, because opening a report
        // downloads its PDF to external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ListView reports = page(0, 10);
        reports.performItemClick(reports.getChildAt(0), 0, 0);
        ReportActivity report = Screens.follow(main[0], ReportActivity.class);

        View screen = report.getWindow().getDecorView();
        // "1/1" in the page indicator shows the PDF was opened; the file, saved under download/
        // with the report title as its name, is then compared byte for byte with the stub's
        // report.pdf.
        TestSupport.waitUntil(() -> "1/1".equals(Screens.text(screen, R.id.tv_page)));
        File pdf = new File(Environment.getExternalStorageDirectory(), "download/2024 企业服务 SaaS 行业分析报告");
        assertArrayEquals(StubServer.class.getResourceAsStream("/stubserver/report.pdf").readAllBytes(), Files.readAllBytes(pdf.toPath()));
        assertEquals("2650人", Screens.text(screen, R.id.tv_look_num));

        TestSupport.click(screen.findViewById(R.id.rl_zan));
        TestSupport.waitUntil(() -> "65".equals(Screens.text(screen, R.id.tv_zan_num)));
        // A like in the report screen raises the count to 65 both there and in row 0 of the list
        // once it is laid out again; that row's tv_down view is then visible.
        Screens.waitLaidOut(main[0], () -> "65".equals(text(reports, 0, R.id.tv_zan_num)));
        assertEquals(View.VISIBLE, reports.getChildAt(0).findViewById(R.id.tv_down).getVisibility());
    }

    @Test
    public void anArticleOfTheZjTabOpensAndItsLikeShowsInTheList() {
        // Walks two levels into magic_indicator2 to the view holding the sub-tab titles; clicking
        // the child at index 1 switches to sub-tab 1.
        ViewGroup titles = (ViewGroup) ((ViewGroup) ((ViewGroup) advice.getView().findViewById(R.id.magic_indicator2)).getChildAt(0)).getChildAt(0);
        TestSupport.click(titles.getChildAt(1));
        ListView articles = page(1, 6);
        assertEquals("创业公司第一年的股权设计", text(articles, 0, R.id.tv_title));
        StubServer.data().failures.put("getHeadlines", 200);
        pull(articles, 400);
        // Sub-tab 1 requests headlines with type "5"; an error answer to its refresh gives "11",
        // and a successful refresh after clearing failures gives "111".
        TestSupport.waitUntil(() -> curPages("5").equals("11"));
        TestSupport.settle();
        StubServer.data().failures.clear();
        pull(articles, 400);
        TestSupport.waitUntil(() -> curPages("5").equals("111"));
        Screens.layOut(main[0]);
        // Showing this sub-tab is reported to the behavior endpoint with modular "行业真经".
        TestSupport.waitUntil(() -> StubServer.requests("behavior").stream().anyMatch(r -> "行业真经".equals(r.param("modular"))));

        articles.performItemClick(articles.getChildAt(0), 0, 0);
        ArticleWebActivity article = Screens.follow(main[0], ArticleWebActivity.class);
        // The article opens with ?mark=1 appended to its URL; liking it shows "45人" in the article
        // and "45" in row 0 of the list.
        assertEquals("https://m.articles.example/a/5001?mark=1",
                shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
        TestSupport.click(article.findViewById(R.id.rl_zan));
        TestSupport.waitUntil(() -> "45人".equals(Screens.text(article.getWindow().getDecorView(), R.id.tv_zan_num)));
        Screens.waitLaidOut(main[0], () -> "45".equals(text(articles, 0, R.id.tv_zan_num)));
    }
}
