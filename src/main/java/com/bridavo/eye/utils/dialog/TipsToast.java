package com.bridavo.eye.utils.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bridavo.eye.R;

/**
 * Custom toast. It inflates view_tips with a title and message and shows them centred.
 */
@SuppressLint("InflateParams")
public class TipsToast extends Toast {

    public TextView titleView;
    public TextView messageView;
    public Context context;
    public static TipsToast instance = null;

    public TipsToast(Context context) {
        super(context);
        this.context = context;
    }

    public static final int SHORT = 0;

    public static final int LONG = 1;


    public static TipsToast makeTips(Context context, CharSequence title, CharSequence message, int duration) {
        TipsToast result = new TipsToast(context);
        LayoutInflater inflate = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View v = inflate.inflate(R.layout.view_tips, null);
        result.titleView = (TextView) v.findViewById(R.id.tips_title);
        result.messageView = (TextView) v.findViewById(R.id.tips_msg);
        result.titleView.setText(title);
        result.messageView.setText(message);
        // With no title (null or empty) the message uses 15sp, otherwise 14sp.
        result.messageView.setTextSize(TextUtils.isEmpty(title) ? 15 : 14);

        result.setView(v);


        result.setGravity(Gravity.CENTER, 0, 0);


        result.setDuration(duration);

        return result;
    }

    /**
     * Make a TipsToast from string resources.
     *
     * @param context Context used to inflate the TipsToast
     * @param title   String resource id of the title, 0 for none
     * @param message String resource id of the message
     * @param duration The time to display the TipsToast.
     */
    public static TipsToast makeTipsRes(Context context, int title, int message, int duration) throws Resources.NotFoundException {
        // A title id of 0 means no title. It becomes "" and the larger message size above applies.
        return makeTips(context, title == 0 ? "" : context.getResources().getText(title),
                context.getResources().getText(message), duration);
    }

    @Override
    public void setText(CharSequence message) {

        // Needs a view built by makeTips. Both checks fail for a toast created any other way.
        if (getView() == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        TextView tv = (TextView) getView().findViewById(R.id.tips_msg);
        if (tv == null) {
            throw new RuntimeException("This Toast was not created with Toast.makeText()");
        }
        tv.setText(message);
    }

    /**
     * Show a TipsToast
     *
     * @param context Context
     * @param title   title text
     * @param message message text
     */
    public static void showTips(Context context, String title, String message) {
        // The single shared toast is reused. The text is updated after show(), so repeated calls
        // replace the text without stacking toasts.
        if (instance != null) {
            // On API levels below 14, the old toast is cancelled first so that show() takes
            // effect.
            if (Build.VERSION.SDK_INT < 14) {
                instance.cancel();
            }
        } else {
            // Uses the application context so the static instance does not hold an Activity.
            instance = TipsToast.makeTips(context.getApplicationContext(), title, message,
                    LENGTH_SHORT);
        }
        instance.show();
        instance.titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        instance.titleView.setText(title);
        instance.messageView.setText(message);
    }

    /**
     * Show a TipsToast
     *
     * @param context Context
     * @param title   String resource id
     * @param message String resource id
     */
    public static void showTipsRes(Context context, int title, int message) {
        if (instance != null) {
            if (Build.VERSION.SDK_INT < 14) {
                instance.cancel();
            }
        } else {
            instance = TipsToast.makeTipsRes(context.getApplicationContext(), title, message,
                    LENGTH_SHORT);
        }
        instance.show();
        // Unlike showTips, the title size chosen at creation is kept. Only visibility and text
        // change here.
        instance.titleView.setVisibility(title == 0 ? View.GONE : View.VISIBLE);
        if (title != 0) {
            instance.titleView.setText(title);
        }
        instance.messageView.setText(message);
    }

}
