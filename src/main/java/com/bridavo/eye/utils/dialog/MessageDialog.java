/*
 * Single-button notice dialog whose message is stored before display and applied once in onCreate.
 * Callers set it with setMessage or setTitle(int), optionally register an OnOkListener, then show
 * it. The OK button calls the listener, if set, and then dismisses. A touch outside the dialog
 * does not cancel it.
 */
package com.bridavo.eye.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.bridavo.eye.R;

public class MessageDialog extends Dialog {

    private String message;

    private TextView messageView;
    private Button okButton;

    private OnOkListener listener;

    public MessageDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        setCanceledOnTouchOutside(false);
        initViews();
        // The message is copied only here, so later changes are not shown. A null or empty message
        // keeps the layout's own text.
        updateMessage();
        bindListeners();
    }

    private void initViews() {
        messageView = (TextView) findViewById(R.id.tips_dialog_title_tv);
        okButton = (Button) findViewById(R.id.tips_dialog_ok_bt);
    }

    private void updateMessage() {
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
    }

    private void bindListeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Runs before dismiss(), so the listener gets the dialog while it is still
                    // showing.
                    listener.onOk(MessageDialog.this);
                }
                dismiss();
            }
        });
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setTitle(int resId) {
        // Sets the body message, not a window title. An unknown id makes getString throw
        // Resources.NotFoundException.
        this.message = getContext().getResources().getString(resId);
    }

    public void setOnOkListener(OnOkListener listener) {
        this.listener = listener;
    }

    public interface OnOkListener {
        void onOk(MessageDialog dialog);
    }

}
