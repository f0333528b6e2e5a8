/*
 * Handles the second verification step of a login: asking for an SMS code for a secure token, then
 * checking the code the user enters. Both methods build a request model, sign it with ParamSigner
 * and pass it to the default client from LoginClientFactory, together with hooks that forward to
 * the callback. Neither method uses ResponseFilterCode143And1 or onHelp, so any response handed to
 * onSuccess is passed on unchanged. A successful verification stores the session id, user id and
 * sub-user id in SessionStore before the callback runs.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.util.ParamSigner;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.LoginProtectRequest;
import com.telnoren.sdk.login.core.model.LoginProtectResponse;
import com.telnoren.sdk.login.core.model.LoginProtectSmsRequest;

/**
 * 二次验证相关接口
 */
public class LoginProtectService {

    private LoginProtectService() {
    }

    /**
     * Returns the single instance, created on first use through InstanceHolder.
     */
    public static LoginProtectService getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Only the secure token is set before signing. Unlike the SMS senders in the other services,
     * this request has no gt_type or captcha variant.
     */
    public void sendLoginProtectSms(String secureToken, final SimpleBaseCallBack<BaseResponse> callback) {
        LoginProtectSmsRequest request = new LoginProtectSmsRequest();
        request.setSecureToken(secureToken);
        request.setSignature(ParamSigner.sign(request));

        LoginClientFactory.getDefaultClient()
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
                })
                .a(request)
                .a(new com.tianpeng.client.tina.b.d<BaseResponse>() {
                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callback != null) {
                            callback.onFailure(error.a(), error.b());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                })
                .b();
    }

    /**
     * The token and the code are both set before signing, so the signature is made from the filled
     * request.
     */
    public void verifyLoginProtect(final String secureToken,
                                   final String code,
                                   final SimpleBaseCallBack<LoginProtectResponse> callback) {
        LoginProtectRequest request = new LoginProtectRequest();
        request.setSecureToken(secureToken);
        request.setCode(code);
        request.setSignature(ParamSigner.sign(request));

        LoginClientFactory.getDefaultClient()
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
                })
                .a(request)
                .a(new com.tianpeng.client.tina.b.d<LoginProtectResponse>() {
                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callback != null) {
                            callback.onFailure(error.a(), error.b());
                        }
                    }

                    @Override
                    public void onSuccess(LoginProtectResponse response) {
                        // The ids are read from getData() and saved before the callback runs, so
                        // code in onSuccess already sees the updated SessionStore.
                        String sessionId = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();

                        SessionStore.setSessionId(sessionId);
                        SessionStore.setUserId(userId);
                        // Unlike bindPhone, no last user name is stored here. This request sets
                        // only the token and the code, so there is no mobile or account to take it
                        // from.
                        SessionStore.setSubUserId(subUserId);

                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                })
                .b();
    }

    /**
     * Holder class for the lazily created single instance.
     */
    private static class InstanceHolder {
        private static LoginProtectService instance = new LoginProtectService();
    }
}
