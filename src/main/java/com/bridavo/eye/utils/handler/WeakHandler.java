/*
 * Handler base class that holds its target, an Activity, Fragment or View, only through a weak
 * reference and passes each message to onMessage along with that target. Messages that arrive
 * after the target has been collected are dropped. For a finishing Activity or a removing
 * Fragment, the message is still passed, but with what set to -1 so subclasses can tell. Targets
 * of any other type never reach onMessage.
 */
package com.bridavo.eye.utils.handler;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.bridavo.eye.utils.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 弱引用handler
 */
public abstract class WeakHandler<T> extends Handler {

    private String tag = "com.xcgl.chengla.modules.handler.ViewLayerBaseHandler";

    protected WeakReference<T> ref;


    public WeakHandler(Looper looper, T ref) {
        super(looper);
        this.ref = new WeakReference<T>(ref);
    }

    /**
     * Binds to the Looper of the thread that calls this constructor, so it must be created on a
     * thread that has one.
     */
    public WeakHandler(T ref) {
        this.ref = new WeakReference<T>(ref);
    }

    @Override
    public void handleMessage(Message msg) {
        if (ref == null || ref.get() == null) {
            return;
        }
        if (ref.get() instanceof Activity) {
            if (!(((Activity) ref.get()).isFinishing())) {
                onMessage(ref.get(), msg, msg.what);
            } else {
                LogUtils.debug(tag, "mActivityWeakReference is gone");
                onMessage(ref.get(), msg, -1);
            }
        } else if (ref.get() instanceof Fragment) {
            if (!((Fragment) ref.get()).isRemoving()) {
                onMessage(ref.get(), msg, msg.what);
            } else {
                LogUtils.debug(tag, "mFragmentWeakReference is gone");
                onMessage(ref.get(), msg, -1);
            }
        } else if (ref.get() instanceof View) {
            onMessage(ref.get(), msg, msg.what);
        }
    }

    public void clearMessages(){
        // A null token removes every pending callback and message, including posted Runnables.
        removeCallbacksAndMessages(null);
    }

    public abstract void onMessage(T t, Message msg, int what);


}
