/*
 * Shows one company's registration details in text views, taking the data from the launching
 * intent rather than from a request. onCreate binds the 21 view fields through ButterKnife.
 * initViews then reads a HeightSearchBean.DataBean stored under "Content" and copies its values
 * one by one into those views. The class is typed against WorksInfoView and
 * EnterpriseInfoPresenterImpl like the other screens in this package, but every callback of that
 * contract has an empty body, so data flows only from the intent to the views.
 */
package com.bridavo.eye.mvp.enterpriseinfomation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.HeightSearchBean;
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
import com.bridavo.eye.utils.LogUtils;

/**
 * The view fields below have no access modifier so the binder in this package can assign them.
 * Their ids and types must match that binder's lookups exactly.
 */
public class TrademartInfoActivity extends MVPBaseActivity<WorksInfoContract.WorksInfoView, EnterpriseInfoPresenterImpl> implements WorksInfoContract.WorksInfoView{


    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    /**
     * Unlike the other bound fields, this one is a RelativeLayout, so the layout's R.id.title must
     * be that class or binding fails.
     */
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.tv_companay_name)
    TextView tvCompanayName;
    @Bind(R.id.tv_companay_name_en)
    TextView tvCompanayNameEn;
    @Bind(R.id.tv_daima)
    TextView tvDaima;
    @Bind(R.id.tv_faren)
    TextView tvFaren;
    @Bind(R.id.tv_status)
    TextView tvStatus;
    @Bind(R.id.tv_register_money)
    TextView tvRegisterMoney;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_limit_time)
    TextView tvLimitTime;
    @Bind(R.id.tv_confirm_time)
    TextView tvConfirmTime;
    @Bind(R.id.tv_hangye)
    TextView tvHangye;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_dengji)
    TextView tvDengji;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_jingying)
    TextView tvJingying;
    /**
     * tvCompanayName1 and tvType1 are second copies: initViews writes the same getter result into
     * each of them and into its counterpart without the suffix.
     */
    @Bind(R.id.tv_companay_name1)
    TextView tvCompanayName1;
    @Bind(R.id.tv_type1)
    TextView tvType1;
    String companyName;
    /**
     * Parcelable record handed over by the caller under the key "Content". It is the only source
     * of the values shown, so it must be non-null when initViews runs.
     */
    HeightSearchBean.DataBean companyData;

    /**
     * Layout resource for this screen; it must contain every id the binder looks up, or binding
     * stops with an error.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_trademarkinfo;
    }

    /**
     * getParcelableExtra returns null when the intent has no "Content" extra, and the first getter
     * call on companyData then throws NullPointerException, so every caller must supply that
     * extra. Each setText also needs its field already bound, otherwise it fails on a null view.
     */
    @Override
    protected void initViews() {

        setTopBarTitle("企业基本资料");
        companyName = getIntent().getStringExtra("companyName");
        companyData = getIntent().getParcelableExtra("Content");
        tvCompanayName1.setText(companyData.getCompanyName());
        // The same company name fills both name views. For example, a record whose getCompanyName
        // returns "X" shows "X" in tvCompanayName1 and in tvCompanayName.
        tvCompanayName.setText(companyData.getCompanyName());
        // The English name is never read from companyData; this view always shows the same fixed
        // string.
        tvCompanayNameEn.setText("未公开");
        tvFaren.setText(companyData.getLegalPersonName());
        tvStatus.setText(companyData.getRegStatus());
        tvRegisterMoney.setText(companyData.getRegCapital());
        tvCreateTime.setText(companyData.getRegDate());
        tvLimitTime.setText(companyData.getOperating());
        // The approved date is logged under the tag "Trademark" just before it is shown, so the
        // log shows the exact value placed in tvConfirmTime.
        LogUtils.debug("Trademark","核准日期"+companyData.getApprovedDate());
        tvConfirmTime.setText(companyData.getApprovedDate());
        tvHangye.setText(companyData.getIndustry());
        tvType.setText(companyData.getCompanyType());
        // Company type fills both tvType and tvType1, the same pattern as the two name views
        // above.
        tvType1.setText(companyData.getCompanyType());
        tvDengji.setText(companyData.getRegOrgans());
        tvAddress.setText(companyData.getRegAddress());
        tvDaima.setText(companyData.getSocialCreditCode());
        tvJingying.setText(companyData.getBusinessScope());
    }

    /**
     * Nothing is registered here, so none of the bound views, including the top bar's left icon,
     * gets a click handler from this class.
     */
    @Override
    protected void initListeners() {

    }

    /**
     * This screen issues no request in its shown code. The empty body leaves the views exactly as
     * initViews filled them.
     */
    @Override
    public void onRequestFailed() {

    }

    /**
     * The view contract needs one callback for each of Type0 to Type29, thirty in all, and this
     * class gives each an empty body. Whatever is passed to them changes nothing on screen; the
     * displayed data comes only from the intent.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind(this) looks the ids up in this activity's views, so the content view must already
        // be set when this line runs.
        ButterKnife.bind(this);
    }
}
