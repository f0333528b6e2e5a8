/*
 * Sends one presenter request for a company and displays nothing from the reply. initViews sets
 * the top-bar title, reads the companyName extra and calls requestWorksu with section code "20".
 * Every showInfoType callback and onRequestFailed has an empty body, so results and failures alike
 * leave the screen as it was. getLayoutId returns 0, initData is empty, and this class binds no
 * views.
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
 * Takes part in the presenter's view contract, but no callback in it uses the object it receives.
 */
public class ProductInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl>
        implements WorksInfoContract.WorksInfoView {

    /**
     * Returns 0. No field or method in this class looks up a view, so nothing here depends on a
     * layout.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The request is sent from initViews, as in OutboundInfoActivity. PatentInfoActivity sends its
     * request from initData instead.
     */
    @Override
    protected void initViews() {
        setTopBarTitle("产品信息");
        // Reads null when the intent lacks the companyName extra and passes it on to the presenter
        // as is.
        String companyName = getIntent().getStringExtra("companyName");
        // requestWorksu is paired with the code "20". Changing one without the other sends this
        // screen's request with a mismatched code.
        presenter.requestWorksu(companyName, "20");
    }

    /**
     * Left empty because all startup work, including the request, happens in initViews.
     */
    @Override
    protected void initData() {

    }

    /**
     * A failed request runs no code here: nothing is shown, logged or retried.
     */
    @Override
    public void onRequestFailed() {

    }

    /**
     * This and the other showInfoType overrides are empty bodies required by WorksInfoView, so a
     * reply passed to any of them is ignored.
     */
    @Override
    public void showInfoType0(EnterpriseInfoType0 type) {

    }

    @Override
    public void showInfoType1(EnterpriseInfoType1 type) {

    }

    @Override
    public void showInfoType2(EnterpriseInfoType2 type) {

    }

    @Override
    public void showInfoType3(EnterpriseInfoType3 type) {

    }

    @Override
    public void showInfoType4(EnterpriseInfoType4 type) {

    }

    @Override
    public void showInfoType5(EnterpriseInfoType5 type) {

    }

    @Override
    public void showInfoType6(EnterpriseInfoType6 type) {

    }

    @Override
    public void showInfoType7(EnterpriseInfoType7 type) {

    }

    @Override
    public void showInfoType8(EnterpriseInfoType8 type) {

    }

    @Override
    public void showInfoType9(EnterpriseInfoType9 type) {

    }

    @Override
    public void showInfoType10(EnterpriseInfoType10 type) {

    }

    @Override
    public void showInfoType11(EnterpriseInfoType11 type) {

    }

    @Override
    public void showInfoType12(EnterpriseInfoType12 type) {

    }

    @Override
    public void showInfoType13(EnterpriseInfoType13 type) {

    }

    @Override
    public void showInfoType14(EnterpriseInfoType14 type) {

    }

    @Override
    public void showInfoType15(EnterpriseInfoType15 type) {

    }

    @Override
    public void showInfoType16(EnterpriseInfoType16 type) {

    }

    @Override
    public void showInfoType17(EnterpriseInfoType17 type) {

    }

    @Override
    public void showInfoType18(EnterpriseInfoType18 type) {

    }

    @Override
    public void showInfoType19(EnterpriseInfoType19 type) {

    }

    /**
     * Empty, so the number 20 in its name has no link to the "20" request code in this class.
     */
    @Override
    public void showInfoType20(EnterpriseInfoType20 type) {

    }

    @Override
    public void showInfoType21(EnterpriseInfoType21 type) {

    }

    @Override
    public void showInfoType22(EnterpriseInfoType22 type) {

    }

    @Override
    public void showInfoType23(EnterpriseInfoType23 type) {

    }

    @Override
    public void showInfoType24(EnterpriseInfoType24 type) {

    }

    @Override
    public void showInfoType25(EnterpriseInfoType25 type) {

    }

    @Override
    public void showInfoType26(EnterpriseInfoType26 type) {

    }

    @Override
    public void showInfoType27(EnterpriseInfoType27 type) {

    }

    @Override
    public void showInfoType28(EnterpriseInfoType28 type) {

    }

    /**
     * The final required override. Adding a method to WorksInfoView needs a matching override
     * here, or the class no longer compiles.
     */
    @Override
    public void showInfoType29(EnterpriseInfoType29 type) {

    }
}
