package com.bridavo.eye.mvp.tool;

import a.a.a.b.a_2;
import a.a.ae;
import a.a.b.f;
import a.a.c.c;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.utils.LogUtils;

public class ToolPresenterImpl extends BasePresenter<ToolContract.ToolView> implements ToolContract.ToolPresenter {

    private ApiServiceImpl apiService;

    public ToolPresenterImpl() {
        this.apiService = new ApiServiceImpl();
    }

    @Override
    public void loadTools(String id) {
        // Fetches on a background scheduler and delivers on the observing scheduler, so the view
        // callbacks touch views on that thread.
        apiService.fetchAds(id)
                .subscribeOn(a.a.m.a_2.b())
                .observeOn(a_2.a())
                .subscribe(new ae<Object>() {
                    @Override
                    public void onSubscribe(@f c d) {

                    }

                    @Override
                    public void onNext(@f Object o) {
                        // The cast assumes fetchAds emits ToolsBean; any other type throws
                        // ClassCastException.
                        showTools((ToolsBean) o);
                    }

                    public void showTools(@f ToolsBean toolsBean) {
                        // The view may be detached before the reply arrives; in that case the
                        // result is dropped.
                        if (view != null) {
                            view.showTools(toolsBean);
                        }
                    }

                    @Override
                    public void onError(@f Throwable e) {
                        LogUtils.debug("error", "error======" + e.getMessage());
                        // Errors are also skipped when detached; the message is only logged.
                        if (view != null) {
                            view.showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
