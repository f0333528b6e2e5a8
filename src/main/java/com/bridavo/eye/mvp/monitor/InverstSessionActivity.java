/*
 * Shows one company's investment-and-financing score, built from a MonitorBean passed as JSON in
 * the "bean" intent extra. initViews creates the list adapter and requests tool entries from the
 * presenter. initData parses the JSON, fills the score, seekbar, five risk rows and conclusion
 * list, and records four CouponBean rows in couponList. showTools stores the answer in toolsBean
 * and may reveal tvGo. Clicks reach onViewClicked, which builds a Bundle from companyName, the
 * score, couponList or toolsBean and opens CouponWebActivity. initData uses the adapter, so
 * initViews must run first.
 */
package com.bridavo.eye.mvp.monitor;

import android.os.Bundle;
import android.os.Parcelable;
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
import com.bridavo.eye.adapter.IPRProposalAdapter;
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

/**
 * Implements View2 so the presenter can deliver results through showTools, showMonitor,
 * onBooleanResult and onRequestFailed. presenter, TAG and statusBarHeight are not declared here
 * and come from MVPBaseActivity.
 */
public class InverstSessionActivity extends
        MVPBaseActivity<TalentSessionContract.View2, TalentSessionPresenter> implements TalentSessionContract.View2 {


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
    @Bind(R.id.tv_total4)
    TextView tvTotal4;
    @Bind(R.id.tv_wanring_num4)
    TextView tvWanringNum4;
    @Bind(R.id.tv_total5)
    TextView tvTotal5;
    @Bind(R.id.tv_wanring_num5)
    TextView tvWanringNum5;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.ll4)
    LinearLayout ll4;
    @Bind(R.id.ll5)
    LinearLayout ll5;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv_go)
    TextView tvGo;
    IPRProposalAdapter adapter;


    /**
     * Set in initData from the intent JSON. onViewClicked reads its score with no null check, so
     * clicks rely on a successful parse.
     */
    MonitorBean monitorBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_inverst_session;
    }

    @Override
    protected void initViews() {
        setTopBarTitle("分析和建议");
        adapter = new IPRProposalAdapter(this);

        myListJianyi.setAdapter(adapter);
        // Disabled so it only displays the score set in initData and does not react to touch.
        seekbar.setEnabled(false);
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // The request is asynchronous. Its answer arrives in showTools or onRequestFailed, and
        // until then toolsBean stays null.
        presenter.getTools("3003");
        ivTopBarRight.setVisibility(View.VISIBLE);
        ivTopBarRight.setImageResource(R.drawable.navbar_btn_download);

    }

    /**
     * Stays null when the JSON yields no MonitorBean, and in that case none of the views below are
     * filled.
     */
    MonitorBean.DataBean.InvestmentAndFinancingIndexBean investmentIndex;
    String companyName;
    @Override
    protected void initData() {
        // Gson returns null for a null JSON string, so a missing "bean" extra leaves monitorBean
        // null rather than throwing.
        String json = getIntent().getStringExtra("bean");
        companyName =  getIntent().getStringExtra("companyName");
        // The listener reads the companyName field at click time, not now, and passes a relative
        // page path to ReportWebActivity under "url".
        ivTopBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                bundle.putString("url", "m/category/appFileView");
                openActivity(ReportWebActivity.class, bundle);

            }
        });
        LogUtils.debug(TAG, json);
         monitorBean = new Gson().fromJson(json, MonitorBean.class);
        if (monitorBean != null) {
            investmentIndex = monitorBean.getData().getInvestmentAndFinancingIndex();
            LogUtils.debug(TAG, investmentIndex.toString());
        }
        if (investmentIndex != null) {
            if (investmentIndex.getConclusionList() != null) {
                // Appends rather than replaces, so running initData twice would list each
                // conclusion twice. notifyDataSetChanged makes the list redraw.
                adapter.getItems().addAll(investmentIndex.getConclusionList());
                adapter.notifyDataSetChanged();

            }
            // The seekbar moves only for a positive total, while the text on the next line always
            // shows the total followed by 分. A total of 0 skips setValue but still updates the
            // text.
            if (investmentIndex.getScoreTotal() > 0)
                seekbar.setValue(investmentIndex.getScoreTotal());
            tvZhishiNum.setText(investmentIndex.getScoreTotal() + "分");
            // Each risk row uses the same mapping. "0" writes the all-clear summary and clears the
            // warning. "1" and "2" both write the one-risk warning and leave the summary as the
            // layout had it. Any other value, null included, changes neither view. For example,
            // riskType "2" on row 1 sets only tvWanringNum1.
            String riskType = investmentIndex.getComScoreVo0601().getRiskType();
            if ("0".equals(riskType)) {
                tvTotal1.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum1.setText("");
            } else if ("1".equals(riskType)) {
                tvWanringNum1.setText("1 项有风险");
            } else if ("2".equals(riskType)) {
                tvWanringNum1.setText("1 项有风险");
            }

            // Rows 2 to 5 repeat the mapping above with their own ComScoreVo and views.
            String riskType2 = investmentIndex.getComScoreVo0602().getRiskType();
            if ("0".equals(riskType2)) {
                tvTotal2.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum2.setText("");
            } else if ("1".equals(riskType2)) {
                tvWanringNum2.setText("1 项有风险");
            } else if ("2".equals(riskType2)) {
                tvWanringNum2.setText("1 项有风险");
            }

            String riskType3 = investmentIndex.getComScoreVo0603().getRiskType();
            if ("0".equals(riskType3)) {
                tvTotal3.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum3.setText("");
            } else if ("1".equals(riskType3)) {
                tvWanringNum3.setText("1 项有风险");
            } else if ("2".equals(riskType3)) {
                tvWanringNum3.setText("1 项有风险");
            }

            String riskType4 = investmentIndex.getComScoreVo0604().getRiskType();
            if ("0".equals(riskType4)) {
                tvTotal4.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum4.setText("");
            } else if ("1".equals(riskType4)) {
                tvWanringNum4.setText("1 项有风险");
            } else if ("2".equals(riskType4)) {
                tvWanringNum4.setText("1 项有风险");
            }

            String riskType5 = investmentIndex.getComScoreVo0605().getRiskType();
            if ("0".equals(riskType5)) {
                tvTotal5.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum5.setText("");
            } else if ("1".equals(riskType5)) {
                tvWanringNum5.setText(" 1 项有风险");
            } else if ("2".equals(riskType5)) {
                tvWanringNum5.setText(" 1 项有风险");
            }


            // Only rows 1 to 4 get a CouponBean. Each holds the same url and title that
            // onViewClicked uses for that row, plus the row's score as a string; row 5 has none.
            CouponBean bean1 = new CouponBean();
            CouponBean bean2 = new CouponBean();
            CouponBean bean3 = new CouponBean();
            CouponBean bean4 = new CouponBean();
            bean1.setUrl("m/monitor/financingIndustryhot");
            bean1.setTitle("融资行业热度分析(共1项)");
            bean1.setNumber(monitorBean.getData().getInvestmentAndFinancingIndex().getComScoreVo0601().getScore() + "");

            bean2.setUrl("m/monitor/areaHotByfinac");
            bean2.setTitle("融资地区热度分析(共1项)");
            bean2.setNumber(monitorBean.getData().getInvestmentAndFinancingIndex().getComScoreVo0602().getScore() + "");

            bean3.setUrl("m/monitor/monitorResBysameType");
            bean3.setTitle("同类型公司融资金额(共1项)");
            bean3.setNumber(monitorBean.getData().getInvestmentAndFinancingIndex().getComScoreVo0603().getScore() + "");

            bean4.setUrl("m/monitor/investment");
            bean4.setTitle("活跃投资方分析(共1项)");
            bean4.setNumber(monitorBean.getData().getInvestmentAndFinancingIndex().getComScoreVo0604().getScore() + "");


            // Added in row order, so couponList index 0 is row 1. Because these are appended, a
            // second initData call would double the list.
            couponList.add(bean1);
            couponList.add(bean2);
            couponList.add(bean3);
            couponList.add(bean4);
        }
    }

    @Override
    public void showTools(ToolsBean toolsBean) {
        // Stored before the status check, so even a non-"0" answer replaces the earlier one.
        // hasTool guards the later reads.
        this.toolsBean =toolsBean;
        // Only status "0" can change tvGo. Any other status shows the server's message and leaves
        // tvGo as it was.
        if ("0".equals(toolsBean.getStatus())) {
            // Only element 0 of data and of its arr is checked here.
            if (toolsBean.getData() != null && !toolsBean.getData().isEmpty() && toolsBean.getData().get(0).getArr().size() > 0) {
                if (toolsBean.getData().get(0).getArr().get(0).getTitleB() != null) {
                    tvGo.setVisibility(View.VISIBLE);
                    tvGo.setText(toolsBean.getData().get(0).getArr().get(0).getTitleB());
                }
            } else {
                // The button is hidden only when data is null or empty or arr is empty. A non-null but null
                // titleB leaves its visibility unchanged.
                tvGo.setVisibility(View.GONE);
            }
        } else {
            showToast(toolsBean.getMsg());
        }

    }

    /**
     * Left empty because this screen takes its MonitorBean from the intent in initData, not from
     * the presenter.
     */
    @Override
    public void showMonitor(MonitorBean monitorBean) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and click listeners after super.onCreate, so they exist for code
        // that runs after this point.
        ButterKnife.bind(this);

    }

    @Override
    public void onBooleanResult(BooleanResBean bean) {
        isRequesting = true;
        hideLoadingDialog();
        // Code 0 means the request was answered, and its data flag then picks the success or
        // failure toast. Any other code shows the server message without touching loadingDialog3.
        if (bean.getCode() == 0) {
            if (bean.isData()) {
                showToast("成功");
                loadingDialog3.dismiss();
            } else {
                showToast("失败");
                loadingDialog3.dismiss();
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    EmailDialog loadingDialog3;
    @Override
    public void onRequestFailed() {
        isRequesting = true;
        hideLoadingDialog();
        showNetworkError();
    }
    boolean isRequesting = true;
    ToolsBean toolsBean;
    /**
     * Declared as a List but created as an ArrayList, which the casts in onViewClicked depend on.
     * Its CouponBean items go into the Bundle as Parcelables.
     */
    List<CouponBean> couponList = new ArrayList<>();

    @OnClick({R.id.tv_go,R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5, R.id.rl1, R.id.rl2, R.id.rl3})
    public void onViewClicked(View view) {

        // Every case starts from companyName and "number", which is the total score as a string.
        // rl1 to rl3 and tv_go then overwrite companyName.
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        bundle.putString("number", monitorBean.getData().getInvestmentAndFinancingIndex().getScoreTotal()+"");
        // For example, a click on ll3 sends ll3's fixed url and title with all four coupons. ll5
        // sends an empty url and no list. An id not in the switch opens the page with only the two
        // common keys.
        switch (view.getId()) {
            case R.id.ll1:
                bundle.putString("url", "m/monitor/financingIndustryhot");
                bundle.putString("name", "融资行业热度分析(共1项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll2:
                bundle.putString("url", "m/monitor/areaHotByfinac");
                bundle.putString("name", "融资地区热度分析(共1项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll3:
                bundle.putString("url", "m/monitor/monitorResBysameType");
                bundle.putString("name", "同类型公司融资金额(共1项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll4:
                bundle.putString("url", "m/monitor/investment");
                bundle.putString("name", "活跃投资方分析(共1项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll5:
                bundle.putString("url", "");
                bundle.putString("name", "投资方特征分析");
                break;
            case R.id.rl1:
                bundle.putString("companyName", null);
                // This needs showTools to have received at least one data entry whose arr has 1, 2
                // or 3 items for rl1, rl2 and rl3. Otherwise the click is ignored.
                if (!hasTool(0)) return;
                // With data entry 0 holding two arr entries, rl1 and rl2 open their entry's href
                // and titleB, and rl3 does nothing.
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(0).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(0).getTitleB());
                break;
            case R.id.rl2:
                bundle.putString("companyName", null);
                if (!hasTool(1)) return;
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(1).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(1).getTitleB());
                break;
            case R.id.rl3:
                bundle.putString("companyName", null);
                if (!hasTool(2)) return;
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(2).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(2).getTitleB());
                break;
            case R.id.tv_go:
                // Sends an empty companyName, a fixed absolute url and no "name" key.
                bundle.putString("companyName", "");
                bundle.putString("url", "https://gj.telnoren.com/m");
                break;

        }

        // Reached by every case except an rl click whose hasTool check fails.
        openActivity(CouponWebActivity.class, bundle);
    }

    /**
     * Checks only data entry 0. With an arr of size 3, indices 0 to 2 pass and 3 fails. A null
     * toolsBean, null data or empty data fails for every index.
     */
    private boolean hasTool(int index) {
        return toolsBean != null && toolsBean.getData() != null && !toolsBean.getData().isEmpty()
                && toolsBean.getData().get(0).getArr().size() > index;
    }

}
