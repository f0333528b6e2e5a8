/*
 * Declares the two sides of the company feature's model-view-presenter pairing. CompanyView lists
 * the result callbacks a screen must implement, and Presenter lists the requests a screen can
 * make. Both activities in this package implement CompanyView but fill in only the callbacks they
 * use.
 */
package com.bridavo.eye.mvp.company;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;

import java.util.Map;

public class CompanyContract {

    /**
     * Public so activities can implement it; every implementer must supply all eleven callbacks,
     * even as empty bodies.
     */
    public interface CompanyView extends MvpView {
        void showBooleanResult(BooleanResBean booleanResBean);

        void showCompany(CompanyBean companyBean);

        void showMonitor(MonitorBean monitorBean);

        void showSearchCompany(SearchCompanyBean searchCompanyBean);

        void showFollowResult(BooleanResBean booleanResBean);

        void showUnfollowResult(BooleanResBean booleanResBean);

        void showUpdateResult(BooleanResBean booleanResBean);

        void showDeleteResult(BooleanResBean booleanResBean);

        void showClaimResult(BooleanResBean booleanResBean);

        void showMonitorResult(BooleanResBean booleanResBean);

        void onRequestFailed();
    }

    /**
     * Package-private, so only code in this package can refer to it.
     */
    interface Presenter extends MvpPresenter<CompanyView> {

        void submitCompanyForm(Map<String, String> params);
        void loadCompanyInfo(String companyId);
        void searchCompany(String keyword);
        void updateCompany(String companyName,String companyFullName);
        void deleteCompany(String companyId);
        void submitClaim(String companyId,String userName,String position);
        /**
         * Called by AuthenticationActivity after its blank checks; the third argument is the raw
         * documents text from the form.
         */
        void submitAuthentication(String userName, String position, String docuUrl);
        void followCompany(String userId, String companyId);
    }
}
