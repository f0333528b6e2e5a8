/*
 * Text-entry dialog that reports every edit, trimmed, to an OnTextChangedListener and lets the
 * caller supply the confirm button's click handler. show() stores the text listener and confirm
 * handler, then shows the dialog, which runs onCreate and finds the views. Only after that does
 * bindListeners() wire cancel and confirm, since it needs those views. One instance is tracked in
 * a static field, which is cleared in onStop or when building or showing throws. The back key is
 * ignored, so the buttons are the way to close it.
 */
package com.bridavo.eye.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.eye.R;

public class EmailDialog extends Dialog implements View.OnClickListener {

    /**
     * The dialog created by the most recent show() call. It is null after that dialog stops or
     * after its creation failed.
     */
    public static EmailDialog instance = null;


    TextView cancelView;
    TextView confirmView;
    EditText inputField;

    private View.OnClickListener confirmClickListener;

    public interface OnTextChangedListener {
        void onTextChanged2(String text);
    }

    /**
     * afterTextChanged calls this without a null check, so it must be set before the user types.
     */
    public OnTextChangedListener listener;
    private int inputMode;


    public EmailDialog(@NonNull Context context) {
        super(context, R.style.CommonDialog);
    }

    private void bindViews() {
        cancelView = findViewById(R.id.tv_cancle);
        confirmView = findViewById(R.id.tv_confirm);
        inputField = findViewById(R.id.edit_mail);
    }

    public EditText getInputField() {
        return inputField;
    }

    public void setListener(OnTextChangedListener listener) {
        this.listener = listener;
    }

    public EmailDialog(Context context, int theme) {
        super(context, theme);
    }


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_email);

        bindViews();

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.onTextChanged2(s.toString().trim());
            }
        });

    }

    public void bindListeners() {

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailDialog.this.dismiss();
            }
        });
        // When no confirm handler is given, confirm just dismisses. A supplied handler replaces
        // that entirely, so it has to dismiss the dialog itself if the dialog should close.
        confirmView.setOnClickListener(confirmClickListener != null ? confirmClickListener : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailDialog.this.dismiss();
            }
        });
    }

    public static EmailDialog show(Context context, OnTextChangedListener listener, View.OnClickListener confirmClickListener) {
        try {
            instance = new EmailDialog(context, R.style.CommonDialog);
            instance.setListener(listener);
            // Assigned before show() so bindListeners, which runs after it, sees the caller's
            // handler.
            instance.confirmClickListener = confirmClickListener;
            instance.show();
            instance.bindListeners();
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        clearInstance();
    }

    public void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    public int getInputMode() {
        return inputMode;
    }

    public static void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }
}
