/*
 * Changes an account's display name, sent as the brand name, for a session, with or without a
 * reason. Both public methods build and sign a ModifyNameRequest, then hand it to sendModifyName,
 * which chains ResponseFilterCode154 ahead of the listeners on the default client. A response
 * carrying error code 154 arrives on the success path yet is routed to the callback's onHelp, so
 * callers must handle three outcomes: success, help and failure.
 */
package com.telnoren.sdk.login.core.account;

import com.telnoren.client.LoginClientFactory;
import com.telnoren.sdk.login.core.callback.SimpleHelpCallBack;
import com.telnoren.sdk.login.core.model.ModifyNameRequest;
import com.telnoren.sdk.login.core.model.ModifyNameResponse;
import com.telnoren.sdk.login.core.util.ParamSigner;
import com.telnoren.sdk.login.core.network.ResponseFilterCode154;

public class ModifyNameService {

    private ModifyNameService() {
    }

    public static ModifyNameService getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static ModifyNameService INSTANCE = new ModifyNameService();
    }

    /**
     * Shared by both public entry points; it expects a request that is already signed, since
     * nothing here signs it.
     */
    private void sendModifyName(final ModifyNameRequest request, final SimpleHelpCallBack<ModifyNameResponse> callback) {
        LoginClientFactory.getDefaultClient().a(new ResponseFilterCode154())
                .a(new com.tianpeng.client.tina.b.e() {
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
                .a(new com.tianpeng.client.tina.b.d<ModifyNameResponse>() {
                    @Override
                    public void onSuccess(ModifyNameResponse response) {
                        // Code 154 is split off here; every other code that reaches onSuccess, for
                        // example 0, goes to the callback's onSuccess with the response.
                        if (response.getErrCode() == 154) {
                            if (callback != null) {
                                callback.onHelp(response.getErrCode(), response.getErrMsg(), response);
                            }
                        } else {
                            if (callback != null) {
                                callback.onSuccess(response);
                            }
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


    public void modifyName(String sessionId, String newName, final SimpleHelpCallBack<ModifyNameResponse> callback) {
        final ModifyNameRequest request = new ModifyNameRequest();
        request.setSessionId(sessionId);
        request.setBrandName(newName);
        // The reason is set explicitly to null, so this form differs from modifyNameWithReason
        // only in that field.
        request.setReason(null);
        request.setSignature(ParamSigner.sign(request));
        sendModifyName(request, callback);
    }

    public void modifyNameWithReason(String sessionId, String newName, String reason, final SimpleHelpCallBack<ModifyNameResponse> callback) {
        final ModifyNameRequest request = new ModifyNameRequest();
        request.setSessionId(sessionId);
        request.setBrandName(newName);
        // Same steps as modifyName except that the given reason is set before signing.
        request.setReason(reason);
        request.setSignature(ParamSigner.sign(request));
        sendModifyName(request, callback);
    }


}
