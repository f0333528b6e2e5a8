/*
 * Logout outcome: success, or an error with a numeric code and a message.
 */
package com.telnoren.sdk.login.callbacks;

public interface ILogoutCallback {


    void onLogoutSuccess();

    void onLogoutError(int errorCode, String errorMsg);
}
