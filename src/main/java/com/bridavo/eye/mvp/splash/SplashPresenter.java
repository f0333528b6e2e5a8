/*
 * Fetches ad data for the splash screen and hands the result to the attached view. fetchTools
 * subscribes to repository.fetchAds on the io scheduler and observes on the Android main thread,
 * so the view callbacks can touch the UI. Each emitted ToolsBean goes to onDataLoaded and an error
 * goes to onDataError, each only while view is non-null.
 */
package com.bridavo.eye.mvp.splash;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.utils.LogUtils;

public class SplashPresenter extends BasePresenter<SplashContract.View2> implements SplashContract.Presenter {
    private ApiServiceImpl repository = new ApiServiceImpl();
    @Override public void fetchTools(String templateId) {
        repository.fetchAds(templateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ToolsBean>() {
                    @Override public void onSubscribe(@NonNull Disposable disposable) {
                    }
                    @Override public void onNext(@NonNull ToolsBean toolsBean) {
                        deliverTools(toolsBean);
                    }
                    @Override public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error","error======"+e.getMessage());
                        // view comes from BasePresenter; the null check skips the callback when no
                        // view is attached.
                        if (view != null)
                            view.onDataError();
                    }

                        @Override public void onComplete() {

                    }
                    public void deliverTools(@NonNull ToolsBean bean) {
                        if (view != null)
                            view.onDataLoaded(bean);
                    }

        });
    }
}
