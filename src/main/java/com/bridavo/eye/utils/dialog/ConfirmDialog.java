/*
 * Confirmation dialog with OK and cancel buttons, whose title text is stored before display and
 * applied once in onCreate. Callers set the title with setTitleText or setTitle(int), register an
 * OnConfirmListener, then show the dialog. onCreate finds the views, copies the stored title and
 * wires both buttons. OK calls the listener, if one is set, and then dismisses; cancel only
 * dismisses.
 */
package com.bridavo.eye.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bridavo.eye.R;

public class ConfirmDialog extends Dialog {

    private String title;

    private TextView titleView;
    private TextView okButton;
    private TextView cancelButton;
    private OnConfirmListener listener;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cliam);
        setCanceledOnTouchOutside(false);

        initViews();
        // The title is copied only here, so changing it after the dialog is created has no visible
        // effect. A null or empty title leaves the layout's own text in place.
        updateTitle();
        bindListeners();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tips_dialog_title_tv);
        okButton = (TextView) findViewById(R.id.tips_dialog_ok_bt);
        cancelButton = (TextView) findViewById(R.id.tv_cancle);
    }

    private void updateTitle() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    private void bindListeners() {
        // 确定
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != listener) {
                    // The listener runs before dismiss(), so it still receives a showing dialog it
                    // can read from.
                    listener.onConfirm(ConfirmDialog.this);
                }
                dismiss();
            }
        });

        // 取消
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    @Override
    public void setTitle(int resId) {
        // Stores a string for the title view instead of setting a window title. An unknown
        // resource id makes getString throw Resources.NotFoundException.
        this.title = getContext().getResources().getString(resId);
    }

    public void setConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void onConfirm(ConfirmDialog dialog);
    }

}
