/*
 * Asks the user for a free-text reason. Clicking the confirm view passes whatever was typed to an
 * OnReasonListener, and clicking the cancel view dismisses the dialog. The text field is emptied
 * every time the dialog is shown, and views are bound by ModifyReasonDialog_ViewBinding during
 * construction.
 */
package com.telnoren.sdk.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.R2;
import com.telnoren.sdk.login.view.ClearEditText;

public class ModifyReasonDialog extends Dialog {
    @BindView(R2.id.modify_reason_edit)
    ClearEditText modifyReasonEdit;
    @BindView(R2.id.modify_reason_cancel_button)
    TextView modifyReasonCancelButton;
    @BindView(R2.id.modify_reason_button)
    TextView modifyReasonButton;
    private OnReasonListener onVerifyListener;

    public ModifyReasonDialog(@NonNull Context context, OnReasonListener onVerifyListener) {
        super(context);
        this.onVerifyListener = onVerifyListener;
        initView();
    }

    private void initView() {
        View view = View.inflate(getContext(), R.layout.lib_login_sdk_dialog_modify_reason, null);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The content view is set before binding, since the binding searches the window's decor
        // view.
        setContentView(view);
        new ModifyReasonDialog_ViewBinding(this);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            // Clearing after super.show means each showing starts with an empty field; if show
            // throws, the clear is skipped too.
            modifyReasonEdit.setText("");
        } catch (Exception e) {
        }
    }

    @OnClick(R2.id.modify_reason_cancel_button)
    public void onCancelViewClicked() {
        ModifyReasonDialog.this.dismiss();
    }

    @OnClick(R2.id.modify_reason_button)
    public void onOkViewClicked() {
        // The text is passed even when empty, and the dialog stays open; closing it is left to the
        // listener or the cancel view.
        String reason = modifyReasonEdit.getText().toString();
        if (onVerifyListener != null) {
            onVerifyListener.onSureClick(reason);
        }
    }

    public interface OnReasonListener {
        void onSureClick(String verifyCode);
    }
}
