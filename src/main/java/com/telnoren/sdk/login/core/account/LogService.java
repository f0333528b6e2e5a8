/*
 * Sends one log entry, a type plus a user id, to the server through the default login client and
 * reports progress to an optional callback. Nothing is cached: the response goes to the caller as
 * it arrives, and a null callback turns every listener into a no-op.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKLogRequest;
import com.telnoren.sdk.login.core.model.SDKLogResponse;
import com.telnoren.sdk.login.core.util.ParamSigner;

public class LogService {

    private LogService() {
    }

    public static LogService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static LogService INSTANCE = new LogService();
    }


    /**
     * sub is always 0 here, so callers cannot choose another value; signing comes after all fields
     * are set so ParamSigner is handed the complete request.
     */
    public void sendLog(int type, int userId, final SimpleBaseCallBack<SDKLogResponse> callback) {
        final SDKLogRequest request = new SDKLogRequest();
        request.setType(type);
        request.setUser_id(userId);
        request.setSub(0);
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
                .a(new com.tianpeng.client.tina.b.d<SDKLogResponse>() {
                    @Override
                    public void onSuccess(SDKLogResponse response) {
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callback != null) {
                            // The error's a() and b() values are passed on unchanged as the two
                            // onFailure arguments.
                            callback.onFailure(error.a(), error.b());
                        }
                    }

                })
                .b();
    }

}
