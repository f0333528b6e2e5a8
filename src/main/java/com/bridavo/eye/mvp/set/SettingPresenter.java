/*
 * Presenter for SettingActivity that adds nothing beyond BasePresenter over View2.
 */
package com.bridavo.eye.mvp.set;

import com.bridavo.eye.basemvp.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingContract.View2> implements SettingContract.Presenter{


}
