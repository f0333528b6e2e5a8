/*
 * A singleton facade for the login SDK. Its setters pass configuration to LoginSDKCore or to
 * static fields of LoginConstants, and most of them return this so calls can be chained. The
 * open...Page methods put the caller's callback into a static field on the target activity class
 * and only then start that activity, so the field is set before the page starts. Core operations
 * such as avatar change and logout wrap the caller's callback in a SimpleBaseCallBack. Failures of
 * avatar change appear in a custom toast that can show an error code.
 */
package com.telnoren.sdk.login;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.sdk.login.activity.FindBackPsdActivity;
import com.telnoren.sdk.login.activity.LoginActivity;
import com.telnoren.sdk.login.activity.ModifyBindPhoneActivity;
import com.telnoren.sdk.login.activity.ModifyNameActivity;
import com.telnoren.sdk.login.activity.ModifyPsdActivity;
import com.telnoren.sdk.login.activity.RegisterActivity;
import com.telnoren.sdk.login.activity.SetBindPhoneActivity;
import com.telnoren.sdk.login.callbacks.IFindBackPsdCallBack;
import com.telnoren.sdk.login.callbacks.ILoginCallback;
import com.telnoren.sdk.login.callbacks.ILogoutCallback;
import com.telnoren.sdk.login.callbacks.IModifyBindPhoneCallback;
import com.telnoren.sdk.login.callbacks.IModifyCallBack;
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack;
import com.telnoren.sdk.login.callbacks.IModifyPsdCallBack;
import com.telnoren.sdk.login.callbacks.IRegisterCallBack;
import com.telnoren.sdk.login.callbacks.ISetBindPhoneCallback;
import com.telnoren.sdk.login.core.HostType;
import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleInitCallBack;
import com.telnoren.sdk.login.message.LoginConstants;
import com.telnoren.sdk.login.utils.ErrMsgUtils;

public class LoginSDK {

    private LoginSDK() {
    }

    /**
     * Every call resets loginMode to -1. A theme() call therefore survives only if it is chained
     * on this same returned instance; any later getInstance() call wipes it.
     */
    public static LoginSDK getInstance() {
        // 每次获取实例时重置 loginMode
        LoginConstants.loginMode = -1;
        return SingletonHolder.instance;
    }

    /**
     * Holder idiom: the instance is built when this nested class is first touched, inside
     * getInstance, and JVM class initialisation makes that happen once.
     */
    private static final class SingletonHolder {
        private static LoginSDK instance = new LoginSDK();
    }

