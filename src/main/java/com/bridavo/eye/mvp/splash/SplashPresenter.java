package com.bridavo.eye.mvp.splash;

import a.a.a.b.a_2;
import a.a.ae;
import a.a.b.f;
import a.a.c.c;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.utils.LogUtils;

/**
 * Fetches ad tools off the main thread and delivers the result to the view on the observer thread.
 */
public class SplashPresenter extends BasePresenter<SplashContract.View2> implements SplashContract.Presenter {
    private ApiServiceImpl repository = new ApiServiceImpl();
    @Override public void fetchTools(String templateId) {
        repository.fetchAds(templateId)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae() {
                    @Override public void onSubscribe(@f c disposable) {
                    }
                    @Override public void onNext(@f Object toolsBean) {
                        deliverTools((ToolsBean)toolsBean);
                    }
                    @Override public void onError(@f Throwable e) {
                        LogUtils.debug("error","error======"+e.getMessage());
                        // The view may already be detached when the request finishes, so it is
                        // null-checked before each callback.
                        if (view != null)
                            view.onDataError();
                    }

                        @Override public void onComplete() {

                    }
                    public void deliverTools(@f ToolsBean bean) {
                        if (view != null)
                            view.onDataLoaded(bean);
                    }

        });
    }
}
