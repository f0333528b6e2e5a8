/*
 * Holds the pieces of one call: a final action, a first-in-first-out queue of validation units
 * meant to run before it, and the last validation unit recorded.
 */
package com.telnoren.sdk.login.core.intercepter;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * 一次方法调用的结构单元设计.
 */

public class CallUnit {

    private ActionUnit mAction;
    private ValidUnit mLastValid;
    private Queue<ValidUnit> mValidQueue;

    public CallUnit() {
        // ArrayDeque keeps insertion order and rejects null, so addValid(null) throws
        // NullPointerException.
        mValidQueue = new ArrayDeque<>();
    }

    public void addValid(ValidUnit validUnit) {
        mValidQueue.add(validUnit);
    }

    public ActionUnit getAction() {
        return mAction;
    }

    public ValidUnit getLastValid() {
        return mLastValid;
    }

    public Queue<ValidUnit> getValidQueue() {
        return mValidQueue;
    }

    public void setAction(ActionUnit action) {
        mAction = action;
    }

    public void setLastValid(ValidUnit lastValid) {
        mLastValid = lastValid;
    }

    public void setValidQueue(Queue<ValidUnit> validQueue) {
        // Replaces the whole queue, so any units added through addValid before this call are
        // dropped.
        mValidQueue = validQueue;
    }
}
