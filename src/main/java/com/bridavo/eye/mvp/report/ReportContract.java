/*
 * Defines the report screen's MVP contract: ReportPresenter sends the requests and ReportView
 * receives their results.
 */
package com.bridavo.eye.mvp.report;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BaseBean;

/**
 * 报告页面的View接口和Presenter接口
 */
public class ReportContract {

    interface ReportView extends MvpView {

        void onRequestFailed();
        void onPraiseResult(BaseBean baseBean);

        void onUnpraiseResult(BaseBean baseBean);
    }

    interface ReportPresenter extends MvpPresenter<ReportView> {


        void loadDetail();

        /**
         * ReportActivity passes its feature and the device UUID; the reply comes back through
         * onPraiseResult.
         */
        void praise(String feature, String deviceId);

        void unpraise(String feature, String deviceId);
    }

}
