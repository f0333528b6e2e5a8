/*
 * Login outcome: success with ids, a session timeout and a mobile-check flag, or exit.
 */
package com.telnoren.sdk.login.callbacks;

public interface ILoginCallback {

    void onLoginSuccess(String userId, String sessionId, int sessionTimeout, boolean checkMobile);

    void onUnLoginExit();
}
