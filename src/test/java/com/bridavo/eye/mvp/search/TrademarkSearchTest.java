/*
 * Robolectric tests of the trademark search and detail screens, checked against the stub server's
 * brand/list and brand/detail requests. Most tests start from MainActivity: openFromMainScreen
 * finds the tool whose feature is "searchBrand" and builds the search screen from the intent the
 * main screen started. The search, choose and pullUp helpers act on that screen. The first two
 * then wait through awaitSearch for a new brand/list request and for the latest dialog to close,
 * while pullUp's caller waits on the row count instead. Expected names are derived from the stub's
 * own trademark list, so they follow the data file.
 */
package com.bridavo.eye.mvp.search;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baiiu.filter.DropDownMenu;
import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.adapter.flowlayout.TagFlowLayout;
import com.bridavo.eye.model.SearchTrademarkBean;
import com.bridavo.eye.model.Tadmark;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.model.TrademarkSearchHistoryQuen;
import com.bridavo.eye.mvp.enterprise.MarkDetailActivity;
import com.bridavo.eye.mvp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Data;
import stubserver.Recorded;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Trademark search (J24): reached from the main screen's "查商标" tool. */
@RunWith(RobolectricTestRunner.class)
public class TrademarkSearchTest {

    @Before
    public void setUp() {
        // Assertions that use lastSearch or get(0) rely on each test starting from the stub's
        // initial state.
        TestSupport.freshServer();
        // The search history and the viewed list are LitePal tables, kept on the device.
        DataSupport.deleteAll(TrademarkSearchHistoryQuen.class);
        // With both tables emptied here, the kept-history test can expect exactly one keyword tag
        // and one viewed trademark, both produced by its own search.
        DataSupport.deleteAll(Tadmark.class);
    }

