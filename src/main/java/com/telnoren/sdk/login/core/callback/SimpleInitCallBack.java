/*
 * Stands apart from BaseCallBack, so it has no onStart or onEnd hooks: a bare success, or a
 * failure code and message.
 */
package com.telnoren.sdk.login.core.callback;

public abstract class SimpleInitCallBack {

    public abstract void onSuccess();

    public abstract void onFailure(int code, String msg);

}
