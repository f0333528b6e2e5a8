/*
 * Ends a main-account or a sub-account session; the two methods follow identical steps and differ
 * only in the request type. Each call builds and signs a request from the given sessionId and
 * userId, empties SessionStore's session id, user id and sub-user id, and then forwards start,
 * end, success and failure to an optional callback through a chain on LoginClientFactory's default
 * client.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.model.LogoutRequest;
import com.telnoren.sdk.login.core.model.LogoutResponse;
import com.telnoren.sdk.login.core.model.SubLogoutRequest;
import com.telnoren.sdk.login.core.util.ParamSigner;

/**
 * 登出接口
 */
public class LogoutApi {

    /**
     * Private, so the holder below makes the only instance.
     */
    private LogoutApi() {
    }

    /**
     * The JVM initializes the holder class once, on the first call here.
     */
    public static LogoutApi getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static LogoutApi instance = new LogoutApi();
    }

    /**
     * 退出接口，需传入sessionId和用户id
     * <p>调用时会清空本地保存的sessionId、用户id和子用户id</p>
     *
     * @param sessionId     用户有效sessionId
     * @param userId        用户id
     * @param callBack      回调
     */
    public void logout(String sessionId, String userId, SimpleBaseCallBack<LogoutResponse> callBack) {
        // The request uses the sessionId and userId passed in, not the values in SessionStore, so
        // callers must read those values before this method empties the store.
        LogoutRequest request = new LogoutRequest();
        request.setSessionId(sessionId);
        request.setUserId(userId);
        request.setSignature(ParamSigner.sign(request));

        // The store is emptied unconditionally and before the client chain is built, so local
        // state is blank even when callBack later receives onFailure.
        SessionStore.setSessionId("");
        SessionStore.setUserId("");
        SessionStore.setSubUserId("");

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
                .a(new com.tianpeng.client.tina.b.d<LogoutResponse>() {
                    @Override
                    public void onSuccess(LogoutResponse response) {
                        // The response is passed on unchanged; nothing is written to SessionStore
                        // here, because clearing has already happened above.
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
     * 子账号退出接口，需传入sessionId和用户id
     * <p>调用时会清空本地保存的sessionId、用户id和子用户id</p>
     *
     * @param sessionId     用户有效sessionId
     * @param userId        用户id
     * @param callBack      回调
     */
    public void subLogout(String sessionId, String userId, SimpleBaseCallBack<LogoutResponse> callBack) {
        // Same steps as logout but with SubLogoutRequest. The main session id and user id are
        // cleared too, not only the sub-user id.
        SubLogoutRequest request = new SubLogoutRequest();
        request.setSessionId(sessionId);
        request.setUserId(userId);
        request.setSignature(ParamSigner.sign(request));

        SessionStore.setSessionId("");
        SessionStore.setUserId("");
        SessionStore.setSubUserId("");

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
                .a(new com.tianpeng.client.tina.b.d<LogoutResponse>() {
                    @Override
                    public void onSuccess(LogoutResponse response) {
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
