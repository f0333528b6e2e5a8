/*
 * Robolectric tests that drive CompanySearchActivity and DepthQueryActivity through SearchSteps
 * and then check both the screens and the requests the stub server recorded. Helpers at the end
 * find the visible two-column filter panel by walking the view tree and map an entry label to its
 * list position. Further helpers fetch the most recent request recorded for a path and dispatch
 * synthetic touch sequences for a tap and a pull-up drag. The server is reset before each test and
 * SearchSteps closes the opened screens after it.
 */
package com.bridavo.eye.mvp.search;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baiiu.filter.DropDownMenu;
import com.baiiu.filter.typeview.DoubleListView;
import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.adapter.flowlayout.TagFlowLayout;
import com.bridavo.eye.model.HotSearchBean;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity;
import com.bridavo.eye.mvp.enterprise.EnterpriseInformationActivity2;
import com.bridavo.eye.mvp.enterpriseinfomation.ShareholderInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import stubserver.Data;
import stubserver.Recorded;
import stubserver.StubServer;

import static com.bridavo.eye.mvp.search.SearchSteps.find;
import static com.bridavo.eye.mvp.search.SearchSteps.imeSearch;
import static com.bridavo.eye.mvp.search.SearchSteps.resultNames;
import static com.bridavo.eye.mvp.search.SearchSteps.searchAndWait;
import static com.bridavo.eye.mvp.search.SearchSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Company search (keyword, hot searches, filters, paging, history) and the exact-name query. */
@RunWith(RobolectricTestRunner.class)
public class CompanySearchTest {

    @Before
    public void setUp() {
        TestSupport.freshServer();
    }

    @After
    public void tearDown() {
        // Runs after every test so the screens it opened do not carry over.
        SearchSteps.closeAll();
    }

