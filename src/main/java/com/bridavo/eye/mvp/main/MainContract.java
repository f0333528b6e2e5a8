/*
 * Declares the main screen's MVP pair: the presenter is asked to sync server time, check the
 * version or submit a form of seventeen strings, and the view receives either the version reply or
 * a version error.
 */
package com.bridavo.eye.mvp.main;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.CheckVersionBean;

/**
 * Contract between the main screen and MainPresenter.
 */
public class MainContract {
    /**
     * Both interfaces are package-private, so only classes in com.bridavo.eye.mvp.main can
     * implement or use them.
     */
    interface View extends MvpView {
        void showVersion(CheckVersionBean bean);

        void showVersionError();
    }

    interface Presenter extends MvpPresenter<View> {
        void syncServerTime();

        void checkVersion();

        void submitForm(String mobilePhone, String modelNumber, String operatingSystem, String companyName,
                        String systemVersion, String cpuBrand, String cpuName, String cpuNumber, String cpuSpeed,
                        String cpuFrequency, String guradNumber, String displayResolution, String gpuBrand,
                        String gpuName, String simpleRate, String batteryCapacity, String processData);
    }
}
