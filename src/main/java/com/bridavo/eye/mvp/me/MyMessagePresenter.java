/*
 * Fetches data from ApiServiceImpl and hands each reply to the attached View2. Every load method
 * follows the same path: the request runs on the RxJava io scheduler and results are delivered on
 * the Android main thread. There onNext casts the emitted Object to the expected bean and passes
 * it to the matching show method, while onError logs and calls onRequestFailed. The view field
 * comes from BasePresenter and is checked for null before each callback, so a reply that arrives
 * while no view is set is dropped.
 */
package com.bridavo.eye.mvp.me;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.utils.LogUtils;

public class MyMessagePresenter extends BasePresenter<MyMessageContract.View2> implements MyMessageContract.Presenter {

    /**
     * Created once in the constructor and shared by all load methods.
     */
    private ApiServiceImpl service;

    public MyMessagePresenter() {
        // Each presenter instance gets its own ApiServiceImpl.
        this.service = new ApiServiceImpl();
    }

    @Override
    public void loadUserInfo() {
        // UserPrefs.userPhone is read at call time, so the request uses whatever value it holds at
        // that moment.
        service.fetchUserInfo(UserPrefs.userPhone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Object o) {
                // The cast assumes fetchUserInfo emits a UserInfo; any other type throws
                // ClassCastException inside onNext.
                handleUserInfo((UserInfo) o);
            }

            public void handleUserInfo(@NonNull UserInfo userInfo) {
                if (view != null) {
                    view.showUserInfo(userInfo);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // getMessage may return null, in which case the logged text ends with the word
                // null.
                LogUtils.debug("error", "error======" + e.getMessage());
                if (view != null) {
                    // Every failure in this presenter routes to onRequestFailed, which the contract
                    // marks as the request failure callback.
                    view.onRequestFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadCompanyStatus() {
        // Takes no arguments; the reply is cast to MyCompanyStatusBean and reaches
        // showCompanyStatus, which MyMessageActivity starts from initViews.
        service.fetchEnterpriseDynamic().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull Object o) {
                // A MyCompanyStatusBean whose code is not 0 still arrives here as a normal reply;
                // the view decides how to treat it.
                handleCompanyStatus((MyCompanyStatusBean) o);
            }

            public void handleCompanyStatus(@NonNull MyCompanyStatusBean compnayStatusBean) {
                if (view != null) {
                    view.showCompanyStatus(compnayStatusBean);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Only logs the error; the view gets no message, and the activity's onRequestFailed
                // is empty, so a failure leaves the list as it was.
                LogUtils.debug("error", e.toString());

                // Unlike loadUserInfo, this logs e.toString(), which includes the exception class
                // as well as its message.
                if (view != null) {
                    view.onRequestFailed();
                }
            }

            // Nothing happens when the stream completes; the view learns only of items and errors.
            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadMonitor(String companyName) {
        // companyName is passed unchanged to fetchCompanyScore, and the reply is expected to be a
        // MonitorBean.
        service.fetchCompanyScore(companyName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleMonitor((MonitorBean) o);
                    }

                    // Like the other handle methods, this is a plain method of the anonymous
                    // observer, called only from its onNext.
                    public void handleMonitor(@NonNull MonitorBean monitorBean) {
                        if (view != null) {
                            view.showMonitor(monitorBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            view.onRequestFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadCompany(String currentPage, String pageExist) {
        // currentPage and pageExist go to fetchCompanyInfo in the same order, as strings; they
        // arrive through the contract's id and type parameters.
        service.fetchCompanyInfo(currentPage, pageExist).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleCompany((CompanyBean) o);
                    }

                    public void handleCompany(@NonNull CompanyBean companyBean) {
                        if (view != null) {
                            view.showCompany(companyBean);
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
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadFocus(int page) {
        // page goes straight to fetchFocusList; the reply is cast to MyFocusBean.
        service.fetchFocusList(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object o) {
                handleFocus((MyFocusBean) o);
            }

            public void handleFocus(@NonNull MyFocusBean focusBean) {
                if (view != null) {
                    view.showFocus(focusBean);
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
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadEnterPrice(int page, int total) {
        // Sends page with a fixed page size of 10 to fetchMyEnterprises; for loadEnterPrice(2, 50)
        // the request is page 2, size 10.
        service.fetchMyEnterprises(page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The reply is cast to MyEnterPrice and handed to showEnterPrice.
                        handleEnterPrice((MyEnterPrice) o);
                    }

                    public void handleEnterPrice(@NonNull MyEnterPrice companyBean) {
                        if (view != null) {
                            view.showEnterPrice(companyBean);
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
                    public void onComplete() {

                    }
                });
    }

    /**
     * The user's report requests (user/report, for MyReportActivity). The reply has the shape of
     * the company news, so it reaches the view through showCompanyStatus.
     */
    public void loadReports() {
        // This observer is typed with MyCompanyStatusBean, so onNext needs no cast. loadReports is
        // not part of MyMessageContract.Presenter, so a caller must hold a MyMessagePresenter. In
        // MyMessageActivity these reports would be appended to the same adapter as the company
        // status items.
        service.fetchUserReport().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<MyCompanyStatusBean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
            }

            @Override
            public void onNext(@NonNull MyCompanyStatusBean reports) {
                if (view != null) {
                    view.showCompanyStatus(reports);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                LogUtils.debug("error", e.toString());
                if (view != null) {
                    view.onRequestFailed();
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
