/*
 * Lists a company's products. initViews attaches a BusinessAdapter to the bound list, sets the
 * title and asks the presenter, through requestWorksl with the code "11", about the company named
 * in the intent. showInfoType11 is the only handler that touches the screen: it appends the
 * returned firm products to the adapter and refreshes the list, and it skips the update when any
 * level of the reply is null. Every other showInfoType handler, and onRequestFailed, is empty.
 * onCreate must bind myList before initViews uses it, and the adapter must exist before
 * showInfoType11 runs.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.enterprisetype.BusinessAdapter;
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

public class BusinessBusinessInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl>
        implements WorksInfoContract.WorksInfoView {

    /**
     * Set by ButterKnife.bind in onCreate through BusinessBusinessInfoActivity$$ViewBinder, and
     * set to null again when that binder unbinds.
     */
    @Bind(R.id.my_list)
    MyListView myList;
    /**
     * Created in initViews and read by showInfoType11, which adds to its item list directly.
     */
    BusinessAdapter businessAdapter;

    @Override
    protected int getLayoutId() {
        // The same list layout as the branch screen; it must contain a MyListView with id my_list
        // for the binder to succeed.
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        // The adapter is attached to the list before the request is made, so later replies only
        // need to add items and notify.
        businessAdapter = new BusinessAdapter(this);
        myList.setAdapter(businessAdapter);
        setTopBarTitle("企业业务");
        // If the launching intent has no companyName extra, getStringExtra yields null, and that
        // null is passed on.
        String companyName = getIntent().getStringExtra("companyName");
        // Any reply is handled in the callbacks below, and showInfoType11 is the only one that
        // acts on it.
        presenter.requestWorksl(companyName,"11");
    }

    @Override
    protected void initData() {

    }

    /**
     * A failed request leaves the list in its current state, with no feedback and no retry.
     */
    @Override
    public void onRequestFailed() {

    }

    /**
     * This and the other empty handlers exist to satisfy the view contract; any data they receive
     * is dropped.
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

    /**
     * This handler is the only one here that fills the list, and it relies on initViews having
     * created businessAdapter first.
     */
    @Override
    public void showInfoType11(EnterpriseInfoType11 type) {
        // addAll appends, so loading twice duplicates the products; a missing product list is
        // skipped.
        if (type == null || type.getData() == null || type.getData().getFirmProduct() == null) {
            return;
        }
        // The products are added to the list that getItems returns, so that list must accept
        // additions.
        businessAdapter.getItems().addAll(type.getData().getFirmProduct());
        // Tells the list view to redraw; without this call the appended products stay hidden until
        // something else triggers a refresh.
        businessAdapter.notifyDataSetChanged();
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
     * The last of the thirty contract handlers, types 0 to 29; only showInfoType11 among them does
     * any work.
     */
    @Override
    public void showInfoType29(EnterpriseInfoType29 type) {

    }

    @Override
    protected void onCreate(Bundle bundle) {
        // ButterKnife.bind(this) searches the activity's window for my_list, so it needs the
        // content view from getLayoutId to be set already.
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }
}
