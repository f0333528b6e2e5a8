/*
 * Pairs the company-monitor view with its presenter: the presenter loads a score or company info
 * by id, and the view receives showMonitor, showCompany or showError.
 */
package com.bridavo.eye.mvp.monitorn;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;

public class MonitorContract {



    interface MonitorView extends MvpView {


        void showCompany(CompanyBean company);

        void showMonitor(MonitorBean monitorBean);

        void showError();
    }


    interface MonitorPresenter extends MvpPresenter<MonitorView> {

        void loadMonitor(String companyId);

        void loadCompany(String companyId,String type);

    }


}
