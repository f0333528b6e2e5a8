/*
 * Declares the contract between the report list fragment and its presenter. The presenter loads
 * pages and sends like or unlike requests. The view receives list pages with a refresh flag, like
 * and unlike results, and request errors.
 */
package com.bridavo.eye.mvp.advice;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BaseBean;
import com.bridavo.eye.model.IntelligenceBean;

import java.util.Map;

public class HangyeReportContract {

    interface View2 extends MvpView {
        void onRequestError();
        void showList(IntelligenceBean bean,boolean refresh);
        void onThumbUp(BaseBean bean);
        void onThumbCancel(BaseBean bean);
    }

    interface Presenter extends MvpPresenter<View2> {
        void loadList(Map<String,String> queryParams,boolean refresh);
        void thumbUp(String feature, String uuid);
        void cancelThumb(String feature, String uuid);
    }

}
