/*
 * Bottom panel of share targets that hands a prepared payload to the sharing library's
 * ShareAction. Callers chain setShareListener with setShareContent or setShareImage and then call
 * show(). Each target button starts a share for its platform, dismisses the panel and marks the
 * dialog as shared. shareTo first shows the caller's LoadingDialog and leaves dismissing it to the
 * share listener. Content takes precedence over the image, and without a listener and a payload
 * only a toast appears. The activity is held weakly, so once it is collected no share is started.
 */
package com.bridavo.eye.utils.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bridavo.eye.R;
import com.bridavo.eye.utils.PermissionUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.k;
import com.umeng.socialize.media.n;

import java.lang.ref.WeakReference;

public class ShareDialog extends Dialog {

    /**
     * Weak so the dialog doesn't keep a finished activity in memory; each use checks get() for
     * null.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Supplied by the caller. shareTo shows it, and the caller's share listener is expected to
     * dismiss it.
     */
    public com.bridavo.eye.view.LoadingDialog loadingDialog;

    // 是否进入过分享
    private boolean shared = false;

    private TextView qqView, qzoneView, wechatView, wechatCircleView, weiboView, cancelView;
    private n shareImage;


    private UMShareListener shareListener;

    k shareContent;



    public ShareDialog(@NonNull Activity activity, com.bridavo.eye.view.LoadingDialog loadingDialog) {
        super(activity, R.style.ShareDialog);
        activityRef = new WeakReference<>(activity);
        this.loadingDialog = loadingDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);

        initViews();
        bindListeners();
        applyWindowStyle();
    }

    /**
     * 让分享面板铺满宽度并显示在底部
     */
    private void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            // 去掉默认的 padding
            window.getDecorView().setPadding(0, 0, 0, 0);

            // 设置窗口的大小
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full screen width and only as tall as the content; together with the zero decor
            // padding this gives an edge-to-edge panel.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // 显示在底部
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void initViews() {
        qqView = (TextView) findViewById(R.id.dialog_share_qq_tv);
        qzoneView = (TextView) findViewById(R.id.dialog_share_qzone_tv);
        wechatView = (TextView) findViewById(R.id.dialog_share_wechat_tv);
        wechatCircleView = (TextView) findViewById(R.id.dialog_share_quan_tv);
        weiboView = (TextView) findViewById(R.id.dialog_share_weibo_tv);
        cancelView = (TextView) findViewById(R.id.dialog_share_cancel_tv);
    }

    private void bindListeners() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        qqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = activityRef.get();
                // With the activity gone there is nothing to share from, so the panel just closes.
                if (activity == null) {
                    dismiss();
                    return;
                }
                // Only the QQ target asks for storage read and write permission first, and it
                // shares only if the callback reports them granted. The panel is dismissed and
                // marked shared right after the request, before that result arrives.
                PermissionUtils.requestPermissions(activity,
                        new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onResult(boolean granted) {
                                if (granted) {
                                    shareTo(SHARE_MEDIA.QQ);
                                } else {
                                    ToastUtils.showWide(getContext(), "没有获取到权限，分享失败");
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                dismiss();
                shared = true;
            }
        });

        qzoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The other targets share at once, without a permission request, then dismiss and
                // mark the dialog as shared.
                shareTo(SHARE_MEDIA.QZONE);
                dismiss();
                shared = true;
            }
        });

        wechatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN);
                dismiss();
                shared = true;
            }
        });

        wechatCircleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                dismiss();
                shared = true;
            }
        });

        weiboView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareTo(SHARE_MEDIA.SINA);
                dismiss();
                shared = true;
            }
        });
    }

    public ShareDialog setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
        return this;
    }

    /**
     * Used only when no share content is set; see the precedence in shareTo.
     */
    public ShareDialog setShareImage(n shareImage) {
        this.shareImage = shareImage;
        return this;
    }

    public ShareDialog setShareContent(k shareContent) {
        this.shareContent = shareContent;
        return this;
    }

    /**
     * 执行分享
     *
     * @param plat 要分享到的平台
     */
    private void shareTo(SHARE_MEDIA plat) {
        // Shown before any check, so the early return and the toast branch below still leave it
        // showing.
        loadingDialog.show();
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        // Content wins: with both content and an image set, content is shared. Either payload also
        // needs a listener, or the toast branch runs.
        if (shareContent != null && shareListener != null) {
            new ShareAction(activity)
                    .withMedia(shareContent)
                    .setPlatform(plat)
                    .setCallback(shareListener)
                    .share();
        } else if (shareImage != null && shareListener != null) {
            new ShareAction(activity)
                    .withMedia(shareImage)
                    .setPlatform(plat)
                    .setCallback(shareListener)
                    .share();
        } else {
            // Reached when no payload is set or when no listener is set.
            ToastUtils.showWide(getContext(), "分享参数配置不正确");
        }
    }


    /**
     * 是否进入过分享
     */
    public boolean isShared() {
        // True once a target has been tapped. It does not mean the share completed or that
        // permission was granted.
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }
}
