/*
 * Stand-in for the Geetest captcha (plain stand-in): records what was asked and shows nothing, so
 * no verification result is ever produced.
 */
package com.geetest.sdk.Bind;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps a process-wide log of the calls ({@link #calls()}); never calls its listener back.
 */
public class GT3GeetestUtilsBind {

    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());

    private GT3GeetestBindListener listener;

    public GT3GeetestUtilsBind(Context context) {
        CALLS.add("new");
    }

    /** What was asked of the captcha so far, e.g. "getGeetest http://host/captcha/getcaptcha". */
    public static List<String> calls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    public void getGeetest(Context context, String api1, String api2, String lang, GT3GeetestBindListener listener) {
        this.listener = listener;
        CALLS.add("getGeetest " + api1);
    }

    public void cancelUtils() {
        CALLS.add("cancelUtils");
    }

    public void changeDialogLayout() {
        CALLS.add("changeDialogLayout");
    }

    public void gt3TestFinish() {
        CALLS.add("gt3TestFinish");
    }

    public void gt3TestClose() {
        CALLS.add("gt3TestClose");
    }

    public void setDialogTouch(boolean touch) {
        CALLS.add("setDialogTouch " + touch);
    }

    public void setDebug(boolean debug) {
        CALLS.add("setDebug " + debug);
    }
}
