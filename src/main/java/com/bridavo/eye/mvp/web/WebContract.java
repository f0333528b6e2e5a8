/*
 * Declares the presenter and view contracts for the web screens: the presenter is bound to a
 * WebContractView through MvpPresenter and exposes four string-argument requests, and the view
 * receives typed results, errors or a bare failure.
 */
package com.bridavo.eye.mvp.web;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.EnterpriseBean;

public class WebContract {
    interface WebContractPresenter extends MvpPresenter<WebContractView> {
        void loadCouponDetail(String companycode, String auth);
        void loadBusinessDetail(String companyName, String number);
        void loadRegisterDetail(String companyName, String number);
        void submitRegister(String companyName, String code);
    }

    interface WebContractView extends MvpView {
        void showEnterpriseResult(EnterpriseBean enterBean);
        void showBaseResult(BaseBean baseBean);
        void showBaseError(BaseBean baseBean);
        void showBooleanResult(BooleanResBean baseBean);
        /**
         * Takes no argument, so the view learns nothing about why a request failed.
         */
        void onRequestFailed();
    }
}
