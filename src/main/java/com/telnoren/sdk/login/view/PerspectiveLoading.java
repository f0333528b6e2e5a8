package com.telnoren.sdk.login.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.telnoren.sdk.login.utils.DimensionUtils;

/**
 * Non-blocking loading: a see-through window with a small spinner over the screen while a
 * request runs; it dims nothing.
 */
public class PerspectiveLoading {

    private final Activity activity;
    private Dialog dialog;

    public PerspectiveLoading(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the window: whether back or an outside touch may close it, and the spinner size in dp.
     */
    public void initLoading(boolean cancelable, int sizeDp) {
        // Must be called before showLoading. Until then, show and hide do nothing.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int size = DimensionUtils.dp2px(activity, sizeDp);
        dialog.setContentView(new ProgressBar(activity), new ViewGroup.LayoutParams(size, size));
        Window window = dialog.getWindow();
        // The transparent background and the cleared dim flag keep the screen behind the spinner
        // fully visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void showLoading() {
        // Not shown for a finishing activity, because adding a window to it can fail with a bad
        // token.
        if (dialog != null && !dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void hideLoading() {
        // Does nothing when the dialog was never built or is already hidden, so it can be called
        // on every reply.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
