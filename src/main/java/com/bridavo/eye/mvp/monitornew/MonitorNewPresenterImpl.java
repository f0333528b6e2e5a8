/*
 * Runs the enterprise-list requests for the view. Each of the four calls to ApiServiceImpl is
 * subscribed on the io scheduler and observed on the Android main thread. A success goes through a
 * deliver helper that calls the matching view method only when a view is attached. Every failure
 * is logged and sent to the same showError. The isRefresh flag of the two load methods travels
 * with the request and comes back unchanged, so the view can choose to replace or append.
 */
package com.bridavo.eye.mvp.monitornew;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.DeleteEnterpriseBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.utils.LogUtils;

/**
 * Description :我的关注
 */
public class MonitorNewPresenterImpl extends BasePresenter<MonitorNewContract.MonitorNewView> implements MonitorNewContract.MonitorNewPresenter {

    /**
     * One client per presenter, used by all four requests.
     */
    private ApiServiceImpl api = new ApiServiceImpl();

    /**
     * isRefresh is captured by the observer and handed back with the result. The presenter keeps
     * no page state of its own.
     */
    @Override
    public void loadFocus(int page, boolean isRefresh) {
        api.fetchFocusList(page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyFocusBean>() {
                    // The Disposable is ignored, so requests run to completion. The view null
                    // checks cover responses that arrive when no view is attached.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MyFocusBean result) {
                        deliverFocus(result, isRefresh);

                    }

                    // Logs the message and shows the generic error, so the view cannot tell which
                    // request failed.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());

                        if (view != null) {
                            ((MonitorNewContract.MonitorNewView) view).showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Pages are always requested 10 at a time; for example, page 3 calls fetchMyEnterprises(3,
     * 10). The fragment's page counter decides which page is sent.
     */
    @Override
    public void loadEnterprises(int page, boolean isRefresh) {
        api.fetchMyEnterprises(page, 10).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyEnterPrice>() {
                               @Override
                               public void onSubscribe(@NonNull Disposable d) {

                               }

                               @Override
                               public void onNext(@NonNull MyEnterPrice result) {
                                   // Forwards responses with non-zero codes too. showEnterprises
                                   // decides between showing rows, a toast or a logout.
                                   deliverEnterprises(result, isRefresh);
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   // A failure during load-more also ends in showError, which
                                   // replaces the list with the error panel.
                                   LogUtils.debug("error", "error======" + e.getMessage());

                                   if (view != null) {
                                       ((MonitorNewContract.MonitorNewView) view).showError();
                                   }
                               }

                               @Override
                               public void onComplete() {

                               }

                           }

                );
    }

    /**
     * The server answer reaches onRemoveResult, which removes the row the fragment recorded in
     * selectedPosition.
     */
    @Override
    public void removeFocus(String companyName) {
        api.removeFocus(companyName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BooleanResBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BooleanResBean result) {
                        deliverResult(result);

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logs the full exception, unlike the load methods, which log only its
                        // message.
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            ((MonitorNewContract.MonitorNewView) view).showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A successful delete ends in deliverDelete; a failure shares showError with the loads.
     */
    @Override
    public void deleteEnterprise(String id) {
        api.deleteMyEnterprise(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteEnterpriseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull DeleteEnterpriseBean result) {
                        deliverDelete(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            ((MonitorNewContract.MonitorNewView) view).showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void deliverDelete(DeleteEnterpriseBean result) {

    }

    /**
     * Runs on the main thread because of observeOn. The view field comes from BasePresenter and is
     * checked on every delivery.
     */
    private void deliverEnterprises(MyEnterPrice result, boolean isRefresh) {
        if (view != null) {
            ((MonitorNewContract.MonitorNewView) view).showEnterprises(result, isRefresh);
        }
    }

    private void deliverFocus(MyFocusBean result, boolean isRefresh) {
        if (view != null) {
            ((MonitorNewContract.MonitorNewView) view).showFocus(result, isRefresh);
        }
    }

    /**
     * Passes every removal answer, including those with non-zero codes, to onRemoveResult.
     */
    private void deliverResult(BooleanResBean result) {
        if (view != null) {
            ((MonitorNewContract.MonitorNewView) view).onRemoveResult(result);
        }
    }



}
