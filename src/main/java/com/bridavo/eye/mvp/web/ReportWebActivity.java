/*
 * Shows a report page in a WebView and bridges it to native code. initViews reads the intent
 * extras, configures the WebView and loads the page, and the page then asks JsBridge for signed
 * request headers. A header request can arrive before the page finishes, so each one is queued in
 * headerJsonList and funcNameList. It is sent to its JavaScript function either at once, when the
 * page is loaded and is an app page, or later by PageClient.onPageFinished. PageClient also takes
 * over every link, turning custom-scheme links into native screens, and the download icon opens an
 * email dialog whose result returns through showBooleanResult.
 */
package com.bridavo.eye.mvp.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.bridavo.eye.utils.PhoneUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.EmailDialog;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportWebActivity extends MVPBaseActivity<WebContract.WebContractView, EnterprisePresenter> implements WebContract.WebContractView {

    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.coupon_webview)
    WebView mWebView;
    @Bind(R.id.textConfirm)
    TextView textConfirm;
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.progress)
    ProgressBar progressbar;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout titleBar;
    /**
     * showBooleanResult dismisses this dialog, so a presenter result is expected only after
     * showEmailDialog has set it.
     */
    EmailDialog emailDialog;
    private String url;
    private String pageName;
    private String showPopFlag;
    private String companyName;
    String pageTitle;
    private String number;
    private List<CouponBean> couponList;
    /**
     * pageLoaded becomes true on the first finished page, and jsReady on the first header request
     * from the page. Neither is reset, and together they decide when queued calls are sent.
     */
    private boolean pageLoaded, jsReady;
    String funcName;
    /**
     * Holds the last enterprise result; in this class it is only assigned.
     */
    Object enterpriseInfo;
    HeaderBean headerInfo;
    Gson gson = new Gson();
    /**
     * These are parallel lists: index i of headerJsonList is the argument for the function named
     * at index i of funcNameList. Entries are only appended, so each finished app page replays
     * every request made so far.
     */
    List<String> headerJsonList = new ArrayList<>();
    List<String> funcNameList = new ArrayList<>();
    String headerJson;
    /**
     * Guards the email submission. It is cleared when a request is sent and set again in
     * showBooleanResult, so a second tap while waiting sends nothing.
     */
    boolean canSubmit = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_web;
    }

    /**
     * Reads the extras and picks the page URL. An empty companyName hides the download icon but
     * still counts as present, so that page loads under the app host. Only a null companyName
     * falls back to isShowPop: "1" prefixes the app host, and any other value loads url as given.
     * For example, companyName null with isShowPop "0" loads the url extra unchanged.
     */
    @SuppressLint("JavascriptInterface")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initViews() {
        enableSlowDraw();
        // This registration is paired with the unregister in releaseWebView.
        EventBus.getDefault().register(this);
        ivTopBarRight.setImageResource(R.drawable.icon_btn_download);
        StatusBarUtils.adjustTitleBar(this, titleBar, statusBarHeight);
        url = getIntent().getStringExtra("url");
        pageName = getIntent().getStringExtra("name");
        showPopFlag = getIntent().getStringExtra("isShowPop");
        companyName = getIntent().getStringExtra("companyName");
        if ("".equals(companyName)) {
            ivTopBarRight.setVisibility(View.GONE);
        }
        number = getIntent().getStringExtra("number");
        // couponList stays null when the intent carries no extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            couponList = bundle.getParcelableArrayList("list");
        }
        LogUtils.debug("url", "===url" + url + "title=" + pageName + "companyName=" + companyName + "number=" + number);

        // The confirm button is shown only when isShowPop is "1", and its click just closes the
        // page.
        if ("1".equals(showPopFlag)) {
            textConfirm.setVisibility(View.VISIBLE);
        } else {
            textConfirm.setVisibility(View.GONE);
        }

        //设置标题
        setTopBarTitle("加载中...");
        //初始化webview
        initWebView();
        if (companyName != null) {
            mWebView.loadUrl("https://app.example/" + url);
        } else {
            if ("1".equals(showPopFlag)) {
                //地址在url被用于拼接地址使用
                mWebView.loadUrl("https://app.example/" + url);
            } else {
                mWebView.loadUrl(url);
            }
        }

        textConfirm.setOnClickListener(v -> finish());

    }

    /**
     * JavaScript and DOM storage are enabled because the page calls back through the bridge
     * objects. Mixed content compatibility mode lets an https page load some http resources on API
     * 21 and above.
     */
    @SuppressLint("JavascriptInterface")
    private void initWebView() {
        WebSettings mSetting = mWebView.getSettings();
        mSetting.setBuiltInZoomControls(false);
        mSetting.setLoadWithOverviewMode(true);
        mSetting.setJavaScriptEnabled(true);
        mSetting.setDomStorageEnabled(true);
        mSetting.setSupportMultipleWindows(true);
        mSetting.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            mSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Page script reaches JsBridge as window.AndroidWebView and this activity as window.zjd.
        mWebView.addJavascriptInterface(new JsBridge(this), "AndroidWebView");
        mWebView.addJavascriptInterface(this, "zjd");
        mWebView.setWebChromeClient(
                new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        // Progress below 100 moves the bar; at 100 the bar is hidden instead of
                        // being set to full.
                        if (newProgress == 100) {
                            progressbar.setVisibility(View.GONE);//加载完网页进度条消失
                        } else {
                            progressbar.setProgress(newProgress);//设置进度值
                        }

                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        // Keeps the latest non-null title so onPageFinished can show it in the top
                        // bar.
                        if (title != null) {
                            pageTitle = title;
                        }
                    }
                });
        mWebView.setWebViewClient(new PageClient());
    }

    /**
     * Decides whether queued header calls go to a page. Only URLs under the app host qualify, and
     * null yields false.
     */
    private static boolean isAppPage(String pageUrl) {
        return pageUrl != null && pageUrl.startsWith("https://app.example/");
    }

    /**
     * Lets the WebView draw the whole document rather than only its visible part. The API exists
     * only from Lollipop, hence the version check.
     */
    private void enableSlowDraw() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
    }

    @Override
    public void showBaseResult(BaseBean baseBean) {

    }

    @Override
    public void showBaseError(BaseBean baseBean) {

    }

    /**
     * Sends the enterprise bean to the page as JSON, wrapped in single quotes, as the argument of
     * showInfoFromJava.
     */
    @Override
    public void showEnterpriseResult(EnterpriseBean bean) {
        Gson gson = new Gson();
        String info = gson.toJson(bean);
        LogUtils.debug("WEB", info);
        enterpriseInfo = bean;
        //call jsfunction
        mWebView.loadUrl("javascript:showInfoFromJava('" + info + "')");
    }

    /**
     * canSubmit is restored for every result. A code of 0 shows success or failure from the data
     * flag and closes the dialog. Any other code shows the server message and leaves the dialog
     * open, so the email can be sent again.
     */
    @Override
    public void showBooleanResult(BooleanResBean booleanResBean) {
        hideLoadingDialog();
        canSubmit = true;
        if (booleanResBean.getCode() == 0) {
            if (booleanResBean.isData()) {
                showToast("成功");
                emailDialog.dismiss();
            } else {
                showToast("失败");
                emailDialog.dismiss();
            }
        } else {
            showToast(booleanResBean.getMsg());
        }

    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and click handlers through the generated
        // ReportWebActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    /**
     * The back icon steps back in WebView history and closes the activity only when there is none.
     * The title bar scrolls the page to the top, and the download icon opens the email dialog.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.ivTopBarLeft, R.id.ivTopBarRight, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTopBarLeft:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.title:
                mWebView.scrollTo(0, 0);
                break;
            case R.id.ivTopBarRight:
                showEmailDialog();
                break;
            default:
                break;
        }
    }

    /**
     * The typed email is kept in a one-element array because the lambdas can only capture
     * effectively final locals. The text listener writes it and the confirm handler reads it. A
     * request is sent only when the email is non-empty, passes PhoneUtils.isEmail and no request
     * is pending; the email is then saved as the report email before the presenter call.
     */
    private void showEmailDialog() {
        final String[] email = new String[1];
        emailDialog = EmailDialog.show(this, new EmailDialog.OnTextChangedListener() {
            @Override
            public void onTextChanged2(String username) {
                email[0] = username;
            }

        }, v -> {
            if (TextUtils.isEmpty(email[0])) {
                showToast("邮箱不能为空");
            } else if (!PhoneUtils.isEmail(email[0])) {
                showToast("请输入正确的邮箱格式");
            } else {
                if (canSubmit) {
                    UserPrefs.saveReportEmail(ReportWebActivity.this, email[0]);
                    canSubmit = false;
                    showLoadingDialog();
                    presenter.loadRegisterDetail(companyName, email[0]);
                }
            }
        });
        Window mWindow = emailDialog.getWindow();
        WindowManager.LayoutParams params = mWindow
                .getAttributes();
        Point outSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(
                outSize);
        // The dialog width is 80 percent of the display width, truncated: a display 1080 pixels
        // wide gives 864.
        params.width = (int) (outSize.x * 0.8);
        mWindow.setAttributes(params);

        // Prefills the last report email, or else the account email, and puts the cursor after the
        // text. When neither is set, the field stays empty.
        if (UserPrefs.reportEmail != null && UserPrefs.reportEmail.length() > 0) {
            emailDialog.getInputField().setText(UserPrefs.reportEmail);
            emailDialog.getInputField().setSelection(UserPrefs.reportEmail.length());
        } else if (UserPrefs.userEmail != null && UserPrefs.userEmail.length() > 0) {
            emailDialog.getInputField().setText(UserPrefs.userEmail);
            emailDialog.getInputField().setSelection(UserPrefs.userEmail.length());
        }
    }

    /**
     * Same rule as the back icon: WebView history first, then close.
     */
    @Override
    public void onBackPressed() {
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
        destroyed = true;
    }

    boolean destroyed = false;

    /**
     * Detaches both clients, turns off JavaScript, clears the cache and destroys the WebView. It
     * then nulls the field, so bridge callbacks that check mWebView skip their work.
     */
    public void releaseWebView() {
        /**
         *  释放资源
         */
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
    }

    /**
     * 收到 back 事件时关闭当前页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {
        // This includes the event PageClient posts before it finishes, so every subscribed
        // instance closes together.
        String tag = event.getTag();
        if ("back".equals(tag)) {
            finish();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**将结果交给友盟处理*/
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Page script calls these methods, and WebView runs them on a background thread, so UI work is
     * posted with runOnUiThread.
     */
    private class JsBridge {
        private Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void showInfoFromJs(String info) {
            LogUtils.debug("showInfoFromJs", "=============" + info.toString());
            // info is expected to be JSON for a JsToJavaBean.
            JsToJavaBean bean = gson.fromJson(info, JsToJavaBean.class);
            // The timestamp is the current time in milliseconds plus UserPrefs.lastActiveTime,
            // sent as a string.
            String timestamp = String.valueOf(System.currentTimeMillis() + UserPrefs.lastActiveTime);
            String itemV = bean.getType();
            List<String> list = new ArrayList<String>();
            // Builds a key=value entry for each field the page set. page counts as unset at -1,
            // and size and endPage at 0. The company entry uses the key name chosen by the page.
            if (bean.getCompanyKey() != null) {
                list.add(bean.getCompanyKey() + "=" + companyName);
            }
            if (itemV != null) {
                list.add("type=" + itemV);
            }
            if (bean.getYear() != null) {
                list.add("year=" + bean.getYear());
            }
            if (bean.getCategories() != null) {
                list.add("categories=" + bean.getCategories());
            }
            if (bean.getStatus() != null) {
                list.add("status=" + bean.getStatus());
            }
            if (bean.getPage() != -1) {
                list.add("page=" + bean.getPage());
            }
            if (bean.getSize() != 0) {
                list.add("size=" + bean.getSize());
            }
            if (bean.getEndPage() != 0) {
                list.add("endPage=" + bean.getEndPage());
            }

            if (bean.getCondition() != null) {
                list.add("condition=" + bean.getCondition());
            }

            // Sorting and then joining without separators makes the signed string independent of
            // field order. For example, entries type=a and page=1 join as page=1type=a.
            Collections.sort(list);
            String str = "";
            for (int i = 0; i < list.size(); i++) {
                str += list.get(i);
            }

            // The sign is the uppercase MD5 hex of that string followed by the timestamp, the user
            // id and RetrofitManager.encodedSecret. Only str and the timestamp are logged.
            String keyStr = str + timestamp + UserPrefs.userId + RetrofitManager.encodedSecret;
            LogUtils.debug("keyStr", str + timestamp);
            String sign = Md5Utils.md5Hex(keyStr).toUpperCase();

            headerInfo = new HeaderBean();
            headerInfo.setToken(UserPrefs.userToken);
            headerInfo.setTimestamp(timestamp);
            headerInfo.setSign(sign);
            headerInfo.setCompanyName(companyName);
            headerInfo.setNumber(number);
            // Header names are changed by a text replace on the serialized JSON. token becomes
            // X-Token, and companyName becomes the page's company key when one was given.
            headerJson = gson.toJson(headerInfo);
            headerJson = headerJson.replace("token", "X-Token");
            if (bean.getCompanyKey() != null) {
                headerJson = headerJson.replace("companyName", bean.getCompanyKey());
            }
            LogUtils.debug("WEB1", "" + pageLoaded);
            funcName = bean.getFuncName();
            // Queued before the UI post, so onPageFinished can still send it if the page is not
            // ready yet.
            headerJsonList.add(headerJson);
            funcNameList.add(funcName);
            final String callFunc = funcName;
            final String callHeader = headerJson;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If the page has already finished and is an app page, the call goes out at
                    // once. Otherwise the queued entry waits for onPageFinished.
                    jsReady = true;
                    if (mWebView != null) {
                        if (pageLoaded && isAppPage(mWebView.getUrl())) {
                            LogUtils.debug("WEB2", "" + pageLoaded);
                            mWebView.loadUrl("javascript:" + callFunc + "('" + callHeader + "')");
                        }
                    }
                }
            });

        }

        @JavascriptInterface
        public void showErrorFromJs(String info) {
            LogUtils.debug("CouponWeb", "error" + info);
            showToast(info);
        }

        /**
         * Showing and hiding are skipped after onDestroy, since the posted runnable may run after
         * the activity is gone.
         */
        @JavascriptInterface
        public void showLoading1() {
            LogUtils.debug("CouponWeb", "showLoading1");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed)
                        loadingDialog.show();
                }
            });
        }

        @JavascriptInterface
        public void hideLoading1() {
            LogUtils.debug("CouponWeb", "hideLoading1");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!destroyed)
                        loadingDialog.dismiss();
                }
            });
            LogUtils.debug("CouponWeb", "" + destroyed);
        }


    }


    //页面加载完成后补发缓存的 js 调用, 并拦截页面跳转
    public class PageClient extends WebViewClient {

        /**
         * Shows the WebView and the received title once a page finishes. Then, if the page has
         * asked for headers and is an app page, it calls each queued function in order with its
         * header JSON.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            pageLoaded = true;
            mWebView.setVisibility(View.VISIBLE);
            setTopBarTitle(pageTitle);
            //call jsfunction
            if (jsReady && isAppPage(url)) {
                if (mWebView != null) {
                    for (int i = 0; i < headerJsonList.size(); i++) {
                        LogUtils.debug("WEB3", "" + jsReady + funcNameList.get(i));
                        mWebView.loadUrl("javascript:" + funcNameList.get(i) + "('" + headerJsonList.get(i) + "')");
                    }
                }

            }
        }

        /**
         * Returning true for every URL means the WebView never follows a link by itself. Each
         * branch below either opens a screen, closes the page or loads the URL explicitly.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtils.debug(TAG, "====h5====" + url);
            // A scheme link containing none of webDetail, register or back is consumed with no
            // action.
            if (!TextUtils.isEmpty(url) && url.contains("chatmscheme")) {
                if (url.contains("webDetail")) {
                    Bundle bundle = new Bundle();
                    String[] split = url.split("webDetail");
                    if (split.length > 1) {
                        LogUtils.debug(TAG, "====h5====" + split[1]);
                        bundle.putString("url", split[1].contains("?") ? split[1].substring(1, split[1].length()) : split[1]);
                        bundle.putString("companyName", companyName);
                        bundle.putString("number", number);
                        bundle.putString("name", pageName);
                    }
                    openActivity(CouponWebActivity.class, bundle);
                } else if (url.contains("register")) {
                    if (url.contains("=")) {
                        String reg;
                        LogUtils.debug("Web", "1");
                        String[] split = url.split("=");
                        if (split.length > 2) {
                            LogUtils.debug("Web", "2");
                            String category = split[2];
                            if (split[1].contains("&")) {
                                LogUtils.debug("Web", "3");
                                reg = split[1].split("&")[0];
                                Intent intent = new Intent(ReportWebActivity.this, MarkDetailActivity.class);
                                intent.putExtra("reg", reg);
                                intent.putExtra("category", category);
                                startActivity(intent);
                            }
                        }
                    }
                } else if (url.contains("back")) {
                    // The event reaches every subscribed page, so other open instances close too
                    // before this one finishes.
                    EventBus.getDefault().post(new FirstEvent("指定发送", "back"));
                    finish();
                }
            } else {
                // For other links, tel is handed to the system with ACTION_VIEW, http and https
                // open in a new CouponWebActivity, and anything else loads in this WebView.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else if (url.startsWith("http")) {
                    Intent intent = new Intent(ReportWebActivity.this, CouponWebActivity.class);
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {
                    mWebView.loadUrl(url);
                }

            }
            return true;
        }
    }
}
