/*
 * Groups the two sides of the message screen's MVP pair. Presenter lists the load requests and
 * View2 the matching callbacks: one show method per load, plus onRequestFailed for errors.
 */
package com.bridavo.eye.mvp.me;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyCompanyStatusBean;
import com.bridavo.eye.model.MyEnterPrice;
import com.bridavo.eye.model.MyFocusBean;
import com.bridavo.eye.model.UserInfo;

public class MyMessageContract {
    /**
     * Package-private, so only classes in com.bridavo.eye.mvp.me can name it; View2 is public.
     */
    interface Presenter extends MvpPresenter<MyMessageContract.View2> {
        // load user info
        void loadUserInfo();

        // company status messages
        void loadCompanyStatus();

        void loadMonitor(String id);

        void loadCompany(String id, String type);

        void loadFocus(int page);

        void loadEnterPrice(int page, int pageSize);
    }

    /**
     * MyMessageActivity implements every method, but only showCompanyStatus has a body there.
     */
    public interface View2 extends MvpView {
        //1 userInfo
        void showUserInfo(UserInfo info);

        //2 company status
        void showCompanyStatus(MyCompanyStatusBean bean);

        //3 monitor
        void showMonitor(MonitorBean bean);

        //4 company info
        void showCompany(CompanyBean bean);

        //5 focus
        void showFocus(MyFocusBean bean);

        //6 enter price
        void showEnterPrice(MyEnterPrice price);

        // called when a request fails
        void onRequestFailed();
    }


}
