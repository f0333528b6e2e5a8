/*
 * Shows a company's branch list. The company name arrives through the launching intent, and the
 * presenter is asked for data with the code "5". showInfoType5 then appends the returned branch
 * entries to a BranchAdapter that backs the bound list view. The view contract requires a handler
 * for each info type, but only showInfoType5 changes the screen; the others and onRequestFailed do
 * nothing. initViews needs myList already bound, and the adapter it creates must exist before
 * showInfoType5 runs.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.enterprisetype.BranchAdapter;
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

public class BranchInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl>
        implements WorksInfoContract.WorksInfoView {

    /**
     * Filled by ButterKnife.bind in onCreate through BranchInfoActivity$$ViewBinder, which sets it
     * back to null on unbind.
     */
    @Bind(R.id.my_list)
    MyListView myList;
    /**
     * Created in initViews; showInfoType5 adds to its item list directly, so it must exist before
     * any reply is delivered.
     */
    BranchAdapter branchAdapter;

    @Override
    protected int getLayoutId() {
        // This layout must contain a MyListView with id my_list, or the required-view lookup
        // during binding fails.
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        // The adapter is attached before the request is made, so rows added later only need a
        // change notification, not a new setAdapter call.
        branchAdapter = new BranchAdapter(this);
        myList.setAdapter(branchAdapter);
        setTopBarTitle("分支机构");
        // getStringExtra returns null when the intent has no companyName extra, and that null goes
        // straight to the presenter.
        String companyName = getIntent().getStringExtra("companyName");
        // The request is made here, not in initData, which stays empty in this class.
        presenter.requestWorksf(companyName, "5");
    }

    @Override
    protected void initData() {

    }

    /**
     * A failed request leaves the list as it was; there is no message and no retry.
     */
    @Override
    public void onRequestFailed() {

    }

    /**
     * This and the other empty handlers discard their argument, so a reply of any type other than
     * 5 has no effect on this screen.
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
        // addAll appends to the adapter's current items, so a second delivery adds the branches
        // again instead of replacing them. It expects type, its data and the branch list to be
        // non-null.
        branchAdapter.getItems().addAll(type.getData().getBranch());
        // Without this call the list view does not redraw to show the appended rows.
        branchAdapter.notifyDataSetChanged();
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
     * This is the last of the contract's thirty handlers, covering types 0 to 29, and like all but
     * showInfoType5 it is empty here.
     */
    @Override
    public void showInfoType29(EnterpriseInfoType29 type) {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        // ButterKnife.bind(this) looks up my_list in the activity's window, so it only works once
        // the content view from getLayoutId is in place.
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }
}
