/*
 * Shows a monitoring result received as JSON: an overall score on a read-only seek bar, a
 * conclusion list, and high and low risk counts for three categories fixed at 10, 3 and 5
 * indicators. initData parses the bean extra with Gson, fills the views and builds couponList.
 * initViews asks the presenter for tools, and showTools keeps the reply in toolsBean.
 * onViewClicked reads both to open CouponWebActivity, while the download icon opens
 * ReportWebActivity.
 */
package com.bridavo.eye.mvp.monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;
import com.bridavo.eye.R;
import com.bridavo.eye.adapter.NetProposalAdapter;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.CouponBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.mvp.web.ReportWebActivity;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.utils.dialog.EmailDialog;
import com.bridavo.eye.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class NetSessionActivity extends MVPBaseActivity<TalentSessionContract.View2, TalentSessionPresenter> implements TalentSessionContract.View2 {
    @Bind(R.id.ivTopBarLeft)
    ImageView ivTopBarLeft;
    @Bind(R.id.tvTopBarTitle)
    TextView tvTopBarTitle;
    @Bind(R.id.ivTopBarRight)
    ImageView ivTopBarRight;
    @Bind(R.id.text_register)
    TextView textRegister;
    @Bind(R.id.text_right)
    TextView textRight;
    @Bind(R.id.title)
    RelativeLayout title;
    @Bind(R.id.iv_header)
    ImageView ivHeader;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_zhishi_num)
    TextView tvZhishiNum;
    @Bind(R.id.ll_zhishi)
    LinearLayout llZhishi;
    @Bind(R.id.seekbar)
    RangeSeekBar seekbar;
    @Bind(R.id.tv_total1)
    TextView tvTotal1;
    @Bind(R.id.tv_wanring_num1)
    TextView tvWanringNum1;
    @Bind(R.id.tv_total2)
    TextView tvTotal2;
    @Bind(R.id.tv_wanring_num2)
    TextView tvWanringNum2;
    @Bind(R.id.tv_total3)
    TextView tvTotal3;
    @Bind(R.id.tv_wanring_num3)
    TextView tvWanringNum3;
    @Bind(R.id.my_list_jianyi)
    MyListView myListJianyi;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_go)
    TextView tvGo;


    NetProposalAdapter proposalAdapter;
    boolean isRequesting = true;
    EmailDialog loadingDialog4;

    /**
     * Parsed from the bean extra in initData; onViewClicked reads its overall score total for the
     * number key of every Bundle.
     */
    MonitorBean monitorBean;
    /**
     * Stays null when the extra is absent or parses to null; initData then leaves the scores, risk
     * texts and couponList untouched.
     */
    MonitorBean.DataBean.BrandOperationIndexBean brandOperationIndex;

    /**
     * Filled in initData with three entries in the order network, e-commerce, product. The raw
     * cast to ArrayList in onViewClicked holds because the field is created as an ArrayList.
     */
    List<CouponBean> couponList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_session;
    }

    @Override
    protected void initViews() {
        setTopBarTitle("分析和建议");
        // Disabled so the bar only displays the score set in initData and cannot be dragged.
        seekbar.setEnabled(false);
        proposalAdapter = new NetProposalAdapter(this);
        myListJianyi.setAdapter(proposalAdapter);
        StatusBarUtils.adjustTitleBar(this,title,statusBarHeight);
        presenter.getTools("3001");

        ivTopBarRight.setVisibility(View.VISIBLE);
        ivTopBarRight.setImageResource(R.drawable.navbar_btn_download);
    }
    /**
     * Read from the intent in initData and put into every click Bundle; the rl branches replace it
     * with null and tv_go with an empty string.
     */
    String companyName;
    @Override
    protected void initData() {
        // JSON text of a MonitorBean. Gson returns null for a null string, which the monitorBean
        // check below handles.
        String monitor = getIntent().getStringExtra("bean");
        companyName = getIntent().getStringExtra("companyName");
        // The listener reads the companyName field when tapped, not when created, so it picks up
        // the value assigned just above.
        ivTopBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b=new Bundle();
                b.putString("companyName",companyName);
                b.putString("url","m/category/appFileView");
                openActivity(ReportWebActivity.class,b);
            }
        });
        LogUtils.debug(TAG,monitor);
        monitorBean = new Gson().fromJson(monitor, MonitorBean.class);
        if(monitorBean!=null) {
            brandOperationIndex = monitorBean.getData().getBrandOperationIndex();
            LogUtils.debug(TAG,String.valueOf(brandOperationIndex));
        }
        if(brandOperationIndex!=null) {
            if (brandOperationIndex.getConclusionList()!=null) {
                proposalAdapter.getItems().addAll(brandOperationIndex.getConclusionList());
                proposalAdapter.notifyDataSetChanged();
            }
            // A total of zero or less leaves the seek bar at its layout value, while the text
            // below still prints it: a total of 0 shows as 0分.
            if(brandOperationIndex.getScoreTotal()>0){
                seekbar.setValue(brandOperationIndex.getScoreTotal());
            }
            tvZhishiNum.setText(brandOperationIndex.getScoreTotal() + "分");

            // Each category shows one of four texts: both counts, high only, low only, or none.
            // With high 2 and low 3 the warning reads 2 项高风险；3 项低风险. With both at 0 the warning is
            // cleared and the total line is rewritten to say all indicators are risk-free.
            int riskHighCount1 = brandOperationIndex.getNetworkExposure().getRiskHighCount();
            int riskLowCount1 = brandOperationIndex.getNetworkExposure().getRiskLowCount();
            // The indicator count is a constant, not taken from the data, and it matches the 共10项
            // title given to this category in couponList.
            tvTotal1.setText("分析共 10 项指标，其中 ");
            if(riskHighCount1>0&&riskLowCount1>0){
                tvWanringNum1.setText(riskHighCount1+" 项高风险；"+riskLowCount1+" 项低风险");
            }else if (riskHighCount1>0){
                tvWanringNum1.setText(riskHighCount1+" 项高风险；");
            }else if (riskLowCount1>0){
                tvWanringNum1.setText(riskLowCount1+" 项低风险");
            }else {
                tvWanringNum1.setText("");
                tvTotal1.setText("分析共 10 项指标，"+10+"项均无风险");
            }

            int riskHighCount2 = brandOperationIndex.getElectronicCommerce().getRiskHighCount();
            int riskLowCount2 = brandOperationIndex.getElectronicCommerce().getRiskLowCount();
            tvTotal2.setText("分析共 "+3+" 项指标，其中 ");
            if(riskHighCount2>0&&riskLowCount2>0){
                tvWanringNum2.setText(riskHighCount2+" 项高风险；"+riskLowCount2+" 项低风险");
            }else if (riskHighCount2>0){
                tvWanringNum2.setText(riskHighCount2+" 项高风险；");
            }else if (riskLowCount2>0){
                tvWanringNum2.setText(riskLowCount2+" 项低风险");
            }else {
                tvWanringNum2.setText("");
                tvTotal2.setText("分析共 "+3+" 项指标，"+3+"项均无风险");
            }

            int riskHighCount3 = brandOperationIndex.getProductBusiness().getRiskHighCount();
            int riskLowCount3 = brandOperationIndex.getProductBusiness().getRiskLowCount();
            tvTotal3.setText("分析共 "+5+" 项指标，其中 ");
            if(riskHighCount3>0&&riskLowCount3>0){
                tvWanringNum3.setText(riskHighCount3+" 项高风险；"+riskLowCount3+" 项低风险");
            }else if (riskHighCount3>0){
                tvWanringNum3.setText(riskHighCount3+" 项高风险；");
            }else if (riskLowCount3>0){
                tvWanringNum3.setText(riskLowCount3+" 项低风险");
            }else {
                tvWanringNum3.setText("");
                tvTotal3.setText("分析共 "+5+" 项指标，"+5+"项均无风险");
            }

            // Each entry pairs a category's url and title, the same strings the ll branches of
            // onViewClicked use, with that category's own score total as text, so a score of 42 is
            // stored as "42".
            CouponBean c1=new CouponBean();
            CouponBean c2=new CouponBean();
            CouponBean c3=new CouponBean();
            c1.setUrl("m/monitor/network");
            c1.setTitle("网络曝光(共10项)");
            c1.setNumber(""+monitorBean.getData().getBrandOperationIndex().getNetworkExposure().getScoreTotal());
            c2.setUrl("m/monitor/dianzibusiness");
            c2.setTitle("电子商务(共3项)");
            c2.setNumber(""+monitorBean.getData().getBrandOperationIndex().getElectronicCommerce().getScoreTotal());
            c3.setUrl("m/monitor/chanpinbusiness");
            c3.setTitle("产品业务(共5项)");
            c3.setNumber(""+monitorBean.getData().getBrandOperationIndex().getProductBusiness().getScoreTotal());
            couponList.add(c1);
            couponList.add(c2);
            couponList.add(c3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @Bind field and attaches the @OnClick handler; until this call those fields
        // are null.
        ButterKnife.bind(this);

    }

    /**
     * This screen takes its MonitorBean from the intent in initData, so this callback ignores the
     * one it receives.
     */
    @Override
    public void showMonitor(MonitorBean monitorBean) {

    }

    /**
     * Code 0 means the request completed, and isData tells success from failure, each shown as a
     * toast. Any other code shows the message from the result instead.
     */
    @Override
    public void onBooleanResult(BooleanResBean booleanResBean) {
        // isRequesting is set back to true on every outcome, both here and in onRequestFailed.
        isRequesting = true;
        hideLoadingDialog();
        switch (booleanResBean.getCode()) {
            case 0:
                if (booleanResBean.isData()) {
                    showToast("成功");
                    loadingDialog4.dismiss();
                } else {
                    showToast("失败");
                    loadingDialog4.dismiss();
                }
                break;
            default:
                showToast(booleanResBean.getMsg());
                break;
        }
    }

    @Override
    public void onRequestFailed() {
        isRequesting = true;
        hideLoadingDialog();
        showNetworkError();
    }

    ToolsBean toolsBean;
    /**
     * Only status "0" counts as success; otherwise the message is shown and tvGo is left as it
     * was. On success, tvGo shows the first tool's titleB when the first data group has an entry.
     * A missing or empty data list, or an empty first group, hides tvGo, and a null titleB leaves
     * it unchanged.
     */
    @Override
    public void showTools(ToolsBean Bean) {
        toolsBean=Bean;
        if ("0".equals(toolsBean.getStatus())) {
            if(toolsBean.getData()!=null&&!toolsBean.getData().isEmpty()&&toolsBean.getData().get(0).getArr().size()>0){
                if(toolsBean.getData().get(0).getArr().get(0).getTitleB()!=null){
                    tvGo.setVisibility(View.VISIBLE);
                    tvGo.setText(toolsBean.getData().get(0).getArr().get(0).getTitleB());
                }
            }else {
                tvGo.setVisibility(View.GONE);
            }
        } else {
            showToast(toolsBean.getMsg());
        }
    }
    /**
     * One Bundle serves all seven views. companyName and number are set first, and the switch then
     * adds url and name or overrides companyName by id. number is the overall score, the same for
     * every view, so monitorBean must be parsed before any tap.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3,    R.id.rl1, R.id.rl2, R.id.rl3,R.id.tv_go})
    public void onViewClicked(View view) {
        Bundle b=new Bundle();
        b.putString("companyName",companyName);
        b.putString("number",""+monitorBean.getData().getBrandOperationIndex().getScoreTotal());
        switch (view.getId()) {
            // The three ll rows differ only in url and name, which match the couponList entries;
            // each also passes the whole list, not just its own entry.
            case R.id.ll1:

                b.putString("url","m/monitor/network");
                b.putString("name","网络曝光(共10项)");
                b.putParcelableArrayList("list", (ArrayList)couponList);
                break;
            case R.id.ll2:
                b.putString("url","m/monitor/dianzibusiness");
                b.putString("name","电子商务(共3项)");
                b.putParcelableArrayList("list", (ArrayList)couponList);
                break;
            case R.id.ll3:
                b.putString("url","m/monitor/chanpinbusiness");
                b.putString("name","产品业务(共5项)");
                b.putParcelableArrayList("list", (ArrayList)couponList);
                break;

            // The rl branches index arr positions 0 to 2 and read toolsBean directly. They open
            // nothing until showTools has supplied the entry they index.
            case R.id.rl1:
                if (!hasTool(0)) return;
                // companyName is overwritten with null, and url and name come from the arr entry
                // at the row's position, so rl2 uses entry 1.
                b.putString("companyName",null);
                b.putString("url",toolsBean.getData().get(0).getArr().get(0).getHref());
                b.putString("name",toolsBean.getData().get(0).getArr().get(0).getTitleB());
                break;
            case R.id.rl2:
                if (!hasTool(1)) return;
                b.putString("companyName",null);
                b.putString("url",toolsBean.getData().get(0).getArr().get(1).getHref());
                b.putString("name",toolsBean.getData().get(0).getArr().get(1).getTitleB());
                break;
            case R.id.rl3:
                if (!hasTool(2)) return;
                b.putString("companyName",null);
                b.putString("url",toolsBean.getData().get(0).getArr().get(2).getHref());
                b.putString("name",toolsBean.getData().get(0).getArr().get(2).getTitleB());
                break;
            // Uses arr entry 0, the same entry whose titleB showTools put on tvGo; companyName
            // becomes an empty string and no name key is added.
            case R.id.tv_go:
                b.putString("companyName","");
                b.putString("url",toolsBean.getData().get(0).getArr().get(0).getHref());
                break;
        }
        openActivity(CouponWebActivity.class,b);
    }

    /**
     * True only when toolsBean has a first data group whose arr holds more than index entries.
     * With an arr of 2, indexes 0 and 1 pass and 2 fails, so a tap on rl3 opens nothing.
     */
    private boolean hasTool(int index) {
        return toolsBean != null && toolsBean.getData() != null && !toolsBean.getData().isEmpty()
                && toolsBean.getData().get(0).getArr() != null
                && toolsBean.getData().get(0).getArr().size() > index;
    }
}
