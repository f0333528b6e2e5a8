/*
 * Wires an ImageVerifyDialog's view fields and click handlers to its layout in ButterKnife style,
 * and can undo that wiring. The constructor looks up each required id under a root view, casts it,
 * and stores it into the dialog's package-visible fields. It attaches debounced click listeners
 * that call the dialog's image, cancel and OK handlers. unbind clears the same fields and
 * listeners and may be called only once.
 */
package com.telnoren.sdk.login.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnoren.sdk.login.R;

/**
 * @Description: 图形验证码验证弹窗的视图绑定
 * </p>
 */
public class ImageVerifyDialog_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind detects this and throws.
     */
    private ImageVerifyDialog target;

    /**
     * The three clickable views are kept so unbind can remove their listeners after the dialog's
     * own fields are nulled.
     */
    private View captchaImageView;
    private View cancelButtonView;
    private View okButtonView;

    @UiThread
    public ImageVerifyDialog_ViewBinding(ImageVerifyDialog view) {
        // Uses the window's decor view as the search root, so any id in the content set by
        // setContentView is found.
        this(view, view.getWindow().getDecorView());
    }

    @UiThread
    public ImageVerifyDialog_ViewBinding(final ImageVerifyDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an exception built from this description when the id is
        // missing. castView does the same when the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.verify_captcha_image, "field 'mCaptchaImage' and method 'onImageViewClicked'");
        target.mCaptchaImage = Utils.castView(view, R.id.verify_captcha_image, "field 'mCaptchaImage'", ImageView.class);
        this.captchaImageView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it. A
        // rapid double tap therefore runs onImageViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onImageViewClicked();
            }
        });
        // These two views need no click handler, so lookup and cast are combined in one call.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.verify_captcha_progress, "field 'progressBar'", ProgressBar.class);
        target.mVerifyEditText = Utils.findRequiredViewAsType(source, R.id.verify_captcha_edit, "field 'mVerifyEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.verify_cancel_button, "field 'cancelButton' and method 'onCancelViewClicked'");
        target.cancelButton = Utils.castView(view, R.id.verify_cancel_button, "field 'cancelButton'", TextView.class);
        this.cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCancelViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.verify_ok_button, "field 'okButton' and method 'onOkViewClicked'");
        target.okButton = Utils.castView(view, R.id.verify_ok_button, "field 'okButton'", TextView.class);
        this.okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onOkViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copies target to a local and clears the field first. Both the double-unbind check and
        // the clearing below rely on that order.
        ImageVerifyDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field on the dialog, so touching a view after unbind throws a
        // NullPointerException.
        target.mCaptchaImage = null;
        target.progressBar = null;
        target.mVerifyEditText = null;
        target.cancelButton = null;
        target.okButton = null;

        // Removes each listener before dropping the reference, so the views no longer hold
        // closures over the dialog.
        this.captchaImageView.setOnClickListener(null);
        this.captchaImageView = null;
        this.cancelButtonView.setOnClickListener(null);
        this.cancelButtonView = null;
        this.okButtonView.setOnClickListener(null);
        this.okButtonView = null;
    }
}
