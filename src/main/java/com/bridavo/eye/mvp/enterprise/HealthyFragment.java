/*
 * Loads one company's monitor data through the presenter and fills seven sections with scores,
 * warning counts and risk labels. It then reports to a parent view how many sections scored below
 * 60 and the overall warning count. initViews shows a loading dialog and calls
 * presenter.loadMonitor. The reply arrives through showMonitor or onRequestFailed; a good response
 * is stored in monitorData before bindMonitorData reads it. Clicks on the detail links read
 * monitorData and open a web page for that section, while a click on the error layout reloads.
 * Response codes 555 and 666 clear isArchiveReady, which blocks all of those clicks. captureView
 * renders the whole scrolling content to a bitmap.
 */
package com.bridavo.eye.mvp.enterprise;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridavo.eye.R;
import com.bridavo.eye.api.Constants;
import com.bridavo.eye.basemvp.MVPBaseFragment;
import com.bridavo.eye.basemvp.UserPrefs;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CompanyBean;
import com.bridavo.eye.model.DetailBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.MyMonitorBean;
import com.bridavo.eye.model.SearchCompanyBean;
import com.bridavo.eye.model.TrademarkInfoBean;
import com.bridavo.eye.mvp.web.WebViewFromCapture;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.ToastHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that shows seven health-index sections for one company, each with a score, a warning
 * count, per-item risk labels and a details link. The two-argument constructor also keeps the
 * company name in the arguments, so a fragment that Android re-creates through the no-argument
 * constructor takes it from there and reports its totals to the host activity.
 */
@SuppressLint("ValidFragment")
public class HealthyFragment extends MVPBaseFragment<TrademarkContract.TrademarkView, EnterprisePresenter> implements TrademarkContract.TrademarkView {
    @Bind(R.id.my_list)
    RecyclerView myList;
    /**
     * The layout manager is created in initViews rather than bound, so the binder's unbind does
     * not clear it.
     */
    LinearLayoutManager layoutManager;
    @Bind(R.id.tv_name1)
    TextView tvName1;
    @Bind(R.id.tv_fen1)
    TextView tvFen1;
    @Bind(R.id.tv_total1)
    TextView tvTotal1;
    /**
     * Shows the section's warning count, which bindMonitorData derives from high- and low-risk
     * counts and adjusts for some sections.
     */
    @Bind(R.id.tv_wanring_num1)
    TextView tvWanringNum1;
    @Bind(R.id.tv_sb1)
    TextView tvSb1;
    @Bind(R.id.tv_zl1)
    TextView tvZl1;
    @Bind(R.id.tv_zzq1)
    TextView tvZzq1;
    @Bind(R.id.tv_zpzzq1)
    TextView tvZpzzq1;
    /**
     * The field is typed LinearLayout even though its name starts with tv. The binder casts the
     * found view to this type.
     */
    @Bind(R.id.tv_look_info1)
    LinearLayout tvLookInfo1;
    @Bind(R.id.tv_name2)
    TextView tvName2;
    @Bind(R.id.tv_fen2)
    TextView tvFen2;
    @Bind(R.id.tv_total2)
    TextView tvTotal2;
    @Bind(R.id.tv_wanring_num2)
    TextView tvWanringNum2;
    @Bind(R.id.tv_wzba2)
    TextView tvWzba2;
    @Bind(R.id.tv_wzeso)
    TextView tvWzeso;
    @Bind(R.id.tv_dzsw)
    TextView tvDzsw;
    @Bind(R.id.tv_cp)
    TextView tvCp;
    @Bind(R.id.tv_yw2)
    TextView tvYw2;
    @Bind(R.id.tv_look_info2)
    LinearLayout tvLookInfo2;
    @Bind(R.id.tv_name3)
    TextView tvName3;
    @Bind(R.id.tv_fen3)
    TextView tvFen3;
    @Bind(R.id.tv_total3)
    TextView tvTotal3;
    @Bind(R.id.tv_wanring_num3)
    TextView tvWanringNum3;
    @Bind(R.id.tv_gxqy)
    TextView tvGxqy;
    @Bind(R.id.tv_zzrz)
    TextView tvZzrz;
    @Bind(R.id.tv_txrz)
    TextView tvTxrz;
    @Bind(R.id.tv_look_info3)
    LinearLayout tvLookInfo3;
    @Bind(R.id.tv_name4)
    TextView tvName4;
    @Bind(R.id.tv_fen4)
    TextView tvFen4;
    @Bind(R.id.tv_total4)
    TextView tvTotal4;
    @Bind(R.id.tv_wanring_num4)
    TextView tvWanringNum4;
    @Bind(R.id.tv_flss)
    TextView tvFlss;

    @Bind(R.id.tv_ktgg)
    TextView tvKtgg;
    @Bind(R.id.tv_fygg)
    TextView tvFygg;

