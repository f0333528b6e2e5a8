/*
 * Shows a sliding toast in its own system window. showAnimated inflates the my_toast layout once,
 * adds it through the WindowManager, sets the text and starts ToastAnimationView's cycle. The
 * window view and the animation view are kept in static fields and cleared when the hide animation
 * finishes, so the next call builds them again. The instance method showMessage instead puts a
 * ToastLayout into a container view and attaches it only the first time.
 */
package com.bridavo.eye.utils.toast;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.bridavo.eye.R;

public class ToastWindow {

    private ToastLayout layout;
    private ViewGroup container;
    /**
     * Turns true after the first showMessage, which stops later calls from adding the layout to
     * the container again. It is set even when there is no container.
     */
    private boolean attached;
    private static WindowManager windowManager;
    private static WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    private static View rootView;
    private static ToastAnimationView animationView;

    public void showMessage(String message) {
        layout.setText(message);
        if (!attached) {
            if (container != null) {
                container.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            attached = true;
        }
    }

    public static void showAnimated(Context context , String message) {
        // The window manager is fetched again on every call, always from the application context.
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // Both statics are null only before the first call or after the finish callback. A call
        // made during an animation therefore reuses the window: the text changes, and animate is
        // ignored while the view is not idle.
        if (rootView == null && animationView == null){
            rootView = View.inflate(context.getApplicationContext(), R.layout.my_toast, null);
            animationView  = (ToastAnimationView) rootView.findViewById(R.id.toast1);
            // The static layoutParams object is shared, and these fields are set again each time
            // the window is rebuilt.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.TOP;
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            windowManager.addView(rootView, layoutParams);
        }
        animationView.setText(message);
        animationView.animate(new ToastLayout.LayoutAnimationCallback() {
            @Override
            public void onFinished() {
                // Removes the window and clears both statics, so the next call inflates and adds a
                // new one.
                if (rootView != null) {
                    windowManager.removeView(rootView);
                    rootView = null;
                    animationView = null;
                }
            }
        });
    }
}
