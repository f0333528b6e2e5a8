package com.bridavo.eye.mvp.login;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.FirstEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * What the account tests share: typing, the demo user's password login, the EventBus tags the
 * screens post, and the backend's user/sysUserVo answer.
 */
public final class LoginSteps {

    public static final String DEMO_PHONE = "13800138000";
    public static final String DEMO_PASSWORD = "123456";

    private LoginSteps() {
    }

    /**
     * Sets the text directly, without key events; the view must be a TextView or a subclass, else
     * the cast fails.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        TestSupport.click(view);
    }

    /** Waits until the latest toast reads text. */
    public static void expectToast(String text) {
        // Passes at once if the latest toast already reads text, so two steps in a row expecting
        // the same message cannot be told apart.
        TestSupport.waitUntil(() -> text.equals(TestSupport.latestToast()));
    }

    /** Logs in through the password screen and waits until the app holds the user's token. */
    public static void logIn(String phone, String password) {
        // On this screen btn_get_code is the login button.
        PwdLoginActivity screen = Robolectric.buildActivity(PwdLoginActivity.class).setup().get();
        type(screen, R.id.text_phone, phone);
        type(screen, R.id.text_password, password);
        tap(screen, R.id.btn_get_code);
        // Waits for the token as well as the finish, so callers can read UserPrefs.userToken right
        // away.
        TestSupport.waitUntil(() -> screen.isFinishing() && UserPrefs.userToken != null);
    }

    /** The data of user/sysUserVo?phoneNum= as the backend answers it now, or null. */
    public static JsonObject sysUserVo(String phone) {
        // Asks the server over HTTP outside the app, so the answer is what the backend holds, not
        // what the app saved.
        Request request = new Request.Builder()
                .url(StubServer.baseUrl() + "user/sysUserVo?phoneNum=" + phone).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject body = new Gson().fromJson(response.body().string(), JsonObject.class);
            // Any code other than 0 gives null; a body without a code field throws.
            return body.get("code").getAsInt() == 0 ? body.getAsJsonObject("data") : null;
        } catch (IOException e) {
            // Turns a transport failure into an unchecked error so tests need not declare
            // IOException.
            throw new IllegalStateException(e);
        }
    }

    /** Records the tags of the FirstEvents posted while registered. */
    public static final class Events {
        public final List<String> tags = new ArrayList<>();

        public Events() {
            // Records from construction on, so create it before the action whose events are
            // wanted.
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(FirstEvent event) {
            tags.add(event.getTag());
        }

        /**
         * Call after the action: an instance left on the default bus keeps collecting events from
         * later tests.
         */
        public void stop() {
            EventBus.getDefault().unregister(this);
        }
    }
}
