/*
 * Callback that ends with either a typed result or a failure code and message.
 */
package com.telnoren.sdk.login.core.callback;

public abstract class SimpleBaseCallBack<T> extends BaseCallBack {

    public abstract void onSuccess(T data);

    public abstract void onFailure(int code, String msg);

}
