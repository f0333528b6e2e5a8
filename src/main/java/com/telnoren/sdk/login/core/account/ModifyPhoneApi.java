/*
 * Three calls for changing the bound phone number: requesting an SMS code, checking a code for the
 * old number and checking a code for the new number. Each call builds a request from sessionId,
 * account and, for the two checks, the code, signs it last with ParamSigner, and passes start, end
 * and result overrides to a chain on LoginClientFactory's default client. None of them branches on
 * errCode or writes to SessionStore, and callBack is null-checked everywhere, so callers may pass
 * null. The class holds no state and enforces no order between the three calls; the caller
 * sequences them.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.BaseResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneSmsRequest;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewRequest;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyNewResponse;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldRequest;
import com.telnoren.sdk.login.core.model.ModifyPhoneVerifyOldResponse;
import com.telnoren.sdk.login.core.util.ParamSigner;

/**
 * 修改手机号
 */
public class ModifyPhoneApi {

    /**
     * Private, so getInstance is the only way to reach the instance.
     */
    private ModifyPhoneApi() {
    }

    /**
     * The JVM initializes SingletonHolder once, on the first call here.
     */
    public static ModifyPhoneApi getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static ModifyPhoneApi instance = new ModifyPhoneApi();
    }

    /**
     * 修改手机号短信验证码获取接口
     *
     * @param sessionId session
     * @param account   账号
     * @param callBack  回调
     */
    public void sendModifyPhoneSms(String sessionId, String account, SimpleBaseCallBack<BaseResponse> callBack) {
        // Carries only sessionId and account; unlike the login SMS requests, no captcha data and
        // no gt_type is set.
        ModifyPhoneSmsRequest modifyPhoneSmsRequest = new ModifyPhoneSmsRequest();
        modifyPhoneSmsRequest.setSessionId(sessionId);
        modifyPhoneSmsRequest.setAccount(account);
        modifyPhoneSmsRequest.setSignature(ParamSigner.sign(modifyPhoneSmsRequest));
        // The start override, end override, request and result override are passed in the same
        // order as in the other Api classes. The result type is BaseResponse, so callers receive
        // only the common fields.
        LoginClientFactory.getDefaultClient()
                .a(new com.tianpeng.client.tina.b.e() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if(callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .a(modifyPhoneSmsRequest)
                .a(new com.tianpeng.client.tina.b.d<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Any response that reaches onSuccess is forwarded as is. Unlike LoginApi,
                        // which routes some codes to onHelp, this leaves any errCode it carries
                        // for the caller to read.
                        if (callBack != null) callBack.onSuccess(response);
                    }
                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if(callBack != null) callBack.onFailure(error.a(), error.b());
                    }
                })
                .b();
    }

    /**
     * 修改手机号-旧手机号验证
     *
     * @param sessionId   session
     * @param account     账号
     * @param code        验证码
     * @param callBack    回调
     */
    public void verifyOldPhone(String sessionId, String account, String code, SimpleBaseCallBack<ModifyPhoneVerifyOldResponse> callBack) {
        // Carries the same three fields as verifyNewPhone; only the request and response types
        // differ between the two checks.
        ModifyPhoneVerifyOldRequest modifyPhoneVerifyOldRequest = new ModifyPhoneVerifyOldRequest();
        modifyPhoneVerifyOldRequest.setSessionId(sessionId);
        modifyPhoneVerifyOldRequest.setAccount(account);
        modifyPhoneVerifyOldRequest.setCode(code);
        modifyPhoneVerifyOldRequest.setSignature(ParamSigner.sign(modifyPhoneVerifyOldRequest));

        LoginClientFactory.getDefaultClient()
                .a(new com.tianpeng.client.tina.b.e() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if(callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .a(modifyPhoneVerifyOldRequest)
                .a(new com.tianpeng.client.tina.b.d<ModifyPhoneVerifyOldResponse>() {
                    @Override
                    public void onSuccess(ModifyPhoneVerifyOldResponse response) {
                        // Passed on unchanged; nothing from the old-number result is stored.
                        if (callBack != null) callBack.onSuccess(response);
                    }
                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if(callBack != null) callBack.onFailure(error.a(), error.b());
                    }
                })
                .b();
    }

    /**
     * 修改手机号-新手机号验证
     *
     * @param sessionId   session
     * @param account     账号
     * @param code        验证码
     * @param callBack    回调
     */
    public void verifyNewPhone(String sessionId, String account, String code, SimpleBaseCallBack<ModifyPhoneVerifyNewResponse> callBack) {
        // Built the same way as the old-number check, with signing last so that sign reads the
        // session, account and code.
        ModifyPhoneVerifyNewRequest modifyPhoneVerifyNewRequest = new ModifyPhoneVerifyNewRequest();
        modifyPhoneVerifyNewRequest.setSessionId(sessionId);
        modifyPhoneVerifyNewRequest.setAccount(account);
        modifyPhoneVerifyNewRequest.setCode(code);
        modifyPhoneVerifyNewRequest.setSignature(ParamSigner.sign(modifyPhoneVerifyNewRequest));

        LoginClientFactory.getDefaultClient()
                .a(new com.tianpeng.client.tina.b.e() {
                    @Override
                    public void start() {
                        if (callBack != null) {
                            callBack.onStart();
                        }
                    }
                })
                .a(new com.tianpeng.client.tina.b.b_2() {
                    @Override
                    public void end() {
                        if(callBack != null) {
                            callBack.onEnd();
                        }
                    }
                })
                .a(modifyPhoneVerifyNewRequest)
                .a(new com.tianpeng.client.tina.b.d<ModifyPhoneVerifyNewResponse>() {
                    @Override
                    public void onSuccess(ModifyPhoneVerifyNewResponse response) {
                        // Forwarded unchanged. No SessionStore update follows a successful
                        // new-number check, so any account data held locally stays as it was.
                        if (callBack != null) callBack.onSuccess(response);
                    }
                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if(callBack != null) callBack.onFailure(error.a(), error.b());
                    }
                })
                .b();
    }
}
