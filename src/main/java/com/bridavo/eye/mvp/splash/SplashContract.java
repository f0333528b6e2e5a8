/*
 * Pairs the splash view callbacks, which receive loaded ad data or an error, with a presenter that
 * fetches that data for a template id.
 */
package com.bridavo.eye.mvp.splash;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.ToolsBean;

public class SplashContract {
    interface View2 extends MvpView {
        void onDataLoaded(ToolsBean bean);
        void onDataError();
    }
    interface Presenter extends MvpPresenter<View2> {
        	void fetchTools(String templateId);
    }
}
