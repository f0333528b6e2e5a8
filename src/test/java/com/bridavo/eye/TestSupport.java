package com.bridavo.eye;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the stand-in server, waiting for replies that arrive on Rx's io threads,
 * and reading what the app showed.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Starts the stand-in server once, puts its data back to the data file's state and forgets its
     * requests; also drops the event bus that screens of earlier tests stayed registered on.
     */
    public static void freshServer() {
        StubServer.start();
        // Reset and clear run on every call, even when start found the server already running.
        StubServer.reset();
        StubServer.clearRequests();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the static field null, the next EventBus.getDefault() builds a new bus, so
            // subscribers from earlier tests receive nothing.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps a view as a user does: only a view that shows can be tapped, and ButterKnife's click
     * listener takes one tap per main-looper turn.
     */
    public static void click(View view) {
        // Idling before and after puts two clicks in a row into separate looper turns.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("tapped a view that does not show", view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitUntil(BooleanSupplier condition) {
        // The 10 s limit is real time, because idle() runs due tasks without moving the looper
        // clock.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        // A time-out fails the test. An interrupt returns without failing.
        fail("condition not met within 10 s");
    }

    /** Lets replies already on their way arrive: runs the main looper for half a second of real time. */
    public static void settle() {
        // Half a second with 20 ms sleeps gives about 25 looper turns.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The next activity the given one started, waiting for it if a reply must come first. */
    public static Intent nextStarted(Activity activity) {
        Intent[] found = new Intent[1];
        // The array lets the lambda hand the intent out. Each check also consumes one recorded
        // start.
        waitUntil(() -> (found[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return found[0];
    }

    /** Text of the latest toast, whether it is a plain one or carries its own view. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        // A toast with its own layout keeps its text in the view with id toast_layout. Otherwise
        // the text Robolectric recorded is used.
        TextView text = view == null ? null : (TextView) view.findViewById(R.id.toast_layout);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }
}
