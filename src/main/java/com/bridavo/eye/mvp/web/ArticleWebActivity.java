/*
 * Loads an article page in a WebView and keeps a local like count and like state, which the like
 * button flips through the presenter. initViews reads the extras into bean, zanCount and liked and
 * draws them. toggleLike picks the request from liked, and the two result callbacks change the
 * count only when the server answers code 0 with data "true". Sharing builds a web share card from
 * bean and shows ShareDialog, and its listener closes the shared loading dialog.
 */
package com.bridavo.eye.mvp.web;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.EnterpriseBean;
import com.bridavo.eye.model.FirstEvent;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.utils.PhoneInfoUtils;
import com.bridavo.eye.utils.dialog.ShareDialog;
import com.bridavo.eye.view.LoadingDialog;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

/**
 * An article of the intelligence lists as a web page: extras "name" (title), "url" (the page),
 * "bean" (the article) and "count" (its read and like counts). The like button likes the article
 * or takes the like back; the top-right button shares it.
 */
public class ArticleWebActivity extends MVPBaseActivity<WebContract.WebContractView, EnterprisePresenter>
        implements WebContract.WebContractView {

    WebView webView;
    ProgressBar progress;
    TextView tvLookNum;
    TextView tvZanNum;
    IntelligenceBean.DataBean bean;
    int zanCount;
    boolean liked;
    Drawable likedIcon;
    Drawable unlikedIcon;
    LoadingDialog shareDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_web;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        webView = (WebView) findViewById(R.id.webview);
        progress = (ProgressBar) findViewById(R.id.progress);
        tvLookNum = (TextView) findViewById(R.id.tv_look_num);
        tvZanNum = (TextView) findViewById(R.id.tv_zan_num);
        ImageView share = (ImageView) findViewById(R.id.ivTopBarRight);
        share.setVisibility(View.VISIBLE);
        share.setImageResource(R.drawable.icon_top_fenxiang);
        share.setOnClickListener(v -> share());
        findViewById(R.id.rl_zan).setOnClickListener(v -> toggleLike());
        // setCompoundDrawables draws a drawable at its own bounds, so each icon gets its minimum
        // size here; without bounds it would not be shown.
        unlikedIcon = getResources().getDrawable(R.drawable.icon_dianzan_1);
        unlikedIcon.setBounds(0, 0, unlikedIcon.getMinimumWidth(), unlikedIcon.getMinimumHeight());
        likedIcon = getResources().getDrawable(R.drawable.icon_dianzan_2);
        likedIcon.setBounds(0, 0, likedIcon.getMinimumWidth(), likedIcon.getMinimumHeight());
        // This loading dialog is handed to ShareDialog, and shareListener dismisses it on result,
        // error and cancel.
        shareDialog = new LoadingDialog(this, true);

        setTopBarTitle(getIntent().getStringExtra("name"));
        bean = getIntent().getParcelableExtra("bean");
        IntelligenceBean.DataBean.CountBena count = getIntent().getParcelableExtra("count");
        // Without the "count" extra, the count starts at 0 and not liked, and the read count keeps
        // its layout text.
        if (count != null) {
            zanCount = count.getStatistics();
            liked = count.isFlag();
            tvLookNum.setText(count.getReadCount() + "人");
        }
        showLikes();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides once loading reaches 100 and shows again when a new page starts.
                progress.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progress.setProgress(newProgress);
            }
        });
        // Links inside the article open in this page.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private void showLikes() {
        tvZanNum.setText(zanCount + "人");
        tvZanNum.setCompoundDrawables(liked ? likedIcon : unlikedIcon, null, null, null);
    }

    private void toggleLike() {
        // Likes and shares both need the article bean; without it both buttons do nothing.
        if (bean == null) {
            return;
        }
        // The request follows the current state: liked sends loadCouponDetail to take the like
        // back, otherwise submitRegister likes the article, both with its feature and the device
        // uuid.
        if (liked) {
            presenter.loadCouponDetail(bean.getFeature(), PhoneInfoUtils.getInstance().getDeviceUuid());
        } else {
            presenter.submitRegister(bean.getFeature(), PhoneInfoUtils.getInstance().getDeviceUuid());
        }
    }

    private void share() {
        if (bean == null) {
            return;
        }
        UMWeb web = new UMWeb(bean.getHref());
        web.setTitle(bean.getTitleB());
        web.setDescription(bean.getTitleL());
        // An article without an image url gets the launcher icon as its share thumbnail.
        if (TextUtils.isEmpty(bean.getUrl())) {
            web.setThumb(new UMImage(this, R.mipmap.ic_launcher));
        } else {
            web.setThumb(new UMImage(this, bean.getUrl()));
        }
        new ShareDialog(this, shareDialog).setShareListener(shareListener).setShareImage(web).show();
    }

    private final UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            shareDialog.dismiss();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            shareDialog.dismiss();
            showToast("分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            shareDialog.dismiss();
        }
    };

    /** Answer to a like. */
    @Override
    public void showBaseResult(BaseBean baseBean) {
        // The count changes only on success, e.g. 12 becomes 13, and a FirstEvent tagged "thumb"
        // is posted on the default EventBus; any other reply leaves the like state as it was.
        if (baseBean.code == 0 && "true".equals(baseBean.data)) {
            zanCount++;
            liked = true;
            showLikes();
            EventBus.getDefault().post(new FirstEvent("指定发送", "thumb"));
        } else {
            showToast(baseBean.msg);
        }
    }

    /** Answer to taking a like back. */
    @Override
    public void showBaseError(BaseBean baseBean) {
        if (baseBean.code == 0 && "true".equals(baseBean.data)) {
            // Mirror of a like: success lowers the count, e.g. 13 to 12, and posts the same event.
            zanCount--;
            liked = false;
            showLikes();
            EventBus.getDefault().post(new FirstEvent("指定发送", "thumb"));
        } else {
            showToast(baseBean.msg);
        }
    }

    @Override
    public void showEnterpriseResult(EnterpriseBean enterBean) {
    }

    @Override
    public void showBooleanResult(BooleanResBean baseBean) {
    }

    /** A like request failed. */
    @Override
    public void onRequestFailed() {
        // The like state is left untouched, so the button can be tapped again.
        showNetworkError();
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's own history and closes the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity is torn down.
        webView.destroy();
        super.onDestroy();
    }
}
