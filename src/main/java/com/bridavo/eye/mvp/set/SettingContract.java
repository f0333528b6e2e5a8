/*
 * Declares an empty view contract, View2, and a presenter contract typed over it.
 */
package com.bridavo.eye.mvp.set;

import com.bridavo.eye.basemvp.MvpPresenter;
import com.bridavo.eye.basemvp.MvpView;

public class SettingContract {


    interface View2 extends MvpView {


    }

    //定义Presenter
    interface Presenter extends MvpPresenter<View2> {



    }
}
