/*
 * Walks the app's start-up under Robolectric as a user would see it. start launches the launcher
 * activity, then loops: runUntilNextScreen drives the main looper until the current screen starts
 * another activity, the screen is saved, and the next one is built from the started intent. save
 * renders the decor view to a PNG and writes the view tree from dump beside it.
 * runUntilNextScreen, classOf and the three-argument save are static and package-visible, so
 * another example can follow a screen it launched itself; the only state is screens, a counter
 * that numbers the files.
 */
package com.bridavo.eye;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridavo.eye.mvp.splash.SplashGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example (not a test; the README's start command runs it): starts the stand-in
 * server, launches the launcher activity under Robolectric, follows every activity the app
 * starts, runs the main looper (timers, network replies) and writes a PNG and a text dump of
 * each screen it reaches under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    private final File out = new File("target/start");
    /**
     * Counts the saved screens and gives each file its two-digit prefix; only save(Activity)
     * increases it.
     */
    private int screens;

    @Test
    public void start() throws IOException {
        StubServer.start();
        out.mkdirs();
        // Built with a MAIN/LAUNCHER intent, the way the system sends it, then taken through
        // create, start and resume by setup().
        Activity current = Robolectric.buildActivity(SplashGuideActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        while (current != null) {
            // The screen is saved after its looper run, so the PNG shows it after its timers and
            // replies were handled, not its first frame.
            Intent next = runUntilNextScreen(current);
            save(current);
            // A null intent means no new screen within the limit, or an interrupt; the loop ends
            // with the last screen already saved.
            if (next == null) {
                break;
            }
            current = Robolectric.buildActivity(classOf(next), next).setup().get();
        }
        System.out.println("start: " + screens + " screen(s) written to " + out.getAbsolutePath());
    }

    /** Runs the looper (in 250 ms steps of clock and real time) until the screen opens another, or 15 s pass. */
    static Intent runUntilNextScreen(Activity activity) {
        // 60 steps of 250 ms make 15 s of looper clock. The 50 ms sleep per step adds only about 3
        // s of real time in all for replies from other threads.
        for (int step = 0; step < 60; step++) {
            // idleFor moves the paused looper clock on by 250 ms and runs every task due by then,
            // so delayed posts such as a splash timer fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            // getNextStartedActivity takes the intent off the queue, so each started activity is
            // returned once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting, as if no screen had come.
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Loads the class named by the intent's component; an unknown name becomes an
            // IllegalStateException, which stops the example.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void save(Activity activity) throws IOException {
        // screens is incremented first, so the first file is 01-SplashGuideActivity.
        save(activity, out, String.format("%02d-%s", ++screens, activity.getClass().getSimpleName()));
    }

    /** Writes the screen to dir as NAME.png and NAME.txt (its shown views with their ids and texts). */
    static void save(Activity activity, File dir, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // A decor view that was never laid out has width 0, and createBitmap rejects a zero size,
        // so it is measured and laid out to the full display.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(dir, name + ".png"))) {
            // The quality value 100 is ignored for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter text = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            text.println(activity.getClass().getName());
            dump(root, "", text);
        }
    }

    private static void dump(View view, String indent, PrintWriter text) {
        // A hidden or gone view is skipped together with its whole subtree, so the dump lists only
        // views that can show.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            // Turns the id into its resource entry name, e.g. a view with R.id.tv_title prints "
            // #tv_title".
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id made in code has no name
            }
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Shown text wins over the hint; a field with empty text but a hint prints hint="…".
            if (shown != null && shown.length() > 0) {
                line.append(" \"").append(shown).append('"');
            } else if (hint != null && hint.length() > 0) {
                line.append(" hint=\"").append(hint).append('"');
            }
        }
        text.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level is indented two spaces more than its parent.
                dump(group.getChildAt(i), indent + "  ", text);
            }
        }
    }
}
