package com.telnoren.sdk.login.presenter;

import android.content.Context;

import com.telnoren.sdk.login.activity.SetBindPhoneActivityView;
import com.telnoren.sdk.login.core.model.BaseResponse;

/**
 * 设置绑定手机，先获取验证码，再验证，成功后回调
 *
 */

public final class SetBindPhonePresenter {
    /**
     * Fields are public because the callback classes below read and write them directly.
     */
    public Context context;
    public SetBindPhoneActivityView view;

    public BaseResponse lastResponse;

    public SetBindPhonePresenter(Context context, SetBindPhoneActivityView view) {
        this.view = view;
        this.context = context;
    }

}
