/*
 * Shows a dialog where the user types the text of a captcha image. Each show() or tap on the image
 * stamps a new seed from the current time and asks the CaptchaLoader for the matching image. The
 * loader reports back through ImageVerifyDialogView: it toggles the progress bar and image
 * clickability and supplies the bitmap. OK hands the latest seed and the typed text to
 * OnVerifyListener along with the dialog itself. This dialog never validates the code or closes on
 * OK; that is left to the listener.
 */
package com.telnoren.sdk.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.presenter.CaptchaLoader;
import com.telnoren.sdk.login.presenter.CaptchaLoaderImpl;

/**
 * @Description: 图形验证码验证的 APP 弹窗
 * </p>
 */
public class ImageVerifyDialog extends Dialog implements ImageVerifyDialogView {
    @BindView(R.id.verify_captcha_image)
    ImageView mCaptchaImage;
    @BindView(R.id.verify_captcha_progress)
    ProgressBar progressBar;
    @BindView(R.id.verify_captcha_edit)
    EditText mVerifyEditText;
    @BindView(R.id.verify_cancel_button)
    TextView cancelButton;
    @BindView(R.id.verify_ok_button)
    TextView okButton;

    /**
     * Created in the constructor with this dialog as its view, so its callbacks land in
     * hideLoading, showLoading and onCaptchaImageLoad.
     */
    private CaptchaLoader imageVerifyPresenter;
    private OnVerifyListener onVerifyListener;
    /**
     * Seed of the most recent captcha request. It is 0 until show() or an image tap, and it is the
     * value passed to onSureClick.
     */
    private long seed;

    public ImageVerifyDialog(@NonNull Context context, OnVerifyListener l) {
        super(context);

        onVerifyListener = l;
        imageVerifyPresenter = new CaptchaLoaderImpl(context, this);
        initView();
    }

    private void initView() {
        View dialogView = View.inflate(getContext(), R.layout.lib_login_sdk_dialog_verify, null);
        // ColorDrawable(0) is fully transparent, so only the inflated layout's own background is
        // drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(dialogView);
        // Binds fields and click handlers by searching the window's decor view, so it has to run
        // after setContentView. Otherwise the required views are not found.
        new ImageVerifyDialog_ViewBinding(this);
    }

    @Override
    public void dismiss() {
        // Any exception from the base dismiss is ignored, so this call returns normally whatever
        // state the window is in.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void hideLoading() {
        // Re-enables the image once loading ends so it can be tapped for a fresh captcha.
        // showLoading disables it, which blocks overlapping requests from taps.
        progressBar.setVisibility(View.GONE);
        mCaptchaImage.setEnabled(true);
    }

    @OnClick(R.id.verify_cancel_button)
    public void onCancelViewClicked() {
        dismiss();
    }

    @Override
    public void onCaptchaImageLoad(Bitmap bitmap) {
        mCaptchaImage.setImageBitmap(bitmap);
        // Clears the previous answer so old text is never submitted against a new image.
        mVerifyEditText.setText("");
    }

    @OnClick(R.id.verify_captcha_image)
    public void onImageViewClicked() {
        // A millisecond timestamp serves as the seed. The field is updated only after the request
        // is issued, and OK always reports the last seed stored.
        long seed = System.currentTimeMillis();
        imageVerifyPresenter.loadCaptcha(seed);
        this.seed = seed;
    }

    @OnClick(R.id.verify_ok_button)
    public void onOkViewClicked() {
        // The text is passed exactly as typed, possibly empty. No trimming or length check happens
        // here.
        String code = mVerifyEditText.getText().toString();
        // Without a listener, OK does nothing and the dialog stays open.
        if (onVerifyListener != null) {
            onVerifyListener.onSureClick(this, seed, code);
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            // Runs only if super.show() did not throw. The field is cleared and a new captcha is
            // requested every time the dialog is shown, so each showing gets its own seed.
            mVerifyEditText.setText("");
            long seed = System.currentTimeMillis();
            imageVerifyPresenter.loadCaptcha(seed);
            this.seed = seed;
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        mCaptchaImage.setEnabled(false);

    }

    /**
     * Receives the dialog as well, so the implementer can dismiss it or keep it open after
     * checking the code.
     */
    public interface OnVerifyListener {
        public void onSureClick(ImageVerifyDialog dialog, long seed, String verifyCode);
    }

}
