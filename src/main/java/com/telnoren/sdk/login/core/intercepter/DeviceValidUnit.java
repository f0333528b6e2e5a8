/*
 * Validation step that passes once a device id is stored, and otherwise fetches one and reports
 * the result to the shared SimpleCall instance. A failed fetch cancels the call and a successful
 * fetch resumes it.
 */
package com.telnoren.sdk.login.core.intercepter;

import android.text.TextUtils;

import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.data.SessionStore;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKDeviceIdResponse;

public class DeviceValidUnit extends ValidUnit {

    @Override
    public void doValid() {
        initDeviceId();
    }

    @Override
    public boolean passValid() {
        // Passes only when the stored id is neither null nor empty.
        return !TextUtils.isEmpty(SessionStore.getDeviceId());
    }

    private void initDeviceId() {
        LoginSDKCore.getInstance().getSDKDeviceId(new SimpleBaseCallBack<SDKDeviceIdResponse>() {
            @Override
            public void onFailure(int code, String message) {
                // Cancels with code -1 and puts the server code into the text, e.g. 500 and
                // "timeout" give "500 errMsg = timeout".
                SimpleCall.getInstance().cancel(-1, code + " errMsg = " + message);
            }

            @Override
            public void onSuccess(SDKDeviceIdResponse response) {
                // Control returns to SimpleCall.doCall; this callback never reads the response.
                SimpleCall.getInstance().doCall();
            }
        });
    }
}
