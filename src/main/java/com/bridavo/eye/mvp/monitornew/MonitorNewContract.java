/*
 * Pairs the enterprise-list view with its presenter. The presenter loads focus or enterprise pages
 * and removes or deletes entries. It answers through the view's show methods, onRemoveResult or
 * showError, and each load's isRefresh flag returns unchanged to its show method.
 */
package com.bridavo.eye.mvp.monitornew;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;

public class MonitorNewContract {



    interface MonitorNewView extends MvpView {


        void showFocus(MyFocusBean focus,boolean isRefresh);

        void onRemoveResult(BooleanResBean result);

        void showEnterprises(MyEnterPrice enterprise,boolean isRefresh);

        void showError();
    }


    interface MonitorNewPresenter extends MvpPresenter<MonitorNewView> {

        void loadFocus(int page, boolean isRefresh);

        void removeFocus(String companyName);

        void loadEnterprises(int page, boolean isRefresh);

        void deleteEnterprise(String id);

    }


}
