/*
 * Upgrade prompt dialog with cancel and confirm buttons, opened through the static show method,
 * which keeps the latest dialog in the static instance field. show must call Dialog.show before
 * bindClickListeners, because the button fields are only filled by onCreate when the dialog is
 * first shown. The back key is ignored, so only the buttons or code close the dialog, and onStop
 * clears the static instance again.
 */
package com.bridavo.eye.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.bridavo.eye.R;

/**
 * 升级弹窗
 */
public class UpdateDialog extends Dialog implements View.OnClickListener {

    TextView cancelButton;
    TextView confirmButton;
    TextView descView;
    TextView versionView;

    public static UpdateDialog instance;
    private int mode;
    private View.OnClickListener clickListener;

    public UpdateDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Returns the new dialog, or null when any step throws; in that case the static field holds
     * null too.
     */
    public static UpdateDialog show(Context context, View.OnClickListener clickListener) {
        try {

            instance = new UpdateDialog(context, R.style.CommonDialog);
            instance.clickListener = clickListener;

            instance.show();

            instance.bindClickListeners();

        } catch (Exception ex) {
            instance = null;
        }

        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        initViews();
    }

    private void initViews() {
        cancelButton =  (TextView)findViewById(R.id.tv_cancle);
        confirmButton = (TextView)findViewById(R.id.tv_confirm);
        descView = (TextView)findViewById(R.id.tv_des);
        versionView = (TextView)findViewById(R.id.tv_version);
    }

    /**
     * 设置事件
     */
    public void bindClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateDialog.this.dismiss();
            }
        });

        // With a caller listener, a confirm click does not close the dialog unless that listener
        // does; without one, confirm just dismisses it.
        confirmButton.setOnClickListener(this.clickListener != null ? this.clickListener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateDialog.this.dismiss();
            }
        });
    }


    /**
     * Empty body: the back key neither dismisses nor cancels the dialog.
     */
    @Override
    public void onBackPressed() {
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the static reference whenever the dialog stops, which includes after dismiss, so
        // the class no longer points at a closed dialog.
        dismissInstance();
    }

    public static void dismissInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    public View getCancelButton() {
        return cancelButton;
    }

    public TextView getDescView() {
        return descView;
    }

    public TextView getVersionView() {
        return versionView;
    }
}