    @Test
    public void aKeywordFindsTheMatchingTrademarks() {
        TrademarkSearchActivity screen = openFromMainScreen();
        search(screen, "云栖");

        // The result names must equal, in data-file order, every stub trademark of that applicant.
        // The count label must read 3.
        assertEquals(names("杭州云栖数据科技有限公司"), names(screen));
        assertEquals("3", screen.tvSearchNum.getText().toString());
        // getView with a null convertView builds row 0 straight from the adapter, so its class and
        // status labels can be read without laying out the list.
        View row = screen.resultAdapter.getView(0, null, screen.listSearchResult);
        assertEquals("第9类 科学仪器", ((TextView) row.findViewById(R.id.tv_register_type)).getText().toString());
        assertEquals("注册成功", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void theYearClassAndStatusFiltersAndTheSortChangeTheResults() {
        TrademarkSearchActivity screen = openFromMainScreen();
        search(screen, "云栖");

        // Tabs 0 to 3 of the filter menu are year, class, status and sort. Each choose call waits
        // for a fresh brand/list request, so lastSearch is the one that filter sent. Choosing "全部"
        // before the next tab clears the previous filter, so only one filter applies at a time.
        choose(screen, 0, "2023");
        assertEquals("2023", lastSearch().param("year"));
        assertEquals(List.of("YUNQI DATA"), names(screen));

        choose(screen, 0, "全部");
        choose(screen, 1, "第42类 网站服务");
        // The class option is sent as its number alone, so "第42类 网站服务" goes out as categories
        // "42". Likewise the pending-status option is sent as status "3".
        assertEquals("42", lastSearch().param("categories"));
        assertEquals(List.of("云栖"), names(screen));

        choose(screen, 1, "全部");
        choose(screen, 2, "待审核");
        assertEquals("3", lastSearch().param("status"));
        assertEquals(List.of("YUNQI DATA"), names(screen));

        choose(screen, 2, "全部");
        // With three results, YUNQI DATA must be first when sorting by apply date descending and
        // at index 2 when ascending.
        choose(screen, 3, "按申请日期降序");
        assertEquals("desc", lastSearch().param("sortType"));
        assertEquals("YUNQI DATA", names(screen).get(0));
        choose(screen, 3, "按申请日期升序");
        assertEquals("asc", lastSearch().param("sortType"));
        assertEquals("YUNQI DATA", names(screen).get(2));
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        // Eleven extra trademarks with distinct registration numbers and names containing the
        // keyword raise the matches to 14 (3 + 11). The first page must hold 10 rows while the
        // count label shows the full 14.
        for (int i = 1; i <= 11; i++) {
            Data.Trademark extra = new Data.Trademark();
            extra.register = String.valueOf(40000000 + i);
            extra.category = "35";
            extra.name = "云栖" + i;
            extra.status = "3";
            extra.applyDate = "2024-01-" + (10 + i);
            extra.applicant = "杭州云栖数据科技有限公司";
            StubServer.data().trademarks.add(extra);
        }
        TrademarkSearchActivity screen = openFromMainScreen();
        search(screen, "云栖");
        assertEquals(10, screen.resultAdapter.getCount());
        assertEquals("14", screen.tvSearchNum.getText().toString());

        // After the pull-up, the remaining 4 rows must be appended to reach 14, and the request
        // must ask for page "2".
        pullUp(screen);
        TestSupport.waitUntil(() -> screen.resultAdapter.getCount() == 14);
        assertEquals("2", lastSearch().param("page"));
    }

    @Test
    public void searchedKeywordsAndViewedTrademarksAreKept() {
        TrademarkSearchActivity screen = openFromMainScreen();
        search(screen, "澜舟");
        openResult(screen, 0);

        // A second search screen built with no intent must show the kept keyword as the only tag
        // and the opened trademark as the first viewed entry. Since setUp emptied both tables,
        // these can only come from this test's search and open.
        TrademarkSearchActivity again = Robolectric.buildActivity(TrademarkSearchActivity.class).setup().get();
        assertEquals(View.VISIBLE, again.llRecommend.getVisibility());
        TagFlowLayout tags = again.flowlayout;
        assertEquals(1, tags.getChildCount());
        assertEquals(View.VISIBLE, again.llLook.getVisibility());
        assertEquals("澜舟", again.lookTrademarks.get(0).getName());

        // Tapping a kept keyword searches it again.
        View tag = findText(tags, "澜舟");
        assertTrue(tag != null);
        TestSupport.click(tag);
        TestSupport.waitUntil(() -> again.resultAdapter.getCount() == 1);
        assertEquals("澜舟", lastSearch().param("keyword"));
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        TrademarkSearchActivity screen = openFromMainScreen();
        // settle lets the editor action be handled. Only the toast may follow, and no brand/list
        // request may be recorded.
        screen.etSearch.setText("");
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.settle();
        assertEquals("搜索内容不能为空哦", TestSupport.latestToast());
        assertTrue(StubServer.requests("brand/list").isEmpty());
    }

    @Test
    public void aResultOpensItsDetailWithClassProcessAndNotices() {
        TrademarkSearchActivity screen = openFromMainScreen();
        search(screen, "云栖数据");
        // Result index 0 becomes list position 1 inside openResult. The detail screen must then
        // ask brand/detail with the trademark's registration number as reg and its class as
        // category.
        MarkDetailActivity detail = openResult(screen, 0);

        TestSupport.waitUntil(() -> "云栖数据".contentEquals(text(detail, R.id.text_brandName)));
        assertEquals("第9类 科学仪器", text(detail, R.id.text_category));
        assertEquals("26543187", text(detail, R.id.text_zch));
        assertEquals("杭州云栖数据科技有限公司", text(detail, R.id.text_applyName));
        Recorded request = StubServer.requests("brand/detail").get(0);
        assertEquals("26543187", request.param("reg"));
        assertEquals("9", request.param("category"));
        // The process and notice lists must have as many rows as the first stub trademark's
        // process and notices, which ties the counts to the data rather than to fixed numbers.
        Data.Trademark mark = StubServer.data().trademarks.get(0);
        ListView process = detail.findViewById(R.id.list3);
        assertEquals(mark.process.size(), process.getAdapter().getCount());
        ListView notices = detail.findViewById(R.id.list4);
        assertEquals(mark.notices.size(), notices.getAdapter().getCount());
    }

    @Test
    public void aPendingTrademarksDetailShowsNoNull() {
        // YUNQI DATA is still under examination: no notices, no registration or period dates.
        TrademarkSearchActivity screen = openFromMainScreen();
        search(screen, "YUNQI");
        MarkDetailActivity detail = openResult(screen, 0);

        TestSupport.waitUntil(() -> "YUNQI DATA".contentEquals(text(detail, R.id.text_brandName)));
        // None of these fields may contain the text "null". Each field's text doubles as the
        // failure message, so a failing run shows what was displayed.
        for (int id : new int[]{R.id.text_qixian, R.id.text_csggqh, R.id.text_sbggrq, R.id.text_zcggqh, R.id.text_zcggrq}) {
            assertFalse(text(detail, id), text(detail, id).contains("null"));
        }
    }

    @Test
    public void anUnknownTrademarkShowsTheServersMessage() {
        // A detail screen opened directly with a registration number the stub does not know must
        // show the server's not-found message as a toast.
        Intent intent = new Intent().putExtra("reg", "00000000").putExtra("category", "9");
        Robolectric.buildActivity(MarkDetailActivity.class, intent).setup();
        TestSupport.waitUntil(() -> "未找到该商标".equals(TestSupport.latestToast()));
    }

    /** Main screen → the home tools' "查商标" → the trademark search screen. */
    private TrademarkSearchActivity openFromMainScreen() {
        // The tool grid fills asynchronously, so its position is looked up inside waitUntil. The
        // one-element array lets the lambda store the index it found, because a lambda can only
        // capture effectively final locals.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView tools = main.findViewById(R.id.gv_home);
        int[] position = {-1};
        TestSupport.waitUntil(() -> (position[0] = toolPosition(tools, "searchBrand")) >= 0);
        tools.performItemClick(null, position[0], position[0]);
        Intent intent = TestSupport.nextStarted(main);
        assertEquals(TrademarkSearchActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TrademarkSearchActivity.class, intent).setup().get();
    }

    /**
     * Returns the adapter position of the tool with this feature. It returns -1 while the adapter
     * is unset or lacks the tool, which keeps the caller's wait going.
     */
    private static int toolPosition(GridView tools, String feature) {
        ListAdapter adapter = tools.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (feature.equals(((ToolsBean.Data.Arr) adapter.getItem(i)).getFeature())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The count is taken before sending, so awaitSearch waits for this search's request rather
     * than for an earlier one.
     */
    private static void search(TrademarkSearchActivity screen, String keyword) {
        int before = StubServer.requests("brand/list").size();
        screen.etSearch.setText(keyword);
        screen.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitSearch(before);
    }

    /** Waits for the reply to the search sent after `before` requests had been made. */
    private static void awaitSearch(int before) {
        TestSupport.waitUntil(() -> StubServer.requests("brand/list").size() > before);
        // The second wait requires the most recently shown dialog to be hidden, so results are
        // read only after the reply has been handled.
        TestSupport.waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Opens a tab of the filter menu and taps the option with this text. */
    private static void choose(TrademarkSearchActivity screen, int tab, String option) {
        DropDownMenu menu = screen.dropDownMenu;
        // The menu's first child holds the tab headers and its last child the panels, one ListView
        // per tab at the same index. The panel must be visible after the header tap before an
        // option is picked.
        TestSupport.click(((ViewGroup) menu.getChildAt(0)).getChildAt(tab));
        FrameLayout panels = (FrameLayout) menu.getChildAt(menu.getChildCount() - 1);
        ListView list = (ListView) panels.getChildAt(tab);
        assertEquals(View.VISIBLE, list.getVisibility());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // An option matches only if it equals the adapter item exactly. An unknown option
            // fails the test instead of leaving the results unfiltered.
            if (option.equals(list.getAdapter().getItem(i))) {
                int before = StubServer.requests("brand/list").size();
                list.performItemClick(null, i, i);
                awaitSearch(before);
                return;
            }
        }
        throw new AssertionError("no option " + option);
    }

    /** Scrolls the results to their end and pulls up, as a user asks for more. */
    private static void pullUp(TrademarkSearchActivity screen) {
        ListView list = screen.listSearchResult;
        // Selects the last row, lets the list settle for 100 ms, and then requires that it cannot
        // scroll further down, so the gesture below is made at the very end of the list.
        list.setSelection(list.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(list.canScrollVertically(1));
        View refresh = screen.srSearch;
        long now = SystemClock.uptimeMillis();
        // A down at y=600, moves to 400 and then 100, and an up, spread over 150 ms, make a
        // 500-pixel upward drag on srSearch.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    private static MarkDetailActivity openResult(TrademarkSearchActivity screen, int index) {
        // Position 0 of the list is its header.
        screen.listSearchResult.performItemClick(null, index + 1, index + 1);
        Intent intent = TestSupport.nextStarted(screen);
        assertEquals(MarkDetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MarkDetailActivity.class, intent).setup().get();
    }

    /**
     * Names in the adapter's current order, which the sort assertions depend on.
     */
    private static List<String> names(TrademarkSearchActivity screen) {
        List<String> names = new ArrayList<>();
        for (SearchTrademarkBean.Data.Trademark mark : screen.resultAdapter.getItems()) {
            names.add(mark.getName());
        }
        return names;
    }

    /** The data file's trademarks of one applicant, in the file's order. */
    private static List<String> names(String applicant) {
        List<String> names = new ArrayList<>();
        // Keeps only exact applicant matches, in the stub data's order, to match how the results
        // are listed.
        for (Data.Trademark mark : StubServer.data().trademarks) {
            if (mark.applicant.equals(applicant)) {
                names.add(mark.name);
            }
        }
        return names;
    }

    private static Recorded lastSearch() {
        List<Recorded> searches = StubServer.requests("brand/list");
        // With no brand/list request recorded, get(-1) throws IndexOutOfBoundsException, failing
        // the test.
        return searches.get(searches.size() - 1);
    }

    private static String text(MarkDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static View findText(View view, String text) {
        // contentEquals compares characters, so a non-String CharSequence text still matches. The
        // search is depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
