/*
 * Modify outcome as two calls with no arguments: success or failure.
 */
package com.telnoren.sdk.login.callbacks;

public interface IModifyCallBack {

    void onModifySuccess();

    void onModifyFailed();
}
