/*
 * Shows a list of change records for the company named in the launching intent. initViews sets the
 * title, attaches a ChangeRecordAdapter to the bound MyListView, and calls requestWorksh on the
 * inherited presenter with that name and "7". Of the WorksInfoContract.WorksInfoView callbacks,
 * only showInfoType7 has a body. On a zero code it appends the change list to the adapter's items
 * and refreshes the list; on any other code it shows the reply's message as a toast.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.os.Bundle;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.adapter.enterprisetype.ChangeRecordAdapter;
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
 * Passes itself as the view type to MVPBaseActivity together with EnterpriseInfoPresenterImpl; the
 * presenter field used in initViews is inherited from that base and is not declared here.
 */
public class ChangeRecordActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl> implements WorksInfoContract.WorksInfoView {


    /**
     * Set only in initViews and written to by showInfoType7, so that callback needs initViews to
     * have run first or it finds a null adapter.
     */
    ChangeRecordAdapter changeRecordAdapter;
    /**
     * Assigned by the generated ChangeRecordActivity$$ViewBinder during ButterKnife.bind; it is
     * left package-private so that binder, in the same package, can write it.
     */
    @Bind(R.id.my_list)
    MyListView myList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup of R.id.my_list fails if that view is not in this activity's hierarchy, so it
        // needs the content view in place. It also has to happen before anything uses myList.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        // Same layout as CompetitiveInfoActivity; it must contain the R.id.my_list view that the
        // binder requires.
        return R.layout.activity_list;
    }

    @Override
    protected void initViews() {
        setTopBarTitle("变更记录");

        // The adapter is attached before the request goes out, so the rows that showInfoType7 adds
        // have a list to appear in.
        changeRecordAdapter = new ChangeRecordAdapter(this);
        myList.setAdapter(changeRecordAdapter);

        // getStringExtra returns null when the intent has no companyName extra, and the value is
        // passed on unchecked; "7" is the same number as showInfoType7, the only callback with a
        // body here.
        presenter.requestWorksh(getIntent().getStringExtra("companyName"), "7");
    }

    @Override
    protected void initData() {


    }

    /**
     * Has an empty body, so a failure leaves the list and the rest of the screen unchanged.
     */
    @Override
    public void onRequestFailed() {

    }

    /**
     * Like every showInfoType callback in this class except showInfoType7, this one is empty, so a
     * result of this type changes nothing on screen.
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
        // A code of 0 is treated as success. Any other code adds nothing and only shows getMsg()
        // as a toast; for example, code 1 with some message text just displays that text.
        if (enterpriseInfoType7.getCode()==0){
            // Each level is checked in turn, so a successful reply with null data or a null change
            // list leaves the list as it was, with no toast.
            if (enterpriseInfoType7.getData()!=null){
                if (enterpriseInfoType7.getData().getChangeInfo()!=null) {
                    // addAll appends rather than replaces: two successful replies of 3 records
                    // each leave 6 rows, including any duplicates.
                    changeRecordAdapter.getItems().addAll(enterpriseInfoType7.getData().getChangeInfo());
                    // Required because the items were changed directly; without it the list view
                    // keeps drawing the old rows.
                    changeRecordAdapter.notifyDataSetChanged();
                }
            }
        }else {
            showToast(enterpriseInfoType7.getMsg());
        }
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
