/*
 * Shows a company report PDF with read and like counts, sharing, and a web fallback. initViews
 * reads the url, title, bean and count extras. Once write-storage permission is granted, it opens
 * the file named by title in the download folder if that file is there, and otherwise downloads it
 * first. Downloading runs on a DownloadTask thread, sometimes after a redirect lookup, and reports
 * back through handler, whose done message calls loadPdf. If the viewer cannot open the file after
 * retries, url is loaded in the webview instead. Likes go through the presenter and come back in
 * onPraiseResult and onUnpraiseResult.
 */
package com.bridavo.eye.mvp.report;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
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

import com.github.barteksc.pdfviewer.PDFView;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseApplication;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PermissionUtils;
import com.bridavo.eye.utils.PhoneInfoUtils;
import com.bridavo.eye.utils.dialog.ToastUtils;
import com.bridavo.eye.view.LoadingDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业报告PDF展示页面
 */
public class ReportActivity extends MVPBaseActivity<ReportContract.ReportView, ReportPresenter> implements ReportContract.ReportView {
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.pdfView)
    PDFView pdfView;
    @Bind(R.id.progress)
    ProgressBar progress;
    /**
     * Set by loadPdf to the file at localPath each time it runs.
     */
    private File pdfFile;
    /**
     * title is also the file name inside the download folder; initViews replaces this default with
     * the title extra.
     */
    String title = "企业报告";
    /**
     * what codes for handler: a progress refresh, a finished download and a failed download.
     */
    private static final int MSG_PROGRESS = 0X01;
    private static final int MSG_DOWNLOAD_DONE = 0X02;
    private static final int MSG_DOWNLOAD_FAILED = 0X03;
    @Bind(R.id.tv_page)
    TextView tvPage;

    @Bind(R.id.text_register)
    TextView textRegister;
    /**
     * contentLength and downloadedBytes are written on the download thread; downloadPercent is
     * computed from them for the progress bar.
     */
    private int contentLength;
    private int downloadedBytes;

    private String downloadDir;
    /**
     * Counts loadPdf calls that reached the viewer and is never reset, so it limits retries for
     * the whole life of the activity.
     */
    int openAttempts = 0;
    private String localPath;
    @Bind(R.id.text_right)
    TextView textRight;
    /**
     * Static so that the static ShareListener can dismiss it; initViews replaces it for each new
     * activity.
     */
    public static LoadingDialog shareDialog;
    private UMShareListener shareListener;
    @Bind(R.id.title)
    RelativeLayout title1;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.tv_look_num)
    TextView tvLookNum;
    @Bind(R.id.tv_zan_num)
    TextView tvZanNum;
    @Bind(R.id.rl_zan)
    RelativeLayout rlZan;

    /**
     * Comes from the bean extra and must be present: initViews and the share branch read it
     * without a null check.
     */
    IntelligenceBean.DataBean bean;
    IntelligenceBean.DataBean.CountBena count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_pdfshow;
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    protected void initViews() {
        ivTopBarRight.setVisibility(View.VISIBLE);
        ivTopBarRight.setImageResource(R.drawable.icon_top_fenxiang);
        // Registered here and unregistered in onDestroy; receiveMsg gives the class the subscriber
        // method that register needs.
        EventBus.getDefault().register(this);
        // setCompoundDrawables uses each drawable's own bounds, so the bounds are set to its
        // minimum size; with empty bounds the like icon would not show.
        unlikedIcon = getResources().getDrawable(R.drawable.icon_dianzan_1);
        unlikedIcon.setBounds(0, 0, unlikedIcon.getMinimumWidth(), unlikedIcon.getMinimumHeight());
        likedIcon = getResources().getDrawable(R.drawable.icon_dianzan_2);
        likedIcon.setBounds(0, 0, likedIcon.getMinimumWidth(), likedIcon.getMinimumHeight());
        shareDialog = new LoadingDialog(getContext(), true);
        shareListener = new ShareListener(this);
        initWebView();
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        bean = getIntent().getParcelableExtra("bean");
        count = getIntent().getParcelableExtra("count");
        // Without a count extra, readCount and zanCount stay 0 and liked stays false.
        if (null != count) {
            readCount = count.getReadCount();
            zanCount = count.getStatistics();
            liked = count.isFlag();
        }
        // feature identifies the item in the praise and unpraise requests.
        feature = bean.getFeature();
        // A readCount of 12, for example, shows as 12人.
        tvLookNum.setText(readCount + "人");
        tvZanNum.setText(zanCount + "人");
        if (liked) {
            tvZanNum.setCompoundDrawables(likedIcon, null, null, null);
        } else {
            tvZanNum.setCompoundDrawables(unlikedIcon, null, null, null);
        }
        setTopBarTitle("文章详情");
        String filePath = Environment.getExternalStorageDirectory() + "/";
        downloadDir = filePath + "download";
        // DownloadTask writes to this same path through new File(downloadDir, title).
        localPath = downloadDir + "/" + title;
        // A cached copy counts only if title resolves to a path inside the download folder and
        // that file exists; a title such as ../x.pdf fails the first test, so a download starts
        // and then rejects the name.
        final boolean cache = isInsideDir(new File(downloadDir), new File(localPath))
                && new File(downloadDir + "/" + title).exists();
        // Nothing is downloaded or opened unless write permission is granted; after a refusal no
        // PDF is shown.
        PermissionUtils.requestPermissions(ReportActivity.this, aBoolean -> {
            if (aBoolean) {
                //权限获取成功
                if (!cache) {
                    downloadPdf("");
                } else {
                    loadPdf();
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void initData() {

    }

    private void initWebView() {
        // JavaScript and DOM storage are enabled so the fallback page can run its scripts and use
        // local storage.
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webview.requestFocusFromTouch();
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // Replaces the client set just above, so only this one runs. It drives the same progress
        // bar as the download and hides it when progress reaches 100.
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    // 网页加载完成
                    progress.setVisibility(View.GONE);
                } else {
                    // 加载中
                    progress.setProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //覆写shouldOverrideUrlLoading实现内部显示网页,如果不设置WebViewClient，则是通过系统或第三方浏览器打开网页
                view.loadUrl(url);
                // Returning true after loadUrl keeps followed links inside this WebView instead of
                // handing them to another app.
                return true;
            }
        });

    }

    /**
     * Opens localPath in the PDF viewer; if the file is missing it shows a toast and returns
     * before counting an attempt.
     */
    private void loadPdf() {
        pdfFile = new File(localPath);
        if (!pdfFile.exists()) {
            showToast("文件不存在");
            return;
        }
        // Counted before opening so that the error handler can stop. The first call makes it 1;
        // corrupt-file errors retry at 1 and 2, and the third failure falls back to the webview.
        openAttempts++;
        if (pdfView != null) {
            pdfView.fromFile(pdfFile)
                    .onPageChange((page, pageCount) -> {
                        // page starts at zero, so the first of twelve pages shows as 1/12.
                        tvPage.setText((page + 1) + "/" + pageCount);
                    })
                    .d(true)
                    .a(true)
                    .d(false)
                    .b(true)
                    .onError(t -> {
                        LogUtils.debug("Report", "pdf加载失败:" + t.getCause() + ":" + t.getMessage());
                        // Only the viewer's not-a-PDF-or-corrupted message is retried; any other
                        // error, or the third failure, shows the webview with url instead.
                        if (t.getMessage() != null && t.getMessage().startsWith("cannot create document: File not in PDF format or corrupted")
                                && openAttempts < 3) {
                            loadPdf();
                        } else {
                            webview.setVisibility(View.VISIBLE);
                            webview.loadUrl(url);
                        }
                    })
                    .a((com.github.barteksc.pdfviewer.b.c) loadedPages -> {
                        // Once pages are loaded, it posts a progress refresh two seconds later and
                        // shows the page counter.
                        Message message = handler.obtainMessage();
                        message.what = MSG_PROGRESS;
                        message.obj = localPath;
                        handler.sendMessageDelayed(message, 2000);
                        tvPage.setVisibility(View.VISIBLE);
                    })
                    .c(true)
                    .a();
        }
    }


    /**
     * ButterKnife's binder routes clicks on these three ids here.
     */
    @OnClick({R.id.ivTopBarLeft, R.id.ivTopBarRight, R.id.rl_zan})
    @RequiresApi(api = Build.VERSION_CODES.N)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivTopBarLeft:
                finish();
                break;
            case R.id.ivTopBarRight:
                // The share payload links to the bean's href; its thumbnail is the launcher icon
                // when the bean has no image url, and that url otherwise.
                UMWeb image = new UMWeb(bean.getHref());//文章链接
                image.b(bean.getTitleB());
                image.a(bean.getTitleL());
                if (TextUtils.isEmpty(bean.getUrl())) {
                    image.setThumb(new UMImage(getContext(), R.mipmap.ic_launcher));//设置缩率图
                } else {
                    image.setThumb(new UMImage(getContext(), bean.getUrl()));//设置缩率图
                }
                // shareDialog is passed in so that ShareListener can dismiss the same dialog when
                // sharing ends.
                new com.bridavo.eye.utils.dialog.ShareDialog((Activity) getContext(), shareDialog)
                        .setShareListener(shareListener)
                        .setShareImage(image)
                        .show();
                break;
            case R.id.rl_zan:
                // liked decides the direction and changes only when the matching result reports
                // success, so a second tap before the reply sends the same request again.
                if (liked) {
                    presenter.unpraise(feature, PhoneInfoUtils.getInstance().getDeviceUuid());
                } else {
                    presenter.praise(feature, PhoneInfoUtils.getInstance().getDeviceUuid());
                }
                break;
        }
    }

    /**
     * Created on the main thread when the activity is built, so messages sent from DownloadTask
     * are handled on the UI thread, where views may be touched.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    // Shows the current downloadPercent.
                    progress.setProgress(downloadPercent);
                    break;
                case MSG_DOWNLOAD_DONE:
                    progress.setVisibility(View.GONE);
                    hideLoadingDialog();
                    // Download finished: hide the progress bar and the dialog, then open the new
                    // file.
                    loadPdf();
                    break;
                case MSG_DOWNLOAD_FAILED:
                    hideLoadingDialog();
                    showToast("下载失败");
                    break;
                default:
                    break;
            }

        }
    };

    /**
     * Default report address, replaced by the url extra in initViews and possibly by a redirect
     * target in downloadPdf.
     */
    private String url = "https://storage.example/report/2018%20%E6%AF%8D%E5%A9%B4%20App%20%E8%A1%8C%E4%B8%9A%E5%88%86%E6%9E%90%E6%8A%A5%E5%91%8A.pdf";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the @OnClick handler through
        // ReportActivity$$ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        pdfFile = null;
        pdfView.c();
        pdfView = null;
        // Drops queued and delayed messages, such as the two-second progress refresh, so none run
        // against views after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * downloadPercent moves in steps of progressStep, which is 2 percent.
     */
    private int downloadPercent = 0;
    private int progressStep = 2;

    /**
     * Streams url into the download folder on a background thread and reports through handler.
     */
    private class DownloadTask extends Thread {
        @Override
        public void run() {
            int readLength = 0;
            try {
                FileOutputStream fileOutputStream;
                InputStream inputStream;
                // 判断SD卡是否已挂载
                String storage = Environment.getExternalStorageState();
                // When external storage is not mounted, the thread ends without sending any
                // message.
                if (storage.equals(Environment.MEDIA_MOUNTED)) {
                    String sdPath = Environment.getExternalStorageDirectory() + "/";
                    downloadDir = sdPath + "download";
                    // 获取文件大小
                    URL downloadUrl = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) downloadUrl.openConnection();
                    connection.connect();
                    connection.getContentLength();
                    inputStream = connection.getInputStream();
                    File file = new File(downloadDir);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    File outFile = new File(downloadDir, title);
                    // Refuses a title that would write outside the download folder, closing the
                    // stream first; the IOException reaches the catch below as a failed download.
                    if (!isInsideDir(file, outFile)) {
                        inputStream.close();
                        throw new IOException("invalid file name: " + title);
                    }
                    fileOutputStream = new FileOutputStream(outFile);
                    contentLength = connection.getContentLength();
                    byte[] buffer = new byte[1024];
                    int len;
                    while (true) {
                        len = inputStream.read(buffer);
                        readLength = readLength + len;
                        downloadedBytes = downloadedBytes + len;
                        // Moves at most one step per read. On the first read downloadPercent goes
                        // from 0 to 2; after that it adds 2 when the real percent is at least 2
                        // above it. With 10000 bytes in total and 4100 read, 41 - 2 = 39 >= 2, so
                        // 2 becomes 4. Each step posts a refresh.
                        if (downloadPercent == 0 || ((downloadedBytes * 100 / contentLength) - progressStep) >= downloadPercent) {
                            downloadPercent = downloadPercent + progressStep;
                            handler.sendEmptyMessage(MSG_PROGRESS);
                        }
                        // read returns -1 at the end of the stream, which sends the done message
                        // and closes both streams; only positive lengths are ever written.
                        if (len <= 0) {
                            handler.sendEmptyMessage(MSG_DOWNLOAD_DONE);
                            fileOutputStream.close();
                            inputStream.close();
                            return;
                        }
                        fileOutputStream.write(buffer, 0, len);
                    }
                }
            } catch (Exception e) {
                // Any failure here, including a bad address or a refused file name, posts
                // MSG_DOWNLOAD_FAILED and also hides the dialog and shows a toast on the UI
                // thread.
                e.printStackTrace();
                handler.sendEmptyMessage(MSG_DOWNLOAD_FAILED);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        showToast("加载失败");
                    }
                });
            }
        }
    }


    /**
     * Compares canonical paths, so .. and links are resolved first. The added separator keeps a
     * sibling such as download2 from matching download. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A path containing a dot, such as one ending in .pdf, is downloaded at once; otherwise the
     * loading dialog is shown and the redirect target is looked up first.
     */
    private void downloadPdf(String url) {
        try {
            URL china = new URL(ReportActivity.this.url);
            LogUtils.debug("ReportActivity", china.getPath());
            if (china.getPath().contains(".")) {
                new DownloadTask().start();
            } else {
                showLoadingDialog();
                resolveRedirectUrl(urlStr -> {
                    LogUtils.debug("TAG", "doLogic: " + urlStr);
                    // The redirect target replaces url, so the download and the webview fallback
                    // both use it.
                    ReportActivity.this.url = urlStr;
                    new DownloadTask().start();
                });
            }
        } catch (MalformedURLException e) {
            // A malformed url is only logged: no download starts and no message is shown.
            e.printStackTrace();
        }
    }

    /**
     * 解析跳转后的真实url
     */
    @SuppressLint("StaticFieldLeak")
    private void resolveRedirectUrl(UrlCallback callback) {
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... strings) {
                String redirectUrl = null;
                HttpURLConnection con = null;
                try {
                    con = (HttpURLConnection) (new URL(ReportActivity.this.url).openConnection());
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Redirects are not followed, so the Location header of the first response can be
                // read; without that header the callback receives null.
                con.setInstanceFollowRedirects(false);
                con.setConnectTimeout(5 * 1000);
                // getHeaderField sends the request itself, so no separate connect call is made.
                redirectUrl = con.getHeaderField("Location");
                con.disconnect();
                return redirectUrl;
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                // onPostExecute runs on the main thread, so the callback may safely start the
                // download thread and touch the activity.
                callback.onUrlResolved(s);
            }

        }.execute();
    }


    /**
     * readCount, zanCount and liked start from the count extra; zanCount and liked then follow
     * each successful like and unlike result.
     */
    int readCount;
    int zanCount;
    boolean liked;
    Drawable unlikedIcon;
    Drawable likedIcon;
    String feature;

    @Override
    public void onPraiseResult(BaseBean baseBean) {
        // Success needs code 0 and data equal to the string true; with zanCount at 5 the label
        // becomes 6. Any other reply shows the server's msg.
        if (baseBean.code == 0 && "true".equals(baseBean.data)) {
            tvZanNum.setText(zanCount + 1 + "");
            zanCount++;
            tvZanNum.setCompoundDrawables(likedIcon, null, null, null);
            liked = true;
            // Announces the like change to other EventBus subscribers.
            EventBus.getDefault().post(new FirstEvent("指定发送", "thumb"));
        } else {
            showToast(baseBean.msg);
        }
    }

    @Override
    public void onUnpraiseResult(BaseBean baseBean) {
        if (baseBean.code == 0 && "true".equals(baseBean.data)) {
            // With zanCount at 6 the label becomes 5; a failure leaves the count and icon as they
            // were.
            tvZanNum.setText(zanCount - 1 + "");
            zanCount--;
            tvZanNum.setCompoundDrawables(unlikedIcon, null, null, null);
            liked = false;
            EventBus.getDefault().post(new FirstEvent("指定发送", "thumb"));
        } else {
            showToast(baseBean.msg);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands results from apps opened for sharing to UMShareAPI so the share flow can finish
        // and call its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMsg(FirstEvent event) {

    }

    /**
     * 分享回调监听
     */
    private static class ShareListener implements UMShareListener {

        /**
         * Held weakly so that a pending share callback does not keep a finished activity alive.
         */
        private WeakReference<Activity> activityRef;

        private ShareListener(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Saving to favorites shows a toast and leaves the dialog open; for other platforms
            // the dialog closes unless the platform is in the listed group.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(BaseApplication.getAppContext(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // The listed platforms are excluded, so after a result from one of them the dialog
                // stays up.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                    shareDialog.dismiss();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Errors from the same listed platforms are ignored; for other platforms the error is
            // logged, shown in a toast, and the dialog closes.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.INSTAGRAM && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE && platform != SHARE_MEDIA.EVERNOTE) {
                LogUtils.debug("Monitor", platform + " 分享失败啦");
                ToastUtils.showWide(BaseApplication.getAppContext(), "分享失败啦");
                shareDialog.dismiss();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel always shows a toast and closes the dialog, whatever the platform.
            ToastUtils.showWide(BaseApplication.getAppContext(), "分享取消啦");
            shareDialog.dismiss();
        }
    }

    /**
     * Lets resolveRedirectUrl pass the resolved address back to downloadPdf on the main thread.
     */
    private interface UrlCallback {
        void onUrlResolved(String url);
    }
}
