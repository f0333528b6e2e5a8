/*
 * Shows a company's outbound investment rows in a list. initViews reads the companyName extra,
 * attaches a new OutboundAdapter to the bound list view and sends the presenter a request for
 * section 6. The presenter's showInfoType6 callback then appends the returned invest entries to
 * that adapter and refreshes the list. myList is filled by ButterKnife.bind in onCreate and is
 * read in initViews, so the binding must be in place before initViews runs. Of the thirty
 * showInfoType callbacks that WorksInfoView declares, only the type-6 one has a body here.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.enterprisetype.OutboundAdapter;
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
 * Implements WorksInfoView, the callback interface through whose showInfoType6 method this screen
 * receives its rows.
 */
public class OutboundInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl>
        implements WorksInfoContract.WorksInfoView {


    /**
     * Filled from R.id.my_list by the generated view binder when ButterKnife.bind(this) runs. It
     * is null before that call and null again after unbind.
     */
    @Bind(R.id.my_list)
    MyListView myList;
    /**
     * Created once in initViews and holds every row the list shows. showInfoType6 dereferences it,
     * so a callback that arrives before initViews throws NullPointerException.
     */
    OutboundAdapter adapter;

    @Override
    protected int getLayoutId() {
        // The binder requires a view with id my_list in this layout and casts it to MyListView, so
        // the layout must contain one.
        return R.layout.activity_list;
    }


    @Override
    protected void initViews() {
        setTopBarTitle("对外投资");
        // The adapter is created and attached before the request goes out, so it already exists if
        // the reply comes back synchronously.
        adapter = new OutboundAdapter(this);
        myList.setAdapter(adapter);
        // getStringExtra returns null when the launching intent has no companyName extra, and that
        // null goes to the presenter unchecked.
        String companyName = getIntent().getStringExtra("companyName");
        // This screen requests section "6" (requestWorksg), so the request code and the callback
        // that renders it (showInfoType6) have to change together.
        presenter.requestWorksg(companyName, "6");
    }

    @Override
    protected void initData() {

    }

    /**
     * Empty, so after a failed first request the list stays empty and this screen reacts in no
     * way.
     */
    @Override
    public void onRequestFailed() {

    }


    /**
     * This and the other showInfoType methods without a body exist only because WorksInfoView
     * declares them, and a call to any of them leaves the screen unchanged.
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
        // Appends rather than replaces, so two deliveries of the same three entries show six rows.
        // A null from getData() throws NullPointerException here.
        adapter.getItems().addAll(type.getData().getInvest());
        // Tells the list view that the adapter's items changed, so it redraws with the new row
        // count.
        adapter.notifyDataSetChanged();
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
     * As the last of the thirty callbacks, it shows that adding a method to WorksInfoView forces a
     * matching override in this class.
     */
    @Override
    public void showInfoType29(EnterpriseInfoType29 type) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate has returned. Until it runs, myList is null, and the binder
        // throws if my_list is missing from the layout.
        ButterKnife.bind(this);
    }
}
