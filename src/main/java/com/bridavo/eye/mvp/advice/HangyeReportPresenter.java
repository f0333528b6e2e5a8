/*
 * Turns the fragment's three requests into calls on ApiServiceImpl and hands each result back to
 * the view. Each request subscribes on the io scheduler and observes on the Android main thread,
 * so view callbacks run on the UI thread. Successful emissions go to showList, onThumbUp or
 * onThumbCancel, and an error from any of the three goes to onRequestError. The view field from
 * BasePresenter is checked for null before each callback, so results that arrive with no view
 * attached are dropped.
 */
package com.bridavo.eye.mvp.advice;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.IntelligenceBean;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.PhoneInfoUtils;

import java.util.Map;

public class HangyeReportPresenter extends BasePresenter<HangyeReportContract.View2>
        implements HangyeReportContract.Presenter {
    /**
     * Created once in the constructor and used by all three requests.
     */
    private ApiServiceImpl repository;

    public HangyeReportPresenter() {
        repository = new ApiServiceImpl();
    }

    @Override
    public void loadList(Map<String,String> map,final boolean refresh) {
        // Reads the three keys that the fragment puts in queryParams; a missing key gives null,
        // which is passed on as is.
        String type = map.get("type");
        String pageSize = map.get("pageSize");
        String curPage = map.get("curPage");
        // The device uuid is looked up on each load rather than taken from the caller.
        String uuid = PhoneInfoUtils.getInstance().getDeviceUuid();
        repository.fetchHeadlines(type,pageSize,curPage,uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntelligenceBean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error","error======"+e.getMessage());
                        if (view != null) {
                            view.onRequestError();
                        }
                    }
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }
                    @Override
                    public void onNext(@NonNull IntelligenceBean api) {
                        if (view != null) {
                            // refresh is captured from the call, so each response is applied in
                            // the mode it was requested with, even if a newer request has started.
                            view.showList(api,refresh);
                        }
                    }
                });
    }

    @Override
    public void thumbUp(String feature, String uuid) {
        // The last two arguments are always empty strings here.
        repository.likeArticle(feature,uuid,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error","error======"+e.getMessage());
                        if (view != null) {
                            // Like failures reuse the list's error path, so the view shows the
                            // same network error.
                            view.onRequestError();
                        }
                    }
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }
                    @Override
                    public void onNext(@NonNull BaseBean api) {
                        if (view != null) {
                            view.onThumbUp(api);
                        }
                    }
                });
    }

    @Override
    public void cancelThumb(String feature, String uuid) {
        // Same shape as thumbUp, but calls unlikeArticle and reports to onThumbCancel.
        repository.unlikeArticle(feature,uuid,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtils.debug("error","error======"+e.getMessage());
                        if (view != null) {
                            view.onRequestError();
                        }
                    }
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                    }
                    @Override
                    public void onNext(@NonNull BaseBean api) {
                        if (view != null) {
                            view.onThumbCancel(api);
                        }
                    }
                });
    }
}
