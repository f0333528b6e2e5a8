/*
 * Sends one signed avatar-change request for a session and relays its start, end, success and
 * failure to an optional callback. Only the session id and the signature are set on the request;
 * this class adds no image data and does not touch SessionStore.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.ModifyAvatarRequest;
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse;
import com.telnoren.sdk.login.core.util.ParamSigner;

/**
 * 修改头像API
 */
public class ModifyAvatarApi {

    /**
     * Private; the only instance is the holder's static field.
     */
    private ModifyAvatarApi() {
    }

    public static ModifyAvatarApi getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static ModifyAvatarApi instance = new ModifyAvatarApi();
    }


    /**
     * 修改头像
     *
     * @param sessionId 用户有效sessionId
     * @param callBack  回调
     */
    public void modifyAvatar(String sessionId, SimpleBaseCallBack<ModifyAvatarResponse> callBack) {
        // sign is called last so that it reads the session id set above.
        ModifyAvatarRequest request = new ModifyAvatarRequest();
        request.setSessionId(sessionId);
        request.setSignature(ParamSigner.sign(request));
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
                .a(request)
                .a(new com.tianpeng.client.tina.b.d<ModifyAvatarResponse>() {
                    @Override
                    public void onSuccess(ModifyAvatarResponse infoResponse) {
                        // The response goes to the caller as received, with no errCode branching,
                        // so every result that reaches onSuccess is passed on as success.
                        if (callBack != null) {
                            callBack.onSuccess(infoResponse);
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callBack != null) callBack.onFailure(error.a(), error.b());
                    }

                })
                .b();
    }
}
