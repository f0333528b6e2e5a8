/*
 * Loads twenty-nine kinds of enterprise info for one view, one kind per request method. Each of
 * requestWorksb through requestWorksD calls the matching fetchEnterpriseInfoN on a shared
 * ApiServiceImpl, runs that fetch on the RxJava IO scheduler and delivers the outcome on the
 * Android main thread. The suffix letter runs one step ahead of the type number, so b to z cover
 * types 1 to 25 and A to D cover 26 to 29; requestWorksh, for example, fetches type 7 and ends in
 * showInfoType7. A value reaching onNext goes through a private handleInfo to the view's matching
 * showInfoType method, and an error is logged and reported through onRequestFailed. Both paths
 * read the view field when the callback runs and skip the view when it is null.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType1;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType10;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType11;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType12;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType13;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType14;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType15;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType16;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType17;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType18;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType19;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType2;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType20;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType21;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType22;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType23;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType24;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType25;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType26;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType27;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType28;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType29;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType3;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType4;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType5;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType6;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType7;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType8;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType9;
import com.bridavo.eye.utils.LogUtils;

/**
 * Presenter for WorksInfoContract.WorksInfoView. The view field that every callback below reads is
 * not declared in this class and comes from BasePresenter. The request methods return as soon as
 * the subscription is made, so callers must not expect the view to be updated by the time a
 * request method returns.
 */
public class EnterpriseInfoPresenterImpl extends BasePresenter<WorksInfoContract.WorksInfoView> implements WorksInfoContract.WorksInfoPresenter{


    /**
     * Single data source shared by all twenty-nine fetching methods. It is assigned once in the
     * constructor and not reassigned in this class, so overlapping requests all go through the
     * same instance.
     */
    private ApiServiceImpl repository;

    /**
     * Each presenter builds its own ApiServiceImpl, so two presenters never share a repository
     * object. The field is set here, before any request method can be called on the instance.
     */
    public EnterpriseInfoPresenterImpl() {
        this.repository = new ApiServiceImpl();
    }

    @Override
    public void requestWorksa(String apitype, String userid) {

    }

