/*
 * Outcome of changing the bound phone: success with the new phone, or exit.
 */
package com.telnoren.sdk.login.callbacks;

public interface IModifyBindPhoneCallback {

    void onModifySuccess(String bindPhone);

    void onUnModifyExit();
}
