/*
 * Robolectric tests for the home tab (R.id.rb1) of MainActivity, run against StubServer. openHome
 * opens the tab and waits until the article RecyclerView shows 10 rows, the tool grid shows 4
 * cells and the data count is filled, so each test that calls it starts from a loaded dashboard.
 * The failed-load and splash tests open MainActivity themselves. curPages records every
 * getHeadlines page number in order. pullUpAtTheEnd scrolls the outer scroll view to its bottom
 * before dragging the refresh layout up, which is how the tests load further pages.
 */
package com.bridavo.eye.mvp.home;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.mvp.report.ReportActivity;
import com.bridavo.eye.mvp.search.CompanySearchActivity;
import com.bridavo.eye.mvp.web.ArticleWebActivity;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.utils.PhoneInfoUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.n;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * One-element holder passed to Screens.openTab; main[0] is read afterwards as the running
     * activity.
     */
    private final MainActivity[] main = new MainActivity[1];
    private View home;
    private RecyclerView articles;

    @Before
    public void setUp() {
        TestSupport.freshServer();
        ShareAction.records.clear();
    }

    private void openHome() {
        home = Screens.openTab(main, R.id.rb1).getView();
        articles = home.findViewById(R.id.news_list);
        GridView tools = home.findViewById(R.id.gv_home);
        // Waits for all three conditions together, so no test reads a half-filled dashboard.
        Screens.waitLaidOut(main[0], () -> articles.getChildCount() == 10 && tools.getChildCount() == 4
                && !Screens.text(home, R.id.tv_data_num).isEmpty());
    }

    private View row(int position, int id) {
        // position is a child index among the laid-out rows, not an adapter position.
        return articles.getChildAt(position).findViewById(id);
    }

    private String curPages() {
        StringBuilder pages = new StringBuilder();
        // Unlike the helper of the advice tab, requests are not filtered by type: calls for pages
        // 1, 2 and 3 and then a refresh give "1231".
        StubServer.requests("getHeadlines").forEach(r -> pages.append(r.param("curPage")));
        return pages.toString();
    }

    private void pullUpAtTheEnd(View refresh) {
        Screens.layOut(main[0]);
        // 100000 is past any content height, so the scroll view ends at its bottom before the
        // upward pull.
        home.findViewById(R.id.scrollView).scrollTo(0, 100000);
        Screens.pull(refresh, -400);
    }

    @Test
    public void theDashboardShowsBannersCountsAndToolsAndEachOpensItsLink() {
        openHome();
        String base = StubServer.baseUrl();
        // The counts shown equal the sizes of the stub's company and trademark lists.
        assertEquals(String.valueOf(StubServer.data().companies.size()), Screens.text(home, R.id.tv_data_num));
        assertEquals(String.valueOf(StubServer.data().trademarks.size()), Screens.text(home, R.id.tv_pinpai_num));
        Banner banner = home.findViewById(R.id.banner);
        assertEquals(3, banner.getChildCount());

        // Advances the main looper by 3000 ms before the banner page at child index 1 is tapped;
        // its link and name then reach CouponWebActivity as the "url" and "name" extras.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        TestSupport.click(banner.getChildAt(1));
        Intent web = TestSupport.nextStarted(main[0]);
        assertEquals(CouponWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(base + "m/service/trademark", web.getStringExtra("url"));
        assertEquals("商标注册 限时服务", web.getStringExtra("name"));

        GridView tools = home.findViewById(R.id.gv_home);
        assertEquals("查企业", Screens.text(tools.getChildAt(0), R.id.tv_tool));
        tools.performItemClick(tools.getChildAt(0), 0, 0);
        assertEquals(CompanySearchActivity.class.getName(),
                TestSupport.nextStarted(main[0]).getComponent().getClassName());
        // Tool 0 opens the search screen; tool 2 loads m/monitor/feature in the web screen and
        // reports a behavior event with buttonName "企业体检".
        tools.performItemClick(tools.getChildAt(2), 2, 2);
        CouponWebActivity page = Screens.follow(main[0], CouponWebActivity.class);
        assertEquals(base + "m/monitor/feature", shadowOf((WebView) page.findViewById(R.id.coupon_webview)).getLastLoadedUrl());
        TestSupport.waitUntil(() -> StubServer.requests("behavior").stream().anyMatch(r -> "企业体检".equals(r.param("buttonName"))));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theArticleListLoadsPullsToRefreshAndLoadsTheNextPageUntilTheEnd() {
        openHome();
        assertEquals(articles.getWidth(), articles.getChildAt(0).getWidth());
        assertEquals("2024 年一季度企业服务行业投融资观察", Screens.text(row(0, R.id.ll_bottom), R.id.tv_title_interlligence));
        assertEquals("行业报告", Screens.text(row(0, R.id.ll_bottom), R.id.tv_tag));
        View refresh = home.findViewById(R.id.homepager_smartRefreshLayout);

        // First pull up loads page 2 (12 rows), the second loads page 3, and the third sends
        // nothing, so curPages stays "123" at the end of the list.
        pullUpAtTheEnd(refresh);
        Screens.waitLaidOut(main[0], () -> articles.getChildCount() == 12);
        pullUpAtTheEnd(refresh);
        TestSupport.waitUntil(() -> curPages().endsWith("3"));
        pullUpAtTheEnd(refresh);
        assertEquals("123", curPages());

        home.findViewById(R.id.scrollView).scrollTo(0, 0);
        Screens.pull(refresh, 400);
        // A downward pull at the top reloads page 1 ("1231") and cuts the list back to 10 rows.
        Screens.waitLaidOut(main[0], () -> curPages().equals("1231") && articles.getChildCount() == 10);

        // a page the server answers with an error leaves the footer ready for the next pull
        StubServer.data().failures.put("getHeadlines", 200);
        pullUpAtTheEnd(refresh);
        // The error answer to page 2 gives "12312"; with failures cleared, the next pull asks for
        // page 2 again, giving "123123".
        TestSupport.waitUntil(() -> curPages().equals("12312"));
        TestSupport.settle();
        StubServer.data().failures.clear();
        pullUpAtTheEnd(refresh);
        TestSupport.waitUntil(() -> curPages().equals("123123"));
    }

    @Test
    public void aLikeAndItsUndoShowInTheListAndInTheNextRead() {
        openHome();
        String device = PhoneInfoUtils.getInstance().getDeviceUuid();
        // Row 1 is article 7002 with 21 likes; liking it adds this device's UUID in the stub and
        // raises the count to 22, which survives a refresh (the second getHeadlines request).
        assertEquals("21", Screens.text(row(1, R.id.rl_zan), R.id.tv_zan_num));

        TestSupport.click(row(1, R.id.rl_zan));
        Screens.waitLaidOut(main[0], () -> "22".equals(Screens.text(row(1, R.id.rl_zan), R.id.tv_zan_num)));
        assertTrue(StubServer.data().article("7002").likedBy.contains(device));

        Screens.pull(home.findViewById(R.id.homepager_smartRefreshLayout), 400);
        TestSupport.waitUntil(() -> StubServer.requests("getHeadlines").size() == 2);
        TestSupport.settle();
        Screens.layOut(main[0]);
        assertEquals("22", Screens.text(row(1, R.id.rl_zan), R.id.tv_zan_num));

        // Liking again undoes it: the count returns to 21 and the UUID is removed.
        TestSupport.click(row(1, R.id.rl_zan));
        Screens.waitLaidOut(main[0], () -> "21".equals(Screens.text(row(1, R.id.rl_zan), R.id.tv_zan_num)));
        assertFalse(StubServer.data().article("7002").likedBy.contains(device));
    }

    @Test
    public void anArticleIsSharedAndOpened() {
        openHome();
        TestSupport.click(row(1, R.id.rl_share));
        // Sharing row 1 to WeChat records the article URL and title, and the share dialog is
        // closed afterwards.
        Screens.shareTo(R.id.dialog_share_wechat_tv);
        ShareAction.Record shared = ShareAction.records.get(0);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform);
        assertEquals("https://m.articles.example/a/7002", ((n) shared.media.get(0)).url);
        assertEquals("商标续展：到期前 12 个月就该准备了", ((n) shared.media.get(0)).title);
        assertFalse(HomeFragment.shareDialog.isShowing());

        // Tapping an article's bottom area opens it with ?mark=1 appended, under the title "行业情报"
        // and with its view count.
        TestSupport.click(row(1, R.id.ll_bottom));
        ArticleWebActivity article = Screens.follow(main[0], ArticleWebActivity.class);
        assertEquals("https://m.articles.example/a/7002?mark=1",
                shadowOf((WebView) article.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("行业情报", Screens.text(article.getWindow().getDecorView(), R.id.tvTopBarTitle));
        assertEquals("960人", Screens.text(article.getWindow().getDecorView(), R.id.tv_look_num));

        // Row 0 is a report, so the same tap starts ReportActivity with the stub's PDF URL
        // instead.
        TestSupport.click(row(0, R.id.ll_bottom));
        Intent report = TestSupport.nextStarted(main[0]);
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "files/report.pdf", report.getStringExtra("url"));
    }

    @Test
    public void aFailedLoadShowsTheRetryPanelAndRetryingLoadsTheDashboard() {
        // getADS failing with 500 shows the retry panel and hides the dashboard; tapping the panel
        // after failures are cleared loads the dashboard again.
        StubServer.data().failures.put("portal-app/getADS", 500);
        home = Screens.openTab(main, R.id.rb1).getView();
        TestSupport.waitUntil(() -> home.findViewById(R.id.ll_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.cl_container).getVisibility());

        StubServer.data().failures.clear();
        TestSupport.click(home.findViewById(R.id.ll_error));
        GridView tools = home.findViewById(R.id.gv_home);
        Screens.waitLaidOut(main[0], () -> tools.getChildCount() == 4);
        assertEquals(View.VISIBLE, home.findViewById(R.id.cl_container).getVisibility());
    }

    @Test
    public void theSplashAdLinkOpensInTheWebScreen() {
        // A "url" extra on MainActivity's start intent is passed on unchanged to
        // CouponWebActivity.
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("url", StubServer.baseUrl() + "m/monitor/feature");
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        Intent web = TestSupport.nextStarted(opened);
        assertEquals(CouponWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "m/monitor/feature", web.getStringExtra("url"));
    }
}
