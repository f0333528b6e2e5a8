/*
 * Fetches the server's timestamp over the default login client and stores it with
 * ServerClock.setServerTime before passing the response to the caller. A stored non-zero time is
 * half of the condition InitService.init checks to skip its network calls; the other half is a
 * cached device id. Every listener does nothing when the callback is null.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKTimeRequest;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.sdk.login.core.util.ParamSigner;

/**
 * 获取服务器时间
 */
public class TimeService {

    private TimeService() {
    }

    public static TimeService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static TimeService INSTANCE = new TimeService();
    }

    /**
     *  请求服务器的时间
     *
     */
    public void requestTime(final SimpleBaseCallBack<SDKTimeResponse> callback) {
        final SDKTimeRequest request = new SDKTimeRequest();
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
                .a(new com.tianpeng.client.tina.b.d<SDKTimeResponse>() {
                    @Override
                    public void onSuccess(SDKTimeResponse response) {
                        // Stored before onSuccess so the callback already sees the new value in
                        // ServerClock; a failure leaves the previous time untouched.
                        ServerClock.setServerTime(response.getData().getTimestamp());
                        if (callback != null) {
                            callback.onSuccess(response);
                        }
                    }

                    @Override
                    public void onFail(com.tianpeng.client.tina.f error) {
                        if (callback != null) {
                            // The error's a() and b() pass straight to onFailure as its two
                            // arguments.
                            callback.onFailure(error.a(), error.b());
                        }
                    }

                }).b();
    }


}
