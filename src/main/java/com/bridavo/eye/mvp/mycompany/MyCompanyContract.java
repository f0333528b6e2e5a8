/*
 * Defines the two sides of the company screen: requests a presenter accepts and result callbacks a
 * view receives. In this package the activity calls loadCompanies, deleteCompany and switchCompany
 * and handles their results in showEnterpriseList, onDeleteResult and onSwitchResult. Request
 * failures reach it through onNetworkError.
 */
package com.bridavo.eye.mvp.mycompany;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.DeleteEnterpriseBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.SearchCompanyBean;

import java.util.Map;

public class MyCompanyContract {
    interface MyCompanyView extends MvpView {
        void onCompanyStatus(MyCompanyStatusBean companyStatusBean);

        void showEnterpriseList(MyEnterPrice myEnterPrice, boolean isRefresh);

        void onFocusList(MyFocusBean myFocusBean, boolean isRefresh);

        void onSearchResult(SearchCompanyBean searchCompanyBean);

        void onBooleanResult(BooleanResBean booleanResBean);

        void onSwitchResult(BooleanResBean booleanResBean);

        void onDeleteResult(DeleteEnterpriseBean deleteEnterpriseBean);

        void onNetworkError();
    }

    interface MyCompanyPresenter extends MvpPresenter<MyCompanyView> {
        /**
         * pageNum is 1-based. isRefresh is returned unchanged in showEnterpriseList, which uses it
         * to replace or append rows.
         */
        void loadCompanies(int pageNum, boolean isRefresh);

        void searchCompany(String companyName);

        void deleteCompany(String companyName);

        void setCompanyState(int companyId, boolean isSelected);

        void switchCompany(String companyName);

        void requestWithParams(Map<String, String> params);

        void cancelRequest();
    }
}
