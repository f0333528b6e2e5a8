package com.bridavo.eye.mvp.monitor;

import a.a.ae;
import a.a.b.f;
import a.a.c.c;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.utils.LogUtils;

/**
 * Runs each API call on a worker scheduler and delivers results on the main thread, passing them
 * to the view only while one is attached.
 */
public class TalentSessionPresenter extends BasePresenter<TalentSessionContract.View2> implements TalentSessionContract.Presenter {

    private ApiServiceImpl api = new ApiServiceImpl();

    @Override
    public void loadMonitorInfo(String companyName) {
        // The untyped observer receives Object, so each onNext casts to the bean expected from
        // that endpoint; a different type throws ClassCastException.
        api.fetchCompanyScore(companyName).subscribeOn(a.a.m.a_2.b()).observeOn(a.a.a.b.a_2.a()).subscribe(new ae() {


            @Override
            public void onSubscribe(@f c d) {

            }

            @Override
            public void onNext(@f Object o) {
               onMonitorReceived((MonitorBean) o);
            }

            public void onMonitorReceived(@f MonitorBean bean) {
                if (view != null){
                    view.showMonitor(bean);
                }
            }

            @Override
            public void onError(@f Throwable e) {
                // Errors reach the view only through initBackButton, so the user sees a network
                // error whatever the cause.
                LogUtils.debug("error", e.toString());
                if (view != null) {
                    view.initBackButton();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void downLoadPdf(String companyName, String email) {
        api.downloadPdf(companyName, email).subscribeOn(a.a.m.a_2.b()).observeOn(a.a.a.b.a_2.a()).subscribe(new ae() {
            @Override
            public void onSubscribe(@f c d) {

            }

            @Override
            public void onNext(@f Object o) {
                onDownReceived((BooleanResBean) o);
            }

            public void onDownReceived(@f BooleanResBean bean) {
                if (view != null){
                    view.onBooleanResult(bean);
                }
            }

            @Override
            public void onError(@f Throwable e) {
                LogUtils.debug("error", "error======" + e.getMessage());
                if (view != null) {
                    view.initBackButton();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadAdInfo(String type) {
        api.fetchAds(type).subscribeOn(a.a.m.a_2.b()).observeOn(a.a.a.b.a_2.a()).subscribe(new ae() {


            @Override
            public void onSubscribe(@f c d) {

            }

            @Override
            public void onNext(@f Object o) {
                onAdReceived((ToolsBean) o);
            }

            public void onAdReceived(@f ToolsBean bean) {
                // Logs before the null check, so it runs even when no view is attached; a null
                // bean throws here.
                LogUtils.debug("OnNEXT",bean.toString());
                if (view != null) {
                    view.showAdInfo(bean);
                }
            }

            @Override
            public void onError(@f Throwable e) {
                LogUtils.debug("error", "error======" + e.getMessage());
                if (view != null) {
                    view.initBackButton();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
