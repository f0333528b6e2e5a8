/*
 * Runs the login, registration and verification-code flows against ApiServiceImpl and reports each
 * outcome to a LoginContract.View2. Each public method starts one request, runs it on the RxJava
 * io scheduler and receives the result on the Android main thread in its own anonymous Observer.
 * onNext hands the response to a local handler that picks the view callback, and onError logs the
 * message and reports a failure. The only state these methods share is api and the view field
 * inherited from BasePresenter. Every callback checks view for null, so a response that arrives
 * while no view is set is dropped.
 */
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
 * Apart from api, the presenter keeps nothing between requests, so several requests can be in
 * flight at once, and each one finds the view only through the shared view field when its response
 * arrives.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View2> implements LoginContract.Presenter {
    /**
     * One ApiServiceImpl per presenter, created with the instance and reused by every request
     * below.
     */
    private ApiServiceImpl api = new ApiServiceImpl();

    @Override
    public void sendSmsCode(String phone) {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // lets the handlers call view methods; without observeOn the view callbacks would run on a
        // background thread.
        api.sendLoginCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    // The Disposable is not stored. Nothing here cancels the request, so the null
                    // checks on view are the only thing that stops a late response from reaching a
                    // view that has gone.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // All success handling happens here, one bean per emission; onComplete adds
                    // nothing.
                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        handleResult(baseBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the message is logged; the view gets no detail about the failure,
                        // just onRequestFailed.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        // view can be null by the time the response arrives, so every callback in
                        // this class is guarded the same way.
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    // If the request completes without emitting anything, the view gets no
                    // callback at all.
                    @Override
                    public void onComplete() {

                    }

                    // Both branches call onSmsSent with the same bean, so a nonzero code
                    // reaches the view just like code 0 does. The view must read baseBean.code
                    // itself to tell success from failure.
                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (baseBean.code == 0) {
                            if (view != null) {
                                view.onSmsSent(baseBean);
                            }
                        } else {
                            if (view != null) {
                                view.onSmsSent(baseBean);
                            }
                        }
                    }

                });

    }

    /**
     * Requests a code for registration. It differs from sendSmsCode only in the api call and
     * routes its result through the same onSmsSent callback.
     */
    public void requestRegisterCode(String phone) {

        // Same scheduling, logging and failure path as sendSmsCode, but it calls the registration
        // endpoint.
        api.sendRegisterCode(phone)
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
                        // Any Throwable from the request ends here and reaches the view only as
                        // onRequestFailed; the exception itself is not passed on.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // A nonzero code is still passed to onSmsSent, the same as for code 0.
                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (baseBean.code == 0) {
                            if (view != null) {

                                view.onSmsSent(baseBean);
                            }
                        } else {
                            if (view != null) {

                                view.onSmsSent(baseBean);
                            }
                        }

                    }
                });

    }

    /**
     * Requests a code for a password reset. Success and failure both end in onSmsSent or
     * onRequestFailed, just as in sendSmsCode.
     */
    public void requestPasswordCode(String phone) {
        // The view receives the result through the same onSmsSent as the login and registration
        // code requests. If it starts more than one of these at a time, it cannot tell from the
        // callback which request a result belongs to.
        api.sendResetCode(phone)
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
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResult(@NonNull BaseBean baseBean) {
                        // Example: code 0 and code 5 both reach view.onSmsSent(baseBean), so the
                        // view decides what the code means.
                        if (baseBean.code == 0) {
                            if (view != null) {
                                view.onSmsSent(baseBean);
                            }
                        } else {
                            if (view != null) {
                                view.onSmsSent(baseBean);
                            }
                        }

                    }
                });

    }

    /**
     * Loads the profile for the given phone number.
     */
    @Override
    public void fetchUserInfo(String account) {
        // This is the only request in the class that emits a UserInfo instead of a BaseBean. Every
        // emitted UserInfo counts as a successful login, with no status check.
        api.fetchUserInfo(account)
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

                    // Failures here call onEmptyResult, not onRequestFailed, so the view can
                    // treat a failed profile load apart from a failed submit.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.onEmptyResult();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The profile goes straight to onLoginSuccess. Nothing here stores it, so
                    // keeping the user's data is up to the view.
                    public void handleUserInfo(@NonNull UserInfo userInfo) {
                        if (view != null) {
                            view.onLoginSuccess(userInfo);
                        }

                    }
                });

    }

    /**
     * Loads the profile of the account just registered (UserPrefs.userPhone).
     */
    @Override
    public void finishRegistration() {
        // UserPrefs.userPhone is a static field read at call time, so it must already hold the
        // registered phone. Whatever it holds, null included, is passed on unchanged as the
        // account.
        fetchUserInfo(UserPrefs.userPhone);
    }

    /**
     * Login, loginWithCaptcha and register all report through onRegisterSuccess, so a view that
     * issues more than one of them cannot tell which request a result belongs to.
     */
    @Override
    public void login(String phone, String password) {
        // phone and password go to loginByPassword as given; nothing is trimmed or checked first.
        api.loginByPassword(phone, password)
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
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // No status check: any delivered bean, whatever its code, becomes
                    // onRegisterSuccess, so the view has to read baseBean.code.
                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.onRegisterSuccess(baseBean);
                        }
                    }

                });

    }

    /**
     * Creates the backend account of a phone registered on the login server. The result goes to
     * its own callback, onVerifyResult, so it never mixes with submit results.
     */
    @Override
    public void saveAccount(String phone) {
        // Only the phone is sent. A transport error still goes to onRequestFailed, which the other
        // requests share; only delivered responses go through onVerifyResult.
        api.registerUser(phone)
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
                        // Same log line as the other requests, so the log does not show which
                        // request failed.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.onVerifyResult(baseBean);
                        }
                    }

                });

    }

    @Override
    public void loginWithCaptcha(String phone, String password) {
        // Both arguments go to loginByPhone in the order received, and the result path matches
        // login.
        api.loginByPhone(phone, password)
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
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.onRegisterSuccess(baseBean);
                        }
                    }

                });

    }

    /**
     * Sets the password of the phone's backend account with the code sent to it.
     */
    @Override
    public void register(String phone, String captcha, String password) {
        // phone, captcha and password are passed to resetPassword in that order. All three are
        // Strings, so a swapped order would still compile.
        api.resetPassword(phone, captcha, password)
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
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Like login, any delivered bean reaches onRegisterSuccess whatever its code.
                    public void handleResult(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.onRegisterSuccess(baseBean);
                        }
                    }

                });
    }
}
