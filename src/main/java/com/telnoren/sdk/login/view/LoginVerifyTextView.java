/*
 * A verify-code button that uses its parent's countdown and enable rule but shows that state
 * through the background color instead of the text color.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.telnoren.sdk.login.R;

public class LoginVerifyTextView extends VerifyCodeTextView {
    public LoginVerifyTextView(Context context) {
        super(context);
    }

    public LoginVerifyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the parent's method, and the parent's timer ticks call it, so the background
     * changes during the countdown while the text color is never set here.
     */
    @Override
    public void changeVerifyState(boolean state) {
        phoneNumCorrectFlag = state;
        if (phoneNumCorrectFlag && timerFinishFlag) {
            setBackgroundColor(primaryColor);
        } else {
            setBackgroundColor(getResources().getColor(R.color.lib_login_sdk_B3B3B3));
        }
    }
}
