/*
 * Handles a password change for a logged-in session: an optional protection SMS step and the
 * change itself. sendPasswordProtectSms asks the server to send a code for the session; the caller
 * can then pass that code to modifyPasswordWithCode, while modifyPassword is the same call with no
 * code. The change request is chained behind ResponseFilterCode103, and a response with error code
 * 103 reaches the callback's onHelp rather than onSuccess.
 */
package com.telnoren.sdk.login.core.account;

import android.text.TextUtils;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPsdProtectSmsRequest;
import com.telnoren.sdk.login.core.model.ModifyPsdRequest;
import com.telnoren.sdk.login.core.model.ModifyPsdResponse;
import com.telnoren.sdk.login.core.util.ParamSigner;
import com.telnoren.sdk.login.core.network.ResponseFilterCode103;

public class ModifyPasswordService {

    private ModifyPasswordService() {
    }

    public static ModifyPasswordService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static ModifyPasswordService INSTANCE = new ModifyPasswordService();
    }

    /**
     * Only the session id is sent; the BaseResponse is passed through unchanged with no help
     * branch, so any result that reaches onSuccess is reported as success.
     */
    public void sendPasswordProtectSms(String sessionId, final SimpleBaseCallBack<BaseResponse> callback) {
        final ModifyPsdProtectSmsRequest request = new ModifyPsdProtectSmsRequest();
        request.setSessionId(sessionId);
        request.setSignature(ParamSigner.sign(request));
        LoginClientFactory.getDefaultClient().a(new com.tianpeng.client.tina.b.e() {
            @Override
            public void start() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        }).a(new com.tianpeng.client.tina.b.b_2() {
            @Override
            public void end() {
                if (callback != null) {
                    callback.onEnd();
                }
            }
        }).a(request)
                .a(new com.tianpeng.client.tina.b.d<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callback != null) {
                            callback.onFailure(error.a(), error.b());
                        }
                    }
                }).b();
    }

    /**
     * Passes a null code, which the empty check in modifyPasswordWithCode turns into a request
     * with no code set.
     */
    public void modifyPassword(String sessionId, String oldPassword, String newPassword, final SimpleHelpCallBack<ModifyPsdResponse> callback) {
        modifyPasswordWithCode(sessionId, oldPassword, newPassword, null, callback);
    }

    public void modifyPasswordWithCode(String sessionId, String oldPassword, String newPassword, String code, final SimpleHelpCallBack<ModifyPsdResponse> callback) {
        final ModifyPsdRequest request = new ModifyPsdRequest();
        request.setSessionId(sessionId);
        request.setOldPwd(oldPassword);
        request.setNewPwd(newPassword);
        // Null and empty codes both skip setCode, so modifyPassword(...) and
        // modifyPasswordWithCode(..., "", ...) build the same request; only a non-empty code is
        // signed with the rest.
        if (!TextUtils.isEmpty(code)) {
            request.setCode(code);
        }
        // Signed after the optional code so ParamSigner is handed the request in its final form.
        request.setSignature(ParamSigner.sign(request));
        // ResponseFilterCode103 is chained before the start listener, ahead of every other
        // listener on this client call.
        LoginClientFactory.getDefaultClient().a(new ResponseFilterCode103())
                .a(new com.tianpeng.client.tina.b.e() {
            @Override
            public void start() {
                if (callback != null) {
                    callback.onStart();
                }
            }
        })
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if (callback != null) {
                            callback.onEnd();
                        }
                    }
                }).a(request)
                .a(new com.tianpeng.client.tina.b.d<ModifyPsdResponse>() {
                    @Override
                    public void onSuccess(ModifyPsdResponse response) {
                        // Code 103 goes to onHelp with the message and the full response; any
                        // other code on this path goes to onSuccess.
                        if (response.getErrCode() == 103) {
                            if (callback != null) {
                                callback.onHelp(response.getErrCode(), response.getErrMsg(), response);
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callback != null) {
                            // a() and b() of the error become onFailure's two arguments unchanged.
                            callback.onFailure(error.a(), error.b());
                        }
                    }
                }).b();
    }

}
