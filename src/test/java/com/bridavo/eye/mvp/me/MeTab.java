package com.bridavo.eye.mvp.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.mvp.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashSet;
import java.util.Set;

import stubserver.Data;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * What the Me-tab tests share: the demo user's session, the Me tab inside the main screen and the
 * screens it opens.
 */
public final class MeTab {

    /**
     * Same phone as LoginSteps.DEMO_PHONE; the seeded demo user is looked up by it.
     */
    public static final String PHONE = "13800138000";

    private MeTab() {
    }

    /** Saves the demo user's session as the login screens do once the user info has arrived. */
    public static Data.User logIn() {
        // Writes the prefs directly, so tests start logged in without any login request.
        Data.User user = StubServer.data().userByPhone(PHONE);
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.saveUserInfo(context, user.userId, user.password, user.name, user.email, user.token, user.phoneNum, true);
        UserPrefs.saveCompany(context, user.companyName, "1");
        return user;
    }

    /** Starts the main screen and taps the given bottom tabs in turn (the Me tab last). */
    public static MainActivity openMain(int... tabs) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int tab : tabs) {
            TestSupport.click(main.findViewById(tab));
        }
        // The Me tab is always clicked last, so it is the one showing when this returns.
        TestSupport.click(main.findViewById(R.id.rb5));
        // Laid out so the tab's views have sizes and its lists fill.
        layOut(main);
        return main;
    }

    /** The Me tab's view inside the main screen. */
    public static View meTab(MainActivity main) {
        // Tab fragments are tagged with their button's id as a string; if the Me tab was never
        // shown the lookup gives null and this throws.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb5)).getView();
    }

    /** Follows the screen the given one started, checks that it is of the given class and starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = TestSupport.nextStarted(from);
        // Fails if the started screen is of another class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Built from the started intent, so the new screen sees the caller's extras.
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        layOut(next);
        return next;
    }

    /** The page at the given position of a screen's pager (FragmentPagerAdapter's tag). */
    public static Fragment page(FragmentActivity screen, int pagerId, int position) {
        // Only finds pages the pager has already made; others give null.
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + position);
    }

    /** Lays the screen out on a phone-sized window, so lists and pagers make their rows and pages. */
    public static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Measured exactly at 1080 by 1920 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The change records the stand-in holds for the user's current, own and followed companies. */
    public static int changesOf(Data.User user) {
        // A set, so a company that is current, owned and followed at once counts once: with 3
        // changes it adds 3, not 9.
        Set<String> names = new LinkedHashSet<>();
        names.add(user.companyName);
        user.myCompanies.forEach(mine -> names.add(mine.companyName));
        names.addAll(user.focus);
        int count = 0;
        for (String name : names) {
            count += StubServer.data().company(name).section("change").size();
        }
        return count;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
