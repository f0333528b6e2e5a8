package com.bridavo.eye.mvp.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * What the tests of the home, intelligence, discover and web screens share: a tab of the main
 * screen, laying screens out, following the screens they open, and a user's pull on a refresh
 * layout.
 */
public final class Screens {

    private Screens() {
    }

    /** Starts the main screen, taps the given bottom tab and returns the tab's fragment. */
    public static Fragment openTab(MainActivity[] main, int tab) {
        // Keeps the activity in main[0], so the caller can still reach it once the fragment is
        // returned.
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main[0].findViewById(tab));
        layOut(main[0]);
        // Each tab's fragment is found under its tab's view id as a string tag.
        return main[0].getSupportFragmentManager().findFragmentByTag(String.valueOf(tab));
    }

    /** Lays the screen out on a phone-sized window, so lists, grids and pagers make their rows. */
    public static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Exact 1080 × 1920 pixel specs, so the layout does not depend on the configured display.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits (laying the screen out each turn) until the condition holds. */
    public static void waitLaidOut(Activity screen, java.util.function.BooleanSupplier condition) {
        TestSupport.waitUntil(() -> {
            // Lays out on every turn because the conditions depend on rows that are made during
            // layout.
            layOut(screen);
            return condition.getAsBoolean();
        });
    }

    /** Follows the screen the given one started, checks that it is of the given class and starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = TestSupport.nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        layOut(next);
        return next;
    }

    /** Drags a finger on the view: down (positive) pulls to refresh, up (negative) loads more. */
    public static void pull(View view, int dy) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        // Starts 10 px inside the edge that is pulled from. For example, with height 1000 and dy
        // -400 the finger moves from 990 to 590.
        float y = dy > 0 ? 10 : view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Moves half the distance, then all of it, 50 ms apart, and lifts at the final point.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
        TestSupport.settle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the given platform in the share panel that is showing. */
    public static void shareTo(int platformId) {
        Dialog panel = ShadowDialog.getLatestDialog();
        TestSupport.click(panel.findViewById(platformId));
    }

    /** The text of the latest dialog's view with the given id. */
    public static String dialogText(int id) {
        return text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), id);
    }
}
