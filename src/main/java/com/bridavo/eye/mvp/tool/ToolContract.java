/*
 * Pairs the view callbacks showTools and showError with the presenter's single loadTools request,
 * keyed by an id string.
 */
package com.bridavo.eye.mvp.tool;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;
import com.bridavo.eye.model.ToolsBean;

public  class ToolContract {

    interface  ToolView extends MvpView {

        void showTools(ToolsBean toolsBean);

        void showError();
    }


    interface ToolPresenter extends MvpPresenter<ToolView> {
        void loadTools(String id);
    }
}
