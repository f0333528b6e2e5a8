/*
 * Sets the top bar title and sends one presenter request, requestWorksn, with the company name
 * taken from the Intent and the string "13". It uses the activity_list layout like
 * InvestmentInfoActivity but declares no bound views or adapter. So, unlike the other screens, it
 * has no onCreate override and no ButterKnife.bind call. Setup happens entirely in initViews, and
 * the presenter reports back through the WorksInfoView callbacks.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import com.bridavo.eye.R;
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

//法律诉讼
public class LegalInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl> implements WorksInfoContract.WorksInfoView {
    @Override
    protected int getLayoutId() {
        // The layout is shared with InvestmentInfoActivity, but this class looks up no view from
        // it.
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        // The title and the request are both handled here, because initData does nothing in this
        // class.
        setTopBarTitle("法律诉讼");
        // getStringExtra yields null when the "companyName" extra is missing, and that null goes
        // straight to the presenter.
        String companyName = getIntent().getStringExtra("companyName");
        // The second argument is a fixed string passed to the presenter without change.
        presenter.requestWorksn(companyName, "13");
    }

    /**
     * Empty, because the request is already sent from initViews.
     */
    @Override
    protected void initData() {

    }

    /**
     * A failed request produces no change on screen.
     */
    @Override
    public void onRequestFailed() {

    }

    /**
     * This callback and the other showInfoType methods below are required by WorksInfoView, and
     * each has an empty body here.
     */
    @Override
    public void showInfoType0(EnterpriseInfoType0 enterpriseInfoType0) {

    }

    @Override
    public void showInfoType1(EnterpriseInfoType1 enterpriseInfoType1) {

    }

    @Override
    public void showInfoType2(EnterpriseInfoType2 enterpriseInfoType2) {

    }

    @Override
    public void showInfoType3(EnterpriseInfoType3 enterpriseInfoType3) {

    }

    @Override
    public void showInfoType4(EnterpriseInfoType4 enterpriseInfoType4) {

    }

    @Override
    public void showInfoType5(EnterpriseInfoType5 enterpriseInfoType5) {

    }

    @Override
    public void showInfoType6(EnterpriseInfoType6 enterpriseInfoType6) {

    }

    @Override
    public void showInfoType7(EnterpriseInfoType7 enterpriseInfoType7) {

    }

    @Override
    public void showInfoType8(EnterpriseInfoType8 enterpriseInfoType8) {

    }

    @Override
    public void showInfoType9(EnterpriseInfoType9 enterpriseInfoType9) {

    }

    @Override
    public void showInfoType10(EnterpriseInfoType10 enterpriseInfoType10) {

    }

    @Override
    public void showInfoType11(EnterpriseInfoType11 enterpriseInfoType11) {

    }

    @Override
    public void showInfoType12(EnterpriseInfoType12 enterpriseInfoType12) {

    }

    @Override
    public void showInfoType13(EnterpriseInfoType13 enterpriseInfoType13) {

    }

    @Override
    public void showInfoType14(EnterpriseInfoType14 enterpriseInfoType14) {

    }

    @Override
    public void showInfoType15(EnterpriseInfoType15 enterpriseInfoType15) {

    }

    @Override
    public void showInfoType16(EnterpriseInfoType16 enterpriseInfoType16) {

    }

    @Override
    public void showInfoType17(EnterpriseInfoType17 enterpriseInfoType17) {

    }

    @Override
    public void showInfoType18(EnterpriseInfoType18 enterpriseInfoType18) {

    }

    @Override
    public void showInfoType19(EnterpriseInfoType19 enterpriseInfoType19) {

    }

    @Override
    public void showInfoType20(EnterpriseInfoType20 enterpriseInfoType20) {

    }

    @Override
    public void showInfoType21(EnterpriseInfoType21 enterpriseInfoType21) {

    }

    @Override
    public void showInfoType22(EnterpriseInfoType22 enterpriseInfoType22) {

    }

    @Override
    public void showInfoType23(EnterpriseInfoType23 enterpriseInfoType23) {

    }

    @Override
    public void showInfoType24(EnterpriseInfoType24 enterpriseInfoType24) {

    }

    @Override
    public void showInfoType25(EnterpriseInfoType25 enterpriseInfoType25) {

    }

    @Override
    public void showInfoType26(EnterpriseInfoType26 enterpriseInfoType26) {

    }

    @Override
    public void showInfoType27(EnterpriseInfoType27 enterpriseInfoType27) {

    }

    @Override
    public void showInfoType28(EnterpriseInfoType28 enterpriseInfoType28) {

    }

    @Override
    public void showInfoType29(EnterpriseInfoType29 enterpriseInfoType29) {

    }
}