    @Bind(R.id.tv_look_info4)
    LinearLayout tvLookInfo4;
    @Bind(R.id.tv_name5)
    TextView tvName5;
    @Bind(R.id.tv_fen5)
    TextView tvFen5;
    @Bind(R.id.tv_total5)
    TextView tvTotal5;
    @Bind(R.id.tv_wanring_num5)
    TextView tvWanringNum5;
    @Bind(R.id.tv_xzcf)
    TextView tvXzcf;
    @Bind(R.id.tv_qsgg)
    TextView tvQsgg;
    @Bind(R.id.tv_jyyc)
    TextView tvJyyc;
    @Bind(R.id.tv_yzwf)
    TextView tvYzwf;
    @Bind(R.id.tv_look_info5)
    LinearLayout tvLookInfo5;
    @Bind(R.id.tv_name6)
    TextView tvName6;
    @Bind(R.id.tv_fen6)
    TextView tvFen6;
    @Bind(R.id.tv_total6)
    TextView tvTotal6;
    @Bind(R.id.tv_wanring_num6)
    TextView tvWanringNum6;
    @Bind(R.id.tv_rz)
    TextView tvRz;
    @Bind(R.id.tv_tz)
    TextView tvTz;
    @Bind(R.id.tv_look_info6)
    LinearLayout tvLookInfo6;
    @Bind(R.id.tv_name7)
    TextView tvName7;
    @Bind(R.id.tv_fen7)
    TextView tvFen7;
    @Bind(R.id.tv_total7)
    TextView tvTotal7;
    @Bind(R.id.tv_wanring_num7)
    TextView tvWanringNum7;
    @Bind(R.id.tv_zqxq)
    TextView tvZqxq;
    @Bind(R.id.tv_look_info7)
    LinearLayout tvLookInfo7;

    /**
     * bindMonitorData appends one entry, for the intellectual-property section, on each call. The
     * list is not cleared between loads.
     */
    List<MyMonitorBean> monitorItems = new ArrayList<>();
    /**
     * Stored by setCompanyType and compared there with "1".
     */
    String companyType;
    String companyCode;
    /**
     * setCompanyType sets this to false when no company name is stored for the user and to true
     * when companyType is "1". Otherwise it keeps its previous value.
     */
    boolean isEnterprise;
    /**
     * Stays null until showMonitor accepts a code-0 response whose data and intellectual-property
     * part are present. Both bindMonitorData and the detail click cases read it.
     */
    MonitorBean monitorData = null;
    /**
     * Starts true and is set to false by response codes 555 and 666. Nothing in this class sets it
     * back to true, so from then on every click, retry included, only shows a message.
     */
    boolean isArchiveReady = true;
    /**
     * Parent view that receives showEmpty and showTotals. It is set by the two-argument
     * constructor, or to the host activity after a re-creation.
     */
    TrademarkContract.TrademarkView view;
    /**
     * Filled either by the two-argument constructor or, after a re-creation, from the arguments in
     * initViews. It is sent with every load request and detail bundle.
     */
    String companyName;
    @Bind(R.id.ns)
    NestedScrollView ns;
    @Bind(R.id.ll_error)
    LinearLayout llError;
    @Bind(R.id.ll_success)
    LinearLayout llSuccess;
    @Bind(R.id.tv_no_da1)
    TextView tvNoDa1;
    @Bind(R.id.tv_no_da2)
    TextView tvNoDa2;
    @Bind(R.id.tv_no_da3)
    TextView tvNoDa3;
    @Bind(R.id.tv_no_da4)
    TextView tvNoDa4;
    @Bind(R.id.tv_no_da5)
    TextView tvNoDa5;
    @Bind(R.id.tv_no_da6)
    TextView tvNoDa6;
    @Bind(R.id.tv_no_da7)
    TextView tvNoDa7;
    @Bind(R.id.tv_flzd)
    TextView tvFlzd;
    @Bind(R.id.tv_rzhyrdfx)
    TextView tvRzhyrdfx;
    @Bind(R.id.tv_rzdqrdfx)
    TextView tvRzdqrdfx;

    /**
     * The name goes into the arguments so a copy re-created by the system can restore it. The
     * parent view cannot be stored in arguments, which is why initViews falls back to the host
     * activity.
     */
    public HealthyFragment(String companyName, TrademarkContract.TrademarkView view) {
        this.view = view;
        this.companyName = companyName;
        Bundle args = new Bundle();
        args.putString("companyName", companyName);
        setArguments(args);
    }

    /**
     * Android uses this constructor when it re-creates the fragment. It leaves companyName and
     * view null until initViews restores them.
     */
    public HealthyFragment() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {

        // The layout must contain every id the binder looks up, because each lookup is required.
        return R.layout.fragment_healthy_qiye;
    }

    /**
     * Runs the first load as soon as the views exist. The loading dialog is hidden again in
     * showMonitor or onRequestFailed.
     */
    @Override
    protected void initViews() {
        // The restore runs only when no name was passed directly and arguments exist. The host
        // activity must implement TrademarkView, or the cast throws ClassCastException.
        if (companyName == null && getArguments() != null) {
            companyName = getArguments().getString("companyName");
            view = (TrademarkContract.TrademarkView) getActivity();
        }
        layoutManager = new LinearLayoutManager(getContext());
        myList.setLayoutManager(layoutManager);
        showLoadingDialog();
        // If the fragment has neither a direct name nor arguments, companyName is still null when
        // it is sent here.
        presenter.loadMonitor(companyName);

    }

