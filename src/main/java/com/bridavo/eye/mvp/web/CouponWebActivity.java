/*
 * Shows a web page in a WebView and bridges between the page's script and the app. initViews reads
 * the address and options from the launching intent, configures the WebView, exposes a JsBridge as
 * "AndroidWebView" and the activity as "zjd", then loads the page. When script calls
 * showInfoFromJs, the bridge builds a signed header and queues it with a callback name; queued
 * pairs reach the page right away if it has finished loading, or from onPageFinished, with
 * pageLoaded and jsReady coordinating the two paths. Link navigation is intercepted to open new
 * instances of this screen, a detail screen or the dialer, or to close pages; onDestroy
 * unregisters from the event bus and tears down the WebView.
 */
package com.bridavo.eye.mvp.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.bridavo.eye.R;
import com.bridavo.eye.api.RetrofitManager;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CouponBean;
import com.bridavo.eye.model.EnterpriseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.HeaderBean;
import com.bridavo.eye.model.JsToJavaBean;
import com.bridavo.eye.mvp.enterprise.MarkDetailActivity;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.Md5Utils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.LongImageDialog;
import com.umeng.socialize.UMShareAPI;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：通用webView
 */

public class CouponWebActivity extends MVPBaseActivity<WebContract.WebContractView, EnterprisePresenter> implements WebContract.WebContractView {
    @Bind(R.id.coupon_webview)
    WebView mWebView;
    String headerJson;//往js注入的header参数
    String callbackName;//往js注入的回调函数名
    String webTitle;//页面标题
    @Bind(R.id.progress)
    ProgressBar progress;
    Gson gson = new Gson();
    /**
     * headerJsonList and callbackNameList are parallel, so index i of one pairs with index i of
     * the other; both are appended only on the UI thread and read in onPageFinished.
     */
    List<String> headerJsonList = new ArrayList<>();
    List<String> callbackNameList = new ArrayList<>();
    /**
     * Set true by the first onPageFinished and never reset here.
     */
    private boolean pageLoaded;//页面加载状态
    /**
     * Becomes true once the page has sent at least one header request; onPageFinished replays the
     * queue only when it is set.
     */
    private boolean jsReady;//是否加载js
    private List<CouponBean> coupons;
    private String number;
    private String companyName;
    private String pageName;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    private String url;
    /**
     * The value "1" shows the confirm button and makes url be treated as a path on the fixed web
     * host.
     */
    private String showPopFlag;
    @Bind(R.id.textConfirm)
    TextView textConfirm;
    @Bind(R.id.title)
    RelativeLayout titleBar;
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    /**
     * Rebuilt on every showInfoFromJs call; earlier versions survive only as JSON in
     * headerJsonList.
     */
    HeaderBean header;
    Bitmap screenshot;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    /**
     * Holds the last EnterpriseBean passed to showEnterpriseResult, not its JSON.
     */
    Object enterpriseInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_web;
    }

    @SuppressLint("JavascriptInterface")
    @Override
    protected void initViews() {
        // Whole-document drawing lets capturePicture in captureScreenshot record the full page
        // height instead of only the visible part; the call is process-wide.
        enableWholeDocumentDraw();
        // Paired with the unregister in releaseWebView; while registered, receiveMsg gets
        // FirstEvent posts.
        EventBus.getDefault().register(this);
        StatusBarUtils.adjustTitleBar(this, titleBar, statusBarHeight);
        url = getIntent().getStringExtra("url");

        pageName = getIntent().getStringExtra("name");
        showPopFlag = getIntent().getStringExtra("isShowPop");
        companyName = getIntent().getStringExtra("companyName");
        number = getIntent().getStringExtra("number");

        // getExtras can be null when the intent carried no extras, and then coupons stays null.
        Bundle ex = getIntent().getExtras();
        if (ex != null) {
            coupons = ex.getParcelableArrayList("list");
        }

        LogUtils.debug("url", "===url" + url + "titleWeb=" + pageName + "companyName=" + companyName + "number=" + number);
        // Only the exact string "1" shows the button; null or any other value hides it.
        if ("1".equals(showPopFlag)) {
            textConfirm.setVisibility(View.VISIBLE);
        } else {
            textConfirm.setVisibility(View.GONE);
        }

        setTopBarTitle("加载中...");
        WebSettings settings = mWebView.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);

        //往js中注入对象
        mWebView.addJavascriptInterface(new JsBridge(this), "AndroidWebView");
        // On API 17 and above only methods annotated with @JavascriptInterface are reachable from
        // the page through this name.
        mWebView.addJavascriptInterface(this, "zjd");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Any value below 100 shows the bar and resets the title to the loading text;
                // onPageFinished later replaces it with webTitle.
                if (newProgress == 100) {
                    progress.setVisibility(View.GONE);
                } else {
                    progress.setVisibility(View.VISIBLE);
                    progress.setProgress(newProgress);
                    setTopBarTitle("加载中...");
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A null or empty title leaves the previous webTitle in place, so it stays null
                // until a real title arrives.
                if (title != null && title.length() > 0) {
                    webTitle = title;
                }
            }

        });
        mWebView.setWebViewClient(new CouponWebViewClient());
        // With a company name, or with the pop flag "1", url is a path appended to the fixed host,
        // e.g. url "detail?id=3" loads that path on the host; otherwise url must be a full
        // address.
        if (companyName != null && companyName.length() > 0) {
            mWebView.loadUrl("https://web.example/" + url);//域名 + 路径
        } else {
            if ("1".equals(showPopFlag)) {
                mWebView.loadUrl("https://web.example/" + url);//域名 + 路径
            } else {
                mWebView.loadUrl(url);
            }
        }

        textConfirm.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * The whole-document switch exists only from API 21, so older versions skip it.
     */
    private void enableWholeDocumentDraw() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showBaseResult(BaseBean result) {

    }

    @Override
    public void showEnterpriseResult(EnterpriseBean enterpriseBean) {
        //将企业信息注入H5
        String enterpriseInfo = new Gson().toJson(enterpriseBean);
        LogUtils.debug("WEB", enterpriseInfo);
        this.enterpriseInfo = enterpriseBean;
        // The Gson text is passed as a single-quoted string argument to the page's
        // showInfoFromJava function.
        mWebView.loadUrl("javascript:" + "showInfoFromJava('" + enterpriseInfo + "')");
    }

    @Override
    public void showBooleanResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showBaseError(BaseBean errorBean) {

    }

    /**
     * Methods called from script run on a WebView background thread rather than the UI thread,
     * which is why showInfoFromJs hands its list updates and loadUrl to runOnUiThread.
     */
    private class JsBridge {
        private Context context;

        /** 增加构造方法 */
        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showInfoFromJs(String name) {
            LogUtils.debug("showInfoFromJs", "=============" + name.toString());
            JsToJavaBean jsToJavaBean = gson.fromJson(name, JsToJavaBean.class);

            //前端注入的headers
            String timeStamp = String.valueOf(System.currentTimeMillis() + UserPrefs.lastActiveTime);
            String type = jsToJavaBean.getType();
            // Each present field adds one key=value entry: page is included unless it is -1, size
            // and endPage unless they are 0, the others unless null. The company entry uses the
            // key name supplied by the page with this activity's companyName as its value.
            List<String> sortParamList = new ArrayList<>();
            if (jsToJavaBean.getCompanyKey() != null) {
                sortParamList.add(jsToJavaBean.getCompanyKey() + "=" + CouponWebActivity.this.companyName);
            }
            if (type != null) {
                sortParamList.add("type=" + type);
            }
            if (jsToJavaBean.getYear() != null) {
                sortParamList.add("year=" + jsToJavaBean.getYear());
            }
            if (jsToJavaBean.getCategories() != null) {
                sortParamList.add("categories=" + jsToJavaBean.getCategories());
            }
            if (jsToJavaBean.getStatus() != null) {
                sortParamList.add("status=" + jsToJavaBean.getStatus());
            }
            if (jsToJavaBean.getPage() != -1) {
                sortParamList.add("page=" + jsToJavaBean.getPage());
            }
            if (jsToJavaBean.getSize() != 0) {
                sortParamList.add("size=" + jsToJavaBean.getSize());
            }
            if (jsToJavaBean.getEndPage() != 0) {
                sortParamList.add("endPage=" + jsToJavaBean.getEndPage());
            }
            if (jsToJavaBean.getCondition() != null) {
                sortParamList.add("condition=" + jsToJavaBean.getCondition());
            }

            // Sorting compares whole "key=value" strings, so key names set the order, e.g.
            // ["type=1","page=2","condition=x"] joins with no separator into
            // "condition=xpage=2type=1".
            Collections.sort(sortParamList);//排序

            String paramsStr = "";
            for (int i = 0; i < sortParamList.size(); i++) {
                paramsStr = paramsStr + sortParamList.get(i);
            }
            // The signed text is the joined params, then the timestamp (current millis plus
            // UserPrefs.lastActiveTime), the user id and the encoded secret, hashed to upper-case
            // MD5 hex; the same timestamp goes into the header.
            String keyStr = paramsStr + timeStamp + UserPrefs.userId + RetrofitManager.encodedSecret;
            String sign = Md5Utils.md5Hex(keyStr).toUpperCase();//拼接MD5
            header = new HeaderBean();
            header.setToken(UserPrefs.userToken);
            header.setTimestamp(timeStamp);
            header.setSign(sign);
            header.setCompanyName(companyName);
            header.setNumber(number);
            headerJson = gson.toJson(header);
            // String.replace works on the whole JSON text rather than on keys, so every occurrence
            // of "token" changes, not just the key name.
            headerJson = headerJson.replace("token", "X-Token");
            // When the page gave a company key, the companyName key is renamed to it, matching the
            // name used in the signed params.
            if (jsToJavaBean.getCompanyKey() != null) {
                headerJson = headerJson.replace("companyName",jsToJavaBean.getCompanyKey());
            }
            LogUtils.debug("WEB1", headerJson + pageLoaded);
            callbackName = jsToJavaBean.getFuncName();
            // Final copies are captured because the next bridge call can overwrite headerJson and
            // callbackName before the posted runnable runs.
            final String json = headerJson;
            final String cbName = callbackName;
            // The append and the pageLoaded check run on the UI thread, the same thread as
            // onPageFinished, so they cannot interleave with its replay.
            runOnUiThread(() -> {
                headerJsonList.add(json);
                callbackNameList.add(cbName);
                jsReady = true;
                // releaseWebView nulls mWebView, and this runnable can still arrive after destroy.
                if (mWebView != null && pageLoaded) {
                    LogUtils.debug("WEB2", json + pageLoaded);
                    mWebView.loadUrl("javascript:" + cbName + "('" + json + "')");
                }
            });
        }

        @JavascriptInterface
        public void showErrorFromJs(String name) {
            LogUtils.debug("CouponWeb", "error" + name);
            // The page's error text is shown as a toast as it stands.
            showToast(name);
        }
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.title, R.id.ivTopBarLeft, R.id.ivTopBarRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTopBarLeft:
                // The back icon steps back through the WebView history first and closes the screen
                // only when there is none.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;

            case R.id.ivTopBarRight:
                //权限还没有授予，需要在这里写申请权限的代码
                String[] PERMISSIONS_STORAGE = {
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Only write access is checked. Request code 1 must match the check in
                // onRequestPermissionsResult, which captures once access is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
                } else {
                    captureScreenshot();
                }
                break;

            case R.id.title:
                // Tapping the title bar returns the page to its top.
                mWebView.scrollTo(0, 0);
                break;
            default:
                break;

        }
    }

    private void captureScreenshot() {
        Picture picture = mWebView.capturePicture();
        int width = picture.getWidth();
        int height = picture.getHeight();
        // An empty picture, e.g. before anything has drawn, has a zero size and is skipped.
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 10000 page needs 1080 × 10000 × 4 =
        // 43,200,000 bytes.
        if (width > 0 && height > 0) {
            Bitmap bmp1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bmp1);
            picture.draw(c);
            try {
                // Each capture overwrites the same file in the external storage root; any failure
                // here is only logged, so neither the toast nor the dialog appears.
                String path = Environment.getExternalStorageDirectory()
                        .getPath() + "/webview_capture1.jpg";
                FileOutputStream out1 = new FileOutputStream(path);
                bmp1.compress(Bitmap.CompressFormat.JPEG, 70, out1);
                out1.close();
                Toast.makeText(CouponWebActivity.this, "截屏成功", Toast.LENGTH_LONG).show();
                LongImageDialog.showBitmap(this, bmp1, 40);
            } catch (Exception e) {
                Log.e(CouponWebActivity.this.TAG, e.getMessage());
            }
        }
    }

    public class CouponWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished can run for every navigation, and each run resends every queued pair,
            // including ones already sent from showInfoFromJs.
            pageLoaded = true;
            mWebView.setVisibility(View.VISIBLE);
            // webTitle is null if no non-empty title has been received.
            setTopBarTitle(webTitle);

            //只有在WebJS已准备好，并且WebView还存在的情况下才调用JS
            if (jsReady && mWebView != null) {
                for (int i = 0; i < headerJsonList.size(); i++) {
                    LogUtils.debug("WEB3", headerJsonList.get(i) + jsReady + callbackNameList.get(i));
                    mWebView.loadUrl("javascript:" + callbackNameList.get(i) + "('" + headerJsonList.get(i) + "')");
                }
            }


        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // For the page name in this check, every link loads in place; the other branches do
            // not apply.
            if ("行业情报".equals(pageName)) {
                mWebView.loadUrl(url);
            } else {
                LogUtils.debug(TAG, "====h5====" + url);
                // URLs containing "chatmscheme" are commands, tested in order webDetail, register,
                // back, so a URL containing several of these words takes the first match.
                if (!TextUtils.isEmpty(url) && url.contains("chatmscheme")) {//1.判断是否需要处理

                    if (url.contains("webDetail")) {
                        Bundle bundle = new Bundle();
                        String[] s = url.split("webDetail");
                        if (s.length > 1) {
                            LogUtils.debug(CouponWebActivity.this.TAG, "====h5====" + s[1]);
                            // The first character is dropped whenever s[1] contains a "?"
                            // anywhere, e.g. "?news/a" becomes "news/a". The company name is
                            // passed on, so the new instance treats the value as a path on the
                            // fixed host.
                            bundle.putString("url", s[1].contains("?") ? s[1].substring(1, s[1].length()) : s[1]);
                            bundle.putString("companyName", companyName);
                            bundle.putString("number", number);
                            bundle.putString("name", pageName);

                        }
                        openActivity(CouponWebActivity.class, bundle);
                    } else if (url.contains("register")) {

                        if (url.contains("=")) {
                            LogUtils.debug("Web", "1");
                            String[] s = url.split("=");
                            if (s.length> 2) {
                                LogUtils.debug("Web", "2");
                                String category = s[2];
                                if (s[1].contains("&")) {
                                    LogUtils.debug("Web", "3");
                                    String s1 = s[1].split("&")[0];
                                    Intent intent=new Intent(CouponWebActivity.this, MarkDetailActivity.class);
                                    intent.putExtra("reg",s1);
                                    intent.putExtra("category",category);
                                    startActivity(intent);
                                }
                            }
                        }


                    } else if (url.contains("back")) { //2.发送
                        // Every registered instance of this screen receives the "back" event
                        // through receiveMsg and finishes; this one also finishes directly.
                        EventBus.getDefault().post(new FirstEvent("指定发送", "back"));
                        finish();//页面销毁
                    }
                } else if (url.startsWith("tel:")) {//拨打电话
                    // tel: links go to whatever app handles a VIEW intent for that number.
                    Intent intent = new Intent("android.intent.action.VIEW",
                            Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("http")) {
                    // Only url is passed on, with no company name or pop flag, so the new instance
                    // loads it as a full address.
                    Intent intent = new Intent(CouponWebActivity.this, CouponWebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {
                    mWebView.loadUrl(url);
                }
            }
            // Returning true means the WebView never follows a link itself; each branch above
            // decides where it goes.
            return true;
        }
    }


    //接收指令后，页面发生跳转
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // Only the "back" tag closes the screen, so one back command from a page closes every open
        // instance of this activity.
        if ("back".equals(event.getTag())) {
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // Mirrors the back icon: history first, then close.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseWebView();
    }

    public void releaseWebView() {
        // Clients are detached and script disabled before destroy, so no callbacks reach the
        // activity during teardown. mWebView is then nulled, which the null checks in the bridge
        // runnable, onPageFinished and the permission result rely on.
        EventBus.getDefault().unregister(this);
        if (mWebView != null) {
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.clearCache(true);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        if (screenshot != null) {
            screenshot.recycle();
            screenshot = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission is rechecked rather than read from grantResults, and the null check
        // covers a result that arrives after releaseWebView.
        if (requestCode == 1 && mWebView != null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            captureScreenshot();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to UMShareAPI, so flows that library started from
        // this screen receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
