/*
 * Makes three requests for the main screen: one derives a server clock offset, one checks the app
 * version and one reports device details. Each request runs on the RxJava io scheduler and is
 * observed on the Android main thread. The time sync writes its result to UserPrefs, not to the
 * view, while the version check reports to the MainContract.View. No method depends on another
 * having run first.
 */
package com.bridavo.eye.mvp.main;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.bridavo.eye.api.ApiServiceImpl;
import com.bridavo.eye.basemvp.BasePresenter;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CheckVersionBean;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    private ApiServiceImpl api = new ApiServiceImpl();

    /**
     * Failures here are swallowed, so a failed sync leaves whatever offset UserPrefs already
     * holds.
     */
    @Override
    public void syncServerTime() {
        api.fetchTimestamp()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull BaseBean baseBean) {
                        handleResult(baseBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    // The offset is taken when the response is handled on the main thread, so
                    // network and scheduling delay are part of the difference.
                    public void handleResult(@NonNull BaseBean baseBean) {
                        // A response with null data also leaves the stored offset as it was.
                        if (baseBean.data == null) {
                            return;
                        }
                        // data must be a decimal integer string in milliseconds to match
                        // currentTimeMillis, or parseLong throws NumberFormatException. Example:
                        // server 1000500 and local 1000000 give an offset of 500, so local time
                        // plus the offset gives server time.
                        long serviceTime = Long.parseLong(baseBean.data);
                        long systemTime = System.currentTimeMillis();
                        UserPrefs.setServerTimeOffset(serviceTime - systemTime);
                    }
                });
    }

    @Override
    public void checkVersion() {
        api.checkAppVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckVersionBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull CheckVersionBean versionBean) {
                        handleVersion(versionBean);
                    }

                    // A version-check failure has its own callback, so the view can tell it apart
                    // from a successful result.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (view != null)
                            view.showVersionError();

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleVersion(@NonNull CheckVersionBean versionBean) {
                        // The whole CheckVersionBean goes to the view, which does any comparison
                        // with the installed version.
                        if (view != null)
                            view.showVersion(versionBean);

                    }
                });
    }
    /**
     * Seventeen Strings are forwarded by position to reportDeviceInfo in the same order. All of
     * them are Strings, so a swapped pair would still compile.
     */
    @Override
    public void submitForm(String mobilePhone, String modelNumber, String operatingSystem, String companyName, String systemVersion, String cpuBrand, String cpuName,String cpuNumber, String cpuSpeed, String cpuFrequency,String guradNumber, String displayResolution, String gpuBrand, String gpuName, String simpleRate, String batteryCapacity, String processData ) {
        api.reportDeviceInfo(mobilePhone, modelNumber, operatingSystem,companyName,systemVersion,cpuBrand,cpuName,cpuNumber,cpuSpeed,cpuFrequency,guradNumber,displayResolution,gpuBrand,
                gpuName,simpleRate,batteryCapacity,processData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BooleanResBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BooleanResBean booleanResBean) {
                            handleBooleanResult(booleanResBean);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleBooleanResult(@NonNull BooleanResBean booleanResBean) {

                    }
                });
    }

}