    /**
     * Assumes showMonitor has already stored monitorData with non-null data and a non-null
     * intellectual-property part. The other six section beans and their sub-items are dereferenced
     * without checks, so a missing one throws NullPointerException.
     */
    private void bindMonitorData() {
        MonitorBean.DataBean.IntellectualPropertyRightBean intellectualPropertyRight = monitorData.getData().getIntellectualPropertyRight();
        // Builds a grid entry with four titled icons for the intellectual-property items, plus its
        // score, name, total and warning count, and appends it to monitorItems.
        MyMonitorBean myMonitorBean = new MyMonitorBean();
        MyMonitorBean.grideChild grideChild = new MyMonitorBean.grideChild();

        List<MyMonitorBean.grideChild> list = new ArrayList<>();
        grideChild.setTitle("商标");
        grideChild.setDrawable(R.drawable.shouye_3zl_5_1bzxr_icon);
        list.add(grideChild);

        grideChild = new MyMonitorBean.grideChild();
        grideChild.setTitle("专利");
        grideChild.setDrawable(R.drawable.shouye_3zl_6_2zl_icon);
        list.add(grideChild);

        grideChild = new MyMonitorBean.grideChild();
        grideChild.setTitle("软件著作权");
        grideChild.setDrawable(R.drawable.shouye_3zl_6_3zzq_icon);
        list.add(grideChild);

        grideChild = new MyMonitorBean.grideChild();
        grideChild.setTitle("作品著作权");
        grideChild.setDrawable(R.drawable.shouye_3zl_6_4wz_icon);
        list.add(grideChild);

        myMonitorBean.setList(list);

        myMonitorBean.setFen(intellectualPropertyRight.getScoreTotal() + "");
        myMonitorBean.setName("知识产权");
        myMonitorBean.setTotal(intellectualPropertyRight.getTotal() + "");

        // The warning number is the sum of high- and low-risk counts. For example, 2 high and 3
        // low give "5".
        myMonitorBean.setWaringNum((intellectualPropertyRight.getRiskHighCount() + intellectualPropertyRight.getRiskLowCount()) + "");


        monitorItems.add(myMonitorBean);
        // Each section score is shown as the number followed by a unit character, so a score of 72
        // appears as 72 with that suffix.
        tvFen1.setText(monitorData.getData().getIntellectualPropertyRight().getScoreTotal() + "分");
        tvFen2.setText(monitorData.getData().getBrandOperationIndex().getScoreTotal() + "分");
        tvFen3.setText(monitorData.getData().getAptitudeSystemIndex().getScoreTotal() + "分");
        tvFen4.setText(monitorData.getData().getLegalRiskIndex().getScoreTotal() + "分");
        tvFen5.setText(monitorData.getData().getOperatingRiskIndex().getScoreTotal() + "分");
        tvFen6.setText(monitorData.getData().getInvestmentAndFinancingIndex().getScoreTotal() + "分");
        tvFen7.setText(monitorData.getData().getTalentAupplyAndDemandIndex().getScoreTotal() + "分");


        MonitorBean.DataBean.TalentAupplyAndDemandIndexBean talentAupplyAndDemandIndex = monitorData.getData().getTalentAupplyAndDemandIndex();
        MonitorBean.DataBean.InvestmentAndFinancingIndexBean investmentAndFinancingIndex = monitorData.getData().getInvestmentAndFinancingIndex();
        MonitorBean.DataBean.OperatingRiskIndexBean operatingRiskIndex = monitorData.getData().getOperatingRiskIndex();
        MonitorBean.DataBean.LegalRiskIndexBean legalRiskIndex = monitorData.getData().getLegalRiskIndex();
        MonitorBean.DataBean.AptitudeSystemIndexBean aptitudeSystemIndex = monitorData.getData().getAptitudeSystemIndex();
        MonitorBean.DataBean.BrandOperationIndexBean brandOperationIndex = monitorData.getData().getBrandOperationIndex();


        // count1 to count6 start as high plus low counts. Some sections then subtract one for
        // specific sub-items, and the adjusted values feed both the label and the grand total.
        int count1 = intellectualPropertyRight.getRiskHighCount() + intellectualPropertyRight.getRiskLowCount();
        tvWanringNum1.setText(count1 + "");
        int count2 = brandOperationIndex.getRiskHighCount() + brandOperationIndex.getRiskLowCount();
        tvWanringNum2.setText(count2 + "");
        int count3 = aptitudeSystemIndex.getRiskHighCount() + aptitudeSystemIndex.getRiskLowCount();
        // The test is true for any riskType other than "0", null included. For example, 1 high, 2
        // low and item 0304 flagged "1" give 3 − 1 = 2.
        if (!"0".equals(aptitudeSystemIndex.getComScoreVo0304().getRiskType())) {
            count3--;
        }
        tvWanringNum3.setText(count3 + "");
        int count4 = legalRiskIndex.getRiskHighCount() + legalRiskIndex.getRiskLowCount();
        // Uses the same rule as the third section, keyed on item 0405 of the legal section.
        if (!"0".equals(legalRiskIndex.getComScoreVo0405().getRiskType())) {
            count4--;
        }
        tvWanringNum4.setText(count4 + "");
        int count5 = operatingRiskIndex.getRiskHighCount() + operatingRiskIndex.getRiskLowCount();
        tvWanringNum5.setText(count5 + "");
        int count6 = investmentAndFinancingIndex.getRiskHighCount() + investmentAndFinancingIndex.getRiskLowCount();
        // The sixth section can lose up to two: 4 risks with both 0605 and 0606 flagged give 4 − 2
        // = 2.
        if (!"0".equals(investmentAndFinancingIndex.getComScoreVo0605().getRiskType())) {
            count6--;
        }
        if (!"0".equals(investmentAndFinancingIndex.getComScoreVo0606().getRiskType())) {
            count6--;
        }
        tvWanringNum6.setText(count6 + "");
        // The seventh section ignores its own high and low counts. Its value is 1 when item 0702
        // has any riskType other than "0", and 0 otherwise.
        int count7 = 0;
        if (!"0".equals(talentAupplyAndDemandIndex.getComScoreVo0702().getRiskType())) {
            count7 = 1;
        }

        tvWanringNum7.setText(count7 + "");

        //本判断为知识产权1   start
        int riskHighCount_zl = intellectualPropertyRight.getTrademarkBrand().getRiskHighCount();
        int riskLowCount_zl = intellectualPropertyRight.getTrademarkBrand().getRiskLowCount();
        // A high count wins over a low count. When both are zero, setRiskLabel is not called, so
        // the label keeps whatever state it already had, which can include a label from an earlier
        // load.
        if (riskHighCount_zl != 0) {
            setRiskLabel(tvSb1, "2");

        } else {
            if (riskLowCount_zl != 0) {
                setRiskLabel(tvSb1, "1");

            }
        }

        //专利
        int riskHighCount_pat = intellectualPropertyRight.getPatentVo().getRiskHighCount();
        int riskLowCount_pat = intellectualPropertyRight.getPatentVo().getRiskLowCount();
        // Uses the same precedence as above for the patent sub-object.
        if (riskHighCount_pat != 0) {
            setRiskLabel(tvZl1, "2");
        } else {
            if (riskLowCount_pat != 0) {
                setRiskLabel(tvZl1, "1");
            }
        }
//        软件著作权
        int riskHighCount_cop = intellectualPropertyRight.getCopyrightVo().getRiskHighCount();
        int riskLowCount_cop = intellectualPropertyRight.getCopyrightVo().getRiskLowCount();
        if (riskHighCount_cop != 0) {
            setRiskLabel(tvZzq1, "2");
        } else {
            if (riskLowCount_cop != 0) {
                setRiskLabel(tvZzq1, "1");
            }
        }

        //本判断为知识产权1   end

        //本判断为互联网+ 2--start

//        网络曝光
        int riskHighCount_netex = brandOperationIndex.getNetworkExposure().getRiskHighCount();
        int riskLowCount_netex = brandOperationIndex.getNetworkExposure().getRiskLowCount();
        // Uses the same high-then-low precedence for each of the three sub-objects in this
        // section.
        if (riskHighCount_netex != 0) {
            setRiskLabel(tvWzba2, "2");
        } else {
            if (riskLowCount_netex != 0) {
                setRiskLabel(tvWzba2, "1");
            }
        }
//        电子商务
        int riskHighCount_ele = brandOperationIndex.getElectronicCommerce().getRiskHighCount();
        int riskLowCount_ele = brandOperationIndex.getElectronicCommerce().getRiskLowCount();
        if (riskHighCount_ele != 0) {
            setRiskLabel(tvDzsw, "2");
        } else {
            if (riskLowCount_ele != 0) {
                setRiskLabel(tvDzsw, "1");
            }
        }
//        产品经营
        int riskHighCount_pro = brandOperationIndex.getProductBusiness().getRiskHighCount();
        int riskLowCount_pro = brandOperationIndex.getProductBusiness().getRiskLowCount();
        if (riskHighCount_pro != 0) {
            setRiskLabel(tvCp, "2");
        } else {
            if (riskLowCount_pro != 0) {
                setRiskLabel(tvCp, "1");
            }
        }


//本判断为互联网+--end

        //本判断为资质体系 资质荣誉论证-start
        String type_03_4 = aptitudeSystemIndex.getComScoreVo0304().getRiskType();
        String type_03_1 = aptitudeSystemIndex.getComScoreVo0301().getRiskType();
        String type_03_2 = aptitudeSystemIndex.getComScoreVo0302().getRiskType();


        // The labels do not follow the numeric order of the items: tvGxqy shows 0302, tvZzrz shows
        // 0304 and tvTxrz shows 0301. Item 0303 gets no label.
        setRiskLabel(tvGxqy, type_03_2);
        setRiskLabel(tvZzrz, type_03_4);
        setRiskLabel(tvTxrz, type_03_1);
        //资质体系 资质荣誉论证--end


//        法律风险-start
        String type_04_1 = legalRiskIndex.getComScoreVo0401().getRiskType();
        String type_04_2 = legalRiskIndex.getComScoreVo0402().getRiskType();
        String type_04_3 = legalRiskIndex.getComScoreVo0403().getRiskType();
        String type_04_4 = legalRiskIndex.getComScoreVo0404().getRiskType();

        // tvFlzd shows item 0402 even though the binder binds it last, and tvFygg shows 0404.
        setRiskLabel(tvFlss, type_04_1);
        setRiskLabel(tvFlzd, type_04_2);
        setRiskLabel(tvFygg, type_04_4);
        // The result depends only on type_04_3. A value of "2" gives the high label and "1" gives
        // the low label. Any other value, null included, passes "0", which setRiskLabel leaves
        // untouched.
        if ("2".equals(type_04_3) && "2".equals(type_04_3)) {
            setRiskLabel(tvKtgg, "2");
        } else if ("2".equals(type_04_3) && "1".equals(type_04_3)) {
            setRiskLabel(tvKtgg, "2");
        } else if ("1".equals(type_04_3) && "2".equals(type_04_3)) {
            setRiskLabel(tvKtgg, "2");
        } else if ("1".equals(type_04_3) && "1".equals(type_04_3)) {
            setRiskLabel(tvKtgg, "1");
        } else if ("1".equals(type_04_3) && "0".equals(type_04_3)) {
            setRiskLabel(tvKtgg, "1");
        } else if ("0".equals(type_04_3) && "1".equals(type_04_3)) {
            setRiskLabel(tvKtgg, "1");
        } else {
            setRiskLabel(tvKtgg, "0");
        }
//        法律风险-end


//        经营问题-start

        String type_05_1 = operatingRiskIndex.getComScoreVo0501().getRiskType();
        String type_05_2 = operatingRiskIndex.getComScoreVo0502().getRiskType();
        String type_05_3 = operatingRiskIndex.getComScoreVo0503().getRiskType();
        String type_05_4 = operatingRiskIndex.getComScoreVo0504().getRiskType();

        // Each of the four items in this section maps to its own label in numeric order.
        setRiskLabel(tvXzcf, type_05_1);
        setRiskLabel(tvQsgg, type_05_2);
        setRiskLabel(tvJyyc, type_05_3);
        setRiskLabel(tvYzwf, type_05_4);

//        经营问题-end

//        投资融资-start

        String type_06_3 = investmentAndFinancingIndex.getComScoreVo0603().getRiskType();
        String type_06_1 = investmentAndFinancingIndex.getComScoreVo0601().getRiskType();
        String type_06_2 = investmentAndFinancingIndex.getComScoreVo0602().getRiskType();
        String type_06_4 = investmentAndFinancingIndex.getComScoreVo0604().getRiskType();

        // In this section tvRz shows item 0603, tvRzhyrdfx shows 0601, tvRzdqrdfx shows 0602 and
        // tvTz shows 0604. Items 0605 and 0606 only affect count6.
        setRiskLabel(tvRz, type_06_3);
        setRiskLabel(tvRzhyrdfx, type_06_1);
        setRiskLabel(tvRzdqrdfx, type_06_2);
        setRiskLabel(tvTz, type_06_4);

//        投资融资-end


//        人才供需-start

        String type_07_2 = talentAupplyAndDemandIndex.getComScoreVo0702().getRiskType();
        // Item 0702 drives both this label and count7, so the two always agree.
        setRiskLabel(tvZqxq, type_07_2);

//        人才供需-end



        // 未达标的板块数
        int qualityNum = 0;
        // qualityNum grows by one for each section whose scoreTotal is below 60, so it ranges from
        // 0 to 7. For example, section scores of 55, 80 and 59 among the seven add 2; a score of
        // exactly 60 does not count.
        if (aptitudeSystemIndex.getScoreTotal() < 60) {
            int qualityqualityNum = 0;
            if (aptitudeSystemIndex.getComScoreVo0301().getScore() < 60) {

                qualityqualityNum++;//体系认证
            }
            if (aptitudeSystemIndex.getComScoreVo0302().getScore() < 60) {

                qualityqualityNum++;
            }

            if (aptitudeSystemIndex.getComScoreVo0303().getScore() < 60) {

                qualityqualityNum++;
            }

            if (aptitudeSystemIndex.getComScoreVo0304().getScore() < 60) {
                qualityqualityNum++;
            }
//            资质体系
        tvNoDa3.setText("项目未达标");
            qualityNum++;
        }
        // The below-60 checks are independent and run in a different order from the section
        // numbers. Only the qualityNum increments and the tvNoDa texts affect the result.
        if (intellectualPropertyRight.getScoreTotal() < 60) {
        //    知识产权
            int realName = 0;

            if (intellectualPropertyRight.getTrademarkBrand().getComScoreVo0101().getScore() < 60) {

                realName++;//商标信息
            }
            if (intellectualPropertyRight.getTrademarkBrand().getComScoreVo0102().getScore() < 60) {

                realName++;
            }
            if (intellectualPropertyRight.getTrademarkBrand().getComScoreVo0103().getScore() < 60) {

                realName++;
            }
            if (intellectualPropertyRight.getTrademarkBrand().getComScoreVo0104().getScore() < 60) {

                realName++;
            }

            if (intellectualPropertyRight.getTrademarkBrand().getComScoreVo0105().getScore() < 60) {
                realName++;
            }

            if (intellectualPropertyRight.getPatentVo().getComScoreVo0106().getScore() < 60) {

                realName++;
            }
            if (intellectualPropertyRight.getPatentVo().getComScoreVo0107().getScore() < 60) {

                realName++;
            }
            if (intellectualPropertyRight.getCopyrightVo().getComScoreVo0108().getScore() < 60) {

                realName++;
            }
            if (intellectualPropertyRight.getCopyrightVo().getComScoreVo0109().getScore() < 60) {

                realName++;
            }
            if (intellectualPropertyRight.getCopyrightVo().getComScoreVo0110().getScore() < 60) {

                realName++;
            }
            if (intellectualPropertyRight.getCopyrightVo().getComScoreVo0111().getScore() < 60) {

                realName++;
            }
            
            // The below-target text is set only on failing sections. Passing sections keep
            // whatever text the layout or an earlier load left.
            tvNoDa1.setText("项目未达标");
            qualityNum++;
        }


        if (investmentAndFinancingIndex.getScoreTotal() < 60) {
        //    投资融资
            int investmentNum = 0;

            if (investmentAndFinancingIndex.getComScoreVo0601().getScore() < 60) {

                investmentNum++;//融资行业热点分析
            }
            if (investmentAndFinancingIndex.getComScoreVo0602().getScore() < 60) {

                investmentNum++;
            }
            if (investmentAndFinancingIndex.getComScoreVo0603().getScore() < 60) {

                investmentNum++;
            }
            if (investmentAndFinancingIndex.getComScoreVo0604().getScore() < 60) {

                investmentNum++;
            }

            if (investmentAndFinancingIndex.getComScoreVo0605().getScore() < 60) {
                investmentNum++;
            }
            tvNoDa6.setText("项目未达标");
            qualityNum++;

        }


        if (operatingRiskIndex.getScoreTotal() < 60) {
        //    经营风险
            int operatingNum = 0;

            if (operatingRiskIndex.getComScoreVo0501().getScore() < 60) {

                operatingNum++;
            }
            if (operatingRiskIndex.getComScoreVo0502().getScore() < 60) {

                operatingNum++;
            }

            if (operatingRiskIndex.getComScoreVo0503().getScore() < 60) {

                operatingNum++;
            }

            if (operatingRiskIndex.getComScoreVo0504().getScore() < 60) {
                operatingNum++;
            }
            tvNoDa5.setText("项目未达标");
            qualityNum++;

        }


        if (brandOperationIndex.getScoreTotal() < 60) {
        //    品牌运营
            int topbusiness = 0;

            if (brandOperationIndex.getNetworkExposure().getComScoreVo0201().getScore() < 60) {

                topbusiness++;
            }
            if (brandOperationIndex.getNetworkExposure().getComScoreVo0202().getScore() < 60) {

                topbusiness++;
            }

            if (brandOperationIndex.getNetworkExposure().getComScoreVo0203().getScore() < 60) {

                topbusiness++;
            }

            if (brandOperationIndex.getNetworkExposure().getComScoreVo0204().getScore() < 60) {
                topbusiness++;
            }
            if (brandOperationIndex.getNetworkExposure().getComScoreVo0205().getScore() < 60) {

                topbusiness++;
            }
            if (brandOperationIndex.getNetworkExposure().getComScoreVo0206().getScore() < 60) {

                topbusiness++;
            }
            if (brandOperationIndex.getNetworkExposure().getComScoreVo0207().getScore() < 60) {

                topbusiness++;
            }
            if (brandOperationIndex.getNetworkExposure().getComScoreVo0208().getScore() < 60) {

                topbusiness++;
            }
            if (brandOperationIndex.getNetworkExposure().getComScoreVo0209().getScore() < 60) {

                topbusiness++;
            }

            if (brandOperationIndex.getProductBusiness().getComScoreVo0211().getScore() < 60) {

                topbusiness++;
            }
            if (brandOperationIndex.getProductBusiness().getComScoreVo0212().getScore() < 60) {

                topbusiness++;
            }
            if (brandOperationIndex.getProductBusiness().getComScoreVo0213().getScore() < 60) {

                topbusiness++;
            }
            if (brandOperationIndex.getElectronicCommerce().getComScoreVo0210().getScore() < 60) {
                topbusiness++;
            }
            tvNoDa2.setText("项目未达标");
            qualityNum++;
        }
     //   法律风险
        if (legalRiskIndex.getScoreTotal() < 60) {

            int legalNum = 0;


            if (legalRiskIndex.getComScoreVo0401().getScore() < 60) {

                legalNum++;//法律诉讼
            }
            if (legalRiskIndex.getComScoreVo0402().getScore() < 60) {

                legalNum++;
            }

            if (legalRiskIndex.getComScoreVo0403().getScore() < 60) {

                legalNum++;
            }

            if (legalRiskIndex.getComScoreVo0404().getScore() < 60) {
                legalNum++;
            }

            if (legalRiskIndex.getComScoreVo0405().getScore() < 60) {
                legalNum++;
            }
            tvNoDa4.setText("项目未达标");
            qualityNum++;
        }
//        人才供需
        if (talentAupplyAndDemandIndex.getScoreTotal() < 60) {

            int talentNum = 0;



            if (talentAupplyAndDemandIndex.getComScoreVo0701().getScore() < 60) {

                talentNum++;
            }

            if (talentAupplyAndDemandIndex.getComScoreVo0702().getScore() < 60) {

                talentNum++;
            }

            if (talentAupplyAndDemandIndex.getComScoreVo0703().getScore() < 60) {
                talentNum++;
            }
            tvNoDa7.setText("项目未达标");
            qualityNum++;
        }
        // The grand total adds the seven adjusted counts. For example, 5, 0, 2, 1, 3, 1 and 1 give
        // 13.
        int count = count3 + count2 + count1 + count5 + count4 + count6 + count7;



        // view must be non-null here. It is the parent from the two-argument constructor or, after
        // a re-creation, the host activity.
        view.showTotals(qualityNum, count);
    }

