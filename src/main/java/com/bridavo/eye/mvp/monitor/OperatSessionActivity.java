/*
 * Shows the operating-risk result of one company passed in through the intent: a total score on a
 * read-only seek bar, a list of conclusions, and a status line for four risk categories. initData
 * parses the bean extra with Gson, fills those views and builds couponList with one entry per
 * category. initViews asks the presenter for tool links, which arrive in showTools and fill up to
 * three bottom rows. onViewClicked turns taps on the category rows, tool rows and tv_go into a
 * bundle for CouponWebActivity, reading the monitorBean, couponList and toolsBean stored earlier.
 * The top-right icon opens ReportWebActivity for the same company.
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
 * The activity is both the MVP view and the binding target; results from the presenter arrive
 * through the overridden callbacks below.
 */
public class OperatSessionActivity extends MVPBaseActivity<TalentSessionContract.View2, TalentSessionPresenter> implements TalentSessionContract.View2 {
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
    /**
     * Created in initViews and filled in initData, so initViews has to run first or initData fails
     * on a null adapter.
     */
    IPRProposalAdapter proposalAdapter;
    /**
     * monitorBean stays null if the bean extra is absent; operatingRiskIndex is then also null and
     * the risk views keep their layout defaults.
     */
    MonitorBean monitorBean;
    MonitorBean.DataBean.OperatingRiskIndexBean operatingRiskIndex;
    boolean requesting = true;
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
    /**
     * Kept by showTools so onViewClicked can read hrefs and titles for the tool rows and tv_go; it
     * is null until the tools response arrives.
     */
    ToolsBean toolsBean;
    EmailDialog dialog;

    /**
     * On this screen the monitor data comes through the intent in initData, so this callback has
     * nothing to do.
     */
    @Override
    public void showMonitor(MonitorBean monitorBean) {
    }

