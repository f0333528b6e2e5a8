package com.telnoren.sdk.login.core.account;

import android.text.TextUtils;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.callback.SimpleInitCallBack;
import com.telnoren.sdk.login.core.model.SDKDeviceIdRequest;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;
import com.telnoren.sdk.login.core.model.SDKTimeRequest;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;
import com.telnoren.sdk.login.core.util.ParamSigner;

public class InitService {

    private InitService() {
    }

    public static InitService getInstance() {
        return InitService.InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static InitService INSTANCE = new InitService();
    }

    /**
     * A server time other than 0 with a cached device id counts as already initialised and succeeds at once with no
     * network call. Otherwise it fetches the time, then fetches the device id only if none is
     * cached.
     */
    public void init(final SimpleInitCallBack callback) {
        if (ServerClock.getServerTime() != 0 && !TextUtils.isEmpty(SessionStore.getDeviceId())) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            final SDKTimeRequest timeRequest = new SDKTimeRequest();
            timeRequest.setSignature(ParamSigner.sign(timeRequest));
            final SDKDeviceIdRequest deviceIdRequest = new SDKDeviceIdRequest();
            deviceIdRequest.setSignature(ParamSigner.sign(deviceIdRequest));
            // each chain step returns "~continue@!!@" to run the next request or "~fusing@!!@" to stop the chain
            LoginClientFactory.getClient(10010).a(timeRequest).a(new com.tianpeng.client.tina.b.a_2<SDKTimeResponse>() {
                @Override
                public Object onSuccess(Object previous, SDKTimeResponse response) {
                    // The server time is stored first; init takes the early-return branch on
                    // later calls only once a device id is cached as well.
                    ServerClock.setServerTime(response.getData().getTimestamp());
                    final String result;
                    if (TextUtils.isEmpty(SessionStore.getDeviceId())) {
                        result = "~continue@!!@";
                    } else {
                        // A device id is already cached, so the chain stops here and success is
                        // reported once; the device id request never runs.
                        result = "~fusing@!!@";
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }
                    return result;
                }

                @Override
                public void onFail(com.tianpeng.client.tina.f error) {
                    final int errCode = error.a();
                    final String errMsg = error.b();
                    if (callback != null) {
                        // Failures are always reported with code -1, with the original code and
                        // message folded into the text.
                        callback.onFailure(-1, "初始化系统时间失败 errCode = " + errCode + " errMsg = " + errMsg);
                    }
                }
            }).a(deviceIdRequest).a(new com.tianpeng.client.tina.b.a_2<SDKDeviceIdResponse>() {
                @Override
                public Object onSuccess(Object previous, SDKDeviceIdResponse response) {
                    SessionStore.setDeviceId(response.getData().getDeviceId());
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    // The last step stops the chain explicitly, after the device id is stored and
                    // success is reported.
                    return "~fusing@!!@";
                }

                @Override
                public void onFail(com.tianpeng.client.tina.f error) {
                    final int errCode = error.a();
                    final String errMsg = error.b();
                    if (callback != null) {
                        callback.onFailure(-1, "初始化设备唯一标识失败 errCode = " + errCode + " errMsg = " + errMsg);
                    }
                }
            }).b();
        }
    }

}
