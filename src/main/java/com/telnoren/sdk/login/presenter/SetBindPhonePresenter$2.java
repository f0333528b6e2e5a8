package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.utils.ErrMsgUtils;

public final class SetBindPhonePresenter$2
extends SimpleBaseCallBack {
    final SetBindPhonePresenter presenter;
    /**
     * Value handed to onVerifySuccess unchanged once verification succeeds.
     */
    final String value;

    public SetBindPhonePresenter$2(SetBindPhonePresenter setBindPhonePresenter, String value) {
        this.presenter = setBindPhonePresenter;
        this.value = value;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.view.showNonBlockLoading();
    }

    @Override
    public void onEnd() {
        super.onEnd();
        this.presenter.view.hideNonBlockLoading();
    }

    @Override
    public void onFailure(int code, String message) {
        ErrMsgUtils.ErrMessage errMsg = ErrMsgUtils.getErrorMsg(code, message, this.presenter.context.getString(R.string.lib_login_sdk_verify_was_error));
        this.presenter.view.showErrCodeTip(errMsg.getErrMsg(), errMsg.getErrCode());
        // Loading is hidden here and again in onEnd, so the view must accept a second hide.
        this.presenter.view.hideNonBlockLoading();
    }

    @Override
    public void onSuccess(Object object) {
        // onVerifySuccess gets only the captured value, not the response.
        this.presenter.view.onVerifySuccess(this.value);
    }
}
