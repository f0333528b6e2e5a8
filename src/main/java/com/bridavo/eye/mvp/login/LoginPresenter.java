package com.bridavo.eye.mvp.login;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.utils.LogUtils;

/**
 * Presenter for the login, registration and password screens. Each request runs on the io
 * scheduler and delivers to the main thread, so every view callback happens on the UI thread. The
 * view field can be null once the screen detaches, so each callback checks it before use.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {
    /**
     * Each presenter instance builds its own ApiServiceImpl; nothing here shares or swaps it.
     */
    private ApiServiceImpl api = new ApiServiceImpl();

    @Override
    public void requestCode(String phone) {
        // The Disposable from onSubscribe is never stored, so this request cannot be cancelled and
        // its result can still arrive after the screen has gone; the view null check is all that
        // guards the callbacks.
        api.requestCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        handleResult(baseBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the message is logged; the view gets no detail about the failure,
                        // just showRequestError.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.showRequestError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Both branches call showCodeResult with the same bean, so a nonzero code
                    // reaches the view just like code 0 does. The view must read baseBean.code
                    // itself to tell success from failure.
                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (baseBean.code == 0) {
                            if (view != null) {
                                view.showCodeResult(baseBean);
                            }
                        } else {
                            if (view != null) {
                                view.showCodeResult(baseBean);
                            }
                        }
                    }

                });

    }

    /**
     * Requests a code for registration. It differs from requestCode only in the api call and
     * routes its result through the same showCodeResult callback.
     */
    @Override
    public void requestRegisterCode(String phone) {

        api.requestRegisterCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        handleResult(baseBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.showRequestError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // A nonzero code is still passed to showCodeResult, the same as for code 0.
                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (baseBean.code == 0) {
                            if (view != null) {

                                view.showCodeResult(baseBean);
                            }
                        } else {
                            if (view != null) {

                                view.showCodeResult(baseBean);
                            }
                        }

                    }
                });

    }

    /**
     * Requests a code for a password reset. Success and failure both end in showCodeResult or
     * showRequestError, just as in requestCode.
     */
    @Override
    public void requestPasswordCode(String phone) {
        api.requestPasswordCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        handleResult(baseBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.showRequestError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (baseBean.code == 0) {
                            if (view != null) {
                                view.showCodeResult(baseBean);
                            }
                        } else {
                            if (view != null) {
                                view.showCodeResult(baseBean);
                            }
                        }

                    }
                });

    }

    /**
     * Loads the profile for UserPrefs.userPhone, read when the call is made, not a phone passed
     * in. If that value is unset, the request goes out with whatever it holds.
     */
    @Override
    public void loadUserInfo() {
        api.getUserInfo(UserPrefs.userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull UserInfo userInfo) {
                        handleUserInfo(userInfo);

                    }

                    // Failures here call showUserInfoError, not showRequestError, so the view can
                    // treat a failed profile load apart from a failed submit.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.showUserInfoError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleUserInfo(@NonNull UserInfo userInfo) {
                        if (view != null) {
                            view.showUserInfo(userInfo);
                        }

                    }
                });

    }

    /**
     * Login, updatePassword and register all report through showSubmitResult, so a view that
     * issues more than one of them cannot tell which request a result belongs to.
     */
    @Override
    public void login(String phone, String password) {
        api.login(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        handleResult(baseBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.showRequestError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The bean goes to the view whatever its code is; deciding on success is left
                    // to the view.
                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.showSubmitResult(baseBean);
                        }
                    }

                });

    }

    /**
     * The result of checkPhone goes to its own callback, showCheckResult, so it never mixes with
     * submit results.
     */
    @Override
    public void checkPhone(String phone) {
        api.checkPhone(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        handleResult(baseBean);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.showRequestError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.showCheckResult(baseBean);
                        }
                    }

                });

    }

    @Override
    public void updatePassword(String phone, String password) {
        api.updatePassword(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        handleResult(baseBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.showRequestError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.showSubmitResult(baseBean);
                        }
                    }

                });

    }

    /**
     * The arguments are forwarded to api.register in the order captcha, phone, password.
     */
    @Override
    public void register(String captcha, String phone, String password) {
        api.register(captcha, phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        handleResult(baseBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.showRequestError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.showSubmitResult(baseBean);
                        }
                    }

                });
    }
}
