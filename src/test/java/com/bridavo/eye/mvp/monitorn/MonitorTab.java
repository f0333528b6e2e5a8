package com.bridavo.eye.mvp.monitorn;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.mvp.main.MainActivity;
import com.google.gson.Gson;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import stubserver.Data;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * What the monitor tests share: the demo user's session, the 监测 tab inside the main screen, the
 * screens it opens and the score the stand-in gives a company.
 */
public final class MonitorTab {

    public static final String PHONE = "13800138000";

    private MonitorTab() {
    }

    /** Saves the demo user's session (with the given current company, "" for none) as the login screens do. */
    public static Data.User logIn(String company) {
        // This is the server's own record of the user, so the assignment also changes what
        // StubServer answers for this user.
        Data.User user = StubServer.data().userByPhone(PHONE);
        user.companyName = company;
        Context context = RuntimeEnvironment.getApplication();
        UserPrefs.saveUserInfo(context, user.userId, user.password, user.name, user.email, user.token, user.phoneNum, true);
        // An empty company name leaves the user with no current company, which puts the 监测 tab
        // into its claim form.
        UserPrefs.saveCompany(context, company, "1");
        return user;
    }

    /** Starts the main screen and taps the 监测 tab. */
    public static MainActivity openMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.click(main.findViewById(R.id.rb2));
        // Lays the screen out after the tab switch so the tab's lists have rows before a test
        // reads them.
        layOut(main);
        return main;
    }

    /** The 监测 tab's view inside the main screen. */
    public static View tab(MainActivity main) {
        // The fragment is looked up by the radio button's id turned into a string. A
        // NullPointerException follows if no fragment has that tag or its view is not created yet.
        return main.getSupportFragmentManager().findFragmentByTag(String.valueOf(R.id.rb2)).getView();
    }

    /** Follows the screen the given one started, checks its class and starts it. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = TestSupport.nextStarted(from);
        // Compares class names, so a screen of the wrong class fails here before it is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the started intent so it receives the intent's extras.
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        layOut(next);
        return next;
    }

    /** Lays the screen out on a phone-sized window, so lists make their rows. */
    public static void layOut(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Uses an exact 1080×1920 px window. Without a measure and layout pass, ListView and
        // RecyclerView create no rows, so getChildAt and findViewHolderForAdapterPosition return
        // null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * absent.
     */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The company's score as the stand-in answers companyScore. */
    public static MonitorBean score(String company) {
        // Queries the server directly, not through the app. The name is URL-encoded as UTF-8
        // because company names are Chinese.
        try (Reader in = new InputStreamReader(new URL(StubServer.baseUrl() + "companyScore?companyName="
                + URLEncoder.encode(company, "UTF-8")).openStream(), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(in, MonitorBean.class);
        } catch (java.io.IOException e) {
            // A failed read fails the test instead of returning null.
            throw new AssertionError(e);
        }
    }
}
