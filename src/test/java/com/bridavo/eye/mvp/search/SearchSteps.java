package com.bridavo.eye.mvp.search;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** What a user does on the search screens, shared by the search and profile tests. */
public final class SearchSteps {

    /**
     * Static, so it outlives one test; closeAll() empties it. Kept in start order so closeAll()
     * can walk it backwards.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private SearchSteps() {
    }

    /** Starts a screen; closeAll() destroys it, so its event-bus subscriptions end with the test. */
    public static <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        // A null intent builds the screen without one, the same as a plain launch.
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(type) : Robolectric.buildActivity(type, intent);
        STARTED.add(controller);
        return controller.setup().get();
    }

    /** Destroys every screen started through start(), newest first. */
    public static void closeAll() {
        // Newest first, so a screen opened from another is torn down before the one it was opened
        // from.
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            STARTED.get(i).pause().stop().destroy();
        }
        // Emptied so the next test does not destroy these controllers again.
        STARTED.clear();
    }

    /** Opens the company search from the home tab's search bar. */
    public static CompanySearchActivity openSearchFromHome() {
        MainActivity main = start(MainActivity.class, null);
        TestSupport.click(main.findViewById(R.id.rl_search));
        Intent intent = TestSupport.nextStarted(main);
        assertEquals(CompanySearchActivity.class.getName(), intent.getComponent().getClassName());
        return start(CompanySearchActivity.class, intent);
    }

    /** Types into a search box and presses the keyboard's search key. */
    public static void imeSearch(EditText box, String text) {
        box.setText(text);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Searches and waits for the result rows (the list's header row excluded). */
    public static ListView searchAndWait(CompanySearchActivity search, String keyword, int expectedRows) {
        ListView results = (ListView) search.findViewById(R.id.list_search_result);
        imeSearch((EditText) search.findViewById(R.id.et_search), keyword);
        // The adapter is null until the first reply arrives. Its count includes the header row, so
        // three companies give a count of 4.
        TestSupport.waitUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() - 1 == expectedRows);
        return results;
    }

    /** Taps result row i (0 = first company) and returns the profile screen it opens. */
    public static Intent openResult(CompanySearchActivity search, int i) {
        ListView results = (ListView) search.findViewById(R.id.list_search_result);
        // List positions are shifted by one for the header, so result 0 is clicked at position 1.
        results.performItemClick(null, i + 1, i + 1);
        return TestSupport.nextStarted(search);
    }

    /** Company names shown in the result list. */
    public static List<String> resultNames(ListView results) {
        List<String> names = new ArrayList<>();
        // Starts at 1 to skip the header row.
        for (int i = 1; i < results.getAdapter().getCount(); i++) {
            names.add(((com.bridavo.eye.model.SearchCompanyBean.Content) results.getAdapter().getItem(i)).getCompanyName());
        }
        return names;
    }

    /** The first view under root of the given type whose text (if a TextView) equals text (or any, for null). */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type, String text) {
        // Depth-first and pre-order, so an outer match wins over its children. With a non-null
        // text, only TextViews can match.
        if (type.isInstance(root) && (text == null || (root instanceof TextView
                && text.equals(((TextView) root).getText().toString())))) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
