package com.bridavo.eye.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * The screens draw under a transparent status bar; their title bars are pushed down by its height.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        // The system dimension is looked up by name. The result is 0 when the platform has none.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Lets the screen draw under a transparent status bar.
     */
    public static void setTranslucent(Context context) {
        // Below Lollipop, or with a non-activity context, nothing changes.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity activity = (Activity) context;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            View decor = activity.getWindow().getDecorView();
            // The flags are ORed in, so flags already set stay. LAYOUT_FULLSCREEN lets the content
            // reach under the status bar.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * Dark status bar icons, for light screens.
     */
    public static void setLightMode(Context context) {
        // The light status bar flag exists only from M on. Earlier versions keep light icons.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = ((Activity) context).getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Colours the status bar with a colour resource.
     */
    public static void setStatusBarColor(Context context, int colorRes) {
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Activity activity = (Activity) context;
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // colorRes is a resource id, not a colour value.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
        }
    }

    /**
     * Makes the status bar transparent over the screen and pads the title bar below it.
     */
    public static void adjustTitleBar(Context context, View titleBar, int statusBarHeight) {
        setTranslucent(context);
        ViewGroup.LayoutParams params = titleBar.getLayoutParams();
        // Only a fixed height grows, for example 48px plus a 24px bar gives 72px. wrap_content and
        // match_parent are negative and keep their size.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            titleBar.setLayoutParams(params);
        }
        // The padding adds to any padding already there, so calling this twice pushes the bar down
        // twice.
        titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                titleBar.getPaddingRight(), titleBar.getPaddingBottom());
    }
}
