/*
 * Shows the legal-risk score and three risk rows of a monitor result passed in as JSON, plus up to
 * three tool links fetched from the server, and opens CouponWebActivity for whatever is tapped.
 * initData parses the "bean" extra into monitorBean and fills the score and the rows. initViews
 * asks the presenter for the tools, and showTools stores the reply in toolsBean and lays the tools
 * out. onClick reads both fields, so nothing opens until monitorBean has legal-risk data, and tool
 * slots and the go button do nothing until toolsBean holds items.
 */
package com.bridavo.eye.mvp.monitor;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;
import com.bridavo.eye.R;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.mvp.web.ReportWebActivity;
import com.bridavo.eye.utils.StatusBarUtils;

/**
 * 法律风险: the legal-risk part of a monitor result (the MonitorBean JSON in the "bean" extra) with
 * its three rows, and the tool links of ad slot 3004. Rows and tools open CouponWebActivity.
 */
public class LegalSessionActivity extends MVPBaseActivity<TalentSessionContract.View2, TalentSessionPresenter>
        implements TalentSessionContract.View2, View.OnClickListener {

    /**
     * Parallel tables indexed by row 0 to 2: tapping ROW_IDS[i] opens ROW_URLS[i] titled
     * ROW_NAMES[i], and showRow writes that row's labels into TOTAL_IDS[i] and WARNING_IDS[i].
     */
    private static final String[] ROW_URLS = {"m/monitor/lawsuit", "m/monitor/legalGuide", "m/monitor/noticeWarn"};
    private static final String[] ROW_NAMES = {"法律诉讼维度(共7项)", "法律指导分析(共5项)", "公告预警分析(共2项)"};
    private static final int[] ROW_IDS = {R.id.ll1, R.id.ll2, R.id.ll3};
    private static final int[] TOTAL_IDS = {R.id.tv_total1, R.id.tv_total2, R.id.tv_total3};
    private static final int[] WARNING_IDS = {R.id.tv_wanring_num1, R.id.tv_wanring_num2, R.id.tv_wanring_num3};
    /**
     * Tool slot i shows item i of the first tools data entry, with its title in TOOL_TEXT_IDS[i],
     * so at most three tools are shown.
     */
    private static final int[] TOOL_IDS = {R.id.rl1, R.id.rl2, R.id.rl3};
    private static final int[] TOOL_TEXT_IDS = {R.id.tv1, R.id.tv2, R.id.tv3};

    private TextView tvGo;
    private MonitorBean monitorBean;
    private ToolsBean toolsBean;
    private String companyName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_legal_session;
    }

    @Override
    protected void initViews() {
        setTopBarTitle("分析和建议");
        StatusBarUtils.adjustTitleBar(this, findViewById(R.id.title), statusBarHeight);
        tvGo = (TextView) findViewById(R.id.tv_go);
        ImageView ivTopBarRight = (ImageView) findViewById(R.id.ivTopBarRight);
        ivTopBarRight.setVisibility(View.VISIBLE);
        ivTopBarRight.setImageResource(R.drawable.navbar_btn_download);
        // The seek bar only displays the score; disabling it stops the user from dragging it.
        findViewById(R.id.seekbar).setEnabled(false);
        // showTools handles the reply for slot "3004".
        presenter.getTools("3004");
    }

    @Override
    protected void initData() {
        companyName = getIntent().getStringExtra("companyName");
        // Gson returns null for a null string, so a missing extra leaves monitorBean null and the
        // guard below returns with the layout defaults.
        monitorBean = new Gson().fromJson(getIntent().getStringExtra("bean"), MonitorBean.class);
        if (monitorBean == null || monitorBean.getData() == null || monitorBean.getData().getLegalRiskIndex() == null) {
            return;
        }
        MonitorBean.DataBean.LegalRiskIndexBean legal = monitorBean.getData().getLegalRiskIndex();
        // The bar moves only for a positive score, while the label always shows it: a score of 0
        // gives "0分" and leaves the bar where the layout put it.
        if (legal.getScoreTotal() > 0) {
            ((RangeSeekBar) findViewById(R.id.seekbar)).setValue(legal.getScoreTotal());
        }
        ((TextView) findViewById(R.id.tv_zhishi_num)).setText(legal.getScoreTotal() + "分");
        // Rows 0, 1 and 2 take the risk type of items 0401, 0402 and 0403.
        showRow(0, legal.getComScoreVo0401().getRiskType());
        showRow(1, legal.getComScoreVo0402().getRiskType());
        showRow(2, legal.getComScoreVo0403().getRiskType());
    }

    @Override
    protected void initListeners() {
        // The top-right download icon opens the company's report file view in ReportWebActivity.
        findViewById(R.id.ivTopBarRight).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("companyName", companyName);
            bundle.putString("url", "m/category/appFileView");
            openActivity(ReportWebActivity.class, bundle);
        });
        // Rows, tool slots and the go button all share onClick, which tells them apart by view id.
        for (int id : ROW_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        for (int id : TOOL_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        tvGo.setOnClickListener(this);
    }

    /** Risk type "0" is no risk; "1" and "2" are one risky item. */
    private void showRow(int row, String riskType) {
        TextView total = (TextView) findViewById(TOTAL_IDS[row]);
        TextView warning = (TextView) findViewById(WARNING_IDS[row]);
        // Any other risk type, null included, leaves both labels as they are.
        if ("0".equals(riskType)) {
            total.setText("无风险");
            warning.setText("");
        } else if ("1".equals(riskType) || "2".equals(riskType)) {
            total.setText("");
            warning.setText("1 项有风险");
        }
    }

    @Override
    public void onClick(View view) {
        // Same guard as initData: without legal-risk data no tap opens anything, not even a tool.
        if (monitorBean == null || monitorBean.getData() == null || monitorBean.getData().getLegalRiskIndex() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        // The score travels as text, so 85 becomes "85".
        bundle.putString("number", monitorBean.getData().getLegalRiskIndex().getScoreTotal() + "");
        for (int i = 0; i < ROW_IDS.length; i++) {
            if (view.getId() == ROW_IDS[i]) {
                bundle.putString("url", ROW_URLS[i]);
                bundle.putString("name", ROW_NAMES[i]);
            }
        }
        for (int i = 0; i < TOOL_IDS.length; i++) {
            if (view.getId() == TOOL_IDS[i]) {
                // Tool i needs at least i+1 items: with two items, tapping the third slot (i = 2)
                // returns without opening a page.
                if (toolsBean == null || toolsBean.getData() == null || toolsBean.getData().isEmpty() || toolsBean.getData().get(0).getArr().size() <= i) {
                    return;
                }
                // Tool pages go out with companyName set to null, which replaces the value put
                // above.
                bundle.putString("companyName", null);
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(i).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(i).getTitleB());
            }
        }
        // The go button opens the first tool's link; unlike a tool slot it sets no "name" and
        // sends an empty companyName.
        if (view.getId() == R.id.tv_go) {
            if (toolsBean == null || toolsBean.getData() == null || toolsBean.getData().isEmpty() || toolsBean.getData().get(0).getArr().isEmpty()) {
                return;
            }
            bundle.putString("companyName", "");
            bundle.putString("url", toolsBean.getData().get(0).getArr().get(0).getHref());
        }
        openActivity(CouponWebActivity.class, bundle);
    }

    @Override
    public void showTools(ToolsBean bean) {
        // The reply is stored before the status check, so onClick also sees a failed reply, and
        // its item guards then decide whether anything opens.
        toolsBean = bean;
        // "0" is the success status; any other status shows the server message and leaves the tool
        // views as they were.
        if (!"0".equals(bean.getStatus())) {
            showToast(bean.getMsg());
            return;
        }
        // count is the number of items in the first data entry. With two items, rl1 and rl2 show,
        // rl3 hides and the go button takes item 0's title; with five items, all three slots show
        // items 0 to 2.
        int count = bean.getData() == null || bean.getData().isEmpty() ? 0 : bean.getData().get(0).getArr().size();
        findViewById(R.id.ll_bottom).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tvGo.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < TOOL_IDS.length; i++) {
            findViewById(TOOL_IDS[i]).setVisibility(i < count ? View.VISIBLE : View.GONE);
            if (i < count) {
                ((TextView) findViewById(TOOL_TEXT_IDS[i])).setText(bean.getData().get(0).getArr().get(i).getTitleB());
            }
        }
        if (count > 0) {
            tvGo.setText(bean.getData().get(0).getArr().get(0).getTitleB());
        }
    }

    @Override
    public void onRequestFailed() {
        hideLoadingDialog();
        showNetworkError();
    }

    /**
     * Required by View2; this screen requests only tools, so both of these callbacks stay empty.
     */
    @Override
    public void showMonitor(MonitorBean bean) {
    }

    @Override
    public void onBooleanResult(BooleanResBean bean) {
    }
}
