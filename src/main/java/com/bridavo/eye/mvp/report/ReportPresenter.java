/*
 * Sends the report, like and unlike requests through ApiServiceImpl and passes each answer to the
 * attached ReportView. Every request subscribes on the RxJava io scheduler and observes on the
 * Android main thread, so the observer callbacks run where they may touch the view. The view field
 * comes from BasePresenter and is null-checked before each use, so an answer that arrives after
 * the view has gone is dropped. All three requests handle errors the same way: a debug log, then
 * onRequestFailed on the view.
 */
package com.bridavo.eye.mvp.report;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.utils.LogUtils;

public class ReportPresenter extends BasePresenter<ReportContract.ReportView> implements ReportContract.ReportPresenter {
    /**
     * One ApiServiceImpl per presenter, shared by all three requests.
     */
    private ApiServiceImpl model2 = new ApiServiceImpl();

    @Override
    public void loadDetail() {
        // The raw Observer receives Object, so onNext casts each item, and the report stream must
        // emit MyCompanyStatusBean.
        model2.fetchUserReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleStatus((MyCompanyStatusBean) o);
                    }

                    public void handleStatus(@NonNull MyCompanyStatusBean status) {
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Only the message is logged, and the view is told just that the request
                        // failed, with no detail.
                        LogUtils.debug("error", "error======" + e.getMessage());
                        // The view may have detached while the request ran, so it is checked
                        // before the callback.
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
    public void praise(String articleId,String userId) {
        // The last two arguments go out as empty strings, and the BaseBean reply is handed
        // unchanged to onPraiseResult.
        model2.likeArticle(articleId,userId,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseBean) o);
                    }

                    // Called from onNext on the main thread, after the cast to BaseBean, so a
                    // reply of another type would fail at the cast before this runs.
                    public void handleResult(@NonNull BaseBean status) {
                        if (view != null) {
                            view.onPraiseResult(status);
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
    @Override
    public void unpraise(String articleId,String userId){
        // Same flow as praise, but the reply goes to onUnpraiseResult so the view can tell which
        // of the two requests answered.
        model2.unlikeArticle(articleId,userId,"","")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Object o) {
                        handleResult((BaseBean) o);
                    }

                    public void handleResult(@NonNull BaseBean status) {
                        if (view != null) {
                            view.onUnpraiseResult(status);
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
