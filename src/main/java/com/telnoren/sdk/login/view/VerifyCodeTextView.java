/*
 * A verify-code text view with a resend countdown; it shows the primary color only when the phone
 * number is valid and no countdown is running. startTimer() restarts a 60-second countdown, and
 * each tick posts a fresh Runnable one second later. cancelTimer removes the pending tick.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.telnoren.sdk.login.R;

public class VerifyCodeTextView extends AppCompatTextView {
    protected boolean phoneNumCorrectFlag = false;
    /**
     * Starts true so the view can be active before any countdown has run.
     */
    protected boolean timerFinishFlag = true;
    protected int primaryColor = getResources().getColor(R.color.lib_login_sdk_colorPrimary);

    private Handler handler;
    private Runnable runnable;

    public VerifyCodeTextView(Context context) {
        super(context);
    }

    public VerifyCodeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void changeVerifyState() {
        changeVerifyState(phoneNumCorrectFlag);
    }

    /**
     * Trace from 60: the view shows 60 at once; each second a tick decrements and reposts, and
     * when the tick that starts from 1 computes 0, it shows the re-acquisition text and sets the
     * finished flag.
     */
    private void startTimer(final int originSecond) {
        if (handler == null) {
            handler = new Handler();
        }
        // The field is replaced on every tick, so it always holds the latest pending Runnable,
        // which is the one cancelTimer and startTimer() remove.
        runnable = new Runnable() {
            @Override
            public void run() {
                int second = originSecond - 1;
                if (second <= 0) {
                    setText(getContext().getString(R.string.lib_login_sdk_re_acquisition));
                    timerFinishFlag = true;
                    changeVerifyState();
                } else {
                    setText(getContext().getString(R.string.lib_login_sdk_verify_code_re_request, String.valueOf(second)));
                    timerFinishFlag = false;
                    changeVerifyState();
                    startTimer(second);
                }
            }
        };
        setText(getContext().getString(R.string.lib_login_sdk_verify_code_re_request, String.valueOf(originSecond)));
        timerFinishFlag = false;
        changeVerifyState();
        handler.postDelayed(runnable, 1000);
    }

    public void cancelTimer() {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Subclasses override this; the timer and setPrimaryColor reach it through the private
     * no-argument overload.
     */
    public void changeVerifyState(boolean state) {
        phoneNumCorrectFlag = state;
        if (phoneNumCorrectFlag && timerFinishFlag) {
            setTextColor(primaryColor);
        } else {
            setTextColor(getResources().getColor(R.color.lib_login_sdk_B3B3B3));
        }
    }

    public boolean isTimerFinished() {
        return timerFinishFlag;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
        changeVerifyState();
    }

    public void startTimer() {
        // Removing the pending tick first keeps a restart from running two countdown chains at
        // once.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        startTimer(60);
    }
}
