package com.telnoren.sdk.login.presenter;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;

public final class SetBindPhonePresenter$1
extends SimpleBaseCallBack {
    /**
     * Holds the presenter to reach its view and context, and to store the response.
     */
    final SetBindPhonePresenter presenter;

    public SetBindPhonePresenter$1(SetBindPhonePresenter setBindPhonePresenter) {
        this.presenter = setBindPhonePresenter;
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
        // The not-sent text is used only when the code and the message give nothing to show.
        ErrMsgUtils.ErrMessage errMsg = ErrMsgUtils.getErrorMsg(code, message, this.presenter.context.getString(R.string.lib_login_sdk_verification_code_not_sent));
        this.presenter.view.showErrCodeTip(errMsg.getErrMsg(), errMsg.getErrCode());
    }

    @Override
    public void onSuccess(Object object) {
        BaseResponse response = (BaseResponse) object;
        // Storing the response marks that a code was sent for this presenter.
        this.presenter.lastResponse = response;
        this.presenter.view.startTimer();
        this.presenter.view.showToast(this.presenter.context.getString(R.string.lib_login_sdk_verification_code_has_been_sent));
    }
}
