/*
 * Base presenter for the screens: attachView and detachView set and clear the view field that
 * subclasses use to deliver results, and trackEvent sends one behaviour report on a background
 * thread and ignores the reply, logging only failures.
 */
package com.bridavo.eye.basemvp;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.utils.LogUtils;

/**
 * Holds the attached view; it is null once the screen is gone, so callbacks check it first.
 */
public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    protected V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Reports a tap to the behaviour log (端上埋点); the answer is not shown anywhere.
     */
    public void trackEvent(String deviceId, String page, String modular, String buttonName, String jumpTo) {
        // A new ApiServiceImpl is made per report; the request runs on the io scheduler and its
        // callbacks come back on the main thread.
        new ApiServiceImpl().reportBehavior(deviceId, page, modular, buttonName, jumpTo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BooleanResBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BooleanResBean bean) {
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure only goes to the debug log; the caller is never told and
                        // nothing is retried.
                        LogUtils.debug("behavior", "error======" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
