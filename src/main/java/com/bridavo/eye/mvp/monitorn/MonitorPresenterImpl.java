/*
 * Loads data for the company-monitor view. loadMonitor fetches a company score and loadCompany
 * fetches company info, each through ApiServiceImpl. Each success passes through a deliver helper
 * to the view's show method. Each failure is logged and reported through showError.
 */
package com.bridavo.eye.mvp.monitorn;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.utils.LogUtils;

/**
 * Description :企业监控页
 */
public class MonitorPresenterImpl extends BasePresenter<MonitorContract.MonitorView> implements MonitorContract.MonitorPresenter {

    /**
     * Created with the presenter and used by both load methods.
     */
    private ApiServiceImpl api = new ApiServiceImpl();

    @Override
    public void loadMonitor(String id) {
        // Requests run on the Schedulers.io() pool and results are delivered on the main thread, so
        // view calls below are safe to touch widgets.
        api.fetchCompanyScore(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MonitorBean>() {
                    // The Disposable is not kept. A response that arrives after the view is gone
                    // is handled by the view null checks in the deliver helpers and in onError.
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull MonitorBean result) {
                       deliverMonitor(result);

                    }

                    // Network and parsing failures end here. Logging uses e.toString(), so the
                    // exception class stays in the log line.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error", e.toString());

                        if (view != null) {
                            ((MonitorContract.MonitorView) view).showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the same threading and error path as loadMonitor. Only the request and the result type
     * differ, and success ends in deliverCompany.
     */
    @Override
    public void loadCompany(String id,String name) {

        api.fetchCompanyInfo( id,name).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CompanyBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull CompanyBean result) {
                         deliverCompany(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Logs only the message, unlike loadMonitor, which logs the whole
                        // exception.
                        LogUtils.debug("error", "error======" + e.getMessage());

                        if (view != null) {
                            ((MonitorContract.MonitorView) view).showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Called on the main thread from onNext. It skips the update when no view is attached.
     */
    private void deliverMonitor(MonitorBean result) {
        if (view != null) {
            ((MonitorContract.MonitorView) view).showMonitor(result);
        }
    }

    /**
     * Same guard as deliverMonitor, but it routes CompanyBean results to showCompany.
     */
    private void deliverCompany(CompanyBean result) {
        if (view != null) {
            ((MonitorContract.MonitorView) view).showCompany(result);
        }
    }

}
