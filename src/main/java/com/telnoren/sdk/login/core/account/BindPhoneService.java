/*
 * Sends the requests for binding a mobile number: three ways to ask for the SMS code, plus the
 * final bind that takes the code. Each public method fills a request model, signs it with
 * ParamSigner and passes it to the default client from LoginClientFactory, together with hooks
 * that forward to the caller's callback. The three SMS variants share sendSmsRequest, which sends
 * error codes 1 and 143 to onHelp instead of onSuccess. A successful bind writes the session id,
 * user id, sub-user id and mobile into SessionStore before the caller is told.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.network.ResponseFilterCode143And1;
import com.telnoren.sdk.login.core.util.ParamSigner;
import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.BindPhoneRequest;
import com.telnoren.sdk.login.core.model.BindPhoneResponse;
import com.telnoren.sdk.login.core.model.BindPhoneSmsRequest;
import com.telnoren.sdk.login.core.model.GtCaptchaData;
import com.telnoren.sdk.login.core.model.ImageCaptchaData;

/**
 * 绑定手机号相关接口
 */
public class BindPhoneService {

    /**
     * Private, so the only instance is the one built in InstanceHolder.
     */
    private BindPhoneService() {
    }

    /**
     * Returns the shared instance. InstanceHolder, and with it the instance, is initialized on the
     * first call, and JVM class initialization runs that step only once.
     */
    public static BindPhoneService getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Shared by the three SMS variants. Unlike bindPhone, this chain starts with a
     * ResponseFilterCode143And1, then adds the start and end hooks, the request and the result
     * handler. Every hook checks callback for null, so a null callback causes no
     * NullPointerException inside them.
     */
    private void sendSmsRequest(final BindPhoneSmsRequest request,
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
                            // The two values read from the error are handed to onFailure
                            // unchanged, in the order they are read.
                            callback.onFailure(error.a(), error.b());
                        }
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Codes 1 and 143 arrive as successes but go to onHelp with the code, the
                        // message and the whole response. For example, errCode 143 calls
                        // onHelp(143, msg, response), and onSuccess is not called. Any other code,
                        // such as 0, goes to onSuccess.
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
     * 发送绑定手机短信
     *
     * @param mobile    手机号
     * @param bindToken 绑定用的 bindToken
     */
    public void sendBindSms(final String mobile,
                            final String bindToken,
                            final SimpleHelpCallBack<BaseResponse> callback) {
        BindPhoneSmsRequest request = new BindPhoneSmsRequest();
        request.setMobile(mobile);
        request.setBindToken(bindToken);
        // Only this plain variant sets gt_type from ServerClock.gtType. The two captcha variants
        // leave it unset and attach captcha data instead.
        request.setGt_type(ServerClock.gtType);

        // Signing comes after every setter, so ParamSigner.sign receives the completed request.
        // Its result is stored on that same request.
        request.setSignature(ParamSigner.sign(request));

        sendSmsRequest(request, callback);
    }

    /**
     * 携带极验信息发送绑定手机短信
     */
    public void sendBindSmsWithGtCaptcha(final String mobile,
                                         final String bindToken,
                                         final GtCaptchaData data,
                                         final SimpleHelpCallBack<BaseResponse> callback) {
        BindPhoneSmsRequest request = new BindPhoneSmsRequest();
        request.setMobile(mobile);
        request.setBindToken(bindToken);
        // Attaches GtCaptchaData where the plain variant sets gt_type. Otherwise the request is
        // filled and signed as in sendBindSms.
        request.setGtData(data);
        request.setSignature(ParamSigner.sign(request));

        sendSmsRequest(request, callback);
    }

    /**
     * 携带图形验证码信息发送绑定手机短信
     */
    public void sendBindSmsWithImageCaptcha(final String mobile,
                                            final String bindToken,
                                            final ImageCaptchaData data,
                                            final SimpleHelpCallBack<BaseResponse> callback) {
        BindPhoneSmsRequest request = new BindPhoneSmsRequest();
        request.setMobile(mobile);
        request.setBindToken(bindToken);
        // Same as the GtCaptcha variant but carries ImageCaptchaData. Each variant sets only one
        // kind of captcha data.
        request.setImageCaptchaData(data);
        request.setSignature(ParamSigner.sign(request));

        sendSmsRequest(request, callback);
    }

    /**
     * 绑定手机号，成功后保存登录信息
     *
     * @param mobile    手机号
     * @param bindToken 绑定用的 bindToken
     * @param code      验证码
     * @param expire    为 0 时不设置过期时间
     */
    public void bindPhone(final String mobile,
                          final String bindToken,
                          final String code,
                          final long expire,
                          final SimpleBaseCallBack<BindPhoneResponse> callback) {

        BindPhoneRequest request = new BindPhoneRequest();
        request.setMobile(mobile);
        request.setBindToken(bindToken);
        request.setCode(code);
        // An expire of 0 means setExpire is never called, so the field keeps the request's default
        // and 0 itself cannot be sent. For example, expire 0 skips the setter, while expire 86400
        // sets it.
        if (expire != 0) {
            request.setExpire(expire);
        }
        request.setSignature(ParamSigner.sign(request));

        // This chain has no ResponseFilterCode143And1, and its onSuccess has no onHelp branch.
        // Codes 1 and 143 therefore get no special routing in this method.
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
                .a(new com.tianpeng.client.tina.b.d<BindPhoneResponse>() {
                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callback != null) {
                            callback.onFailure(error.a(), error.b());
                        }
                    }

                    @Override
                    public void onSuccess(BindPhoneResponse response) {
                        // The ids are read from response.getData() and saved before the callback
                        // runs, so code in onSuccess already sees the new session in SessionStore.
                        String sessionId = response.getData().getSessionId();
                        String userId = response.getData().getUserId();
                        String subUserId = response.getData().getSubUserId();

                        SessionStore.setSessionId(sessionId);
                        SessionStore.setUserId(userId);
                        SessionStore.setSubUserId(subUserId);
                        // The last user name comes from the mobile on the captured request, not
                        // from the response.
                        SessionStore.setLastUserName(request.getMobile());

                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }
                })
                .b();
    }

    /**
     * Holder class. Its static field is built once, when getInstance first touches the class.
     */
    private static class InstanceHolder {
        private static BindPhoneService instance = new BindPhoneService();
    }
}
