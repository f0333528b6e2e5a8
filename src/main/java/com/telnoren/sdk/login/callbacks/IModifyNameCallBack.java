/*
 * Outcome of a name change: success with the new name, or exit.
 */
package com.telnoren.sdk.login.callbacks;

public interface IModifyNameCallBack {

    void onModifySuccess(String newName);

    void onUnModifyExit();
}
