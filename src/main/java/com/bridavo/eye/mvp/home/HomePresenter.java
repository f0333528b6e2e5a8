/*
 * Turns each home-screen request into a call on ApiServiceImpl and hands the result to one
 * matching method on the home view. Every method takes the same path. It builds the request, runs
 * it on the RxJava io scheduler, switches back to the Android main thread, and in onNext passes
 * the bean to the view. A failure is only logged and answered with hideLoading, so no error
 * message reaches the view from here. The view field comes from BasePresenter and is checked for
 * null before each use, so a result that arrives while no view is attached is dropped.
 */
package com.bridavo.eye.mvp.home;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.HomeIndexBean;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.model.UserInfo;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneInfoUtils;

import java.util.Map;

public class HomePresenter extends BasePresenter<HomeContract.HomeView> implements HomeContract.HomePresenter {
    /**
     * One ApiServiceImpl per presenter, shared by every request below; the class declares no other
     * field.
     */
    private ApiServiceImpl api = new ApiServiceImpl();

    @Override
    public void loadDetail(String itemURL) {
        // subscribeOn(io) moves the network work off the main thread, and observeOn(mainThread)
        // brings every callback back, which is what lets onNext touch the view directly.
        api.fetchAds(itemURL)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToolsBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }


                    @Override
                    public void onNext(@NonNull ToolsBean toolsBean) {
                        // The whole bean is logged through its toString on every successful
                        // response, before it is handed on.
                        LogUtils.debug("OnNEXT", toolsBean.toString());
                        if (view != null) {
                            view.showTools(toolsBean);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only e.getMessage() is logged, which is null for an exception built
                        // without a message, so such a line ends in the text null.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadMore() {
        // UserPrefs.userPhone is read at the moment loadMore runs, so the number stored there then
        // is the one sent; the user info goes to showUserInfo.
        api.fetchUserInfo(UserPrefs.userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfo>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull UserInfo userInfo) {
                        if (view != null) {
                            view.showUserInfo(userInfo);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void refresh() {
        // Takes no arguments; the home index goes to showHomeIndex.
        api.fetchHomeIndex()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeIndexBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }


                    @Override
                    public void onNext(@NonNull HomeIndexBean homeIndexBean) {
                        if (view != null) {
                            view.showHomeIndex(homeIndexBean);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void submitParams(Map<String, String> params, final boolean append) {
        // The three values are read by key, and a key absent from the map yields null, which is
        // passed to fetchHeadlines unchanged; for example, a map holding only type sends null for
        // both pageSize and curPage.
        String itemType = params.get("type");
        String itemPage = params.get("pageSize");
        String pageNumber = params.get("curPage");
        // The device UUID is looked up again on each call and sent with the request.
        String deviceID = PhoneInfoUtils.getInstance().getDeviceUuid();
        api.fetchHeadlines(itemType, itemPage, pageNumber, deviceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntelligenceBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull IntelligenceBean intelligenceBean) {
                        if (view != null) {
                            // append is final so the anonymous Observer can capture it; the view
                            // receives the exact flag the caller passed in.
                            view.showIntelligence(intelligenceBean, append);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void deleteItem(String userPhone) {
        // Sends userPhone to fetchCompanyScore and passes the returned MonitorBean to showMonitor.
        api.fetchCompanyScore(userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonitorBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }


                    @Override
                    public void onNext(@NonNull MonitorBean monitorBean) {
                        if (view != null) {
                            view.showMonitor(monitorBean);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Unlike the other handlers this logs e.toString(), which includes the
                        // exception class as well as its message.
                        LogUtils.debug("error", e.toString());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void loadSearch(String mText, String userPhone) {
        // Sends the search text and phone to fetchCompanyInfo; the CompanyBean goes to
        // showCompany.
        api.fetchCompanyInfo(mText, userPhone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CompanyBean companyBean) {
                        if (view != null) {
                            view.showCompany(companyBean);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadPage(final int cur, int size) {
        // cur and size go to fetchMyEnterprises as given, and the callback passes neither of them
        // on to the view, only the MyEnterPrice result.
        api.fetchMyEnterprises(cur, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyEnterPrice>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MyEnterPrice myEnterPrice) {
                        if (view != null) {
                            view.showMyEnterprise(myEnterPrice);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void updateItem(String userPhone, String Phone) {
        // Calls likeArticle with both phone arguments and empty strings for the last two
        // parameters; the BaseBean goes to showBaseResult.
        api.likeArticle(userPhone, Phone, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }


                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.showBaseResult(baseBean);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void saveItem(String userPhone, String Phone) {
        // Same shape as updateItem but calls unlikeArticle, and its result goes to
        // showSecondaryResult, so the view can tell the two responses apart.
        api.unlikeArticle(userPhone, Phone, "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }


                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        if (view != null) {
                            view.showSecondaryResult(baseBean);
                        }
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
