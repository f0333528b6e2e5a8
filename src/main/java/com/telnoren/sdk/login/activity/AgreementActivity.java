/*
 * Shows the agreement page in a WebView under a title bar with a back button. onCreate inflates
 * the layout, binds the views through AgreementActivity_ViewBinding, then sets up the WebView and
 * loads agreementUrl, which BaseLoginActivity's onCreate has already read from the theme. Links
 * tapped on the page open in the same WebView.
 */
package com.telnoren.sdk.login.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.hydra.doraemon.StatusBarUtilsKt;
import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.R2;
import com.telnoren.sdk.login.base.BaseLoginActivity;

/**
 * 用户注册协议
 */
public class AgreementActivity extends BaseLoginActivity {

    @BindView(R2.id.title_bar)
    View titleBar;
    @BindView(R2.id.bridge_title)
    TextView bridgeTitle;
    @BindView(R2.id.bridge_back)
    ImageView bridgeBack;
    @BindView(R2.id.register_agreement_webview)
    WebView agreementWebView;

    private void initView() {
        bridgeTitle.setText(getString(R.string.lib_login_sdk_user_agreement));

        // Keeps the default user agent and appends a fixed suffix to it.
        String ua = agreementWebView.getSettings().getUserAgentString();
        ua = ua + "/zbj_android_";
        agreementWebView.getSettings().setUserAgentString(ua);

        agreementWebView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is on, so these three interface names, which some older WebView versions
        // expose by default, are removed from page script's reach.
        agreementWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        agreementWebView.removeJavascriptInterface("accessibility");
        agreementWebView.removeJavascriptInterface("accessibilityTraversal");
        agreementWebView.getSettings().setSavePassword(false);
        agreementWebView.setWebViewClient(new HelloWebViewClient());
        agreementWebView.loadUrl(agreementUrl);
    }

    @OnClick(R2.id.bridge_back)
    public void onBackViewClicked() {
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtilsKt.setStatusBarLightMode(this);
        setContentView(R.layout.lib_login_sdk_activity_agreement);
        // Must follow setContentView, since the binding searches the window's decor view, and must
        // come before initView, which uses the bound fields.
        new AgreementActivity_ViewBinding(this);
        initView();
    }

    @Override
    protected void initTheme() {

    }

    /**
     * Loading the URL itself and returning true keeps link navigation inside this WebView instead
     * of handing it to another app.
     */
    static class HelloWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
