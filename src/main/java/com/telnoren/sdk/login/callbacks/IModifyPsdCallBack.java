/*
 * Outcome of a password change: success or exit, both with no arguments.
 */
package com.telnoren.sdk.login.callbacks;

public interface IModifyPsdCallBack {

    void onModifySuccess();

    void onUnModifyExit();
}
