/*
 * Defines the two halves of the login and registration MVP pair: Presenter holds the requests a
 * screen can start, and View2 holds the callbacks through which the presenter reports results back
 * to that screen.
 */
package com.bridavo.eye.mvp.login;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.UserInfo;

public class LoginContract {

    interface Presenter extends MvpPresenter<View2> {

        void login(String account, String sessionToken);

        void loginWithCaptcha(String account, String session);

        void sendSmsCode(String phone);

        void fetchUserInfo(String account);

        void finishRegistration();

        void register(String phone, String code, String password);

        void saveAccount(String phone);
    }


    /**
     * View2 is the presenter's type argument, so a presenter can only call these callbacks on its
     * attached view; RegisterActivity implements it.
     */
    interface View2 extends MvpView {

        void onLoginSuccess(UserInfo userInfo);

        void onEmptyResult();

        void onRegisterSuccess(BaseBean result);

        /**
         * Called when a request fails.
         */
        void onRequestFailed();

        void onVerifyResult(BaseBean result);

        void onSmsSent(BaseBean resultBean);
    }
}