    @Test
    public void hotSearchFindsMatchingCompaniesAndTheKeywordIsKeptInTheHistory() {
        CompanySearchActivity search = SearchSteps.openSearchFromHome();
        ListView hot = (ListView) search.findViewById(R.id.list_hot_search);
        // The hot-search list fills asynchronously, and five entries are expected.
        TestSupport.waitUntil(() -> hot.getAdapter() != null && hot.getAdapter().getCount() == 5);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_no_search).getVisibility());
        assertEquals("云栖", ((HotSearchBean.Data) hot.getAdapter().getItem(0)).getContent());

        hot.performItemClick(null, 0, 0);
        ListView results = (ListView) search.findViewById(R.id.list_search_result);
        // The result adapter always counts one row more than there are results, so every wait here
        // subtracts 1. For example, an adapter count of 3 means 2 companies.
        TestSupport.waitUntil(() -> results.getAdapter().getCount() - 1 == 2);
        assertEquals(Arrays.asList("杭州云栖数据科技有限公司", "杭州云栖数据科技有限公司上海分公司"), resultNames(results));
        assertEquals("2", text(search, R.id.tv_search_num));
        Recorded request = StubServer.requests("enterprise/findCompanyInfo").get(0);
        assertEquals("云栖", request.param("companyName"));
        // The pageSize parameter carries the page number and number carries the page length. The
        // first page is sent as pageSize "1" with number "10", and pullingUpLoadsTheNextPage sees
        // pageSize "2" for the next page.
        assertEquals("1", request.param("pageSize"));
        assertEquals("10", request.param("number"));

        // The next visit shows the history instead of asking for hot searches; a tag searches again.
        StubServer.clearRequests();
        CompanySearchActivity again = SearchSteps.start(CompanySearchActivity.class, null);
        // On this visit ll_recommend shows the saved keywords as tags.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_recommend).getVisibility());
        TagFlowLayout tags = (TagFlowLayout) again.findViewById(R.id.flowlayout);
        TextView tag = find(tags, TextView.class, "云栖");
        TestSupport.click(tag);
        ListView againResults = (ListView) again.findViewById(R.id.list_search_result);
        TestSupport.waitUntil(() -> againResults.getAdapter().getCount() - 1 == 2);
        // Tapping a history tag also fills the keyword field before searching.
        assertEquals("云栖", text(again, R.id.et_search));
        assertTrue(StubServer.requests("enterprise/search/top").isEmpty());
    }

    @Test
    public void regionAndIndustryFiltersNarrowTheResults() {
        CompanySearchActivity search = SearchSteps.openSearchFromHome();
        // The keyword matches six companies in the stub data.
        ListView results = searchAndWait(search, "有限公司", 6);
        DropDownMenu menu = (DropDownMenu) search.findViewById(R.id.dropDownMenu);

        // Region is chosen through the country tab, then the province, then the county.
        choose(menu, "全国", "上海市", "浦东新区");
        TestSupport.waitUntil(() -> results.getAdapter().getCount() - 1 == 2);
        assertEquals(Arrays.asList("上海澜舟智能设备有限公司", "杭州云栖数据科技有限公司上海分公司"), resultNames(results));
        // The chosen county is sent as countyCode.
        assertEquals("310115", last("enterprise/findCompanyInfo").param("countyCode"));
        // The tab's label now reads the chosen county.
        assertTrue(find(menu, TextView.class, "浦东新区") != null);

        // The industry filter applies on top of the region filter. The right entry "不限" leaves the
        // sub-industry open, so only the parent industry code is sent.
        choose(menu, "全部行业", "制造业", "不限");
        TestSupport.waitUntil(() -> results.getAdapter().getCount() - 1 == 1);
        assertEquals(Arrays.asList("上海澜舟智能设备有限公司"), resultNames(results));
        assertEquals("C", last("enterprise/findCompanyInfo").param("industryFatherCode"));

        // "更多筛选": 登记状态 注销 (index 4 of the grid) leaves nothing.
        TestSupport.click(find(menu, TextView.class, "更多筛选"));
        com.zhy.view.flowlayout.TagFlowLayout status = (com.zhy.view.flowlayout.TagFlowLayout) search.findViewById(R.id.grid_dengji);
        // The status grid entry is tapped with dispatched touch events and not with
        // TestSupport.click.
        tap(status.getChildAt(4));
        TestSupport.click(search.findViewById(R.id.tv_confirm));
        TestSupport.waitUntil(() -> "4".equals(last("enterprise/findCompanyInfo").param("regStatusCode")));
        TestSupport.waitUntil(() -> search.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        // The result adapter's extra row remains even when there are no results, so an empty
        // result shows as an adapter count of 1.
        assertEquals(0, results.getAdapter().getCount() - 1);
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        // Twelve companies are added so that the keyword fills one ten-row page with two left
        // over. The day of regDate cycles through i % 9 + 1, so i = 9 gives day 1 and i = 12 gives
        // day 4.
        for (int i = 1; i <= 12; i++) {
            Data.Company company = new Data.Company();
            company.companyName = "测试批量" + i + "号有限公司";
            company.legalPersonName = "某" + i;
            company.regDate = "2015-01-0" + (i % 9 + 1);
            StubServer.data().companies.add(company);
        }
        CompanySearchActivity search = SearchSteps.openSearchFromHome();
        ListView results = searchAndWait(search, "测试批量", 10);

        // Selecting the last row scrolls the list to its end, which is where the pull-up gesture
        // can load more.
        results.setSelection(results.getAdapter().getCount() - 1);
        // Lets the scroll settle before the drag so the layout sees the list at its end.
        TestSupport.settle();
        pullUp(search.findViewById(R.id.sr_search));
        // Twelve rows after the pull means the second page of two was appended to the first ten.
        TestSupport.waitUntil(() -> results.getAdapter().getCount() - 1 == 12);
        assertEquals("2", last("enterprise/findCompanyInfo").param("pageSize"));
    }

    @Test
    public void anEmptyKeywordIsRefusedAndAKeywordIsSentCleanedUp() {
        CompanySearchActivity search = SearchSteps.openSearchFromHome();
        imeSearch((EditText) search.findViewById(R.id.et_search), "");
        // An empty keyword is refused locally with a toast.
        assertEquals("搜索内容不能为空哦", TestSupport.latestToast());
        // After settling, no findCompanyInfo request must have been recorded.
        TestSupport.settle();
        assertTrue(StubServer.requests("enterprise/findCompanyInfo").isEmpty());

        searchAndWait(search, "  澜舟（智能） ", 1);
        // Leading and trailing spaces and the full-width brackets are stripped before the keyword
        // is sent.
        assertEquals("澜舟智能", last("enterprise/findCompanyInfo").param("companyName"));
    }

    @Test
    public void noResultLeadsToTheExactNameQueryWhichShowsTheRegistrationData() {
        CompanySearchActivity search = SearchSteps.openSearchFromHome();
        imeSearch((EditText) search.findViewById(R.id.et_search), "没有这家");
        // A keyword with no match shows ll_empty1, which holds the exact-name query field.
        TestSupport.waitUntil(() -> search.findViewById(R.id.ll_empty1).getVisibility() == View.VISIBLE);
        assertTrue(text(search, R.id.tv_search_content).contains("没有这家"));

        ((EditText) search.findViewById(R.id.edit_search_height)).setText("杭州云栖数据科技有限公司");
        TestSupport.click(search.findViewById(R.id.tv_go_height_search));
        // The exact-name button starts DepthQueryActivity, and SearchSteps.start builds that
        // activity from the started intent.
        Intent intent = TestSupport.nextStarted(search);
        DepthQueryActivity depth = SearchSteps.start(DepthQueryActivity.class, intent);
        // The card becomes visible once the registration record has loaded.
        TestSupport.waitUntil(() -> depth.findViewById(R.id.ll_item).getVisibility() == View.VISIBLE);
        assertEquals("杭州云栖数据科技有限公司", text(depth, R.id.tv_companay_name));
        assertEquals("有限责任公司(自然人投资或控股)", text(depth, R.id.tv_companay_type));
        assertEquals("陈嘉言", text(depth, R.id.tv_legal_person_name));
        assertEquals("2013-06-18", text(depth, R.id.tv_create_time));

        // Once the profile record has arrived, the card opens the company profile.
        TestSupport.waitUntil(() -> depth.companyResult != null);
        TestSupport.click(depth.findViewById(R.id.ll_item));
        Intent profile = TestSupport.nextStarted(depth);
        assertEquals(EnterpriseInformationActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("杭州云栖数据科技有限公司", profile.getStringExtra("companyName"));
    }

    @Test
    public void anExactNameWithOnlyARegistrationRecordOpensItAndItsSections() {
        String name = "宁波甬禾农产品贸易有限公司";
        CompanySearchActivity search = SearchSteps.openSearchFromHome();
        // This keyword has no search results, which brings up the exact-name query section.
        imeSearch((EditText) search.findViewById(R.id.et_search), "甬禾");
        TestSupport.waitUntil(() -> search.findViewById(R.id.ll_empty1).getVisibility() == View.VISIBLE);
        ((EditText) search.findViewById(R.id.edit_search_height)).setText(name);
        TestSupport.click(search.findViewById(R.id.tv_go_height_search));
        // DepthQueryActivity is built from the intent the exact-name button started.
        DepthQueryActivity depth = SearchSteps.start(DepthQueryActivity.class, TestSupport.nextStarted(search));
        // Waits for companyResult before tapping the card.
        TestSupport.waitUntil(() -> depth.companyResult != null);

        // No profile: the card opens the registration screen with the record it found.
        TestSupport.click(depth.findViewById(R.id.ll_item));
        Intent next = TestSupport.nextStarted(depth);
        assertEquals(EnterpriseInformationActivity2.class.getName(), next.getComponent().getClassName());
        EnterpriseInformationActivity2 registration = SearchSteps.start(EnterpriseInformationActivity2.class, next);
        assertEquals(name, text(registration, R.id.tv_companay_name));
        assertEquals("郑景和", text(registration, R.id.tv_legal_person_name));

        // Its 股东信息 tile lists this company's shareholders.
        TestSupport.waitUntil(() -> registration.findViewById(R.id.tv_gdxx1) != null);
        TestSupport.click(registration.findViewById(R.id.tv_gdxx1));
        Intent section = TestSupport.nextStarted(registration);
        assertEquals(ShareholderInfoActivity.class.getName(), section.getComponent().getClassName());
        AbsListView list = SearchSteps.start(ShareholderInfoActivity.class, section).findViewById(R.id.my_list);
        // The shareholder list is expected to hold two rows.
        TestSupport.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // The shareholder request was made for this company.
        assertEquals(name, last("enterprise/information").param("companyName"));
        // Row 1 is built with the adapter's getView, so it can be checked without being laid out
        // on screen.
        assertTrue(find(list.getAdapter().getView(1, null, list), TextView.class, "宁波禾川投资管理有限公司") != null);

        // Re-created by the system, the screen's tiles still open this company's sections.
        ActivityController<EnterpriseInformationActivity2> again = Robolectric.buildActivity(EnterpriseInformationActivity2.class, next).setup().recreate();
        TestSupport.waitUntil(() -> again.get().findViewById(R.id.tv_gdxx1) != null);
        TestSupport.click(again.get().findViewById(R.id.tv_gdxx1));
        assertEquals(name, TestSupport.nextStarted(again.get()).getStringExtra("companyName"));
        // The re-created activity is torn down by hand because it was built outside SearchSteps.
        again.pause().stop().destroy();
    }

    @Test
    public void anExactNameThatIsNotRegisteredSaysSo() {
        // DepthQueryActivity is started directly with no intent, as a standalone exact-name
        // search.
        DepthQueryActivity depth = SearchSteps.start(DepthQueryActivity.class, null);
        imeSearch((EditText) depth.findViewById(R.id.et_search), "杭州云栖");
        TestSupport.waitUntil(() -> depth.findViewById(R.id.ll_empty2).getVisibility() == View.VISIBLE);
        // A name with no registration record shows ll_empty2 with the keyword inside its message,
        // and the card stays gone.
        assertEquals("抱歉，未找到杭州云栖的相关结果！", text(depth, R.id.tv_search_content2));
        assertEquals(View.GONE, depth.findViewById(R.id.ll_item).getVisibility());

        imeSearch((EditText) depth.findViewById(R.id.et_search), "");
        // An empty keyword is refused here too, with the same toast as on the search screen.
        assertEquals("搜索内容不能为空哦", TestSupport.latestToast());
    }

    /** Opens a filter tab and picks a left then a right entry. */
    private static void choose(DropDownMenu menu, String tab, String left, String right) {
        TestSupport.click(find(menu, TextView.class, tab));
        // Every DoubleListView in the menu is scanned, and the last one that is visible with a
        // visible parent is kept. If none qualifies, panel stays null and the next line throws.
        DoubleListView<?, ?> panel = null;
        for (DoubleListView<?, ?> candidate : doubleLists(menu)) {
            if (((View) candidate.getParent()).getVisibility() == View.VISIBLE && candidate.getVisibility() == View.VISIBLE) {
                panel = candidate;
            }
        }
        // The left entry must be picked first, because it decides what the right list holds.
        ListView leftList = panel.getLeftListView();
        leftList.performItemClick(null, indexOf(leftList, left), 0);
        // The panel's right list is taken as its child at index 1.
        ListView rightList = (ListView) panel.getChildAt(1);
        rightList.performItemClick(null, indexOf(rightList, right), 0);
    }

    private static List<DoubleListView<?, ?>> doubleLists(View root) {
        // The tree is searched depth first in child order, and the children of a DoubleListView
        // are not searched further.
        List<DoubleListView<?, ?>> found = new java.util.ArrayList<>();
        if (root instanceof DoubleListView) {
            found.add((DoubleListView<?, ?>) root);
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                found.addAll(doubleLists(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    private static int indexOf(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built fresh with getView(i, null, list), so entries that are off screen
            // are found too. Every row view is cast to TextView.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            if (label.equals(row.getText().toString())) {
                return i;
            }
        }
        // A label that is missing fails the test instead of returning -1.
        throw new AssertionError("no entry " + label);
    }

    private static Recorded last(String path) {
        // The most recently recorded request for the path is used. With no recorded request,
        // requests.get(-1) throws.
        List<Recorded> requests = StubServer.requests(path);
        return requests.get(requests.size() - 1);
    }

    /** A finger's tap on the middle of the view. */
    private static void tap(View view) {
        // Both events share one down time, and the up event comes 50 ms later at the same point.
        long t = SystemClock.uptimeMillis();
        // The coordinates are relative to the view itself, which places them at its centre.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // settle lets the work posted by the touch handlers run before the caller checks anything.
        TestSupport.settle();
    }

    /** Drags upwards over the view, as a finger pulling the list's end up. */
    private static void pullUp(View layout) {
        // The finger goes down at y = 400, moves through 250 to 50 and lifts there. That is a 350
        // px upward drag over 30 ms at a fixed x = 100.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 250, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 50, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 50, 0));
        TestSupport.settle();
    }
}
