/*
 * Bottom-anchored dialog with camera, photo and close actions, tracked through one static field.
 * show() builds and shows it, and only then binds the caller's listener to the camera and photo
 * views, because those views exist only after show() has run onCreate. The close view is handled
 * by the dialog itself and dismisses it. onStop nulls the static field. Any exception while
 * building or showing also nulls it, and show() then returns null.
 */
package com.bridavo.eye.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.BaseApplication;

public class AvatarPickerDialog extends Dialog implements View.OnClickListener {

    /**
     * Set by show() to the dialog it just built; cleared when that build fails or when the dialog
     * stops.
     */
    public static AvatarPickerDialog instance = null;

    public AvatarPickerDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_head);
        setCanceledOnTouchOutside(false);

        Window view_window = getWindow();
        WindowManager.LayoutParams view_WindowLayoutParams = view_window.getAttributes();
        // The width comes from the screen width stored on the application, so the sheet spans the
        // screen at the bottom edge.
        view_WindowLayoutParams.width = BaseApplication.screenWidth;
        view_window.setGravity(Gravity.BOTTOM);
        view_window.setWindowAnimations(R.style.BottomToTopAnim);
        view_window.setAttributes(view_WindowLayoutParams);

        // This later call overrides the false set above, so a touch outside the dialog does cancel
        // it.
        this.setCanceledOnTouchOutside(true);

        findViewById(R.id.tv_close).setOnClickListener(this);
    }

    public static AvatarPickerDialog show(Context context, View.OnClickListener listener) {
        try {
            instance = new AvatarPickerDialog(context, R.style.SiftDialog);
            instance.show();
            // Must run after show(): before onCreate the layout isn't set and the camera and photo
            // views can't be found.
            instance.bindListeners(listener);
        } catch (Exception e) {
            instance = null;
        }
        return instance;
    }

    public void bindListeners(View.OnClickListener listener) {
        findViewById(R.id.tv_camera).setOnClickListener(listener);
        findViewById(R.id.tv_photo).setOnClickListener(listener);
    }

    @Override
    public void onClick(View v) {
        // Only the close view is registered with this listener. Any other id falls through without
        // action.
        switch (v.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        clearInstance();
    }



    public static void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }
}
