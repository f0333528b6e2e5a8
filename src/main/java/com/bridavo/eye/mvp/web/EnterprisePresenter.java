/*
 * Turns four view requests into ApiServiceImpl calls and pushes each result back to the attached
 * view. Every method follows the same path: the request is subscribed on the io scheduler, its
 * emission is observed on the Android main thread, and an anonymous Observer made for that call
 * forwards the bean to a view callback. The view field comes from BasePresenter and is checked for
 * null before each callback, so a response that arrives while view is null is not delivered. The
 * methods share only the apiClient instance and need no particular call order.
 */
package com.bridavo.eye.mvp.web;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.EnterpriseBean;
import com.bridavo.eye.utils.LogUtils;

public class EnterprisePresenter extends BasePresenter<WebContract.WebContractView> implements
        WebContract.WebContractPresenter {

    /**
     * One client instance per presenter, reused by all four requests.
     */
    private ApiServiceImpl apiClient = new ApiServiceImpl();

    @Override
    public void loadBusinessDetail(String id ,String token) {
        // Fetches the enterprise basic info for id and token; the network work runs on the io
        // scheduler and the callbacks run on the main thread so the view may update widgets
        // directly.
        apiClient.fetchEnterpriseBasicInfo(id,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) { }

                    @Override
                    public void onNext(@NonNull EnterpriseBean result) {
                        handleResult(result);
                    }

                    // The null check covers a view that is not attached when the response arrives;
                    // otherwise the bean goes to showEnterpriseResult.
                    private void handleResult(@NonNull EnterpriseBean result) {
                        if (view != null) {
                            view.showEnterpriseResult(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure here is only logged: unlike the other three requests, the view
                        // gets no onRequestFailed call, so it receives no signal that this load
                        // ended.
                        LogUtils.debug("error", "error======" + e.getMessage());
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    @Override
    public void loadRegisterDetail(String id ,String token) {
        // Calls downloadPdf with the same id and token and reports its BooleanResBean through
        // showBooleanResult.
        apiClient.downloadPdf(id,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BooleanResBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) { }

                    @Override
                    public void onNext(@NonNull BooleanResBean result) {
                        handleResult(result);
                    }

                    private void handleResult(@NonNull BooleanResBean result) {
                        if (view != null) {
                            view.showBooleanResult(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are logged and, when a view is attached, also reported through
                        // onRequestFailed so the screen can leave its loading state.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() { }
                });
    }
    @Override
    public void submitRegister(String id ,String token) {
        // Sends the likeArticle request for id and token; an emitted BaseBean is passed to
        // showBaseResult.
        apiClient.likeArticle(id,token,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) { }

                    @Override
                    public void onNext(@NonNull BaseBean result) {
                        handleResult(result);
                    }

                    private void handleResult(@NonNull BaseBean result) {
                        if (view != null) {
                            view.showBaseResult(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    @Override
    public void loadCouponDetail(String id , String token) {
        // Sends the unlikeArticle request; an emitted BaseBean is handed to showBaseError, while a
        // transport error goes to onRequestFailed.
        apiClient.unlikeArticle(id,token,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) { }

                    @Override
                    public void onNext(@NonNull BaseBean result) {
                        handleResult(result);
                    }

                    private void handleResult(@NonNull BaseBean result) {
                        if (view != null) {
                            view.showBaseError(result);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() { }
                });
    }
}
