/*
 * Action hooks with empty default bodies; subclasses override call and cancel as needed.
 */
package com.telnoren.sdk.login.core.intercepter;

public abstract class ActionUnit {

    public void call() {
    }

    public void cancel(int code, String msg) {
    }
}
