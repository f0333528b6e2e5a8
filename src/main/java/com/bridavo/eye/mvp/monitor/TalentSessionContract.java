/*
 * Defines the calls between the talent-session screen and its presenter. The presenter starts
 * three remote requests, and the view receives each result through its own callback, or
 * onRequestFailed when a request fails.
 */
package com.bridavo.eye.mvp.monitor;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.ToolsBean;

public class TalentSessionContract {
    interface Presenter extends MvpPresenter<View2> {
        void submitCheck(String companyName, String email);

        void getTools(String type);

        void loadMonitor(String companyName);
    }

    interface View2 extends MvpView {
        /**
         * Called on a failed request of any kind.
         */
        void onRequestFailed();

        void showMonitor(MonitorBean arg);

        void showTools(ToolsBean bean);

        void onBooleanResult(BooleanResBean arg);
    }
}
