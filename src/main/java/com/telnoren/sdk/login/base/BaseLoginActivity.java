/*
 * Common base for the login screens. onCreate picks a style id and fills the protected theme
 * fields (colors, logo, back flag, agreement URL, checkbox icons, button drawables) that
 * subclasses read, so subclasses must call super.onCreate before using them; the first onResume
 * then calls the subclass's initTheme. It also hides the soft keyboard when a touch lands outside
 * the focused EditText, offers a blocking overlay loader and a non-blocking loader, and shows
 * plain or error-code toasts.
 */
package com.telnoren.sdk.login.base;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.message.LoginConstants;
import com.telnoren.sdk.login.utils.ButtonDrawableUtils;
import com.telnoren.sdk.login.view.BlockLoadingView;
import com.telnoren.sdk.login.view.PerspectiveLoading;

public abstract class BaseLoginActivity extends AppCompatActivity {

    protected BlockLoadingView mBlockLoadingView;
    protected PerspectiveLoading mPerspectiveLoading;

    protected int mStyleId;
    protected Drawable unCheckedIcon;
    protected Drawable checkedIcon;
    protected Drawable enanbleDrawable;
    protected Drawable disableDrawable;
    protected Drawable logo;
    protected boolean isShowBack;
    protected int primaryColor;
    protected int primaryColorGray;
    protected String agreementUrl;

    private boolean isInitedTheme = false;

    /**
     * loginMode wins unless it is -1; for example, loginMode -1 with loginState 3 gives mStyleId
     * 3.
     */
    private void initStyle() {
        mStyleId = LoginConstants.loginMode;
        if (mStyleId == -1) {
            mStyleId = LoginConstants.loginState;
        }
    }

