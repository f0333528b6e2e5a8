/*
 * Checks long screenshots of web pages under native graphics, through a shadow WebView that
 * reports each load as done and captures a fixed white 1080 by 4000 picture. One test opens a
 * report page, calls the page's ready hook through its JavaScript bridge, taps the capture button,
 * then checks that one JPEG lands in DCIM and that the preview dialog saves and closes. The other
 * test opens a service page from the home grid, grants the storage permission and checks the
 * written image and the preview. LongImageDialog.instance is the shared handle on the preview and
 * is cleared before each test.
 */
package com.bridavo.eye.mvp.web;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.bridavo.eye.R;
import com.bridavo.eye.TestSupport;
import com.bridavo.eye.mvp.home.Screens;
import com.bridavo.eye.mvp.main.MainActivity;
import com.bridavo.eye.utils.dialog.LongImageDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes the recorded picture, and any image drawn from it, hold real pixels,
 * so the saved files have content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LongScreenshotTest.RenderedWebView.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LongScreenshotTest {

    /** Android's part: a page loads (its client hears of it) and draws as a tall white picture. */
    @Implements(WebView.class)
    public static class RenderedWebView extends ShadowWebView {
        @Implementation
        protected void loadUrl(String url) {
            // The client callbacks fire before the load is recorded, so the page counts as
            // finished the moment loadUrl is called.
            performSuccessfulPageLoadClientCallbacks();
            super.loadUrl(url);
        }

        @Implementation
        protected Picture capturePicture() {
            Picture picture = new Picture();
            Canvas canvas = picture.beginRecording(1080, 4000);
            canvas.drawColor(Color.WHITE);
            picture.endRecording();
            return picture;
        }
    }

    @Before
    public void setUp() {
        TestSupport.freshServer();
        // Clearing the static dialog handle keeps a preview left from an earlier test from
        // satisfying the waits below.
        LongImageDialog.instance = null;
    }

    @Test
    public void aReportPageIsCapturedAsALongImageAndKept() throws Exception {
        File gallery = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The gallery folder must exist for the capture to be saved there; the test then counts
        // .JPEG files in it.
        gallery.mkdirs();
        // As the monitor tab opens a report page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewFromCapture.class)
                .putExtra("companyName", "武汉星河科技有限公司").putExtra("url", "m/category/lawView")
                .putExtra("number", "80").putExtra("type", "法律风险");
        WebViewFromCapture page = Robolectric.buildActivity(WebViewFromCapture.class, intent).setup().get();
        WebView web = page.findViewById(R.id.wv_webview);
        // The relative url extra is joined to the h5 base before loading.
        assertEquals("https://h5.example/m/category/lawView", shadowOf(web).getLastLoadedUrl());

        // The page's script reports that it is ready.
        Object bridge = shadowOf(web).getJavascriptInterface("AndroidWebView");
        // hideLoading is called by reflection on the object registered as AndroidWebView, as the
        // page's script would call it; setAccessible lets the call through whatever access the
        // bridge class has.
        Method hideLoading = bridge.getClass().getDeclaredMethod("hideLoading");
        hideLoading.setAccessible(true);
        hideLoading.invoke(bridge);
        TestSupport.settle();
        Screens.layOut(page);
        View capture = page.findViewById(R.id.ivTopBarRight);
        // Once the page has reported ready and the screen is laid out, the capture button must be
        // enabled.
        assertTrue(capture.isEnabled());

        TestSupport.click(capture);
        // 600 ms of looper time covers the wait before the capture runs; the dialog is then polled
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        TestSupport.waitUntil(() -> LongImageDialog.instance != null && LongImageDialog.instance.isShowing());
        File[] saved = gallery.listFiles((dir, name) -> name.endsWith(".JPEG"));
        // Exactly one non-empty .JPEG is written by the capture itself, before the preview's save
        // button is touched.
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        View preview = LongImageDialog.instance.getWindow().getDecorView();
        // Saving shows the success toast, and the back button closes the preview while the file
        // stays.
        TestSupport.click(preview.findViewById(R.id.tv_save));
        assertEquals("图片保存成功，请到相册查看", TestSupport.latestToast());
        TestSupport.click(preview.findViewById(R.id.ivTopBarLeft));
        assertFalse(LongImageDialog.instance.isShowing());
        assertTrue(saved[0].exists());
    }

    @Test
    public void aServicePageIsCapturedWithTheTopBarButton() {
        MainActivity[] main = new MainActivity[1];
        GridView tools = Screens.openTab(main, R.id.rb1).getView().findViewById(R.id.gv_home);
        // The home grid must lay out its four tools before cell 2 can be tapped to open the
        // service page.
        Screens.waitLaidOut(main[0], () -> tools.getChildCount() == 4);
        tools.performItemClick(tools.getChildAt(2), 2, 2);
        CouponWebActivity page = Screens.follow(main[0], CouponWebActivity.class);

        TestSupport.click(page.findViewById(R.id.ivTopBarRight));
        File shot = new File(Environment.getExternalStorageDirectory(), "webview_capture1.jpg");
        // The first tap writes nothing while the storage permission is missing.
        assertFalse(shot.exists());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission result with request code 1 is delivered by hand, as the system would
        // after its prompt; the capture then runs, writes the file and shows the preview.
        page.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("截屏成功", TestSupport.latestToast());
        assertTrue(shot.length() > 0);
        assertTrue(LongImageDialog.instance.isShowing());
    }
}
