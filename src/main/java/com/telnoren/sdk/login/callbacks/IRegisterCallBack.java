/*
 * Registration outcome: success with user and session ids, or exit.
 */
package com.telnoren.sdk.login.callbacks;

public interface IRegisterCallBack {

    void onRegisterSuccess(String userId, String sessionId);

    void onUnRegisterExit();
}
