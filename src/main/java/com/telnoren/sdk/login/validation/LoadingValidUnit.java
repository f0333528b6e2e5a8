/*
 * passValid holds once ServerClock has a non-zero synced time; doValid puts up the activity's
 * blocking loading view.
 */
package com.telnoren.sdk.login.validation;

import com.telnoren.sdk.login.base.BaseLoginActivity;
import com.telnoren.sdk.login.core.LoginSDKUtils;
import com.telnoren.sdk.login.core.intercepter.ValidUnit;

/**
 * 加载数据验证，失败则显示Loading加载进度条
 */
public final class LoadingValidUnit extends ValidUnit {
    private BaseLoginActivity loadingView;

    public LoadingValidUnit(BaseLoginActivity view) {
        loadingView = view;
    }

    @Override
    public final boolean passValid() {
        // Reads the raw synced value, so any setServerTime call with a non-zero value makes this
        // pass.
        return LoginSDKUtils.getSystemTime() != 0;
    }

    @Override
    public final void doValid() {
        loadingView.showBlockLoading();
    }
}
