/*
 * Asks the server for a device id over the default login client, caches the id in SessionStore and
 * then passes the whole response to the caller. The callback's onStart, onEnd, onSuccess and
 * onFailure are reached only through the anonymous listeners chained here, and each is skipped
 * when the callback is null. InitService checks this cached id, together with a non-zero server
 * time, before skipping its own network calls.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKDeviceIdRequest;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.util.ParamSigner;

public class DeviceIdService {

    private DeviceIdService() {
    }

    public static DeviceIdService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        /**
         * Built when InstanceHolder is first loaded, which the JVM does on the first getInstance
         * call, so creation is lazy and happens once.
         */
        private static DeviceIdService INSTANCE = new DeviceIdService();
    }

    public void requestDeviceId(final SimpleBaseCallBack<SDKDeviceIdResponse> callback) {
        final SDKDeviceIdRequest request = new SDKDeviceIdRequest();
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
                .a(new com.tianpeng.client.tina.b.d<SDKDeviceIdResponse>() {
                    @Override
                    public void onSuccess(SDKDeviceIdResponse response) {
                        // Cached before onSuccess runs, so the caller can already read the new id
                        // back from SessionStore.
                        SessionStore.setDeviceId(response.getData().getDeviceId());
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

}