    /**
     * "1" shows the low-risk text, color and background, and "2" shows the high-risk ones. Any
     * other value, including "0" and null, leaves the view unchanged, so a label only changes when
     * one of these two values arrives.
     */
    private void setRiskLabel(TextView tvRisk, String type) {
        if ("1".equals(type)) {
            tvRisk.setVisibility(View.VISIBLE);
            tvRisk.setText("低风险");
            // getResources needs the fragment to be attached to its host, because Fragment throws
            // IllegalStateException otherwise.
            tvRisk.setTextColor(this.getResources().getColor(R.color.font_ff9732));
            tvRisk.setBackgroundResource(R.drawable.shape_tv_risk_low);
        } else if ("2".equals(type)) {
            tvRisk.setVisibility(View.VISIBLE);
            tvRisk.setTextColor(this.getResources().getColor(R.color.font_ff3600));
            tvRisk.setBackgroundResource(R.drawable.shape_tv_risk_heigh);
            tvRisk.setText("高风险");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view returned by the base class is bound so that the fields and @OnClick
        // handlers refer to this inflation.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every bound field is null. Later calls that touch views, such as
        // setCompanyType or captureView, must not happen after this point.
        ButterKnife.unbind(this);
    }

    @Override
    public void showCompany(CompanyBean companyBean) {

    }

    /**
     * The network-failure path: it hides the dialog and switches to the error layout, which is
     * clickable to retry.
     */
    @Override
    public void onRequestFailed() {
        // Unlike the error branches in showMonitor, this branch hides the scroll container ns
        // instead of llSuccess.
        hideLoadingDialog();

        showNetworkError();

        ns.setVisibility(View.GONE);
        llError.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showTrademarkInfo(TrademarkInfoBean trademarkInfoBean) {

    }

    @Override
    public void showDetail(DetailBean detailBean) {

    }

    @Override
    public void showBooleanResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showAgent(CompanyBean companyBean) {

    }

    @Override
    public void showMonitor(MonitorBean monitorBean) {
        // The dialog is hidden for every response code before the code is examined.
        hideLoadingDialog();
        if (monitorBean.getCode() == 0) {
            // Only data and its intellectual-property part are checked here. The other sections
            // are assumed present once this check passes.
            if (monitorBean.getData() == null || monitorBean.getData().getIntellectualPropertyRight() == null) {

                showToast("请求数据为空");
                llSuccess.setVisibility(View.GONE);
                llError.setVisibility(View.VISIBLE);
                return;
            }
            llSuccess.setVisibility(View.VISIBLE);
            llError.setVisibility(View.GONE);
            // The response is stored before binding because bindMonitorData reads the field rather
            // than taking a parameter.
            monitorData = monitorBean;
            bindMonitorData();
        } else if (monitorBean.getCode() == 666) {
            // Codes 666 and 555 are handled identically: they tell the parent the archive is
            // empty, block clicks and blank the seven totals. Scores and labels from any earlier
            // load are left in place.
            view.showEmpty();
            isArchiveReady = false;
            tvTotal1.setText("");
            tvTotal2.setText("");
            tvTotal3.setText("");
            tvTotal4.setText("");
            tvTotal5.setText("");
            tvTotal6.setText("");
            tvTotal7.setText("");
        } else if (monitorBean.getCode() == 555) {
            view.showEmpty();
            isArchiveReady = false;
            tvTotal1.setText("");
            tvTotal2.setText("");
            tvTotal3.setText("");
            tvTotal4.setText("");
            tvTotal5.setText("");
            tvTotal6.setText("");
            tvTotal7.setText("");

        } else {
            // Any other code shows the server message and switches to the error layout. Code 10001
            // also logs the user out after that.
            showToast(monitorBean.getMsg());

            llSuccess.setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
            if (monitorBean.getCode() == 10001) {
                UserPrefs.logout(getActivity());
            }
        }
    }


    /**
     * The fragment is a TrademarkView only to satisfy the presenter contract. It sends its totals
     * to view and does not receive any itself.
     */
    @Override
    public void showTotals(int qualityNum, int count) {

    }

    @Override
    public void showSearchCompany(SearchCompanyBean searchCompanyBean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showCollectResult(BooleanResBean booleanResBean) {

    }

    @Override
    public void showDeleteResult(BooleanResBean booleanResBean) {

    }

    /**
     * These ids match exactly the listeners the binder attaches.
     */
    @OnClick({R.id.ll_error, R.id.tv_look_info1,
            R.id.tv_look_info2, R.id.tv_look_info3,
            R.id.tv_look_info4, R.id.tv_look_info5,
            R.id.tv_look_info6, R.id.tv_look_info7})
    public void onViewClicked(View view) {
        // The guard runs before the id switch, so once the archive is not ready even the retry on
        // the error layout is blocked.
        if (!isArchiveReady) {
            showToast("档案正在建设中");
            return;
        }
        // The bundle always carries companyName. The detail cases add a page path, the section
        // score as a string and the section title for WebViewFromCapture.
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        switch (view.getId()) {

            case R.id.ll_error:
                showLoadingDialog();
                // The retry shows the dialog and reloads, then returns before the web view would
                // be opened.
                presenter.loadMonitor(companyName);
                return;
            case R.id.tv_look_info1:
                bundle.putString("url", "m/category/intRightView");
                // The detail cases assume a successful load has stored monitorData, because they
                // read section scores from it.
                bundle.putString("number", monitorData.getData().getIntellectualPropertyRight().getScoreTotal() + "");
                bundle.putString("type", "知识产权");
                // Each detail click records an analytics event with the same category and labels,
                // plus the full address of the page it opens.
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "基本资料—健康指数", "查看详情", "https://app.example/m/category/intRightView");
                break;
            case R.id.tv_look_info2:
                bundle.putString("url", "m/category/networkView");
                bundle.putString("number", monitorData.getData().getBrandOperationIndex().getScoreTotal() + "");
                bundle.putString("type", "互联网+");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "基本资料—健康指数", "查看详情", "https://app.example/m/category/networkView");
                break;
            case R.id.tv_look_info3:
                bundle.putString("url", "m/category/systemView");
                bundle.putString("number", monitorData.getData().getAptitudeSystemIndex().getScoreTotal() + "");
                bundle.putString("type", "资质体系");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "基本资料—健康指数", "查看详情", "https://app.example/m/category/systemView");
                break;
            case R.id.tv_look_info4:
                bundle.putString("url", "m/category/lawView");
                bundle.putString("number", monitorData.getData().getLegalRiskIndex().getScoreTotal() + "");
                bundle.putString("type", "法律风险");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "基本资料—健康指数", "查看详情", "https://app.example/m/category/lawView");
                break;
            case R.id.tv_look_info5:
                bundle.putString("url", "m/category/manageView");
                bundle.putString("number", monitorData.getData().getOperatingRiskIndex().getScoreTotal() + "");
                bundle.putString("type", "经营风险");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "基本资料—健康指数", "查看详情", "https://app.example/m/category/manageView");
                break;
            case R.id.tv_look_info6:
                bundle.putString("url", "m/category/investmentView");
                bundle.putString("number", monitorData.getData().getInvestmentAndFinancingIndex().getScoreTotal() + "");
                bundle.putString("type", "投资融资");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "基本资料—健康指数", "查看详情", "https://app.example/m/category/investmentView");
                break;
            case R.id.tv_look_info7:
                bundle.putString("url", "m/category/jobNeedView");
                bundle.putString("number", monitorData.getData().getTalentAupplyAndDemandIndex().getScoreTotal() + "");
                bundle.putString("type", "人才供需");
                presenter.trackEvent(Constants.NAME_ENTERPRISE_SEARCH, "监测", "基本资料—健康指数", "查看详情", "https://app.example/m/category/jobNeedView");
                break;
        }
        // The retry case returns early, so only the detail cases open the web view.
        if (isArchiveReady) {
            openActivity(WebViewFromCapture.class, bundle);
        } else {
           // 档案正在建设中
            ToastHelper.showToast(getContext(), "档案正在建设中");
        }


    }

    private void refreshMonitor() {
        view.hideLoading();
    }


    /**
     * Stores the code only; nothing else in this class reads it.
     */
    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyType(String companyType) {
        this.companyType = companyType;
        // When the user is not logged in, only companyType is stored. Every logged-in branch makes
        // all seven links visible; the branches differ only in isEnterprise and the debug log
        // line. The method touches bound views, so it must run between bind and unbind.
        if (UserPrefs.isLoggedIn) {
            if (UserPrefs.companyName == null || UserPrefs.companyName.length() <= 0) {
                isEnterprise = false;
                tvLookInfo1.setVisibility(View.VISIBLE);
                tvLookInfo2.setVisibility(View.VISIBLE);
                tvLookInfo3.setVisibility(View.VISIBLE);
                tvLookInfo4.setVisibility(View.VISIBLE);
                tvLookInfo5.setVisibility(View.VISIBLE);
                tvLookInfo6.setVisibility(View.VISIBLE);
                tvLookInfo7.setVisibility(View.VISIBLE);
            } else {
                if ("1".equals(companyType)) {
                    LogUtils.debug("vvv", "当前企业");
                    tvLookInfo1.setVisibility(View.VISIBLE);
                    tvLookInfo2.setVisibility(View.VISIBLE);
                    tvLookInfo3.setVisibility(View.VISIBLE);
                    tvLookInfo4.setVisibility(View.VISIBLE);
                    tvLookInfo5.setVisibility(View.VISIBLE);
                    tvLookInfo6.setVisibility(View.VISIBLE);
                    tvLookInfo7.setVisibility(View.VISIBLE);
                    isEnterprise = true;
                } else {
                    LogUtils.debug("vvv", "其他企业");

                    tvLookInfo1.setVisibility(View.VISIBLE);
                    tvLookInfo2.setVisibility(View.VISIBLE);
                    tvLookInfo3.setVisibility(View.VISIBLE);
                    tvLookInfo4.setVisibility(View.VISIBLE);
                    tvLookInfo5.setVisibility(View.VISIBLE);
                    tvLookInfo6.setVisibility(View.VISIBLE);
                    tvLookInfo7.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public Bitmap captureView() {
        // ns must already be laid out with non-zero width and content height, or creating the
        // bitmap fails.
        Bitmap swellBitmap = captureScrollView(ns);//调用静态方法传入ScrollView即可。
        return swellBitmap;
    }

    /**
     * 以下是长截屏相关
     **/
    public static Bitmap captureScrollView(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        // A NestedScrollView hosts one direct child, so the sum is the full content height, which
        // can exceed the visible height.
        for (int i = 0; i < scrollView.getChildCount(); i++) {//获取scrollview实际高度
            h += scrollView.getChildAt(i).getHeight();
        }
        //创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);//scrollview调用draw（）方法。
        //保存到应用私有目录
        FileOutputStream fos = null;
        // Writes the image to a fixed file in app-private storage as a side effect. If the file
        // cannot be opened, the error is only printed and the bitmap is still returned.
        try {
            fos = new FileOutputStream(new File(scrollView.getContext().getFilesDir(), "screen_test.png"));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (null != fos) {
            // PNG is lossless, so the quality value of 100 has no effect. Each call overwrites the
            // same file.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
