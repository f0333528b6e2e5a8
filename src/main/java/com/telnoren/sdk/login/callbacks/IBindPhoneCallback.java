/*
 * Two outcomes of phone binding: success with phone, user and session ids, or exit.
 */
package com.telnoren.sdk.login.callbacks;

public interface IBindPhoneCallback {

    void onBindSuccess(String bindPhone, String userId, String sessionId);

    void onUnBindExit();
}
