/*
 * A dialog in the CommonDialog style that builds its content in code, a spinner above a line of
 * text, and does not close on a touch outside. The message can be set before or after show():
 * before onCreate it is stored and applied when the view is made, and afterwards it updates the
 * view directly.
 */
package com.bridavo.eye.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bridavo.eye.R;

/**
 * A small spinner shown while a request is running, with an optional message under it.
 */
public class LoadingDialog extends Dialog {

    private CharSequence message;
    private TextView messageView;

    public LoadingDialog(Context context, boolean cancelable) {
        super(context, R.style.CommonDialog);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(new ProgressBar(getContext()));
        messageView = new TextView(getContext());
        messageView.setText(message);
        content.addView(messageView);
        setContentView(content);
    }

    public void setMessage(CharSequence message) {
        this.message = message;
        // The view is null until onCreate has run.
        if (messageView != null) {
            messageView.setText(message);
        }
    }
}
