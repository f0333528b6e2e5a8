/*
 * Sends the password-recovery requests: three ways to ask for a code by account, plus the reset
 * that carries the account, the code and the new password. Each public method fills a request
 * model, signs it with ParamSigner and passes it to the default client from LoginClientFactory,
 * together with hooks that forward to the callback. The SMS variants share sendSmsRequest, which
 * sends error codes 1 and 143 to onHelp instead of onSuccess. resetPassword only reports its
 * result and writes nothing to SessionStore.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.network.ResponseFilterCode143And1;
import com.telnoren.sdk.login.core.util.ParamSigner;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.FindBackRequest;
import com.telnoren.sdk.login.core.model.FindBackResponse;
import com.telnoren.sdk.login.core.model.FindBackSmsRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;
import com.telnoren.sdk.login.core.data.ServerClock;

/**
 * 找回密码相关接口
 */
public class FindBackService {

    private FindBackService() {
    }

    /**
     * Uses the lazy holder idiom: the instance is created when InstanceHolder is first
     * initialized, on the first call here.
     */
    public static FindBackService getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Same chain as BindPhoneService's sendSmsRequest: ResponseFilterCode143And1 first, then the
     * start and end hooks, the request and the handler. Each hook skips its call when callback is
     * null.
     */
    private void sendSmsRequest(final FindBackSmsRequest request,
                                final SimpleHelpCallBack<BaseResponse> callback) {
        LoginClientFactory.getDefaultClient()
                .a(new ResponseFilterCode143And1())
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
                        // Codes 1 and 143 go to onHelp with the code, the message and the
                        // response. For example, errCode 1 calls onHelp(1, msg, response) and
                        // skips onSuccess. Any other code reaches onSuccess.
                        if (response.getErrCode() == 1 || response.getErrCode() == 143) {
                            if (callback != null) {
                                callback.onHelp(response.getErrCode(), response.getErrMsg(), response);
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
                        }
                    }
                })
                .b();
    }

    /**
     * 找回密码发送验证码
     */
    public void sendFindBackSms(final String account,
                                final SimpleHelpCallBack<BaseResponse> callback) {
        FindBackSmsRequest request = new FindBackSmsRequest();
        request.setAccount(account);
        // Only the plain variant sets gt_type from ServerClock.gtType. The captcha variants attach
        // their captcha data instead.
        request.setGt_type(ServerClock.gtType);
        // Signing follows all setters, so the signature is built from the completed request.
        request.setSignature(ParamSigner.sign(request));

        sendSmsRequest(request, callback);
    }

    /**
     * 携带极验信息找回密码发送验证码
     */
    public void sendFindBackSmsWithGtCaptcha(final String account,
                                             final GtCaptchaData data,
                                             final SimpleHelpCallBack<BaseResponse> callback) {
        FindBackSmsRequest request = new FindBackSmsRequest();
        request.setAccount(account);
        // GtCaptchaData takes the place of gt_type here. The request is otherwise the same as in
        // sendFindBackSms.
        request.setGtData(data);
        request.setSignature(ParamSigner.sign(request));

        sendSmsRequest(request, callback);
    }

    /**
     * 携带图形验证码信息找回密码发送验证码
     */
    public void sendFindBackSmsWithImageCaptcha(final String account,
                                                final ImageCaptchaData data,
                                                final SimpleHelpCallBack<BaseResponse> callback) {
        FindBackSmsRequest request = new FindBackSmsRequest();
        request.setAccount(account);
        // Carries ImageCaptchaData in place of gt_type or GtCaptchaData. Only one kind of captcha
        // data is set per request.
        request.setImageCaptchaData(data);
        request.setSignature(ParamSigner.sign(request));

        sendSmsRequest(request, callback);
    }

    /**
     * 找回密码
     *
     * @param account  帐号
     * @param code     验证码
     * @param password 新密码
     */
    public void resetPassword(String account,
                              String code,
                              String password,
                              final SimpleBaseCallBack<FindBackResponse> callback) {
        FindBackRequest request = new FindBackRequest();
        request.setAccount(account);
        request.setCode(code);
        request.setPassword(password);
        // The new password is set before signing, so it is among the fields ParamSigner.sign
        // receives.
        request.setSignature(ParamSigner.sign(request));

        // Unlike the SMS variants, this chain has no ResponseFilterCode143And1. Its onSuccess
        // passes every response on without checking the error code.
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
                .a(new com.tianpeng.client.tina.b.d<FindBackResponse>() {
                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callback != null) {
                            callback.onFailure(error.a(), error.b());
                        }
                    }

                    @Override
                    public void onSuccess(FindBackResponse response) {
                        // No session data is stored after a reset; the caller gets the
                        // FindBackResponse as it arrived.
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                })
                .b();
    }

    /**
     * Holds the single instance, created once on first access.
     */
    private static class InstanceHolder {
        private static FindBackService instance = new FindBackService();
    }
}