    /**
     * Type 1 path, the pattern every later method repeats: fetch, move the work to IO, hop back to
     * the main thread, then route the value or the error to the view.
     */
    @Override
    public void requestWorksb(String apitype, String userid) {
        // The order of the chain matters. subscribeOn moves the fetch to IO wherever it appears,
        // but observeOn only affects the operators and observer after it, so it must stay before
        // subscribe for the callbacks to run on the main thread.
        repository.fetchEnterpriseInfo1(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType1>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    // Runs on the main thread because of observeOn. The value is not stored in the
                    // presenter; it is handed straight to the view.
                    @Override
                    public void onNext(@NonNull EnterpriseInfoType1 result) {
                        handleInfo(result);
                    }

                    // Terminal under the Observer contract: once onError runs, no further onNext
                    // or onComplete follows for this subscription. If getMessage() returns null,
                    // string concatenation makes the log read error======null.
                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    // No work on completion. The view is updated only from onNext, so a stream
                    // that completes without emitting leaves the view as it was and does not
                    // trigger onRequestFailed.
                    @Override
                    public void onComplete() {

                    }

                    // This overload is local to the anonymous Observer. The null check reads view
                    // at delivery time, not at request time, so a view that became null while the
                    // fetch ran gets no call.
                    private void handleInfo(@NonNull EnterpriseInfoType1 result) {
                        if (view != null)
                            view.showInfoType1(result);
                    }
                });
    }

    /**
     * Type 2 path. Letter c maps to fetchEnterpriseInfo2 and showInfoType2, following the one-step
     * offset between the suffix letter and the type number.
     */
    @Override
    public void requestWorksc(String apitype, String userid) {
        repository.fetchEnterpriseInfo2(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType2>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType2 result) {
                        // Delegates to the local handleInfo. Its parameter type,
                        // EnterpriseInfoType2, fixes which show method is reached.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Logs under the tag error and then tells the view the request failed. The
                        // throwable is not passed on, so the view cannot tell a network error from
                        // any other failure.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // The null guard sits right before the only call that needs the view, so
                    // onNext itself never touches the view field.
                    private void handleInfo(@NonNull EnterpriseInfoType2 result) {
                        if (view != null)
                            view.showInfoType2(result);
                    }
                });
    }

    /**
     * Type 3 request. apitype and userid are passed through unchanged with no checks here, so null
     * or empty values reach fetchEnterpriseInfo3 as given.
     */
    @Override
    public void requestWorksd(String apitype, String userid) {
        repository.fetchEnterpriseInfo3(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType3>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType3 result) {
                        // Called on the main thread for each value the stream emits. For a fetch
                        // that emits once, this runs once and is followed by onComplete.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Already on the main thread because observeOn precedes subscribe, so
                        // calling onRequestFailed on the view needs no further thread switch.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType3. If view is null, the value is dropped without
                    // logging.
                    private void handleInfo(@NonNull EnterpriseInfoType3 result) {
                        if (view != null)
                            view.showInfoType3(result);
                    }
                });
    }

    /**
     * Type 4 request. Worked mapping: b stands for 1, so e, three letters after b, stands for 1 +
     * 3 = 4, which gives fetchEnterpriseInfo4 and showInfoType4.
     */
    @Override
    public void requestWorkse(String apitype, String userid) {
        repository.fetchEnterpriseInfo4(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType4>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType4 result) {
                        // The value arrives already typed as EnterpriseInfoType4, so no cast or
                        // conversion happens in the presenter.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // A failure of this fetch only affects this subscription. Other request
                        // methods running at the same time keep going and report on their own.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Same guard as the other handleInfo overloads. It keeps a late result from
                    // reaching a view that is no longer set.
                    private void handleInfo(@NonNull EnterpriseInfoType4 result) {
                        if (view != null)
                            view.showInfoType4(result);
                    }
                });
    }

    /**
     * Type 5 request. Calling it twice starts two independent subscriptions, and the view receives
     * showInfoType5 for each value either one emits, in the order they arrive on the main thread.
     */
    @Override
    public void requestWorksf(String apitype, String userid) {
        repository.fetchEnterpriseInfo5(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType5>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType5 result) {
                        // Hands the result to handleInfo without changing presenter state, so
                        // repeated calls cannot leave stale data behind here.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The log line is built even if the view is null. Logging happens before
                        // the null check, so a failure is still recorded after the view is gone.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Type 5 results go only to showInfoType5. No other show method is reachable
                    // from this Observer.
                    private void handleInfo(@NonNull EnterpriseInfoType5 result) {
                        if (view != null)
                            view.showInfoType5(result);
                    }
                });
    }

    /**
     * Type 6 request. g is the seventh letter, one step past type 6, so the chain calls
     * fetchEnterpriseInfo6.
     */
    @Override
    public void requestWorksg(String apitype, String userid) {
        repository.fetchEnterpriseInfo6(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType6>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType6 result) {
                        // Runs after the IO work finishes and the value is re-posted to the main
                        // thread by observeOn.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Reports failure through the same onRequestFailed that all twenty-nine
                        // fetches use, so the view gets no sign of which type failed.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Null check and forward to showInfoType6, done on the main thread.
                    private void handleInfo(@NonNull EnterpriseInfoType6 result) {
                        if (view != null)
                            view.showInfoType6(result);
                    }
                });
    }

    /**
     * Type 7 request. h is the eighth letter, giving 8 - 1 = 7, which matches fetchEnterpriseInfo7
     * and showInfoType7 below.
     */
    @Override
    public void requestWorksh(String apitype, String userid) {
        // Fetches section 7.
        repository.fetchEnterpriseInfo7(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType7>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType7 result) {
                        // Value delivery for type 7. Nothing is cached, so a fresh call to
                        // requestWorksh fetches again.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // After this call the subscription is finished. A retry has to come from a
                        // new call to requestWorksh.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType7 only while view is non-null at delivery time.
                    private void handleInfo(@NonNull EnterpriseInfoType7 result) {
                        if (view != null)
                            view.showInfoType7(result);
                    }
                });
    }

    /**
     * Type 8 request, built from letter i using the same offset as the others.
     */
    @Override
    public void requestWorksi(String apitype, String userid) {
        repository.fetchEnterpriseInfo8(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType8>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType8 result) {
                        // The name handleInfo is reused in every Observer. Overload resolution
                        // inside this anonymous class picks the EnterpriseInfoType8 version.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Logs first and then notifies the view. If onRequestFailed throws, the
                        // log entry is already written.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Delivers type 8 data to showInfoType8 when a view is present.
                    private void handleInfo(@NonNull EnterpriseInfoType8 result) {
                        if (view != null)
                            view.showInfoType8(result);
                    }
                });
    }

    /**
     * Type 9 request. j, as the tenth letter, gives 10 - 1 = 9.
     */
    @Override
    public void requestWorksj(String apitype, String userid) {
        repository.fetchEnterpriseInfo9(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType9>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType9 result) {
                        // Main-thread delivery of the type 9 value.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Same failure handling as the other fetches: a debug log line plus
                        // onRequestFailed.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType9. A null view makes this a no-op.
                    private void handleInfo(@NonNull EnterpriseInfoType9 result) {
                        if (view != null)
                            view.showInfoType9(result);
                    }
                });
    }

    /**
     * Type 10, the first two-digit type. k is the eleventh letter, so 11 - 1 = 10 selects
     * fetchEnterpriseInfo10.
     */
    @Override
    public void requestWorksk(String apitype, String userid) {
        repository.fetchEnterpriseInfo10(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType10>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType10 result) {
                        // Runs once per emitted EnterpriseInfoType10.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // The message text is concatenated after the fixed prefix, so an exception
                        // with message timeout would log as error======timeout.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Guarded forward to showInfoType10.
                    private void handleInfo(@NonNull EnterpriseInfoType10 result) {
                        if (view != null)
                            view.showInfoType10(result);
                    }
                });
    }

    /**
     * Type 11 request. observeOn(mainThread) here has no trailing comment but behaves the same as
     * in the other chains.
     */
    @Override
    public void requestWorksl(String apitype, String userid) {
        repository.fetchEnterpriseInfo11(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网路请求
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseInfoType11>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType11 result) {
                        // Passes the type 11 value to the local handleInfo.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Error path for type 11. The view is notified only if it is non-null when
                        // the error is delivered.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType11 on the main thread.
                    private void handleInfo(@NonNull EnterpriseInfoType11 result) {
                        if (view != null)
                            view.showInfoType11(result);
                    }
                });
    }

    /**
     * Type 12 request. m is the thirteenth letter, so 13 - 1 = 12.
     */
    @Override
    public void requestWorksm(String apitype, String userid) {
        repository.fetchEnterpriseInfo12(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType12>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType12 result) {
                        // Delivers the type 12 value without storing it.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Terminal error for this fetch. The view is told through onRequestFailed.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType12 when a view is set.
                    private void handleInfo(@NonNull EnterpriseInfoType12 result) {
                        if (view != null)
                            view.showInfoType12(result);
                    }
                });

    }

    /**
     * Type 13 request from letter n, routed to fetchEnterpriseInfo13.
     */
    @Override
    public void requestWorksn(String apitype, String userid) {
        repository.fetchEnterpriseInfo13(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType13>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType13 result) {
                        // Main-thread handoff of EnterpriseInfoType13 to handleInfo.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Same log tag and prefix as the other error paths, so every failure in
                        // this presenter shares one log signature.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Guarded forward to showInfoType13.
                    private void handleInfo(@NonNull EnterpriseInfoType13 result) {
                        if (view != null)
                            view.showInfoType13(result);
                    }
                });
    }

    /**
     * Type 14 request. o is the fifteenth letter, so 15 - 1 = 14.
     */
    @Override
    public void requestWorkso(String apitype, String userid) {
        repository.fetchEnterpriseInfo14(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType14>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType14 result) {
                        // Forwards the type 14 value to the local handler.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Logs the failure and calls onRequestFailed if a view is present.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Sends the result to showInfoType14. If view is null, the value is dropped.
                    private void handleInfo(@NonNull EnterpriseInfoType14 result) {
                        if (view != null)
                            view.showInfoType14(result);
                    }
                });
    }

    /**
     * Type 15 request from letter p.
     */
    @Override
    public void requestWorksp(String apitype, String userid) {
        repository.fetchEnterpriseInfo15(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType15>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType15 result) {
                        // Passes EnterpriseInfoType15 to handleInfo on the main thread.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Error handling for type 15, identical in effect to the other fetches.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType15 under the null guard.
                    private void handleInfo(@NonNull EnterpriseInfoType15 result) {
                        if (view != null)
                            view.showInfoType15(result);
                    }
                });
    }

    /**
     * Type 16 request. q is the seventeenth letter, so 17 - 1 = 16.
     */
    @Override
    public void requestWorksq(String apitype, String userid) {
        repository.fetchEnterpriseInfo16(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType16>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType16 result) {
                        // Delivers the type 16 value.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Failure reaches the view only through onRequestFailed; the throwable
                        // itself stays in this method.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Guarded call to showInfoType16.
                    private void handleInfo(@NonNull EnterpriseInfoType16 result) {
                        if (view != null)
                            view.showInfoType16(result);
                    }
                });
    }

    /**
     * Type 17 request from letter r.
     */
    @Override
    public void requestWorksr(String apitype, String userid) {
        repository.fetchEnterpriseInfo17(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType17>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType17 result) {
                        // Main-thread delivery of the type 17 value to the local handler.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Logs and reports the type 17 failure.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType17 when the view is non-null.
                    private void handleInfo(@NonNull EnterpriseInfoType17 result) {
                        if (view != null)
                            view.showInfoType17(result);
                    }
                });
    }

    /**
     * Type 18 request. s is the nineteenth letter, so 19 - 1 = 18.
     */
    @Override
    public void requestWorkss(String apitype, String userid) {
        repository.fetchEnterpriseInfo18(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType18>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType18 result) {
                        // Passes EnterpriseInfoType18 through unchanged.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Terminal error path for type 18.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Guarded forward to showInfoType18.
                    private void handleInfo(@NonNull EnterpriseInfoType18 result) {
                        if (view != null)
                            view.showInfoType18(result);
                    }
                });
    }

    /**
     * Type 19 request from letter t.
     */
    @Override
    public void requestWorkst(String apitype, String userid) {
        repository.fetchEnterpriseInfo19(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType19>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType19 result) {
                        // Delivers the type 19 value to handleInfo.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Logs the message and notifies the view of failure.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType19 if a view is set.
                    private void handleInfo(@NonNull EnterpriseInfoType19 result) {
                        if (view != null)
                            view.showInfoType19(result);
                    }
                });
    }

    /**
     * Type 20 request. u is the twenty-first letter, so 21 - 1 = 20.
     */
    @Override
    public void requestWorksu(String apitype, String userid) {
        repository.fetchEnterpriseInfo20(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType20>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType20 result) {
                        // Main-thread delivery of EnterpriseInfoType20.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Failure for type 20 is handled like the others: a log line, then
                        // onRequestFailed.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Guarded call to showInfoType20.
                    private void handleInfo(@NonNull EnterpriseInfoType20 result) {
                        if (view != null)
                            view.showInfoType20(result);
                    }
                });
    }

    /**
     * Type 21 request from letter v. The chain is the same even though its inline comments differ
     * slightly in wording.
     */
    @Override
    public void requestWorksv(String apitype, String userid) {
        repository.fetchEnterpriseInfo21(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网路请求
                .observeOn(AndroidSchedulers.mainThread())  //在主线程处理数据
                .subscribe(new Observer<EnterpriseInfoType21>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType21 result) {
                        // Forwards the type 21 value.
                        handleInfo(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Terminal error handling for type 21.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Sends the value to showInfoType21 under the null guard.
                    private void handleInfo(@NonNull EnterpriseInfoType21 result) {
                        if (view != null)
                            view.showInfoType21(result);
                    }
                });
    }

    /**
     * Type 22 request. w is the twenty-third letter, so 23 - 1 = 22. From here on the callback
     * parameter is named type instead of result, with no change in behaviour.
     */
    @Override
    public void requestWorksw(String apitype, String userid) {
        repository.fetchEnterpriseInfo22(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程进行数据处理
                .subscribe(new Observer<EnterpriseInfoType22>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType22 type) {
                        // Passes the EnterpriseInfoType22 value named type to the local handler.
                        handleInfo(type);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Logs and reports the type 22 failure.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType22 if the view is non-null.
                    private void handleInfo(@NonNull EnterpriseInfoType22 type) {
                        if (view != null)
                            view.showInfoType22(type);
                    }
                });
    }

    /**
     * Type 23 request from letter x.
     */
    @Override
    public void requestWorksx(String apitype, String userid) {
        repository.fetchEnterpriseInfo23(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程进行数据处理
                .subscribe(new Observer<EnterpriseInfoType23>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType23 type) {
                        // Main-thread delivery of the type 23 value.
                        handleInfo(type);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Error path for type 23, with no retry in this method.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Guarded forward to showInfoType23.
                    private void handleInfo(@NonNull EnterpriseInfoType23 type) {
                        if (view != null)
                            view.showInfoType23(type);
                    }
                });
    }

    /**
     * Type 24 request. y is the twenty-fifth letter, so 25 - 1 = 24.
     */
    @Override
    public void requestWorksy(String apitype, String userid) {
        repository.fetchEnterpriseInfo24(apitype, userid) // 发起数据请求
                .subscribeOn(Schedulers.io()) // 在io线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程进行数据处理
                .subscribe(new Observer<EnterpriseInfoType24>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType24 type) {
                        // Delivers EnterpriseInfoType24 to handleInfo.
                        handleInfo(type);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Logs the throwable's message and notifies the view of failure.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType24 when a view is present.
                    private void handleInfo(@NonNull EnterpriseInfoType24 type) {
                        if (view != null)
                            view.showInfoType24(type);
                    }
                });
    }

    /**
     * Type 25, the last lower-case suffix (z is the twenty-sixth letter, 26 - 1 = 25). The chain
     * has no inline comments but uses the same IO and main-thread scheduling.
     */
    @Override
    public void requestWorksz(String apitype, String userid) {
        repository.fetchEnterpriseInfo25(apitype, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseInfoType25>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType25 type) {
                        // Passes the type 25 value on.
                        handleInfo(type);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Terminal failure handling for type 25.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Guarded call to showInfoType25.
                    private void handleInfo(@NonNull EnterpriseInfoType25 type) {
                        if (view != null)
                            view.showInfoType25(type);
                    }
                });
    }

    /**
     * Type 26, where the suffixes switch to upper case: A comes after z, so it stands for 25 + 1 =
     * 26.
     */
    @Override
    public void requestWorksA(String apitype, String userid) {
        repository.fetchEnterpriseInfo26(apitype, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseInfoType26>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType26 type) {
                        // Delivers EnterpriseInfoType26 on the main thread.
                        handleInfo(type);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Logs and reports the type 26 failure through onRequestFailed.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType26 under the null guard.
                    private void handleInfo(@NonNull EnterpriseInfoType26 type) {
                        if (view != null)
                            view.showInfoType26(type);
                    }
                });
    }

    /**
     * Type 27 request. B is one step past A, so it stands for 26 + 1 = 27.
     */
    @Override
    public void requestWorksB(String apitype, String userid) {
        repository.fetchEnterpriseInfo27(apitype, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseInfoType27>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType27 type) {
                        // Passes the type 27 value to the local handler.
                        handleInfo(type);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Error handling for type 27, the same as the other fetches.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Sends the value to showInfoType27 when a view is set.
                    private void handleInfo(@NonNull EnterpriseInfoType27 type) {
                        if (view != null)
                            view.showInfoType27(type);
                    }
                });
    }

    /**
     * Type 28 request from letter C, giving 26 + 2 = 28.
     */
    @Override
    public void requestWorksC(String apitype, String userid) {
        repository.fetchEnterpriseInfo28(apitype, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseInfoType28>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType28 type) {
                        // Main-thread delivery of the type 28 value.
                        handleInfo(type);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Logs the failure and tells the view the request failed.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Guarded forward to showInfoType28.
                    private void handleInfo(@NonNull EnterpriseInfoType28 type) {
                        if (view != null)
                            view.showInfoType28(type);
                    }
                });
    }

    /**
     * Type 29, the highest type fetched here. D gives 26 + 3 = 29, which ends the b to D sequence
     * at fetchEnterpriseInfo29.
     */
    @Override
    public void requestWorksD(String apitype, String userid) {
        repository.fetchEnterpriseInfo29(apitype, userid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EnterpriseInfoType29>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {

                    }

                    @Override
                    public void onNext(@NonNull EnterpriseInfoType29 type) {
                        // Delivers EnterpriseInfoType29 to the local handler.
                        handleInfo(type);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Terminal error path for the last type, reported the same way as the
                        // other twenty-eight.
                        LogUtils.debug("error", "error======" + throwable.getMessage());
                        if (view != null) view.onRequestFailed();
                    }

                    @Override
                    public void onComplete() {

                    }

                    // Forwards to showInfoType29 only while the view is non-null.
                    private void handleInfo(@NonNull EnterpriseInfoType29 type) {
                        if (view != null)
                            view.showInfoType29(type);
                    }
                });
    }
}