    /**
     * Hides the loading dialog first. Code 0 shows a success or failure toast depending on data
     * and closes the EmailDialog in both cases; any other code shows the server's msg and leaves
     * the dialog open.
     */
    @Override
    public void onBooleanResult(BooleanResBean bean) {
        hideLoadingDialog();
        requesting = true;
        if (bean.getCode() == 0) {
            if (bean.isData()) {
                showToast("成功");
                dialog.dismiss();
            } else {
                showToast("失败");
                dialog.dismiss();
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * A network failure hides the loading dialog and shows the generic network error; requesting
     * is reset here just as in onBooleanResult.
     */
    @Override
    public void onRequestFailed() {
        requesting = true;
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operat_session;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the views up in the content view, so the layout from getLayoutId has
        // to be set by the time this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        setTopBarTitle("分析和建议");
        proposalAdapter = new IPRProposalAdapter(this);
        myListJianyi.setAdapter(proposalAdapter);
        // Disabled so the bar only displays the score set in initData and the user cannot drag it.
        seekbar.setEnabled(false);
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // Loads the tool links of ad slot 3005 into rl1 to rl3.
        presenter.getTools("3005");
        // The right top-bar icon is shown as a download button; its click listener is set in
        // initData and reads companyName when tapped.
        ivTopBarRight.setVisibility(View.VISIBLE);
        ivTopBarRight.setImageResource(R.drawable.navbar_btn_download);
    }

    @Override
    protected void initData() {
        // The risk data arrives as a JSON string in the bean extra; a missing extra gives null,
        // which Gson turns into a null MonitorBean.
        String bean = getIntent().getStringExtra("bean");
        companyName = getIntent().getStringExtra("companyName");
        ivTopBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                // The url is a relative path, not a full address.
                bundle.putString("url", "m/category/appFileView");
                openActivity(ReportWebActivity.class, bundle);
            }
        });

        LogUtils.debug(TAG, bean);
        monitorBean = new Gson().fromJson(bean, MonitorBean.class);
        if (monitorBean != null) {
            operatingRiskIndex = monitorBean.getData().getOperatingRiskIndex();
            // A missing index is logged as "null" here, before the null check below.
            LogUtils.debug(TAG, String.valueOf(operatingRiskIndex));
        }
        if (operatingRiskIndex != null) {
            // A null conclusion list leaves the adapter empty; items are appended to whatever the
            // adapter already holds, not replacing them.
            if (operatingRiskIndex.getConclusionList() != null) {
                proposalAdapter.getItems().addAll(operatingRiskIndex.getConclusionList());
                proposalAdapter.notifyDataSetChanged();
            }
            // Only a positive total moves the seek bar, so 0 keeps its initial position, while the
            // text below still shows it: 0 gives "0分" and 72 gives "72分".
            if (operatingRiskIndex.getScoreTotal() > 0) {
                seekbar.setValue(operatingRiskIndex.getScoreTotal());
            }
            tvZhishiNum.setText(operatingRiskIndex.getScoreTotal() + "分");
            // The first three categories map riskType the same way. "0" sets the no-risk summary
            // and clears the warning, "1" and "2" both show the same one-item warning, and any
            // other value, null included, leaves both views untouched.
            String status = operatingRiskIndex.getComScoreVo0501().getRiskType();
            if ("0".equals(status)) {
                //无风险
                tvTotal1.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum1.setText("");
            } else if ("1".equals(status)) {
                //有风险
                tvWanringNum1.setText(" 1 项有风险");
            } else if ("2".equals(status)) {
                tvWanringNum1.setText(" 1 项有风险");
            }
            String status1 = operatingRiskIndex.getComScoreVo0502().getRiskType();
            if ("0".equals(status1)) {
                //无风险
                tvTotal2.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum2.setText("");
            } else if ("1".equals(status1)) {
                //有风险
                tvWanringNum2.setText(" 1 项有风险");
            } else if ("2".equals(status1)) {
                tvWanringNum2.setText(" 1 项有风险");
            }
            String status2 = operatingRiskIndex.getComScoreVo0503().getRiskType();
            if ("0".equals(status2)) {
                //无风险
                tvTotal3.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum3.setText("");
            } else if ("1".equals(status2)) {
                //有风险
                tvWanringNum3.setText(" 1 项有风险");
            } else if ("2".equals(status2)) {
                tvWanringNum3.setText(" 1 项有风险");
            }
            String status3 = operatingRiskIndex.getComScoreVo0504().getRiskType();
            // Unlike the first three categories, the fourth is blanked first, so an unknown
            // riskType here shows empty text instead of the layout's default.
            tvTotal4.setText("");
            tvWanringNum4.setText("");
            if ("0".equals(status3)) {
                //无风险
                tvTotal4.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum4.setText("");
            } else if ("1".equals(status3)) {
                //有风险
                tvWanringNum4.setText(" 1 项有风险");
            } else if ("2".equals(status3)) {
                tvWanringNum4.setText(" 1 项有风险");
            }
            // One CouponBean per category in the order 0501 to 0504, each with the same url and
            // title that the matching row passes in onViewClicked. number is that category's score
            // as a string, so a score of 5 becomes "5".
            CouponBean bean1 = new CouponBean();
            CouponBean bean2 = new CouponBean();
            CouponBean bean3 = new CouponBean();
            CouponBean bean4 = new CouponBean();
            bean1.setUrl("m/monitor/administrative");
            bean1.setTitle("行政处罚(共1项)");
            bean1.setNumber(monitorBean.getData().getOperatingRiskIndex().getComScoreVo0501().getScore() + "");

            bean2.setUrl("m/monitor/revenue");
            bean2.setTitle("欠税公告(共1项)");
            bean2.setNumber(monitorBean.getData().getOperatingRiskIndex().getComScoreVo0502().getScore() + "");

            bean3.setUrl("m/monitor/manage");
            bean3.setTitle("经营异常(共1项)");
            bean3.setNumber(monitorBean.getData().getOperatingRiskIndex().getComScoreVo0503().getScore() + "");

            bean4.setUrl("m/monitor/seriousViolation");
            bean4.setTitle("严重违法(共1项)");
            bean4.setNumber(monitorBean.getData().getOperatingRiskIndex().getComScoreVo0504().getScore() + "");

            // The list is appended on each initData call and is sent whole with any of the ll1 to
            // ll4 taps, so its order matches those rows.
            couponList.add(bean1);
            couponList.add(bean2);
            couponList.add(bean3);
            couponList.add(bean4);

        }

    }