    /**
     * 修改头像
     * @param context
     * @param iModifyCallBack
     */
    public void doAuditModifyAvatar(final Context context, final IModifyCallBack iModifyCallBack) {
        // The context is captured and used later when the core reports back, so it must still be
        // usable for getString and toasts at that time.
        LoginSDKCore.getInstance().modifyAvatar(new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object response) {
                // The toast is shown before the caller's callback runs, so the user sees the
                // success message even if the callback moves away.
                showToast(context, context.getString(R.string.lib_login_sdk_modify_was_successful));
                iModifyCallBack.onModifySuccess();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // ErrMsgUtils picks the message and code to display from the server code and text,
                // with the generic modify-failed string as the fallback.
                ErrMsgUtils.ErrMessage mErrMessage = ErrMsgUtils.getErrorMsg(errCode, errMsg, context.getString(R.string.lib_login_sdk_modify_was_error));
                showTip(context, mErrMessage.getErrMsg(), mErrMessage.getErrCode());
                // The caller gets no error details here; the code and message go only into the
                // toast.
                iModifyCallBack.onModifyFailed();
            }
        });
    }


    /**
     * 提前初始化
     * @param iSimpleInitCallBack
     */
    public void advanceInit(SimpleInitCallBack iSimpleInitCallBack) {
        LoginSDKCore.getInstance().advanceInit(iSimpleInitCallBack);
    }

    /**
     * 退出登录
     * @param context
     * @param logoutCallback
     */
    public void doLoginOut(final Context context, final ILogoutCallback logoutCallback) {
        LoginSDKCore.getInstance().logout(new SimpleBaseCallBack() {
            @Override
            public void onSuccess(Object response) {
                // Unlike the avatar flow, logout shows no toast; the outcome and any error code
                // and message are passed straight to the caller.
                logoutCallback.onLogoutSuccess();
            }
            @Override
            public void onFailure(int errCode, String errMsg) {
                logoutCallback.onLogoutError(errCode, errMsg);
            }
        });
    }

    /**
     * The value is stored as loginMode even though it is annotated as a style resource. Because
     * getInstance() resets it, it must be chained right after getInstance().
     */
    public LoginSDK theme(@StyleRes int LoginMode) {
        LoginConstants.loginMode = LoginMode;
        return this;
    }

    public LoginSDK setDebug(boolean isDebug) {
        LoginSDKCore.getInstance().setDebug(isDebug);
        return this;
    }

    public LoginSDK setGtType(String gt) {
        LoginSDKCore.getInstance().setGtType(gt);
        return this;
    }

    public LoginSDK initAcountConfig(Application application, int loginMode, int alertMode) {
        LoginSDKCore.getInstance().initAcountConfig(application, loginMode, alertMode);
        return this;
    }

    public LoginSDK initHost(Application application, HostType hostType) {
        LoginSDKCore.getInstance().initHost(application, hostType);
        return this;
    }

    public LoginSDK initDeviceId(String deviceId) {
        LoginSDKCore.getInstance().initDeviceId(deviceId);
        return this;
    }

    public LoginSDK initClientId(String clientId) {
        LoginSDKCore.getInstance().initClientId(clientId);
        return this;
    }

    /**
     * Only the static sdkTheme is stored; nothing is sent to LoginSDKCore.
     */
    public LoginSDK initSDK(Application application, @StyleRes int sdkTheme) {
        LoginConstants.sdkTheme = sdkTheme;
        return this;
    }

    /**
     * These id setters return void, so they end a chain instead of continuing it.
     */
    public void setSubUserId(String subUserId) {
        LoginSDKCore.getInstance().setSubUserId(subUserId);
    }

    public void setUserId(String userId) {
        LoginSDKCore.getInstance().setUserId(userId);
    }

    public void setSessionId(String sessionId) {
        LoginSDKCore.getInstance().setSessionId(sessionId);
    }

    /**
     * 登陆
     * @param context
     * @param iLoginCallback
     */
    public void openLoginPage(Context context, ILoginCallback iLoginCallback) {
        // The callback is passed through a static field and not the Intent. Each call replaces the
        // one stored before it.
        LoginActivity.iLoginCallback = iLoginCallback;
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 注册
     * @param context
     * @param iRegisterCallBack
     */
    public void openRegisterPage(Context context, IRegisterCallBack iRegisterCallBack) {
        RegisterActivity.iRegisterCallBack = iRegisterCallBack;
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    /**
     * 找回密码（忘记密码）
     * @param context
     * @param iForgetPasswordCallBack
     */
    public void openForgetPasswordPage(Context context, IFindBackPsdCallBack iForgetPasswordCallBack) {
        FindBackPsdActivity.iForgetPasswordCallBack = iForgetPasswordCallBack;
        context.startActivity(new Intent(context, FindBackPsdActivity.class));
    }

    /**
     * 绑定手机 — 设置绑定
     * @param context
     * @param iBindPhoneCallback
     */
    public void openSetBindPhonePage(Context context, ISetBindPhoneCallback iBindPhoneCallback) {
        SetBindPhoneActivity.iBindPhoneCallback = iBindPhoneCallback;
        context.startActivity(new Intent(context, SetBindPhoneActivity.class));
    }

    /**
     * 绑定手机 — 变更绑定
     * 携带参数：已绑定手机号
     * @param context
     * @param iModifyCallBack
     */
    public void openModifyBindPhonePage(Context context, IModifyBindPhoneCallback iModifyCallBack, String brandPhone) {
        // With a null or empty number, only a toast is shown. The callback is not stored and no
        // page opens.
        if (TextUtils.isEmpty(brandPhone)) {
            showToast(context, context.getString(R.string.lib_login_sdk_please_bind_phone));
        } else {
            ModifyBindPhoneActivity.iModifyCallBack = iModifyCallBack;
            Intent intent = new Intent(context, ModifyBindPhoneActivity.class);
            Bundle bundle = new Bundle();
            // The current number travels under the key "bindPhone"; the modify-password page uses
            // the same key.
            bundle.putString("bindPhone", brandPhone);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * 修改密码
     * 携带参数：已绑定手机号
     * @param context
     * @param iModifyPasswordCallBack
     */
    public void openModifyPasswordPage(Context context, IModifyPsdCallBack iModifyPasswordCallBack, String brandPhone) {
        // There is no empty check here, unlike the bind-phone change. A null or empty brandPhone
        // is put into the extras as it is.
        ModifyPsdActivity.iModifyPasswordCallBack = iModifyPasswordCallBack;
        Intent intent = new Intent(context, ModifyPsdActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("bindPhone", brandPhone);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 修改品牌名称
     * @param context
     * @param iModifyCallBack
     */
    public void openModifyBrandNamePage(Context context, IModifyNameCallBack iModifyCallBack) {
        // No extras are sent; this page gets only its callback.
        ModifyNameActivity.iModifyCallBack = iModifyCallBack;
        Intent intent = new Intent(context, ModifyNameActivity.class);
        context.startActivity(intent);
    }

    /**
     * The application context keeps the toast from holding the caller's context. Empty or null
     * messages are skipped silently.
     */
    private void showToast(Context context, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a toast from a custom layout. The message goes into err_msg, and the code line shows
     * only when errorCode is non-empty.
     */
    protected void showTip(Context context, String retmsg, String errorCode) {
        if (!TextUtils.isEmpty(retmsg)) {
            // A plain new Toast is used instead of makeText because the view is supplied by hand
            // through setView.
            Toast toast = new Toast(context);
            View view = LayoutInflater.from(context).inflate(R.layout.lib_login_sdk_view_toast, null);
            TextView errMsg = (TextView) view.findViewById(R.id.err_msg);
            errMsg.setText(retmsg);
            TextView err_code = (TextView) view.findViewById(R.id.err_code);
            if (!TextUtils.isEmpty(errorCode)) {
                // The label is joined straight to the code: with errorCode "1001" the line reads
                // the err_code label string followed by "1001".
                err_code.setText(context.getString(R.string.lib_login_sdk_toast_err_code) + errorCode);
                // This view is made visible only when a code exists; with no code, it keeps
                // whatever visibility the layout gives it.
                err_code.setVisibility(View.VISIBLE);
            }
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
