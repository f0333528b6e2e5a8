package com.bridavo.eye.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseApplication;
import com.bridavo.eye.utils.FileHelper;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.k;

import java.io.File;
import java.lang.ref.WeakReference;

public class LongImageDialog extends Dialog implements  View.OnClickListener{

    RelativeLayout titleBar;
    TextView titleView;
    ImageView placeholderImage;
    TextView hintView;
    TextView subtitleView;
    ImageView backButton;
    TextView saveView, shareView;

    /**
     * Must be an Activity: onCreate, initViews and the share action all cast it.
     */
    Context context;

    /**
     * The dialog built by the latest showBitmap or showFile call; ShareListener reaches the
     * loading dialog through it.
     */
    public static LongImageDialog instance;

    Bitmap bitmap;
    String imagePath;
    /**
     * Passed to StatusBarUtils.adjustTitleBar to shift the title bar.
     */
    int topOffset;
    private WebView webView;
    public com.bridavo.eye.view.LoadingDialog loadingDialog;
    private UMShareListener shareListener;
    private int maxSize = 60;
    /**
     * Decides on close whether the image file at imagePath is kept or deleted.
     */
    boolean saved = false;


    private static final int DEFAULT_MAX_SIZE = 60;

    public LongImageDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Leaves imagePath null, so in initViews new File(null) throws a NullPointerException. The
     * surrounding catch swallows it and the web view loads nothing.
     */
    public static LongImageDialog showBitmap(Context context, Bitmap bitmap, int topOffset) {
        try {
            instance = new LongImageDialog(context, R.style.FullScreenDialog);
            instance.context = context;
            instance.bitmap = bitmap;
            instance.topOffset = topOffset;
            instance.show();
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    public static LongImageDialog showFile(Context context,String filePath, Bitmap bitmap, int topOffset) {
        try {
            instance = new LongImageDialog(context, R.style.FullScreenDialog);
            instance.context = context;
            instance.imagePath = filePath;
            instance.bitmap = bitmap;
            instance.topOffset = topOffset;
            // Dialog.show() runs onCreate on first display, so every field above must already be
            // set. An exception thrown there, such as a failed Activity cast, lands in this catch
            // and the method returns null.
            instance.show();
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_image);
        StatusBarUtils.setStatusBarColor(((Activity)context),R.color.white);
        StatusBarUtils.setTranslucent(((Activity)context));
        this.setCanceledOnTouchOutside(true);
        getWindow().setWindowAnimations(R.style.RightToLeftAnim);
        // Clears the window's default background drawable.
        getWindow().setBackgroundDrawable(null);

        initViews();
    }

    private void initViews() {
        titleBar = findViewById(R.id.title);
        StatusBarUtils.adjustTitleBar(context, titleBar, topOffset);
        titleView = findViewById(R.id.tvTopBarTitle);
        saveView = findViewById(R.id.tv_save);
        shareView = findViewById(R.id.tv_share);
        backButton = findViewById(R.id.ivTopBarLeft);
        webView = findViewById(R.id.webview);
        saveView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        titleView.setText("长图预览");
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setAllowFileAccess(true);
        // A wide viewport with overview mode starts the page zoomed out to fit the screen width;
        // zoom support lets the user enlarge it.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);

        try {
            LogUtils.debug("Long",imagePath);
            File file = new File(imagePath);
            // If the file is missing, nothing is loaded and no message is shown.
            if(file.exists()){
                try {
                    webView.loadUrl("file://" + imagePath);

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        // Created here and handed to each ShareDialog; ShareListener dismisses it when a share
        // result comes back.
        loadingDialog = new com.bridavo.eye.view.LoadingDialog(context, true);
        // The listener is built once per dialog and reused for every share started from it.
        shareListener = new ShareListener((Activity) context);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ivTopBarLeft:
                if (saved){
                    dismiss();
                }else {
                    // Leaving without saving removes the image file, so an unsaved preview leaves
                    // no file behind.
                    FileHelper.deleteFile(imagePath);
                    dismiss();
                }
                break;
            case R.id.tv_save:
                // Nothing is written here. Saving only sets the flag, which stops the file from
                // being deleted on close.
                ToastUtils.showWide(BaseApplication.getAppContext(), "图片保存成功，请到相册查看");
                saved = true;
                break;
            case R.id.tv_share:
                // The share payload is built from the bitmap field, not from the file at
                // imagePath.
                k web = new k(context, bitmap);
                loadingDialog.setMessage("请求中...");
                ShareDialog shareDialog = new ShareDialog((Activity) context, loadingDialog);
                shareDialog.setShareListener(shareListener).setShareContent(web).show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already cancels the dialog. The code below still runs to decide
        // whether to delete the file.
        super.onBackPressed();
        if (saved){
            dismiss();
        }else {
            FileHelper.deleteFile(imagePath);
            dismiss();
        }
    }

    /**
     * Static so it holds no implicit reference to the dialog. It keeps the activity only weakly
     * and reaches the loading dialog through the static instance.
     */
    private static class ShareListener implements UMShareListener {

        private WeakReference<Activity> mActivity;

        private ShareListener(Activity activity) {
            mActivity = new WeakReference<Activity>(activity);
        }
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // The platform is matched by enum name. Favorites get a success toast, and every other
            // platform goes to the check below.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mActivity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // Only platforms outside this list dismiss the loading dialog here; for the listed
                // ones it is left as it is.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS &&
                        platform != SHARE_MEDIA.EMAIL &&
                        platform != SHARE_MEDIA.FLICKR &&
                        platform != SHARE_MEDIA.FOURSQUARE &&
                        platform != SHARE_MEDIA.TUMBLR &&
                        platform != SHARE_MEDIA.POCKET &&
                        platform != SHARE_MEDIA.PINTEREST &&

                        platform != SHARE_MEDIA.INSTAGRAM &&
                        platform != SHARE_MEDIA.GOOGLEPLUS &&
                        platform != SHARE_MEDIA.YNOTE &&
                        platform != SHARE_MEDIA.EVERNOTE) {

                    instance.loadingDialog.dismiss();

                }
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Same platform list as in onResult: only platforms outside it get the failure log,
            // toast and loading dismissal.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS &&
                    platform != SHARE_MEDIA.EMAIL &&
                    platform != SHARE_MEDIA.FLICKR &&
                    platform != SHARE_MEDIA.FOURSQUARE &&
                    platform != SHARE_MEDIA.TUMBLR &&
                    platform != SHARE_MEDIA.POCKET &&
                    platform != SHARE_MEDIA.PINTEREST &&

                    platform != SHARE_MEDIA.INSTAGRAM &&
                    platform != SHARE_MEDIA.GOOGLEPLUS &&
                    platform != SHARE_MEDIA.YNOTE &&
                    platform != SHARE_MEDIA.EVERNOTE) {
                LogUtils.debug("Monitor", platform +" 分享失败啦");
                ToastUtils.showWide(BaseApplication.getAppContext(), "分享失败啦");
                instance.loadingDialog.dismiss();

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel always shows a toast and dismisses the loading dialog, whatever the
            // platform.
            ToastUtils.showWide(BaseApplication.getAppContext(), "分享取消啦");
            instance.loadingDialog.dismiss();
        }
    }
}
