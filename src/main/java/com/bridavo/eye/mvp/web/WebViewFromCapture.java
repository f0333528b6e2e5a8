/*
 * Shows a web page and can save it as one tall image. onCreate reads the intent extras and
 * initWebView picks the load target; page script calls JsBridge, which builds a signed header
 * JSON, queues it with a callback name and pushes it back once PageWebViewClient has seen the page
 * finish. The right title button, enabled by the page's hide-loading calls, renders the header
 * layout and the full page to bitmaps and hands them to ScreenshotTask on a worker thread to stack
 * with a drawable, save and preview. The bitmap fields are shared between the UI and that thread,
 * and releaseResources frees them on destroy.
 */
package com.bridavo.eye.mvp.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bridavo.eye.R;
import com.bridavo.eye.api.RetrofitManager;
import com.bridavo.eye.basemvp.BaseApplication;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.HeaderBean;
import com.bridavo.eye.model.JsToJavaBean;
import com.bridavo.eye.mvp.enterprise.MarkDetailActivity;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.Md5Utils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.LongImageDialog;
import com.bridavo.eye.utils.dialog.ToastUtils;
import com.bridavo.eye.view.LoadingDialog;
import com.umeng.a.d;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WebViewFromCapture extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout titleBar;
    private ImageView backButton;
    private ImageView rightButton;
    private WebView webView;
    private TextView titleText;
    private TextView companyNameText;
    private TextView typeText;
    private String url;
    String pageTitle;
    private String companyName;
    private String companyNumber;
    String pageType;
    /**
     * Intent extra "isShowPop"; when no companyName was passed, the value "1" makes initWebView
     * treat url as a path under the fixed host prefix instead of a full address.
     */
    private String showPopFlag;
    ProgressBar progressBar;
    public int  statusBarHeight;
    /**
     * Rebuilt from scratch on every showInfoFromJs call.
     */
    HeaderBean headerInfo;
    private String pageName;
    private LinearLayout contentLayout;
    Gson gson = new Gson();
    /**
     * Most recent header JSON and callback name; the runnable posted by showInfoFromJs reads these
     * fields when it runs, not when it was posted, so a later bridge call can overwrite them
     * first.
     */
    String headerJson,jsFuncName;
    /**
     * Parallel lists: entry i of pendingHeaders is passed to the function named by entry i of
     * pendingFuncNames. Entries are appended on each bridge call and never removed, so every
     * finished page load replays all of them.
     */
    List<String> pendingHeaders = new ArrayList<>();
    List<String> pendingFuncNames = new ArrayList<>();
    /**
     * pageFinished is set by onPageFinished and never cleared; jsReady is set when the first
     * bridge call reaches the UI thread. The bridge delivers at once only if pageFinished already
     * holds; otherwise onPageFinished replays the queue, which it does only after jsReady is set.
     */
    private boolean pageFinished,jsReady;
    public LoadingDialog loadingDialog;
    /**
     * contentBitmap is drawn on the UI thread from the header layout; longImage holds the page
     * capture and is replaced by the stacked result on the worker thread, where qrCodeBitmap is
     * decoded; the save callback and releaseResources recycle them.
     */
    Bitmap contentBitmap, longImage, qrCodeBitmap;
    /**
     * Set by releaseResources so late showLoading and hideLoading calls skip the dialog and
     * button; showLoading1 and hideLoading1 do not check it.
     */
    boolean destroyed = false;

    private CountDownTimer captureTimer;

    private static final String TAG = "WebViewFromCapture";
    /**
     * Matched in onRequestPermissionsResult to recognise the storage request.
     */
    private static final int writeStorageRequestCode = 200;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setTranslucent(this);
        // Has to run before setContentView inflates the WebView, because whole-document drawing
        // only applies to WebViews created afterwards; without it capturePicture on LOLLIPOP and
        // later can cover just the visible part.
        enableSlowDraw();
        setContentView(R.layout.activity_webview_capture);
        requestStoragePermission();
        webView = (WebView) findViewById(R.id.wv_webview);
        titleBar = (RelativeLayout) findViewById(R.id.title);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        titleText = (TextView) findViewById(R.id.tvTopBarTitle);
        contentLayout= (LinearLayout) findViewById(R.id.linearLayout);
        companyNameText = (TextView) findViewById(R.id.tv_company_name);
        typeText = (TextView) findViewById(R.id.tv_type);

        statusBarHeight = StatusBarUtils.getStatusBarHeight(this);
        StatusBarUtils.adjustTitleBar(this, titleBar, statusBarHeight);
        backButton = (ImageView) findViewById(R.id.ivTopBarLeft);
        rightButton = (ImageView) findViewById(R.id.ivTopBarRight);

        titleBar.setOnClickListener(this);
        backButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // The capture button is shown but disabled until the page calls hideLoading or
        // hideLoading1, which also sets its icon.
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setEnabled(false);
        titleText.setText("加载中...");
        // Any of these extras can be null; companyName also decides how initWebView builds the
        // address and is used in the bridge signature.
        url = getIntent().getStringExtra("url");
        pageName = getIntent().getStringExtra("name");
        showPopFlag = getIntent().getStringExtra("isShowPop");
        companyName = getIntent().getStringExtra("companyName");
        companyNumber = getIntent().getStringExtra("number");
        pageType = getIntent().getStringExtra("type");

        loadingDialog = new LoadingDialog(this,true);

        LogUtils.debug("url","===url"+url+"title="+pageName+"companyName="+companyName+"number="+companyNumber);

        companyNameText.setText(companyName);
        typeText.setText(pageType);
        initWebView();
    }



    /**
     * Re-measures the view with exact specs at its current width and height, lays it out at its
     * current position and draws it into a new ARGB_4444 bitmap of that size; the pre-API-11
     * branch measures unconstrained instead. A view not yet laid out has zero width or height, and
     * Bitmap.createBitmap throws for that.
     */
    public Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);

        if (Build.VERSION.SDK_INT >= 11) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(),
                    View.MeasureSpec.EXACTLY), View.MeasureSpec
                    .makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
            view.layout((int) view.getX(), (int) view.getY(),
                    (int) view.getX() + view.getMeasuredWidth(),
                    (int) view.getY() + view.getMeasuredHeight());
        } else {
            view.measure(View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                    .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        view.draw(canvas);
        return bitmap;
    }

    private void enableSlowDraw() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }
    private void requestStoragePermission() {
        // WRITE_EXTERNAL_STORAGE is a runtime permission only from API 23 (LOLLIPOP_MR1 is 22), so
        // older versions skip the request; ScreenshotTask later saves under external storage.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, writeStorageRequestCode);
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] results) {
        switch (requestCode) {
            case writeStorageRequestCode:
                // Only the first result is read and it is only logged; a denial does not disable
                // the capture button.
                boolean writeAccepet = results[0] == PackageManager.PERMISSION_GRANTED;
                Log.d(TAG, "writeAccepet--" + writeAccepet);
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        // Exposes JsBridge to page script as the AndroidWebView object; only its
        // @JavascriptInterface methods are callable, and they run on a WebView background thread,
        // which is why they post UI work with runOnUiThread.
        webView.addJavascriptInterface(new JsBridge(this), "AndroidWebView");
        webView.requestFocusFromTouch();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden rather than filled, and nothing shows it again for
                // later navigations in this screen.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // pageTitle reaches the title bar only in onPageFinished, so a title received
                // after that is not shown until the next page finishes.
                if (title != null) {
                    pageTitle = title;
                }
            };
        });

        webView.setWebViewClient(new PageWebViewClient());
        // With a companyName, or with isShowPop "1", url is a relative path appended to the fixed
        // host prefix; otherwise it is loaded exactly as given.
        if (companyName!=null){
            webView.loadUrl("https://h5.example/"+url);
        }else {
            if ("1".equals(showPopFlag)){
                webView.loadUrl("https://h5.example/"+url);

            }else {
                webView.loadUrl(url);
            }
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping the title bar scrolls the page back to the top.
            case R.id.title:
                webView.scrollTo(0, 0);
                break;
            case R.id.ivTopBarLeft:
                // Back walks the WebView history first and closes the activity only when there is
                // none left.
                if (webView.canGoBack()){
                    webView.goBack();
                }else {
                    finish();
                }
                break;
            case R.id.ivTopBarRight:
                // Scrolls to the top so the capture starts at the page origin, then shows the
                // dialog that the capture path dismisses.
                webView.scrollTo(0, 0);
                loadingDialog.show();
                // With an interval longer than the total, this countdown acts as a plain
                // half-second delay before the header layout is rendered on the UI thread and the
                // page is captured.
                captureTimer = new CountDownTimer(500, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }
                    public void onFinish() {
                        contentBitmap = viewToBitmap(contentLayout);
                        captureScreen();
                    }
                }.start();
                break;
        }

    }
    // 把webView的内容转为图片截取
    private void captureScreen() {
        // capturePicture records the whole document, not just the visible area, which depends on
        // enableSlowDraw having run before the WebView existed.
        Picture snapShot = webView.capturePicture();
        int width = snapShot.getWidth();
        int height = snapShot.getHeight();
        longImage = null;
        // A picture with zero width or height skips the capture: longImage stays null and no task
        // starts.
        if (width > 0 && height > 0) {
            try {
                // RGB_565 takes 2 bytes per pixel, so a 1080×20000 page needs about 43 MB instead
                // of the 86 MB ARGB_8888 would.
                longImage = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(longImage);
                snapShot.draw(canvas);
            } catch (OutOfMemoryError e) {
                ToastUtils.showWide(BaseApplication.getAppContext(),"截取失败");
                e.printStackTrace();
                loadingDialog.dismiss();
                return;
            }
            // Stacking, decoding and saving run on a plain thread to keep the UI thread free; the
            // task reads contentBitmap and longImage from the fields set just before.
            ScreenshotTask screenshotTask = new ScreenshotTask();
            new Thread(screenshotTask).start();
        }
    }

    // 截取之后拼接
    class ScreenshotTask implements Runnable {
        /**
         * Stacks the header bitmap above the page capture, then that result above the decoded
         * drawable, saves it under a millisecond-timestamp name in DCIM and, back on the UI
         * thread, previews it and recycles the two smaller bitmaps; longImage is left for
         * releaseResources.
         */
        @Override
        public void run() {
            try {
                qrCodeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_erweima);
                // 拼接开始
                Bitmap title = concatBitmaps(contentBitmap, longImage);
                longImage = concatBitmaps(title, qrCodeBitmap);
                try {
                    // Millisecond timestamp used as the file name.
                    long time = new Date(System.currentTimeMillis()).getTime();

                    // 小米的厂商设备保存目录特殊
                    String path = "";
                    // One device brand, matched exactly on Build.BRAND, saves into the DCIM/Camera
                    // subfolder; every other brand saves directly under DCIM.
                    if (Build.BRAND.equals("Xiaomi")) {
                        path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + time + ".JPEG";
                    } else {
                        path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + time + ".JPEG";
                    }
                    try {
                        FileHelper.saveBitmapToGallery(WebViewFromCapture.this,path, longImage);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        LogUtils.debug("exception", "截图失败");
                        runOnUiThread(()->{
                            ToastUtils.showWide(BaseApplication.getAppContext(),"截取失败");
                        });
                        return;
                    }
                    // The lambda may only capture effectively final locals and path is reassigned
                    // above, hence this copy.
                    String finalPath = path;
                    runOnUiThread(() -> {
                        LogUtils.debug("WEb", "完成截图");
                        loadingDialog.dismiss();
                        LongImageDialog.showFile(WebViewFromCapture.this, finalPath, longImage, 40);

                        if (contentBitmap != null) {
                            contentBitmap.recycle();
                            contentBitmap = null;
                        }
                        if (qrCodeBitmap != null) {
                            qrCodeBitmap.recycle();
                            qrCodeBitmap = null;
                        }
                    });
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                loadingDialog.dismiss();

                LogUtils.debug("exception", "截图失败");
                runOnUiThread(()->{
                    ToastUtils.showWide(BaseApplication.getAppContext(),"截取失败");
                });
                return;
            }
        }
    }
    // 拼接图片的核心逻辑
    public static Bitmap concatBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        // 第一幅图的宽度
        int width = bitmap1.getWidth();
        // 第二幅图的宽度与第一幅图不相等时需要进行缩放
        if (bitmap2.getWidth() != width) {
            // scaledBitmap holds the combined output, not the scaled second image; if anything in
            // the try throws, null is returned. An OutOfMemoryError is an Error, not an Exception,
            // so it passes this catch and reaches the caller.
            Bitmap scaledBitmap = null;
            try {
                // 第二幅图缩放后的高度
                int scaledHeight = width * bitmap2.getHeight() / bitmap2.getWidth();
                // ARGB_4444 also uses 2 bytes per pixel but keeps alpha, at 4 bits per channel, so
                // colours are coarser than in the sources.
                scaledBitmap = Bitmap.createBitmap(width, scaledHeight + bitmap1.getHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(scaledBitmap);
                // 缩放第二张图片
                Bitmap scaledBit2 = scaleBitmap(bitmap2, width, scaledHeight);
                canvas.drawBitmap(bitmap1, 0, 0, null);
                canvas.drawBitmap(scaledBit2, 0, bitmap1.getHeight(), null);
            } catch (Exception e) {
            }
            return scaledBitmap;
        } else { // 两张图共享同一条边
            // Equal widths: the second image is drawn unscaled directly beneath the first.
            Bitmap newBitmap = Bitmap.createBitmap(width, bitmap1.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(newBitmap);
            canvas.drawBitmap(bitmap1, 0, 0, null);
            canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
            return newBitmap;
        }
    }
    // 缩放Bitmap
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        int width = origin.getWidth();
        int height = origin.getHeight();
        // Separate x and y factors stretch the result to exactly newWidth×newHeight even if the
        // aspect differs; e.g. 1440×6000 to 1080×4500 gives 0.75 on both axes.
        float scaleWidth = (float) newWidth / width;
        float scaleHeight = (float) newHeight / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        int rotateWidth = origin.getWidth();
        int rotateHeight = origin.getHeight();
        // Takes the whole source region; the matrix does the scaling and filter=true smooths it.
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, rotateWidth, rotateHeight, matrix, true);
        return newBM;
    }
    public static boolean isBitmapEmpty(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }

    /**
     * Bridge methods run on a WebView background thread; the loading methods post their UI changes
     * with runOnUiThread.
     */
    private class JsBridge {
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }
        @JavascriptInterface
        public void showInfoFromJs(final String keyString) {
            LogUtils.debug("showInfoFromJs","============="+keyString.toString());
            // keyString is the JSON payload; the bean's getters decide which query parts join the
            // signature.
            JsToJavaBean jsToJavaBean = gson.fromJson(keyString, JsToJavaBean.class);
            // The signed timestamp is the current time plus UserPrefs.lastActiveTime, and the same
            // string goes into the header, so the header carries exactly the value that was
            // hashed.
            String currentTimeStamp = String.valueOf(System.currentTimeMillis()+UserPrefs.lastActiveTime);
            String type = jsToJavaBean.getType();

            // Each present field becomes a key=value entry; page is skipped only at -1 and size
            // and endPage only at 0, so page 0 is still included. The company entry uses the key
            // name chosen by the page, with this activity's companyName as value.
            List<String> strList = new ArrayList<>();
            if (jsToJavaBean.getCompanyKey() != null) {
                strList.add(jsToJavaBean.getCompanyKey() + "=" + companyName);
            }
            if (type != null) {
                strList.add("type=" + type);
            }
            if (jsToJavaBean.getYear() != null) {
                strList.add("year=" + jsToJavaBean.getYear());
            }
            if (jsToJavaBean.getCategories() != null) {
                strList.add("categories=" + jsToJavaBean.getCategories());
            }
            if (jsToJavaBean.getStatus() != null) {
                strList.add("status=" + jsToJavaBean.getStatus());
            }
            if (jsToJavaBean.getPage() != -1) {
                strList.add("page=" + jsToJavaBean.getPage());
            }
            if (jsToJavaBean.getSize() != 0) {
                strList.add("size=" + jsToJavaBean.getSize());
            }
            if (jsToJavaBean.getEndPage() != 0) {
                strList.add("endPage=" + jsToJavaBean.getEndPage());
            }
            if (jsToJavaBean.getCondition() != null) {
                strList.add("condition=" + jsToJavaBean.getCondition());
            }

            // Sorting makes the string independent of field order: entries type=1, page=2, size=10
            // become page=2size=10type=1 before the timestamp, userId and
            // RetrofitManager.encodedSecret are appended.
            Collections.sort(strList);      //按照字母排序
            String keyStr = "";
            for (int i = 0; i < strList.size(); i++) {//遍历List<String>拼接为字符串
                keyStr += strList.get(i);
            }
            keyStr += currentTimeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;

            // Upper-case MD5 hex of that string is the sign value.
            String appKeyMD5= Md5Utils.md5Hex(keyStr).toUpperCase();

            headerInfo = new HeaderBean();
            headerInfo.setToken(UserPrefs.userToken);
            headerInfo.setTimestamp(currentTimeStamp);
            headerInfo.setSign(appKeyMD5);
            headerInfo.setCompanyName(companyName);
            headerInfo.setNumber(companyNumber);

            // Gson writes the bean's field names, so "token" is renamed to "X-Token" and, when the
            // page gave a companyKey, "companyName" is renamed to it; replace works on the whole
            // JSON text, keys and values alike.
            headerJson  = gson.toJson(headerInfo);
            headerJson=headerJson.replace("token","X-Token");
            if (jsToJavaBean.getCompanyKey() != null) {
                headerJson = headerJson.replace("companyName",jsToJavaBean.getCompanyKey());
            }
            LogUtils.debug("WEB1",String.valueOf(pageFinished));
            jsFuncName=jsToJavaBean.getFuncName();
            // Queued before the UI post so onPageFinished can replay the call if the page has not
            // finished yet.
            pendingHeaders.add(headerJson);
            pendingFuncNames.add(jsFuncName);


            // jsReady is set on the UI thread; if pageFinished already holds, the callback runs
            // now using the headerJson and jsFuncName fields, which may already hold a newer
            // call's values.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 当web页面准备就绪后，将headerInfo传递到web
                    jsReady=true;
                    if (webView != null && pageFinished) {
                        LogUtils.debug("WEB2",String.valueOf(pageFinished));
                        // The JSON is wrapped in single quotes, so the page function receives it
                        // as one string argument.
                        webView.loadUrl("javascript:" + jsFuncName + "('" + headerJson + "')");
                    }
                }
            });
        }

        @JavascriptInterface
        public void showErrorFromJs(String errorMsg) {
            LogUtils.debug("CouponWeb","error"+errorMsg);
            ToastUtils.showWide(getBaseContext(),errorMsg);
        }

        @JavascriptInterface
        public void showLoading() {
            LogUtils.debug("CouponWeb","showLoading");

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Guarded by destroyed so a call arriving after onDestroy does not show the
                    // dialog on a finished activity.
                    if(!destroyed)
                        loadingDialog.show();
                }
            });
        }
        @JavascriptInterface
        public void hideLoading() {
            LogUtils.debug("CouponWeb","hideLoading");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Besides hiding the dialog, this enables the capture button and sets its
                    // icon, so capture becomes possible only after the page calls this method.
                    if(!destroyed){
                        loadingDialog.dismiss();
                        rightButton.setEnabled(true);
                        rightButton.setImageResource(R.drawable.cut_longimage);
                    }

                }
            });
        }
        @JavascriptInterface
        public void showLoading1() {
            LogUtils.debug("CouponWeb","showLoading1");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.show();
                }
            });
        }
        @JavascriptInterface
        public void hideLoading1() {
            LogUtils.debug("CouponWeb","hideLoading1");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                    rightButton.setEnabled(true);
                    rightButton.setImageResource(R.drawable.cut_longimage);
                }
            });
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        d.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        d.a(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseResources();
    }
    /**
     * Called from onDestroy: sets destroyed first so queued bridge runnables that check it do
     * nothing, then tears down the WebView, recycles the bitmaps and cancels the timer.
     */
    public void releaseResources() {
        destroyed = true;
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            // Both clients are cleared and JavaScript disabled before destroy so no page callback
            // runs against the torn-down views; webView is then nulled, which the bridge's null
            // check relies on.
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearCache(true);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }

        if (longImage != null) {
            longImage.recycle();
            longImage = null;
        }

        if (contentBitmap != null) {
            contentBitmap.recycle();
            contentBitmap = null;
        }

        if (qrCodeBitmap != null) {
            qrCodeBitmap.recycle();
            qrCodeBitmap = null;
        }

        // Cancelling stops a pending onFinish from rendering views and starting a capture after
        // destruction.
        if (captureTimer != null) {
            captureTimer.cancel();
        }
        captureTimer = null;

    }

    // 防止点击系统返回键直接退出Activity
    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The key is consumed only when the WebView has history; otherwise default handling
        // finishes the activity.
        if(i == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onKeyDown(i, keyEvent);
    }



    public class PageWebViewClient extends WebViewClient{

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view,url);
            // Runs after every page load, including later in-WebView navigations; each time it
            // replays every queued header call once jsReady is set, so a newly reached page also
            // receives all earlier headers.
            pageFinished=true;
            // The WebView and header layout become visible here, and the title bar shows the last
            // title received.
            webView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            titleText.setText(pageTitle);
            if (jsReady) {
                if(webView!=null){
                    for (int i = 0; i <pendingHeaders.size() ; i++) {
                        LogUtils.debug("WEB3",jsReady+pendingFuncNames.get(i));
                        webView.loadUrl("javascript:" + pendingFuncNames.get(i) + "('" + pendingHeaders.get(i) + "')");
                    }
                }

            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Always returns true, so the WebView never follows a link on its own; each URL is
            // routed explicitly, and the final else reloads it in this same WebView.
            LogUtils.debug(TAG,"===="+"h5"+"===="+url);
            // chatmscheme URLs trigger app actions; webDetail, register and back are tested in
            // that order, so a URL containing several of these words takes the first match.
            if (!TextUtils.isEmpty(url) && url.contains("chatmscheme")) {
                if (url.contains("webDetail")) {
                    Bundle args = new Bundle();
                    // Everything after webDetail becomes the new url, with its first character
                    // dropped when it contains "?": a tail "?path/x" gives "path/x". With nothing
                    // after webDetail, url stays the whole original URL.
                    String[] strings = url.split("webDetail");
                    if (strings.length > 1) {
                        LogUtils.debug(TAG,"===="+"h5"+"===="+strings[1]);
                        if (strings[1].contains("?")) {
                            url = strings[1].substring(1, strings[1].length());
                        }else{
                            url = strings[1];
                        }
                    }
                    // The child activity gets the extracted path plus this screen's company data
                    // and page name.
                    Intent intent = new Intent(WebViewFromCapture.this, CouponWebActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("companyName", companyName);
                    intent.putExtra("number", companyNumber);
                    intent.putExtra("name", pageName);
                    startActivity(intent);
                }else if(url.contains("register")){
                    if (url.contains("=")) {
                        LogUtils.debug("Web","1");
                        // Splitting on every '=' needs at least three parts; reg is part 1 up to
                        // the first '&' and category is all of part 2. A URL ending
                        // register?reg=123&cat=45 gives reg "123" and category "45".
                        String[] strings = url.split("=");
                        if (strings.length > 2) {
                            LogUtils.debug("Web","2");
                            String cat = strings[2];
                            if (strings[1].contains("&")) {
                                LogUtils.debug("Web","3");
                                String reg = strings[1].split("&")[0];
                                Intent intent = new Intent(WebViewFromCapture.this,MarkDetailActivity.class);
                                intent.putExtra("reg", reg);
                                intent.putExtra("category", cat);
                                startActivity(intent);
                            }
                        }
                    }

                }else if (url.contains("back")) {
                    // Posts a FirstEvent to other EventBus subscribers before closing this screen.
                    EventBus.getDefault().post(new FirstEvent("指定发送", "back"));
                    finish();
                }
            } else if (url.startsWith("tel:")) {
                // tel: links are handed to the system through ACTION_VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("http")) {
                // Other http or https links open in a new CouponWebActivity with only the url
                // extra, so no company data travels with them.
                Intent intent = new Intent(WebViewFromCapture.this, CouponWebActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
            } else {
                webView.loadUrl(url);
            }
            return true;
        }
    }

}
