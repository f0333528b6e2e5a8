/*
 * Shows the talent supply-and-demand part of a monitoring result and routes taps to web pages.
 * initData parses the MonitorBean JSON passed in the intent extra "bean" and fills in the score,
 * the conclusion list and three risk rows. initViews asks the presenter for tool entries, which
 * come back through showTools and feed the bottom button and the rl1 to rl3 rows. onViewClicked
 * builds a Bundle from companyName, the score and, for tool rows, the stored ToolsBean, then opens
 * CouponWebActivity. The presenter callbacks hide the loading dialog and report the outcome with a
 * toast.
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
import com.bridavo.eye.adapter.IPRProposalAdapter;
import com.bridavo.eye.basemvp.MVPBaseActivity;
import com.bridavo.eye.model.BooleanResBean;
import com.bridavo.eye.model.MonitorBean;
import com.bridavo.eye.model.ToolsBean;
import com.bridavo.eye.mvp.web.CouponWebActivity;
import com.bridavo.eye.mvp.web.ReportWebActivity;
import com.bridavo.eye.utils.dialog.EmailDialog;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.MyListView;

public class TalentSessionActivity extends MVPBaseActivity<TalentSessionContract.View2, TalentSessionPresenter> implements TalentSessionContract.View2 {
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
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.ll_zhishi)
    LinearLayout llZhishi;
    @Bind(R.id.tv_description)
    TextView tvDescription;
    @Bind(R.id.seekbar)
    RangeSeekBar seekbar;
    @Bind(R.id.tv_title2)
    TextView tvTitle2;
    @Bind(R.id.tv_total1)
    TextView tvTotal1;
    @Bind(R.id.tv_wanring_num1)
    TextView tvWanringNum1;
    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.tv_total2)
    TextView tvTotal2;
    @Bind(R.id.tv_wanring_num2)
    TextView tvWanringNum2;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.tv_total3)
    TextView tvTotal3;
    @Bind(R.id.tv_wanring_num3)
    TextView tvWanringNum3;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.my_list_jianyi)
    MyListView myListJianyi;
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
     * The talent section of monitorBean, set in initData; all score and risk values shown on
     * screen come from it.
     */
    MonitorBean.DataBean.TalentAupplyAndDemandIndexBean talentDemandIndex;

    IPRProposalAdapter adapter;
    EmailDialog dialog;
    /**
     * Set back to true by both response callbacks.
     */
    boolean isLoading = true;
    /**
     * Stored by showTools whatever its status; onViewClicked and hasTool read its first data
     * group. It stays null until the tools request answers.
     */
    ToolsBean toolsBean;
    /**
     * Parsed from the "bean" extra in initData; onViewClicked reads the score from it for every
     * tap.
     */
    MonitorBean monitorBean;

    /**
     * Taken from the intent and passed on to the report and web pages.
     */
    String companyName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_talent_session;
    }

    @Override
    protected void initViews() {
        setTopBarTitle("分析和建议");
        adapter = new IPRProposalAdapter(this);
        myListJianyi.setAdapter(adapter);
        // Disabled so the bar only displays the score and cannot be dragged.
        seekbar.setEnabled(false);
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // The reply arrives later through showTools; until then toolsBean is null, so hasTool
        // returns false and the rl rows open nothing.
        presenter.getTools("3006");
        ivTopBarRight.setVisibility(View.VISIBLE);
        ivTopBarRight.setImageResource(R.drawable.navbar_btn_download);
    }

    @Override
    protected void initData() {
        String jsonBean = getIntent().getStringExtra("bean");
        companyName = getIntent().getStringExtra("companyName");
        // The download icon opens ReportWebActivity with the company name and a relative page path
        // rather than a full URL.
        ivTopBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                bundle.putString("url", "m/category/appFileView");
                openActivity(ReportWebActivity.class, bundle);
            }
        });
        LogUtils.debug(TAG, jsonBean);
        // Gson returns null for a null string, so a missing "bean" extra skips the whole block
        // below and leaves the screen unfilled.
        monitorBean = new Gson().fromJson(jsonBean, MonitorBean.class);
        if (monitorBean != null) {
            talentDemandIndex = monitorBean.getData().getTalentAupplyAndDemandIndex();
            LogUtils.debug(TAG, talentDemandIndex.toString());
            if (talentDemandIndex.getConclusionList() != null) {
                // Appends to the adapter's existing items; notifyDataSetChanged is what makes the
                // list redraw with them.
                adapter.getItems().addAll(talentDemandIndex.getConclusionList());
                adapter.notifyDataSetChanged();
            }
            // A total of 0 or less leaves the seekbar where it started, while the label below
            // still prints it. For example, 75 moves the thumb to 75 and shows "75分", and 0 shows
            // "0分" with the thumb left alone.
            if (talentDemandIndex.getScoreTotal() > 0) {
                seekbar.setValue((float) talentDemandIndex.getScoreTotal());
            }
            tvZhishiNum.setText(talentDemandIndex.getScoreTotal() + "分");
            // Only "0" sets both labels of this row. "1" and "2" set just the warning text and
            // leave tvTotal1 as the layout had it. Any other value, including null, changes
            // nothing, because the constant is on the left of equals.
            String type1 = talentDemandIndex.getComScoreVo0701().getRiskType();
            if ("0".equals(type1)) {//无风险
                tvTotal1.setText("分析共 8 项指标，8 项均无风险");
                tvWanringNum1.setText("");
            } else if ("1".equals(type1)) {
                tvWanringNum1.setText("1 项有风险");
            } else if ("2".equals(type1)) {
                tvWanringNum1.setText("1 项有风险");
            }

            String type2 = talentDemandIndex.getComScoreVo0702().getRiskType();
            if ("0".equals(type2)) {//无风险
                tvTotal2.setText("分析共 8 项指标，8 项均无风险");
                tvWanringNum2.setText("");
            } else if ("1".equals(type2)) {
                tvWanringNum2.setText("1 项有风险");
            } else if ("2".equals(type2)) {
                tvWanringNum2.setText("1 项有风险");
            }
            // The third row follows the same rules, but its all-clear text reports a single
            // indicator instead of eight.
            String type3 = talentDemandIndex.getComScoreVo0703().getRiskType();
            if ("0".equals(type3)) {//无风险
                tvTotal3.setText("分析共 1 项指标，1 项均无风险");
                tvWanringNum3.setText("");
            } else if ("1".equals(type3)) {
                tvWanringNum3.setText("1 项有风险");
            } else if ("2".equals(type3)) {
                tvWanringNum3.setText("1 项有风险");
            }
        }
    }


    /**
     * Only a response code of 0 dismisses the email dialog, with a toast chosen by isData. Any
     * other code shows the server's message and leaves the dialog open.
     */
    @Override
    public void onBooleanResult(BooleanResBean arg) {
        isLoading = true;
        hideLoadingDialog();
        if (arg.getCode() == 0) {
            if (arg.isData()) {
                showToast("成功");
                dialog.dismiss();
            } else {
                showToast("失败");
                dialog.dismiss();
            }
        } else {
            showToast(arg.getMsg());
        }
    }

    /**
     * Every presenter request ends here on error, so the user sees the same network-error message
     * whichever call failed.
     */
    @Override
    public void onRequestFailed() {
        isLoading = true;
        hideLoadingDialog();
        showNetworkError();
    }

    /**
     * Left empty; the monitor data shown on this screen comes from the intent in initData.
     */
    @Override
    public void showMonitor(MonitorBean arg) {

    }

    /**
     * With status "0", the button shows when the first group's first entry has a non-null titleB,
     * and it is hidden when data or that group's list is empty. For example, one entry with titleB
     * null leaves the visibility unchanged. A status other than "0" only shows a toast with the
     * message.
     */
    @Override
    public void showTools(ToolsBean arg) {
        toolsBean = arg;
        if ("0".equals(arg.getStatus())) {
            if (arg.getData() != null && arg.getData().size() > 0 && arg.getData().get(0).getArr().size() > 0) {
                if (arg.getData().get(0).getArr().get(0).getTitleB() != null) {
                    tvGo.setVisibility(View.VISIBLE);
                    tvGo.setText(arg.getData().get(0).getArr().get(0).getTitleB());
                }
            } else {
                tvGo.setVisibility(View.GONE);
            }
        } else {
            showToast(arg.getMsg());
        }
    }

    /**
     * Binds the annotated fields and the click method to this activity's views once the base class
     * has run its own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Every bundle starts with companyName and the score as the string "number", so monitorBean
     * must have been parsed already. A score of 75 gives "75". The cases below then add url and
     * name and may overwrite companyName.
     */
    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.rl1, R.id.rl2, R.id.rl3, R.id.tv_go})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        bundle.putString("number", monitorBean.getData().getTalentAupplyAndDemandIndex().getScoreTotal() + "");
        switch (view.getId()) {
            // Replaces companyName with an empty string and opens the first tool entry's link. The
            // button is only made visible after showTools has found that entry.
            case R.id.tv_go:
                bundle.putString("companyName", "");
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(0).getHref());
                break;
            // ll1 and ll3 pass an empty url, while ll2 passes a relative page path; name carries
            // the page title.
            case R.id.ll1:
                bundle.putString("url", "");
                bundle.putString("name", "热门职位");
                break;
            case R.id.ll2:
                bundle.putString("url", "m/monitor/jobNeeds");
                bundle.putString("name", "招聘需求(共8项)");
                break;
            case R.id.ll3:
                bundle.putString("url", "");
                bundle.putString("name", "招聘学历");
                break;
            case R.id.rl1:
                // Tool rows replace companyName with null instead of the empty string used for
                // tv_go.
                bundle.putString("companyName", null);
                // rl1 to rl3 map to ad entries 0 to 2 of the first group; a row whose entry has
                // not arrived opens nothing.
                if (!hasTool(0)) return;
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
        }
        // Reached by every case except a tool row that fails hasTool, which returns early.
        openActivity(CouponWebActivity.class, bundle);
    }

    /**
     * True when entry index exists in the first data group. With three entries, hasTool(2) is true
     * because 3 > 2; with two entries it is false. A null toolsBean, null data or an empty data
     * list all give false before getArr is called.
     */
    private boolean hasTool(int index) {
        return toolsBean != null && toolsBean.getData() != null && !toolsBean.getData().isEmpty()
                && toolsBean.getData().get(0).getArr().size() > index;
    }
}
