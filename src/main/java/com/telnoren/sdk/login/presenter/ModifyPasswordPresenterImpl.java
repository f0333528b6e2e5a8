/*
 * Changes the account password given the old one. Inputs are checked on the client, then passed
 * with an optional appKey to the core, and results go to the ModifyPsdActivityView. A help reply
 * of 103 opens a second-verification dialog with the account's mobile number taken from the
 * response. The protectDialogShown flag skips the error tip on the first such reply. The flag is
 * set but never cleared in this class, so every later 103 shows both the dialog and the tip.
 */
package com.telnoren.sdk.login.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telnoren.sdk.login.R;
import com.telnoren.sdk.login.activity.ModifyPsdActivityView;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.ModifyPsdResponse;
import com.telnoren.sdk.login.utils.ErrMsgUtils;

/**
 * 原密码修改密码逻辑
 */
public final class ModifyPasswordPresenterImpl implements ModifyPasswordPresenter {
    ModifyPsdActivityView view;
    Context context;

    public ModifyPasswordPresenterImpl(Context appContext, ModifyPsdActivityView v) {
        this.context = appContext;
        this.view = v;
    }

    @Override
    public void modifyPassword2(String oldPsd, String newPsd, String reNew) {
        // Passes a null appKey, so both entry points share the same checks and callback.
        modifyPasswordWithToken(oldPsd, newPsd, reNew, null);
    }

    /**
     * Set on the first 103 reply and kept for the presenter's lifetime.
     */
    boolean protectDialogShown = false;

    @Override
    public void modifyPasswordWithToken(final String oldPsd, final String newPsd, final String reNewPsd, String appKey) {
        //校验入参
        if (TextUtils.isEmpty(oldPsd)) {
            view.showToast(context.getString(R.string.lib_login_sdk_old_password_null));
            return;
        }

        if (TextUtils.isEmpty(newPsd)) {
            view.showToast(context.getString(R.string.lib_login_sdk_new_password_null));
            return;
        }

        if (TextUtils.isEmpty(reNewPsd)) {
            view.showToast(context.getString(R.string.lib_login_sdk_confirm_new_password_null));
            return;
        }

        // Checks run in order: old, new and confirm present, new equals confirm, old differs from
        // new, then length. The first failure shows its toast and stops.
        if (!newPsd.equals(reNewPsd)) {
            view.showToast(context.getString(R.string.lib_login_sdk_new_password_not_mapping_confirm_password));
            return;
        }

        if (oldPsd.equals(newPsd)) {
            view.showToast(context.getString(R.string.lib_login_sdk_old_password_equal_new_password));
            return;
        }

        // Length counts UTF-16 chars, 6..16 inclusive. "abc123" (6) passes, while "abc12" (5) or
        // any 17-char password fails.
        if (newPsd.length() < 6 || newPsd.length() > 16) {
            view.showToast(context.getString(R.string.lib_login_sdk_password_error));
            return;
        }

        // reNewPsd is checked only locally; the core receives old, new and appKey.
        LoginSDKCore.getInstance().modifyPassword(oldPsd, newPsd, appKey, new SimpleHelpCallBack<ModifyPsdResponse>() {
            @Override
            public void onStart() {
                super.onStart();
                view.showNonBlockLoading();
            }

            @Override
            public void onSuccess(ModifyPsdResponse modifyPsdResponse) {
                view.onModifyPasswordSuccess();
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_modify_psd_was_error));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onHelp(int errorCode, String errorMsg, ModifyPsdResponse modifyPsdResponse) {
                // For 103, the mobile number is read from the response data, which the dialog uses
                // for second verification.
                if (errorCode == 103) {
                    // 需要完成二次校验
                    view.showModifyPsdProtectDialog(modifyPsdResponse.getData().getMobile());
                }
                // After the first 103 the tip is skipped. Other help codes go straight to the tip
                // with the modify-failed fallback.
                if (errorCode == 103 &&
                        !protectDialogShown) {
                    protectDialogShown = true;
                    return;
                }
                ErrMsgUtils.ErrMessage message = ErrMsgUtils.getErrorMsg(errorCode, errorMsg, context.getString(R.string.lib_login_sdk_modify_psd_was_error));
                view.showErrCodeTip(message.getErrMsg(), message.getErrCode());
            }

            @Override
            public void onEnd() {
                super.onEnd();
                view.hideNonBlockLoading();
            }
        });
    }
}
