/*
 * Shows the web page named by the intent's "url" extra in a WebView, with a top bar and a progress
 * bar. The chrome client drives the progress bar and remembers the page's title in pageTitle; the
 * page client shows that title when loading finishes. The page client also routes link clicks:
 * tel: links go to the system, http(s) links go to a new CouponWebActivity, and anything else
 * reloads in place. A "control" JavaScript bridge is registered before the first load.
 */
package com.bridavo.eye.mvp.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.utils.LogUtils;
import com.umeng.a.d;

public class CouponWebActivity2 extends MVPBaseActivity<WebContract.WebContractView, EnterprisePresenter> {

    @Bind(R.id.coupon_webview)
    WebView mWebView;
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout titleWeb;
    @Bind(R.id.progress)
    ProgressBar progress;

    private String pageUrl;

    /**
     * Read from the "name" extra; it is the first title shown and the value passed in onResume and
     * onPause.
     */
    private String statName;

    private String showPopFlag;

    /**
     * Last non-empty title the page reported; stays null until one arrives.
     */
    String pageTitle;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_web2;
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void initViews() {
        // getStringExtra returns null for any missing extra, so each of these fields can be null.
        pageUrl = getIntent().getStringExtra("url");
        statName = getIntent().getStringExtra("name");
        showPopFlag = getIntent().getStringExtra("isShowPop");

        LogUtils.debug("sgm", "====url" + pageUrl);

        // The title starts as statName and is replaced by loading text once progress is reported
        // below 100.
        setTopBarTitle(statName);

        WebSettings localWebSettings = mWebView.getSettings();
        //设置支持缩放
        localWebSettings.setBuiltInZoomControls(false);
        //自适应屏幕
        localWebSettings.setLoadWithOverviewMode(true);
        // JavaScript must be on for the page to call the "control" bridge.
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setDomStorageEnabled(true);
        localWebSettings.setSupportMultipleWindows(true);
        // Page scripts reach this object as window.control; only methods annotated with
        // @JavascriptInterface are callable from them.
        mWebView.addJavascriptInterface(new JsBridge(), "control");

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // For example, 40 shows the bar at 40 with the loading title; 100 hides the bar.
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
                // Empty titles are skipped, so a later blank title cannot erase a good one.
                if (title != null && title.length() > 0){
                    //设置标题：
                    pageTitle = title;
                }
            }
        });

        mWebView.setWebViewClient(new CouponWebClient());

        mWebView.loadUrl(pageUrl);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public class CouponWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            mWebView.setVisibility(View.VISIBLE);
            // If no title was ever received, this passes null.
            setTopBarTitle(pageTitle);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("tel:")){
                //跳转拨打电话页面
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }else if (url.startsWith("http")) {
                Intent intent = new Intent(CouponWebActivity2.this, CouponWebActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } else {
                mWebView.loadUrl(url);
            }
            // Returning true stops the WebView from loading the URL itself; only the last branch
            // loads it explicitly.
            return true;
        }
    }

    /**
     * js交互类
     */
    class JsBridge {
        @JavascriptInterface
        public void getCourseInformation(String string) {
            // Bridge methods are called off the main thread, so any view work must be posted to
            // the UI thread.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        d.a(statName);
    }

    @Override
    public void onPause() {
        super.onPause();
        d.b(statName);
    }
}
