/*
 * Gives subclasses optional no-op onStart and onEnd hooks to override.
 */
package com.telnoren.sdk.login.core.callback;

abstract class BaseCallBack {

    public void onStart() {
    }

    public void onEnd() {
    }

}
