/*
 * Runs the screen's three remote calls through ApiServiceImpl and hands the results to the
 * attached view. Each method subscribes on the io scheduler and delivers on the Android main
 * thread. It casts the emitted object to the bean type its callback expects and forwards it only
 * while view is non-null. Any error is logged and reported through onRequestFailed, and the
 * onSubscribe and onComplete methods do nothing.
 */
package com.bridavo.eye.mvp.monitor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.utils.LogUtils;

public class TalentSessionPresenter extends BasePresenter<TalentSessionContract.View2> implements TalentSessionContract.Presenter {

    /**
     * One API instance per presenter, shared by all three requests.
     */
    private ApiServiceImpl api = new ApiServiceImpl();

    @Override
    public void loadMonitor(String companyName) {
        // The company score arrives as a MonitorBean and goes to showMonitor.
        api.fetchCompanyScore(companyName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {


            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object o) {
               onMonitorReceived((MonitorBean) o);
            }

            // A helper on the anonymous observer; only onNext above calls it.
            public void onMonitorReceived(@NonNull MonitorBean bean) {
                if (view != null){
                    view.showMonitor(bean);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Errors reach the view only through onRequestFailed, so the user sees a network
                // error whatever the cause.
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
    public void submitCheck(String companyName, String email) {
        // Sends the company name and email together; the BooleanResBean reply goes to
        // onBooleanResult.
        api.downloadPdf(companyName, email).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object o) {
                onDownReceived((BooleanResBean) o);
            }

            public void onDownReceived(@NonNull BooleanResBean bean) {
                if (view != null){
                    view.onBooleanResult(bean);
                }
            }

            // Logs only the message text, which can be null, and then reports the failure the same
            // way as the other two requests.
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
    public void getTools(String type) {
        // The type code is passed through to fetchAds unchanged; the reply, cast to ToolsBean, is
        // logged and sent to showTools.
        api.fetchAds(type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {


            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object o) {
                onAdReceived((ToolsBean) o);
            }

            public void onAdReceived(@NonNull ToolsBean bean) {
                LogUtils.debug("OnNEXT",bean.toString());
                if (view != null) {
                    view.showTools(bean);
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
}
