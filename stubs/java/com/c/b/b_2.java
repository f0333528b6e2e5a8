/*
 * Stand-in for RxPermissions under the obfuscated name its caller uses.
 */
package com.c.b;

import android.app.Activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

/**
 * RxPermissions with request(...) named d(...).
 */
public class b_2 extends RxPermissions {

    public b_2(Activity activity) {
        super(activity);
    }

    /** Same as request(permissions). */
    public Observable<Boolean> d(String... permissions) {
        return request(permissions);
    }
}
