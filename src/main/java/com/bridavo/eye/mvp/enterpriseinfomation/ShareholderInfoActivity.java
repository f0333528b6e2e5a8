/*
 * Lists a company's shareholders. initViews sets the title, builds a ShareholderAdapter, calls
 * requestWorksc with the "companyName" intent extra and "2", and attaches the adapter to myList.
 * Of the thirty WorksInfoView callbacks, only showInfoType2 acts on data: it appends the received
 * entries to the adapter's items and refreshes the list. ButterKnife.bind in onCreate assigns
 * myList through the generated ShareholderInfoActivity$$ViewBinder, and initViews assigns adapter,
 * so both fields are null until those steps have run.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.enterprisetype.ShareholderAdapter;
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
 * 股东信息
 */

public class ShareholderInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl> implements WorksInfoContract.WorksInfoView{

    /**
     * Holds the rows shown in myList. showInfoType2 writes into its getItems() list, so this field
     * must be set before any result is handled.
     */
    ShareholderAdapter adapter;
    /**
     * Set by the generated binder, which assigns target.myList directly from the same package, so
     * this field cannot be made private.
     */
    @Bind(R.id.my_list)
    MyListView myList;
    /**
     * activity_list must contain a view with id R.id.my_list, because the binder requires that
     * view and fails binding without it.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        setTopBarTitle("股东信息");
        // getStringExtra returns null when no "companyName" extra was supplied, and that null goes
        // to the presenter as is.
        String id = getIntent().getStringExtra("companyName");
        // Created before the request so that a result delivered straight away still finds an
        // adapter to append to.
        adapter = new ShareholderAdapter(this);
        presenter.requestWorksc(id,"2");
        // Dereferences myList, so the binder must already have assigned it when this line runs, or
        // the call throws NullPointerException.
        myList.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    /**
     * Failures are ignored, so the list stays empty and no message is shown.
     */
    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showInfoType0(EnterpriseInfoType0 type) {

    }

    @Override
    public void showInfoType1(EnterpriseInfoType1 type) {

    }

    @Override
    public void showInfoType2(EnterpriseInfoType2 type) {

        // Appends rather than replaces, and needs both type and type.getData() to be non-null. If
        // results arrive twice with 3 entries each, the list ends with 6 rows, including the
        // repeats.
        adapter.getItems().addAll(type.getData().getStockAndFundInfo());
        // Without this call the list keeps drawing its old row count, and the appended entries
        // stay hidden until something else refreshes it.
        adapter.notifyDataSetChanged();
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

    @Override
    public void showInfoType29(EnterpriseInfoType29 type) {

    }

    /**
     * Overridden only to add view binding after the base class setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills myList from the inflated views through the generated
        // binder, so myList is null until this call returns.
        ButterKnife.bind(this);
    }
}
