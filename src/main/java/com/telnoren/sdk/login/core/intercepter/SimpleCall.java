package com.telnoren.sdk.login.core.intercepter;

import java.util.Queue;

/**
 * 单次调用的执行器：先逐个通过前置验证，全部通过后执行动作.
 * <p>doCall() takes the valid units in order; a unit that does not pass runs its doValid() and the
 * call waits until doValid's work calls doCall() again (or cancel()).
 */
public class SimpleCall {

    /**
     * A single slot on a process-wide singleton, so only one call can wait at a time.
     */
    private CallUnit callUnit;

    private SimpleCall() {
    }

    public static SimpleCall getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final SimpleCall INSTANCE = new SimpleCall();
    }

    /** Starts a new call with this action, dropping any call still waiting. */
    public SimpleCall setAction(ActionUnit action) {
        callUnit = new CallUnit();
        callUnit.setAction(action);
        return this;
    }

    public SimpleCall addValid(ValidUnit validUnit) {
        if (callUnit != null) {
            callUnit.addValid(validUnit);
        }
        return this;
    }

    public void doCall() {
        CallUnit unit = callUnit;
        if (unit == null) {
            return;
        }
        ValidUnit last = unit.getLastValid();
        // On re-entry the unit that stopped the call is checked again. Once it passes, the rest of
        // the queue continues.
        if (last != null && !last.passValid()) {
            // still waiting for the work started by last.doValid()
            return;
        }
        Queue<ValidUnit> queue = unit.getValidQueue();
        while (!queue.isEmpty()) {
            ValidUnit valid = queue.poll();
            // Remembered so the next doCall rechecks this unit first.
            unit.setLastValid(valid);
            if (!valid.passValid()) {
                valid.doValid();
                return;
            }
        }
        // Cleared before the action runs, so a repeated doCall does nothing and the action may
        // start a new call.
        callUnit = null;
        if (unit.getAction() != null) {
            unit.getAction().call();
        }
    }

    /** Ends the waiting call and tells its action why. */
    public void cancel(int code, String msg) {
        CallUnit unit = callUnit;
        callUnit = null;
        if (unit != null && unit.getAction() != null) {
            unit.getAction().cancel(code, msg);
        }
    }

    public void clearCallUnit() {
        // Drops the waiting call without telling its action, unlike cancel.
        callUnit = null;
    }
}
