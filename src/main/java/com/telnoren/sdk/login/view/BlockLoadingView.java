/*
 * A blocking loading overlay: start() fetches the server time and, if no device id is stored yet,
 * a device id, then calls SimpleCall's doCall() and hides itself. Each request's onStart shows the
 * loading text and hides the error image. A failure shows the error text, image and retry button.
 * The timeError and deviceError flags record which step failed, so a retry resumes at that step
 * rather than from the beginning. destroy() clears SimpleCall's call units.
 */
package com.telnoren.sdk.login.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.base.BaseLoginActivity;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.intercepter.SimpleCall;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;

public class BlockLoadingView extends LinearLayout {
    @BindView(R.id.loading_info)
    TextView loadingInfo;
    @BindView(R.id.retry_button)
    TextView retryButton;
    @BindView(R.id.error_image)
    ImageView errorImage;

    /**
     * Set when the server time request fails and cleared when it succeeds; a retry checks this
     * flag first.
     */
    private boolean timeError = false;
    /**
     * Set when the device id request fails; it can only be reached after the time step has
     * succeeded.
     */
    private boolean deviceError = false;

    public BlockLoadingView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.lib_login_sdk_activity_loading, this);
        //防穿透
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Must run after the inflate above, because the binding finds the child views inside this
        // view and fills the @BindView fields and click handlers.
        new BlockLoadingView_ViewBinding(this);
    }

    /**
     * Second step, reached from initTime only when no device id is stored, or from a retry after
     * this step failed.
     */
    private void initDeviceId() {
        LoginSDKCore.getInstance().getSDKDeviceId(new SimpleBaseCallBack<SDKDeviceIdResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                loadingInfo.setText(getContext().getString(R.string.lib_login_sdk_loading));
                errorImage.setVisibility(GONE);
            }

            @Override
            public void onSuccess(SDKDeviceIdResponse response) {
                deviceError = false;
                // doCall() runs only once every step has succeeded, and is followed by hiding the
                // overlay.
                SimpleCall.getInstance().doCall();
                finishLoading();
            }

            @Override
            public void onFailure(int code, String msg) {
                deviceError = true;
                loadingInfo.setText(getContext().getString(R.string.lib_login_sdk_loading_error));
                retryButton.setVisibility(VISIBLE);
                errorImage.setVisibility(VISIBLE);
            }
        });
    }

    private void initTime() {
        LoginSDKCore.getInstance().getSDKServerTime(new SimpleBaseCallBack<SDKTimeResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                loadingInfo.setText(getContext().getString(R.string.lib_login_sdk_loading));
                errorImage.setVisibility(GONE);
            }

            @Override
            public void onSuccess(SDKTimeResponse response) {
                timeError = false;
                // With a device id already stored, loading ends here after one request; with an
                // empty id, the device id request runs before finishing.
                if (TextUtils.isEmpty(LoginSDKUtils.getDeviceId())) {
                    initDeviceId();
                } else {
                    SimpleCall.getInstance().doCall();
                    finishLoading();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                timeError = true;
                loadingInfo.setText(getContext().getString(R.string.lib_login_sdk_loading_error));
                retryButton.setVisibility(VISIBLE);
                errorImage.setVisibility(VISIBLE);
            }
        });
    }

    public void destroy() {
        SimpleCall.getInstance().clearCallUnit();
    }

    public void finishLoading() {
        setVisibility(GONE);
    }

    @OnClick(R.id.loading_back)
    public void onBackViewClicked() {
        Context context = getContext();
        if (context instanceof BaseLoginActivity) {
            ((BaseLoginActivity) context).finish();
        }
    }

    @OnClick(R.id.retry_button)
    public void onRetryViewClicked() {
        // Time is checked first because the device step only runs after the time step has
        // succeeded; with neither flag set, the click does nothing.
        if (timeError) {
            initTime();
        } else if (deviceError) {
            initDeviceId();
        }
    }

    /**
     * Entry point; the flow always starts with the server time request.
     */
    public void start() {
        initTime();
    }
}
