/*
 * Result callback like SimpleBaseCallBack, plus onHelp, which carries a code, a message and typed
 * data together.
 */
package com.telnoren.sdk.login.core.callback;

public abstract class SimpleHelpCallBack<T> extends BaseCallBack {

    public abstract void onHelp(int code, String msg, T data);

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String msg);

}
