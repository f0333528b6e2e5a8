/*
 * Two outcomes of password recovery: a success signal or an exit, with no data.
 */
package com.telnoren.sdk.login.callbacks;

public interface IFindBackPsdCallBack {

    void onFindBackSuccess();

    void onUnFindBackExit();
}
