/*
 * Activity in the view role of an MVP pair: it extends MVPBaseActivity typed with
 * WorksInfoContract.WorksInfoView and EnterpriseInfoPresenterImpl, and implements WorksInfoView,
 * so a presenter working against that interface can hand results to it. Results arrive through
 * thirty showInfoType callbacks, one for each model class from EnterpriseInfoType0 to
 * EnterpriseInfoType29, and failures arrive through onRequestFailed. The remaining overrides are
 * the layout, view and listener hooks that MVPBaseActivity declares.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType0;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType1;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType10;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType11;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType12;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType13;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType14;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType15;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType16;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType17;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType18;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType19;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType2;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType20;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType21;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType22;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType23;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType24;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType25;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType26;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType27;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType28;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType29;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType3;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType4;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType5;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType6;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType7;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType8;
import com.bridavo.eye.model.enterpriseinfo.EnterpriseInfoType9;

/**
 * 作品著作信息
 */
public class WorksInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl> implements WorksInfoContract.WorksInfoView {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * initViews and initListeners are the setup hooks MVPBaseActivity declares.
     * ClaimCompanyActivity uses initViews to configure its bound views and read intent extras, and
     * it leaves initListeners empty, while its clicks are wired by
     * ClaimCompanyActivity$$ViewBinder.
     */
    @Override
    protected void initViews() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onRequestFailed() {

    }

    /**
     * Each showInfoTypeN receives the model class with the same number N. The contract declares
     * thirty requests, requestWorksa to requestWorksD, and thirty of these callbacks, but it does
     * not pair a request with a callback by name, so which request feeds which type is decided by
     * the presenter.
     */
    @Override
    public void showInfoType0(EnterpriseInfoType0 type0) {

    }

    @Override
    public void showInfoType1(EnterpriseInfoType1 type1) {

    }

    @Override
    public void showInfoType2(EnterpriseInfoType2 type2) {

    }

    @Override
    public void showInfoType3(EnterpriseInfoType3 type3) {

    }

    @Override
    public void showInfoType4(EnterpriseInfoType4 type4) {

    }

    @Override
    public void showInfoType5(EnterpriseInfoType5 type5) {

    }

    @Override
    public void showInfoType6(EnterpriseInfoType6 type6) {

    }

    @Override
    public void showInfoType7(EnterpriseInfoType7 type7) {

    }

    @Override
    public void showInfoType8(EnterpriseInfoType8 type8) {

    }

    @Override
    public void showInfoType9(EnterpriseInfoType9 type9) {

    }

    @Override
    public void showInfoType10(EnterpriseInfoType10 type10) {

    }

    @Override
    public void showInfoType11(EnterpriseInfoType11 type11) {

    }

    @Override
    public void showInfoType12(EnterpriseInfoType12 type12) {

    }

    @Override
    public void showInfoType13(EnterpriseInfoType13 type13) {

    }

    @Override
    public void showInfoType14(EnterpriseInfoType14 type14) {

    }

    @Override
    public void showInfoType15(EnterpriseInfoType15 type15) {

    }

    @Override
    public void showInfoType16(EnterpriseInfoType16 type16) {

    }

    @Override
    public void showInfoType17(EnterpriseInfoType17 type17) {

    }

    @Override
    public void showInfoType18(EnterpriseInfoType18 type18) {

    }

    @Override
    public void showInfoType19(EnterpriseInfoType19 type19) {

    }

    @Override
    public void showInfoType20(EnterpriseInfoType20 type20) {

    }

    @Override
    public void showInfoType21(EnterpriseInfoType21 type21) {

    }

    @Override
    public void showInfoType22(EnterpriseInfoType22 type22) {

    }

    @Override
    public void showInfoType23(EnterpriseInfoType23 type23) {

    }

    @Override
    public void showInfoType24(EnterpriseInfoType24 type24) {

    }

    @Override
    public void showInfoType25(EnterpriseInfoType25 type25) {

    }

    @Override
    public void showInfoType26(EnterpriseInfoType26 type26) {

    }

    @Override
    public void showInfoType27(EnterpriseInfoType27 type27) {

    }

    @Override
    public void showInfoType28(EnterpriseInfoType28 type28) {

    }

    /**
     * WorksInfoView declares these as abstract interface methods, so adding another showInfoType
     * there forces this class, and any other implementer, to add a matching override before it
     * compiles.
     */
    @Override
    public void showInfoType29(EnterpriseInfoType29 type29) {

    }
}
