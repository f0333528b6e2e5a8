/*
 * Outcome of setting a phone: success with the mobile number, or exit.
 */
package com.telnoren.sdk.login.callbacks;

public interface ISetBindPhoneCallback {

    void onSetSuccess(String mobile);

    void onUnSetExit();
}
