/*
 * Validation step that treats a zero server time as not yet synced and then fetches it. Failure
 * cancels the shared SimpleCall with code -1, and success resumes it with doCall.
 */
package com.telnoren.sdk.login.core.intercepter;

import com.telnoren.sdk.login.core.LoginSDKCore;
import com.telnoren.sdk.login.core.data.ServerClock;
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack;
import com.telnoren.sdk.login.core.model.SDKTimeResponse;

public class TimeValidUnit extends ValidUnit {
    // 在接口调用前同步服务器时间
    private void initTime() {
        LoginSDKCore.getInstance().getSDKServerTime(new SimpleBaseCallBack<SDKTimeResponse>() {
            @Override
            public void onFailure(int code, String message) {
                // The server code and message go into the text, e.g. 404 and "x" give "404 errMsg
                // = x".
                SimpleCall.getInstance().cancel(-1, code + " errMsg = " + message);
            }

            @Override
            public void onSuccess(SDKTimeResponse response) {
                SimpleCall.getInstance().doCall();
            }
        });
    }

    @Override
    public void doValid() {
        initTime();
    }

    @Override
    public boolean passValid() {
        // Any nonzero value passes, including one that is out of date.
        return ServerClock.getServerTime() != 0;
    }
}
