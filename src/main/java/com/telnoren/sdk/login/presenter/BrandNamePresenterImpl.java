/*
 * Checks a new brand name on the client, then submits it through the LoginSDKCore singleton and
 * reports each outcome to the ModifyNameActivityView. The reasonRequired flag carries state
 * between calls. Once the server answers with help code 154, later plain submissions open the
 * reason dialog instead of sending, and the view is expected to resend through
 * modifyBrandNameWithReason. Only a successful change clears the flag.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.activity.ModifyNameActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;

/**
 * 修改品牌名逻辑
 */
public final class BrandNamePresenterImpl implements BrandNamePresenter {
    /**
     * Receives toasts, the loading state, the reason dialog and the success result.
     */
    ModifyNameActivityView view;
    Context context;
    /**
     * Set on the first 154 help reply and cleared only by a successful change. It decides whether
     * modifyBrandName2 sends the name or asks for a reason.
     */
    boolean reasonRequired = false;

    public BrandNamePresenterImpl(Context appContext, ModifyNameActivityView v) {
        this.context = appContext;
        this.view = v;
    }

    @Override
    public void modifyBrandName2(final String phone) {
        // When a reason is already known to be required, nothing is sent. The dialog is expected
        // to collect a reason and call modifyBrandNameWithReason.
        if (reasonRequired) {
            view.showReasonDialog();
        } else {
            // The null reason is passed through to the core call as is.
            modifyBrandNameWithReason(phone, null);
        }
    }

    @Override
    public void modifyBrandNameWithReason(final String phone, String reason) {
        //校验input是否为空
        if (TextUtils.isEmpty(phone)) {
            view.showToast(context.getString(R.string.lib_login_sdk_modify_brand_name_null));
            return;
        } else {
            //按字符宽度限制长度
            int sumW = 0;
            // Width is counted per UTF-16 char: each char in the range U+0391..U+FFE5 adds 2 and
            // any other adds 1, so "ab中" gives 1+1+2 = 4.
            for (int i = 0; i < phone.length(); i++) {
                String temp = phone.substring(i, i + 1);
                if (temp.matches("[\u0391-\uffe5]")) {
                    //中文字符计为两个宽度
                    sumW = sumW + 2;
                } else {
                    sumW = sumW + 1;
                }
            }
            // Allowed widths are 2..24 inclusive. Twelve wide chars (24) pass, while one ASCII
            // letter (1) or thirteen wide chars (26) fail.
            if (sumW < 2 || sumW > 24) {
                view.showToast(context.getString(R.string.lib_login_sdk_modify_brand_name_error));
                return;
            }
        }
        LoginSDKCore.getInstance().modifyBrandName(phone, reason, new SimpleHelpCallBack<ModifyNameResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onSuccess(ModifyNameResponse baseResponse) {
                // Cleared so that the next plain submit is sent directly again.
                reasonRequired = false;
                view.onModifySuccess(phone);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_modify_was_error));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onHelp(int errorCode, String errorMsg, ModifyNameResponse baseResponse) {
                // 154: 需要填写更改原因
                if (errorCode == 154) {
                    view.showReasonDialog();
                }
                // Only the first 154 skips the error tip after the dialog opens. A repeated 154
                // while the flag is set shows both the dialog and the tip, and any other help code
                // goes straight to the tip.
                if (errorCode == 154 &&
                        !reasonRequired) {
                    reasonRequired = true;
                    return;
                }
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_verification_code_not_sent));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Pairs with showNonBlockLoading in onStart.
                view.hideNonBlockLoading();
            }
        });
    }

}
