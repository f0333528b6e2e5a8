/*
 * Sets up the bidding and tendering screen (招投标) for one company. initViews titles the top bar,
 * takes the companyName extra from the starting Intent, and hands it with the fixed string "24" to
 * requestWorksy on the inherited presenter, an EnterpriseInfoPresenterImpl. The
 * WorksInfoContract.WorksInfoView side consists of onRequestFailed and thirty showInfoType
 * callbacks for EnterpriseInfoType0 through EnterpriseInfoType29. All of these have empty bodies
 * here, so nothing delivered to them changes the screen. Apart from the title, the presenter
 * method and that code, the class matches AdministrativeInfoActivity member for member.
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
 * 招投标
 */

public class BiddingInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl> implements WorksInfoContract.WorksInfoView {



    @Override
    protected int getLayoutId() {
        return 0;
    }


    /**
     * The only setup step with effects. The presenter has to be non-null by the time this runs,
     * since requestWorksy is called on it directly and would otherwise throw NullPointerException.
     */
    @Override
    protected void initViews() {
        setTopBarTitle("招投标");

        // When the Intent lacks a companyName extra, getStringExtra returns null and the presenter
        // receives that null unchanged. The launching code must use this exact key.
        String companyName = getIntent().getStringExtra("companyName");

        // The second argument is the literal "24", kept in this activity only. Changing it here
        // does not touch AdministrativeInfoActivity, which sends "16" through requestWorksq.
        presenter.requestWorksy(companyName, "24");

    }
    @Override
    protected void initListeners() {
    }

    /**
     * Failure path required by WorksInfoView; the empty body means a failed request produces no
     * message or state change on this screen.
     */
    @Override
    public void onRequestFailed() {

    }

    /**
     * Every showInfoTypeN receives the EnterpriseInfoTypeN of the same number. All thirty must
     * exist to satisfy the interface, and none of them reads its argument here.
     */
    @Override
    public void showInfoType0(EnterpriseInfoType0 infoType0) {

    }

    @Override
    public void showInfoType1(EnterpriseInfoType1 infoType1) {

    }

    @Override
    public void showInfoType2(EnterpriseInfoType2 infoType2) {

    }

    @Override
    public void showInfoType3(EnterpriseInfoType3 infoType3) {

    }

    @Override
    public void showInfoType4(EnterpriseInfoType4 infoType4) {

    }

    @Override
    public void showInfoType5(EnterpriseInfoType5 infoType5) {

    }

    @Override
    public void showInfoType6(EnterpriseInfoType6 infoType6) {

    }

    @Override
    public void showInfoType7(EnterpriseInfoType7 infoType7) {

    }

    @Override
    public void showInfoType8(EnterpriseInfoType8 infoType8) {

    }

    @Override
    public void showInfoType9(EnterpriseInfoType9 infoType9) {

    }

    @Override
    public void showInfoType10(EnterpriseInfoType10 infoType10) {

    }

    @Override
    public void showInfoType11(EnterpriseInfoType11 infoType11) {

    }

    @Override
    public void showInfoType12(EnterpriseInfoType12 infoType12) {

    }

    @Override
    public void showInfoType13(EnterpriseInfoType13 infoType13) {

    }

    @Override
    public void showInfoType14(EnterpriseInfoType14 infoType14) {

    }

    @Override
    public void showInfoType15(EnterpriseInfoType15 infoType15) {

    }

    @Override
    public void showInfoType16(EnterpriseInfoType16 infoType16) {

    }

    @Override
    public void showInfoType17(EnterpriseInfoType17 infoType17) {

    }

    @Override
    public void showInfoType18(EnterpriseInfoType18 infoType18) {

    }

    @Override
    public void showInfoType19(EnterpriseInfoType19 infoType19) {

    }

    @Override
    public void showInfoType20(EnterpriseInfoType20 infoType20) {

    }

    @Override
    public void showInfoType21(EnterpriseInfoType21 infoType21) {

    }

    @Override
    public void showInfoType22(EnterpriseInfoType22 infoType22) {

    }

    @Override
    public void showInfoType23(EnterpriseInfoType23 infoType23) {

    }

    @Override
    public void showInfoType24(EnterpriseInfoType24 infoType24) {

    }

    @Override
    public void showInfoType25(EnterpriseInfoType25 infoType25) {

    }

    @Override
    public void showInfoType26(EnterpriseInfoType26 infoType26) {

    }

    @Override
    public void showInfoType27(EnterpriseInfoType27 infoType27) {

    }

    @Override
    public void showInfoType28(EnterpriseInfoType28 infoType28) {

    }

    @Override
    public void showInfoType29(EnterpriseInfoType29 infoType29) {

    }
}
