/*
 * Shows a company's investment entries in a MyListView. onCreate binds myList, initViews attaches
 * a fresh IncestmentAdapter to it, and initData sets the top bar title and calls the presenter's
 * requestWorksj with the company name from the Intent and the string "9". The presenter answers
 * through the WorksInfoView callbacks. Of these, only showInfoType9 touches the screen: it appends
 * the touzi items to the adapter and redraws. The adapter field set in initViews is shared with
 * that callback, so initViews has to run before any response arrives.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.enterprisetype.IncestmentAdapter;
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

//投资事件
public class InvestmentInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl> implements WorksInfoContract.WorksInfoView {
    /**
     * Created in initViews and read in showInfoType9. It is null until initViews runs, so a
     * callback that arrives earlier would throw a NullPointerException on it.
     */
    IncestmentAdapter incestmentAdapter;
    /**
     * Assigned by ButterKnife.bind in onCreate through InvestmentInfoActivity$$ViewBinder, which
     * throws if the layout has no my_list view. The field cannot be private, because that binder
     * assigns it directly from the same package.
     */
    @Bind(R.id.my_list)
    MyListView myList;

    /**
     * LegalInfoActivity uses the same activity_list layout. For this screen, the layout must
     * contain a my_list view or binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills myList. initViews calls setAdapter on that field, so
        // it must not run before this binding has happened.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // The adapter is given this activity. Every call replaces the field, so items added to an
        // earlier adapter are not carried over.
        incestmentAdapter = new IncestmentAdapter(this);
        myList.setAdapter(incestmentAdapter);
    }

    @Override
    protected void initData() {
        setTopBarTitle("投资事件");
        // getStringExtra returns null when the Intent has no "companyName" extra, and that null is
        // passed to the presenter unchanged.
        String companyName = getIntent().getStringExtra("companyName");
        // The second argument is a fixed string handed over as is. showInfoType9 is the only
        // callback in this class that changes what the list shows.
        presenter.requestWorksj(companyName, "9");
    }

    /**
     * A failed request leaves the list as it was, which is empty if no data arrived before.
     */
    @Override
    public void onRequestFailed() {

    }

    /**
     * This callback and the other showInfoType methods with empty bodies exist only to satisfy
     * WorksInfoView, and they leave the screen unchanged.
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
        // addAll appends rather than replaces, so two responses leave both sets of items in the
        // list, duplicates included. getData must return non-null here, or this line throws.
        incestmentAdapter.getItems().addAll(enterpriseInfoType9.getData().getTouzi());
        // The adapter is mutated through getItems, so it has to be notified by hand or the list
        // view will not redraw.
        incestmentAdapter.notifyDataSetChanged();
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