    /**
     * Initialized at declaration, so it exists before initData runs and stays empty if there is no
     * risk index.
     */
    List<CouponBean> couponList = new ArrayList<>();
    String companyName;

    /**
     * Shows up to three tool links from the first data group. Entries beyond the third are
     * ignored. A row stays hidden unless its entry exists. Status "0" means success, and anything
     * else only shows the message. An empty data list hides the bottom bar.
     */
    @Override
    public void showTools(ToolsBean toolsBean) {
        this.toolsBean = toolsBean;
        if ("0".equals(toolsBean.getStatus())) {
            // The checks run left to right, so get(0) is reached only on non-null, non-empty data;
            // only the first group of data is ever read.
            if (toolsBean.getData() != null && !toolsBean.getData().isEmpty() && toolsBean.getData().get(0).getArr().size() > 0) {
                llBottom.setVisibility(View.VISIBLE);
                // For an arr of size 2, cases 0 and 1 reveal rl1 and rl2 with their titleB, and
                // rl3 keeps its layout visibility.
                for (int i = 0; i < toolsBean.getData().get(0).getArr().size(); i++) {
                    switch (i) {
                        case 0:
                            rl1.setVisibility(View.VISIBLE);
                            tv1.setText(toolsBean.getData().get(0).getArr().get(i).getTitleB());
                            break;
                        case 1:
                            rl2.setVisibility(View.VISIBLE);
                            tv2.setText(toolsBean.getData().get(0).getArr().get(i).getTitleB());
                            break;
                        case 2:
                            rl3.setVisibility(View.VISIBLE);
                            tv3.setText(toolsBean.getData().get(0).getArr().get(i).getTitleB());
                            break;
                    }
                }
            } else {
                llBottom.setVisibility(View.GONE);
            }
        } else {
            showToast(toolsBean.getMsg());
        }
    }

    /**
     * companyName and the total score (as "number") go in first, and the tool cases then overwrite
     * companyName, since a later put with the same key replaces the earlier value. monitorBean is
     * read before the switch, so any tap relies on the risk data from initData.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.rl1, R.id.rl2, R.id.rl3, R.id.tv_go})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        bundle.putString("number", monitorBean.getData().getOperatingRiskIndex().getScoreTotal() + "");
        switch (view.getId()) {
            case R.id.ll1:
                bundle.putString("url", "m/monitor/administrative");
                bundle.putString("name", "行政处罚(共1项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll2:
                bundle.putString("url", "m/monitor/revenue");
                bundle.putString("name", "欠税公告(共1项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll3:
                bundle.putString("url", "m/monitor/manage");
                bundle.putString("name", "经营异常(共1项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll4:
                bundle.putString("url", "m/monitor/seriousViolation");
                bundle.putString("name", "严重违法(共1项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            // rl1 to rl3 pass the href and titleB of entries 0 to 2. showTools shows rlN only when
            // that entry exists, so the index is in range for a visible row.
            case R.id.rl1:
                bundle.putString("companyName", null);
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(0).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(0).getTitleB());
                break;
            case R.id.rl2:
                bundle.putString("companyName", null);
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(1).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(1).getTitleB());
                break;
            case R.id.rl3:
                bundle.putString("companyName", null);
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(2).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(2).getTitleB());
                break;
            // Two url values are put under one key and the bundle keeps the second, so tv_go opens
            // the first tool entry's href with an empty companyName and no name.
            case R.id.tv_go:
                bundle.putString("companyName", "");
                bundle.putString("url", "https://gj.telnoren.com/m");
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(0).getHref());
                break;
        }
        openActivity(CouponWebActivity.class, bundle);
    }
}
