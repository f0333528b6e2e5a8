/*
 * Shows a list of 被执行人 entries for one company. initViews creates an EcecutorAdapter, attaches it
 * to the bound list, sets the title, and asks the presenter through requestWorksm for the company
 * named by the "companyName" intent extra, passing the string "12". As the view side of
 * WorksInfoContract, the class has to implement every showInfoType callback, but only
 * showInfoType12 has a body: it appends the response's getZhixing() rows to the adapter and
 * refreshes the list. ButterKnife fills myList in onCreate through the generated view binder, and
 * initViews and showInfoType12 share adapter.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.enterprisetype.EcecutorAdapter;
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
 * 被执行人
 */
public class ExecutorInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl>
        implements WorksInfoContract.WorksInfoView {

    /**
     * ButterKnife.bind in onCreate fills this from the view with id my_list, so it stays null
     * until then; the generated binder's unbind sets it back to null.
     */
    @Bind(R.id.my_list)
    MyListView myList;

    /**
     * Created in initViews and read by showInfoType12, so it stays null until initViews has run.
     */
    EcecutorAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        // The adapter is built and attached before the request is sent at the end of this method,
        // so it already exists when showInfoType12 appends to it.
        adapter = new EcecutorAdapter(this);
        myList.setAdapter(adapter);
        setTopBarTitle("被执行人");
        // getStringExtra returns null when the launching intent has no "companyName" extra, and
        // that null is passed to the presenter unchanged.
        String stringExtra = getIntent().getStringExtra("companyName");
        // The "12" matches showInfoType12, which is the one callback in this class that fills the
        // adapter.
        presenter.requestWorksm(stringExtra,"12");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onRequestFailed() {

    }

    @Override
    public void showInfoType0(EnterpriseInfoType0 info) {

    }

    @Override
    public void showInfoType1(EnterpriseInfoType1 info) {

    }

    @Override
    public void showInfoType2(EnterpriseInfoType2 info) {

    }

    @Override
    public void showInfoType3(EnterpriseInfoType3 info) {

    }

    @Override
    public void showInfoType4(EnterpriseInfoType4 info) {

    }

    @Override
    public void showInfoType5(EnterpriseInfoType5 info) {

    }

    @Override
    public void showInfoType6(EnterpriseInfoType6 info) {

    }

    @Override
    public void showInfoType7(EnterpriseInfoType7 info) {

    }

    @Override
    public void showInfoType8(EnterpriseInfoType8 info) {

    }

    @Override
    public void showInfoType9(EnterpriseInfoType9 info) {

    }

    @Override
    public void showInfoType10(EnterpriseInfoType10 info) {

    }

    @Override
    public void showInfoType11(EnterpriseInfoType11 info) {

    }

    @Override
    public void showInfoType12(EnterpriseInfoType12 info) {
        // Rows are appended rather than replacing the current items, so a second delivery adds its
        // rows after those already shown. A null getData() result, or a null list passed to a
        // Collection's addAll, throws NullPointerException.
        adapter.getItems().addAll(info.getData().getZhixing());
        // Changing the item list alone does not redraw anything; this call makes the list view
        // read the adapter again and show the new rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showInfoType13(EnterpriseInfoType13 info) {

    }

    @Override
    public void showInfoType14(EnterpriseInfoType14 info) {

    }

    @Override
    public void showInfoType15(EnterpriseInfoType15 info) {

    }

    @Override
    public void showInfoType16(EnterpriseInfoType16 info) {

    }

    @Override
    public void showInfoType17(EnterpriseInfoType17 info) {

    }

    @Override
    public void showInfoType18(EnterpriseInfoType18 info) {

    }

    @Override
    public void showInfoType19(EnterpriseInfoType19 info) {

    }

    @Override
    public void showInfoType20(EnterpriseInfoType20 info) {

    }

    @Override
    public void showInfoType21(EnterpriseInfoType21 info) {

    }

    @Override
    public void showInfoType22(EnterpriseInfoType22 info) {

    }

    @Override
    public void showInfoType23(EnterpriseInfoType23 info) {

    }

    @Override
    public void showInfoType24(EnterpriseInfoType24 info) {

    }

    @Override
    public void showInfoType25(EnterpriseInfoType25 info) {

    }

    @Override
    public void showInfoType26(EnterpriseInfoType26 info) {

    }

    @Override
    public void showInfoType27(EnterpriseInfoType27 info) {

    }

    @Override
    public void showInfoType28(EnterpriseInfoType28 info) {

    }

    @Override
    public void showInfoType29(EnterpriseInfoType29 info) {

    }


    /**
     * ButterKnife.bind looks up my_list in the activity's content, so it runs after
     * super.onCreate; if the layout has no view with that id, findRequiredView throws instead of
     * leaving myList null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
