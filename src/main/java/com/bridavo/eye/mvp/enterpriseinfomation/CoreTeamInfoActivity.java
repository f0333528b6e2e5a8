/*
 * Shows a company's core team as a list. initViews attaches a new CoreTeamAdapter to the bound
 * list view, reads the company name from the launching intent and asks the presenter for data
 * through requestWorkse with code "4". The reply is handled by showInfoType4, which appends the
 * team members to the adapter and redraws the list; every other show callback and onRequestFailed
 * is empty. myList is filled by ButterKnife through CoreTeamInfoActivity$$ViewBinder and must be
 * bound before initViews touches it.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.enterprisetype.CoreTeamAdapter;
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
import com.bridavo.eye.view.MyListView;

/**
 * 核心团队
 */

public class CoreTeamInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl> implements WorksInfoContract.WorksInfoView {

    /**
     * Injected from R.id.my_list by the view binder; null until ButterKnife.bind runs and again
     * after unbind.
     */
    @Bind(R.id.my_list)
    MyListView myList;
    /**
     * Holds the rows shown in myList; created in initViews and grown only by showInfoType4.
     */
    CoreTeamAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    protected void initViews() {
        setTopBarTitle("核心团队");
        // The adapter is set on the list before the request goes out, so data arriving in
        // showInfoType4 finds an adapter to fill.
        adapter = new CoreTeamAdapter(this);
        myList.setAdapter(adapter);
        // Null when the intent carries no "companyName" extra; the value goes to the presenter
        // unchecked.
        String name = getIntent().getStringExtra("companyName");
        // This screen pairs the presenter method requestWorkse with the code "4"; each sibling
        // screen pairs a different method with a different code string.
        presenter.requestWorkse(name, "4");
    }

    @Override
    protected void initListeners() {

    }

    /**
     * This and the other empty show callbacks exist only to satisfy the overridden view contract;
     * this screen ignores what they receive.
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
        // Appends rather than replaces: if the result arrives twice, each member appears twice, so
        // 3 members delivered twice give 6 rows. A null getData() throws NullPointerException
        // here.
        adapter.getItems().addAll(infoType4.getData().getTeamMember());
        // Needed because the item list was changed directly; without this call the list view keeps
        // drawing the old rows.
        adapter.notifyDataSetChanged();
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
     * Last of the thirty callbacks, types 0 through 29; only type 4 has a body in this class.
     */
    @Override
    public void showInfoType29(EnterpriseInfoType29 type) {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }
}
