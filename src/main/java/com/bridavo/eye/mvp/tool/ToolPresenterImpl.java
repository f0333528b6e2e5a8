/*
 * Runs the tool request for whichever fragment is set as the view and hands the result back to it.
 * fetchAds runs on the I/O scheduler, and results are delivered on the Android main thread, so
 * showTools and showError can update views directly.
 */
package com.bridavo.eye.mvp.tool;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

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
        apiService.fetchAds(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        // The emitted value is cast to ToolsBean, so fetchAds must emit that type.
                        showTools((ToolsBean) o);
                    }

                    public void showTools(@NonNull ToolsBean toolsBean) {
                        // A null view means no fragment is set, and the reply is dropped.
                        if (view != null) {
                            view.showTools(toolsBean);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failure is only logged with its message and reported as showError; the
                        // throwable itself is not passed to the view.
                        LogUtils.debug("error", "error======" + e.getMessage());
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
