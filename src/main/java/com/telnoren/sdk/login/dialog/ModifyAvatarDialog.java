/*
 * Shows a bottom-anchored, full-width dialog offering camera, album and cancel, and forwards each
 * choice to an OnModifyClickListener supplied by the caller. The click methods are wired by
 * ModifyAvatarDialog_ViewBinding during construction. A static IModifyCallBack slot is emptied
 * whenever the dialog is dismissed.
 */
package com.telnoren.sdk.login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.R2;
import com.telnoren.sdk.login.callbacks.IModifyCallBack;

public class ModifyAvatarDialog extends Dialog {

    private OnModifyClickListener onModifyClickListener;
    /**
     * Static, so one slot is shared by every instance, and dismissing any instance empties it.
     */
    public static IModifyCallBack iModifyCallBack;

    public ModifyAvatarDialog(@NonNull Context context) {
        super(context, R.style.lib_login_sdk_Bottom_dialog);
        initView();
    }

    private void initView() {
        getWindow().setContentView(R.layout.lib_login_sdk_layout_select_pic);

        // The dialog width is set to the display's full pixel width. For example, a
        // 1080-pixel-wide screen gives a 1080-pixel dialog, pinned to the bottom by the gravity
        // set below.
        DisplayMetrics d = new DisplayMetrics();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        display.getMetrics(d);
        int dialogWidth = d.widthPixels;

        WindowManager.LayoutParams lp = getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1.0f;
        lp.width = dialogWidth;
        getWindow().setAttributes(lp);

        // Binding comes after the content view is set because it looks views up in the window's
        // decor view.
        new ModifyAvatarDialog_ViewBinding(this);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (iModifyCallBack != null){
                    iModifyCallBack = null;
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Any Exception from the platform dismiss is caught and ignored, so this call does not
        // throw one to the caller.
        try {
            super.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        // Likewise, a failing show is ignored and the dialog simply does not appear.
        try {
            super.show();
        } catch (Exception e) {
        }
    }

    @OnClick(R2.id.select2)
    public void onAlbumViewClicked() {
        // Album and camera clicks leave the dialog open; only cancel dismisses it.
        if (onModifyClickListener != null)
            onModifyClickListener.onAlbumClick();
    }

    @OnClick(R2.id.select1)
    public void onCameraViewClicked() {
        if (onModifyClickListener != null)
            onModifyClickListener.onCameraClick();
    }

    @OnClick(R2.id.select3)
    public void onCancelViewClicked() {
        // The listener hears about the cancel before the dismiss, so it runs while the dialog is
        // still showing.
        if (onModifyClickListener != null)
            onModifyClickListener.onCancelClick();
        dismiss();
    }

    public void setOnModifyClickListener(OnModifyClickListener listener) {
        onModifyClickListener = listener;
    }

    public interface OnModifyClickListener {
        void onCameraClick();

        void onAlbumClick();

        void onCancelClick();
    }
}