    /**
     * 初始化加载View
     */
    public void addLoading(boolean isCancelable) {
        // Each call replaces any previous loader with a new one.
        mPerspectiveLoading = new PerspectiveLoading(this);
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.initLoading(isCancelable, 45);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 键盘隐藏
        try {
            // The keyboard check runs only on ACTION_DOWN, against the view that currently holds
            // focus.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                // hide keybord
                View v = getCurrentFocus();
                if (isShouldHideInput(v, ev)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
            // If the window's views consume the event, dispatch ends here; otherwise, or when
            // anything above throws, Activity's own dispatch runs.
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {
        }

        return super.dispatchTouchEvent(ev);
    }

    public void hideLoading() {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.hideLoading();
        }
    }

    /**
     * 首次 onResume 时应用主题
     */
    protected abstract void initTheme();

    protected void initThemeData() {
        // A style id of zero or less uses the SDK's resource defaults; a positive id is applied to
        // the theme and its attributes are read instead.
        if (mStyleId <= 0) {
            primaryColor = getResources().getColor(R.color.lib_login_sdk_colorPrimary);
            primaryColorGray = getResources().getColor(R.color.lib_login_sdk_colorPrimaryGray);
            logo = getResources().getDrawable(R.drawable.lib_login_sdk_login_logo);
            isShowBack = true;
            agreementUrl = getString(R.string.lib_login_sdk_zbj_service_agreement);
            checkedIcon = getResources().getDrawable(R.drawable.lib_login_sdk_check_box_checked);
            unCheckedIcon = getResources().getDrawable(R.drawable.lib_login_sdk_check_box_unchecked);
            // Both button drawables are built from the same two colors, the enabled one through
            // the inverted variant.
            disableDrawable = ButtonDrawableUtils.createStateListDrawable(this, primaryColor, primaryColorGray);
            enanbleDrawable = ButtonDrawableUtils.createInvertedStateListDrawable(this, primaryColor, primaryColorGray);
        } else {
            int[] attrs = {R.attr.lib_login_sdk_color_primary, R.attr.lib_login_sdk_color_primaryGray, R.attr.lib_login_sdk_logo_drawable,
                    R.attr.lib_login_sdk_show_back, R.attr.lib_login_sdk_agreement_url, R.attr.lib_login_sdk_check_box_checked,
                    R.attr.lib_login_sdk_check_box_unchecked};

            Resources.Theme theme = getTheme();
            // Forcing the style overrides any values the current theme already set for these
            // attributes.
            theme.applyStyle(mStyleId, true);
            TypedArray array = theme.obtainStyledAttributes(attrs);
            // Indices follow the order of the attrs array: 0 primary color, 1 gray, 2 logo, 3 back
            // flag, 4 agreement URL, 5 and 6 checkbox icons.
            primaryColor = array.getColor(0, R.color.lib_login_sdk_colorPrimary);
            primaryColorGray = array.getColor(1, R.color.lib_login_sdk_colorPrimaryGray);
            logo = array.getDrawable(2);
            isShowBack = array.getBoolean(3, true);
            agreementUrl = array.getString(4);
            checkedIcon = array.getDrawable(5);
            unCheckedIcon = array.getDrawable(6);
            disableDrawable = ButtonDrawableUtils.createStateListDrawable(this, primaryColor, primaryColorGray);
            enanbleDrawable = ButtonDrawableUtils.createInvertedStateListDrawable(this, primaryColor, primaryColorGray);
            // Recycled only after every value has been read, since the array cannot be used
            // afterwards.
            array.recycle();
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its box in
     * window coordinates. For an EditText at (100, 200) sized 300 by 50, the box spans x 100 to
     * 400 and y 200 to 250, so a touch at (50, 220) hides the keyboard. Points on the edge count
     * as outside; null views, non-EditText views and exceptions give false.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        boolean shouldHideInput = false;
        try {
            if (v != null && (v instanceof EditText)) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (!(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom)) {
                    shouldHideInput = true;
                }
            }
        } catch (Exception e) {
        }

        return shouldHideInput;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStyle();
        initThemeData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the non-blocking loader and releases the blocking overlay if one was created.
        mPerspectiveLoading = null;
        if (mBlockLoadingView != null) {
            mBlockLoadingView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls initTheme once per instance, on first resume, after the subclass's onCreate has
        // finished binding views.
        if (!isInitedTheme) {
            isInitedTheme = true;
            initTheme();
        }
    }

    /**
     * 阻塞式加载
     */
    public void showBlockLoading() {
        // On first use the overlay is created and added to the content frame at full size (-1 is
        // MATCH_PARENT); later calls reuse it.
        if (mBlockLoadingView == null) {
            mBlockLoadingView = new BlockLoadingView(this);
            FrameLayout contentLayout = findViewById(android.R.id.content);
            if (contentLayout != null) {
                contentLayout.addView(mBlockLoadingView, new FrameLayout.LayoutParams(-1, -1));
            }
        }
        mBlockLoadingView.start();
    }

    /**
     * 非阻塞式加载
     */
    public void showLoading() {
        if (mPerspectiveLoading != null) {
            mPerspectiveLoading.showLoading();
        } else {
            // Creates a cancelable loader on first use.
            addLoading(true);
            mPerspectiveLoading.showLoading();
        }
    }

    /**
     * 显示 Toast
     *
     * @param msg 提示信息
     */
    protected void showTip(String msg) {
        // Null or empty messages show nothing.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 显示 Toast
     *
     * @param msg  提示信息
     * @param code 错误码
     */
    protected void showTip(String msg, String code) {
        if (!TextUtils.isEmpty(msg)) {
            // Code -1 with that exact message gets the plain toast; everything else gets the
            // custom layout.
            if ("-1".equals(code) && msg.equals("登录信息已失效")) {
                showTip(msg);
            } else {
                Toast toast = new Toast(this);
                View view = LayoutInflater.from(this).inflate(R.layout.lib_login_sdk_view_toast, null);
                TextView errMsg = view.findViewById(R.id.err_msg);
                errMsg.setText(msg);
                TextView errCodeView = view.findViewById(R.id.err_code);
                // The code line is filled in and shown only when a code is given; otherwise it
                // stays as the layout defines it.
                if (!TextUtils.isEmpty(code)) {
                    errCodeView.setText(getString(R.string.lib_login_sdk_toast_err_code) + code);
                    errCodeView.setVisibility(View.VISIBLE);
                }
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        }
    }
}
