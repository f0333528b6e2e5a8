/*
 * Shows an intellectual-property analysis for one company, built from a MonitorBean passed as JSON
 * in the launching intent, and routes taps to web screens. initViews attaches the list adapter and
 * asks the presenter for tool data. initData parses the intent and fills in the score, three
 * category summaries, four sub-item rows and a four-entry coupon list. The presenter answers
 * through showTools, onBooleanResult and onRequestFailed, which store toolsBean or reset
 * canRequest. onViewClicked reads monitorBean, companyName, couponList and toolsBean to build a
 * Bundle for CouponWebActivity, so the tool rows open nothing until showTools has stored a
 * response.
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
import com.bridavo.eye.utils.dialog.EmailDialog;
import com.bridavo.eye.utils.DisplayUtils;
import com.bridavo.eye.utils.LogUtils;
import com.bridavo.eye.utils.StatusBarUtils;
import com.bridavo.eye.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识产权
 */
public class SessionActivity extends MVPBaseActivity<TalentSessionContract.View2, TalentSessionPresenter> implements TalentSessionContract.View2 {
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
    @Bind(R.id.tv_total_child1)
    TextView tvTotalChild1;
    @Bind(R.id.tv_wanring_num_child1)
    TextView tvWanringNumChild1;
    @Bind(R.id.tv_total_child2)
    TextView tvTotalChild2;
    @Bind(R.id.tv_wanring_num_child2)
    TextView tvWanringNumChild2;
    @Bind(R.id.tv_total_child3)
    TextView tvTotalChild3;
    @Bind(R.id.tv_wanring_num_child3)
    TextView tvWanringNumChild3;
    @Bind(R.id.tv_total_child4)
    TextView tvTotalChild4;
    @Bind(R.id.tv_wanring_num_child4)
    TextView tvWanringNumChild4;
    @Bind(R.id.ll_child)
    LinearLayout llChild;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.iv_open_zhishi)
    ImageView ivOpenZhishi;
    @Bind(R.id.ll_child1)
    LinearLayout llChild1;
    @Bind(R.id.ll_child2)
    LinearLayout llChild2;
    @Bind(R.id.ll_child3)
    LinearLayout llChild3;
    @Bind(R.id.ll_child4)
    LinearLayout llChild4;
    @Bind(R.id.rl_sbsq)
    RelativeLayout rlSbsq;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.rl_zlsq)
    RelativeLayout rlZlsq;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.rl_zzqsq)
    RelativeLayout rlZzqsq;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv_go)
    TextView tvGo;

    /**
     * Starts false. Each ll1 click flips it and shows or hides llChild, so its value decides which
     * branch the next click takes.
     */
    boolean zhishiExpanded;
    /**
     * Set back to true when a presenter request finishes, in onRequestFailed and in
     * onBooleanResult.
     */
    boolean canRequest = true;
    /**
     * Dismissed in onBooleanResult when the response code is 0.
     */
    EmailDialog dialog;

    /**
     * Parsed from the intent in initData and read again in onViewClicked for the total score. It
     * stays null when the extra is missing.
     */
    MonitorBean monitorBean;
    IPRProposalAdapter adapter;

    /**
     * Null when monitorBean is null, and in that case initData skips every display step.
     */
    MonitorBean.DataBean.IntellectualPropertyRightBean intellectualPropertyRight;

    /**
     * Null until showTools runs; onViewClicked and hasTool test it before reading tool entries.
     */
    ToolsBean toolsBean;

    /**
     * initData fills it with four entries in llChild1 to llChild4 order. The child-row clicks pass
     * it as a parcelable list, which is empty if initData found no property data.
     */
    List<CouponBean> couponList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_session;
    }

    @Override
    protected void initViews() {
        setTopBarTitle("分析和建议");
        adapter = new IPRProposalAdapter(this);
        // The adapter is attached before DisplayUtils.setListViewHeight, so the height is set
        // against whatever the adapter holds at that moment.
        myListJianyi.setAdapter(adapter);
        DisplayUtils.setListViewHeight(myListJianyi);
        // Disabled so the bar only displays the score set in initData.
        seekbar.setEnabled(false);
        StatusBarUtils.adjustTitleBar(this, title, statusBarHeight);
        // The result is delivered later to showTools, or to onRequestFailed, so toolsBean can
        // still be null when the user first taps.
        presenter.getTools("3000");
        // The right top-bar icon becomes visible here; its click handler is set in initData.
        ivTopBarRight.setVisibility(View.VISIBLE);
        ivTopBarRight.setImageResource(R.drawable.navbar_btn_download);
    }

    @Override
    protected void initData() {
        // The extra holds the MonitorBean as JSON text. When the extra is missing, both this
        // string and monitorBean end up null.
        String string = getIntent().getStringExtra("bean");
        // Kept in the companyName field and copied into every Bundle the screen sends.
        companyName = getIntent().getStringExtra("companyName");
        LogUtils.debug(TAG, string);
        monitorBean = new Gson().fromJson(string, MonitorBean.class);
        ivTopBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                // The report screen receives a fixed relative path plus the company name, not any
                // part of monitorBean.
                bundle.putString("url", "m/category/appFileView");
                openActivity(ReportWebActivity.class, bundle);
            }
        });

        if (monitorBean != null) {
            intellectualPropertyRight = monitorBean.getData().getIntellectualPropertyRight();
            LogUtils.debug(TAG, String.valueOf(intellectualPropertyRight));
        }
        if (intellectualPropertyRight != null) {
            if (intellectualPropertyRight.getConclusionList() != null) {
                // Items are appended to the adapter's own list, then the list is told to redraw. A
                // null conclusion list leaves the adapter empty.
                adapter.getItems().addAll(intellectualPropertyRight.getConclusionList());
                adapter.notifyDataSetChanged();
            }

            // A score of 0 or below leaves the seekbar at its initial value, while the text still
            // shows the score; for example, 0 gives "0分".
            if (intellectualPropertyRight.getScoreTotal() > 0) {
                seekbar.setValue(intellectualPropertyRight.getScoreTotal());
            }
            tvZhishiNum.setText(intellectualPropertyRight.getScoreTotal() + "分");
            //商标
            int total1 = intellectualPropertyRight.getTrademarkBrand().getTotal();
            int risk1 = intellectualPropertyRight.getTrademarkBrand().getRiskHighCount();
            int low_risk1 = intellectualPropertyRight.getTrademarkBrand().getRiskLowCount();
            // The headline is set before the branch because only the no-risk branch replaces it;
            // the other three keep it and put the counts in tvWanringNum1. For risk1 = 2 and
            // low_risk1 = 1, the second view reads "2 项高风险；1 项低风险".
            tvTotal1.setText("分析共 17 项指标，其中 ");
            if (risk1 > 0 && low_risk1 > 0) {
                tvWanringNum1.setText(risk1 + " 项高风险；" + low_risk1 + " 项低风险");
            } else if (risk1 > 0) {
                tvWanringNum1.setText(risk1 + " 项高风险；");
            } else if (low_risk1 > 0) {
                tvWanringNum1.setText(low_risk1 + " 项低风险");
            } else {
                tvWanringNum1.setText("");
                tvTotal1.setText("分析共 18 项指标，18项均无风险");
            }
            //专利
            int total2 = intellectualPropertyRight.getPatentVo().getTotal();
            int risk2 = intellectualPropertyRight.getPatentVo().getRiskHighCount();
            int low_risk2 = intellectualPropertyRight.getPatentVo().getRiskLowCount();
            // Same four-way choice as the first category, with its own fixed count in the
            // headline; for example, risk2 = 0 and low_risk2 = 3 gives "3 项低风险".
            tvTotal2.setText("分析共 3 项指标，其中 ");
            if (risk2 > 0 && low_risk2 > 0) {
                tvWanringNum2.setText(risk2 + " 项高风险；" + low_risk2 + " 项低风险");
            } else if (risk2 > 0) {
                tvWanringNum2.setText(risk2 + " 项高风险；");
            } else if (low_risk2 > 0) {
                tvWanringNum2.setText(low_risk2 + " 项低风险");
            } else {
                tvWanringNum2.setText("");
                tvTotal2.setText("分析共 3 项指标，3项均无风险");
            }
            //著作权
            int total3 = intellectualPropertyRight.getCopyrightVo().getTotal();
            int risk3 = intellectualPropertyRight.getCopyrightVo().getRiskHighCount();
            int low_risk3 = intellectualPropertyRight.getCopyrightVo().getRiskLowCount();
            // Same pattern for the third category. A negative count falls to the no-risk branch,
            // just as 0 does.
            tvTotal3.setText("分析共 6 项指标，其中 ");
            if (risk3 > 0 && low_risk3 > 0) {
                tvWanringNum3.setText(risk3 + " 项高风险；" + low_risk3 + " 项低风险");
            } else if (risk3 > 0) {
                tvWanringNum3.setText(risk3 + " 项高风险；");
            } else if (low_risk3 > 0) {
                tvWanringNum3.setText(low_risk3 + " 项低风险");
            } else {
                tvWanringNum3.setText("");
                tvTotal3.setText("分析共 6 项指标，6项均无风险");
            }
            //风险明细
            //商标基础对比
            String risk1_1 = intellectualPropertyRight.getTrademarkBrand().getComScoreVo0101().getRiskType();
            String risk1_2 = intellectualPropertyRight.getTrademarkBrand().getComScoreVo0102().getRiskType();
            // "0" is the only value treated as no risk; any other risk type, null included, counts
            // as one item. With risk1_1 = "1" and risk1_2 = "0", the row shows "1 项有风险", and
            // tvTotalChild1 keeps its layout text because only the no-risk branch sets it.
            if ("0".equals(risk1_1) && "0".equals(risk1_2)) {
                tvTotalChild1.setText("无风险");
                tvWanringNumChild1.setText("");

            } else if (!"0".equals(risk1_1) && "0".equals(risk1_2)) {
                tvWanringNumChild1.setText("1 项有风险");

            } else if ("0".equals(risk1_1) && !"0".equals(risk1_2)) {
                tvWanringNumChild1.setText("1 项有风险");

            } else {
                tvWanringNumChild1.setText("2 项有风险");

            }
            //商标申请分类
            String risk2_1 = intellectualPropertyRight.getTrademarkBrand().getComScoreVo0103().getRiskType();
            // Only "0", "1" and "2" are matched, and "1" and "2" give the same text. Any other
            // value, null included, leaves both views with whatever text they already held.
            if ("0".equals(risk2_1)) {
                tvTotalChild2.setText("无风险");
                tvWanringNumChild2.setText("");

            } else if ("1".equals(risk2_1)) {
                tvWanringNumChild2.setText("1 项有风险");

            } else if ("2".equals(risk2_1)) {
                tvWanringNumChild2.setText("1 项有风险");
            }
            //商标常用元素
            String risk3_1 = intellectualPropertyRight.getTrademarkBrand().getComScoreVo0105().getRiskType();
            // Same matching as the row above. llChild3's row reads getComScoreVo0105 and
            // llChild4's reads getComScoreVo0104, the same pairing the coupon entries use.
            if ("0".equals(risk3_1)) {
                tvTotalChild3.setText("无风险");
                tvWanringNumChild3.setText("");

            } else if ("1".equals(risk3_1)) {
                tvWanringNumChild3.setText("1 项有风险");

            } else if ("2".equals(risk3_1)) {
                tvWanringNumChild3.setText("1 项有风险");
            }
            //品牌异常
            String risk4_1 = intellectualPropertyRight.getTrademarkBrand().getComScoreVo0104().getRiskType();
            if ("0".equals(risk4_1)) {
                tvTotalChild4.setText("无风险");
                tvWanringNumChild4.setText("");

            } else if ("1".equals(risk4_1)) {
                tvWanringNumChild4.setText("1 项有风险");

            } else if ("2".equals(risk4_1)) {
                tvWanringNumChild4.setText("1 项有风险");
            }
            // Each entry carries the display title, the sub-item score as text via string
            // concatenation, and the relative url that the matching child-row click also sends.
            CouponBean couponBean1 = new CouponBean();
            couponBean1.setTitle("商标基础对比(共8项)");
            couponBean1.setNumber("" + monitorBean.getData().getIntellectualPropertyRight().getTrademarkBrand().getComScoreVo0101().getScore());
            couponBean1.setUrl("m/ipr/brand/base");
            CouponBean couponBean2 = new CouponBean();
            couponBean2.setTitle("商标申请类别(共2项)");
            couponBean2.setNumber("" + monitorBean.getData().getIntellectualPropertyRight().getTrademarkBrand().getComScoreVo0103().getScore());
            couponBean2.setUrl("m/ipr/brand/type");
            CouponBean couponBean3 = new CouponBean();
            couponBean3.setTitle("商标常用元素(共3项)");
            couponBean3.setNumber("" + monitorBean.getData().getIntellectualPropertyRight().getTrademarkBrand().getComScoreVo0105().getScore());
            couponBean3.setUrl("m/ipr/brand/element");
            CouponBean couponBean4 = new CouponBean();
            couponBean4.setTitle("品牌异常(共5项)");
            couponBean4.setNumber("" + monitorBean.getData().getIntellectualPropertyRight().getTrademarkBrand().getComScoreVo0104().getScore());
            couponBean4.setUrl("m/ipr/brand/brand");
            // add appends, so after one pass through this block the list holds four entries, in
            // llChild1 to llChild4 order.
            couponList.add(couponBean1);
            couponList.add(couponBean2);
            couponList.add(couponBean3);
            couponList.add(couponBean4);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @Bind field and attaches the @OnClick handler to the eleven listed
        // ids; it runs after super.onCreate returns.
        ButterKnife.bind(SessionActivity.this);
    }

    @Override
    public void onRequestFailed() {
        // A failed request resets canRequest, hides the loading dialog and shows the network
        // error. toolsBean is left as it was, so the tool rows stay inactive if it was null.
        canRequest = true;
        hideLoadingDialog();
        showNetworkError();
    }

    @Override
    public void showMonitor(MonitorBean monitorBean) {

    }

    @Override
    public void showTools(ToolsBean bean) {
        // toolsBean is stored before the status check, so even a response whose status is not "0"
        // makes it non-null for onViewClicked.
        toolsBean = bean;
        if ("0".equals(toolsBean.getStatus())) {
            // tvGo is shown with the first entry's titleB when the first group has at least one
            // entry and that title is non-null. It is hidden when the data is null or empty or its
            // first group is empty. It is left unchanged when the title is null or the status is
            // not "0".
            if (toolsBean.getData() != null && !toolsBean.getData().isEmpty() && toolsBean.getData().get(0).getArr().size() > 0) {
                if (toolsBean.getData().get(0).getArr().get(0).getTitleB() != null) {
                    tvGo.setVisibility(View.VISIBLE);
                    tvGo.setText(toolsBean.getData().get(0).getArr().get(0).getTitleB());
                }
            } else {
                tvGo.setVisibility(View.GONE);
            }

        } else {
            showToast(toolsBean.getMsg());
        }

    }

    @Override
    public void onBooleanResult(BooleanResBean booleanResBean) {
        hideLoadingDialog();
        canRequest = true;
        // With code 0, the dialog is dismissed whether isData() is true or false, and a toast says
        // which. Any other code only shows the message and leaves the dialog open.
        if (booleanResBean.getCode() == 0) {
            if (booleanResBean.isData()) {
                showToast("成功");
                dialog.dismiss();
            } else {
                showToast("失败");
                dialog.dismiss();
            }

        } else {
            showToast(booleanResBean.getMsg());
        }
    }

    /**
     * Set in initData from the intent and put into every Bundle this screen sends, unless a case
     * below overrides it.
     */
    String companyName;

    @OnClick({R.id.ll1, R.id.ll2,  R.id.ll3, R.id.ll_child1, R.id.ll_child2, R.id.ll_child3, R.id.ll_child4, R.id.rl_sbsq, R.id.rl_zlsq, R.id.rl_zzqsq,R.id.tv_go})
    public void onViewClicked(View view) {
        // The Bundle starts with companyName and the total score, and each case adds or overrides
        // keys. Reading the score dereferences monitorBean and its nested data before any id is
        // checked.
        Bundle bundle = new Bundle();
        bundle.putString("companyName", companyName);
        bundle.putString("number", "" + monitorBean.getData().getIntellectualPropertyRight().getScoreTotal());
        // Tool rows and tvGo read toolsBean, so they are ignored entirely until showTools has
        // stored a response.
        if (toolsBean == null && (view.getId() == R.id.rl_sbsq || view.getId() == R.id.rl_zlsq
                || view.getId() == R.id.rl_zzqsq || view.getId() == R.id.tv_go)) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll1:
                bundle.putString("url", "m/ipr/brand/base");
                // Toggle trace: zhishiExpanded starts false, so the first click hides llChild,
                // shows btn_monitoring_show and sets the flag to true. The second click makes
                // llChild visible again with btn_monitoring_packup. The return skips openActivity,
                // so the url put above is never sent.
                if (zhishiExpanded) {
                    llChild.setVisibility(View.VISIBLE);
                    zhishiExpanded = false;
                    ivOpenZhishi.setImageResource(R.drawable.btn_monitoring_packup);

                } else {
                    llChild.setVisibility(View.GONE);
                    ivOpenZhishi.setImageResource(R.drawable.btn_monitoring_show);
                    zhishiExpanded = true;
                }
                return;
            case R.id.ll2:
                // ll2 and ll3 open the web screen with a fixed path and title, and no coupon list.
                bundle.putString("url", "m/ipr/brand/patent");
                bundle.putString("name", "专利(共3项)");
                break;
            case R.id.ll3:
                bundle.putString("url", "m/ipr/brand/copyright");
                bundle.putString("name", "著作权(共6项)");
                break;
            case R.id.ll_child1:
                bundle.putString("url", "m/ipr/brand/base");
                bundle.putString("name", "商标基础对比(共8项)");
                // The cast succeeds at runtime because couponList was created as an ArrayList. All
                // four child rows send the same list and differ only in url and name.
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll_child2:
                bundle.putString("url", "m/ipr/brand/type");
                bundle.putString("name", "商标申请类别(共2项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll_child3:
                bundle.putString("url", "m/ipr/brand/element");
                bundle.putString("name", "商标常用元素(共3项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.ll_child4:
                bundle.putString("url", "m/ipr/brand/brand");
                bundle.putString("name", "品牌异常(共5项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) couponList);
                break;
            case R.id.rl_sbsq:
                // Tool rows replace the company name with null, so the opened page receives none.
                bundle.putString("companyName", null);
                // The three tool rows take entries 0, 1 and 2 of the first group; a row whose entry
                // has not arrived opens nothing.
                if (!hasTool(0)) return;
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(0).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(0).getTitleB());
                break;
            case R.id.rl_zlsq:
                bundle.putString("companyName", null);
                if (!hasTool(1)) return;
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(1).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(1).getTitleB());
                break;
            case R.id.rl_zzqsq:
                bundle.putString("companyName", null);
                if (!hasTool(2)) return;
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(2).getHref());
                bundle.putString("name", toolsBean.getData().get(0).getArr().get(2).getTitleB());
                break;
            case R.id.tv_go:
                // tvGo sends an empty company name instead of null, the first tool entry's href,
                // and no name key.
                bundle.putString("companyName", "");
                bundle.putString("url", toolsBean.getData().get(0).getArr().get(0).getHref());
                break;
            default:
                break;
        }
        // Every case that does not return ends here. The default case would open the screen with
        // only companyName and number.
        openActivity(CouponWebActivity.class, bundle);

    }

    /**
     * True only when toolsBean, its data list and a first group exist, and that group holds more
     * than index entries. For example, index 2 needs at least three entries, so a two-entry group
     * disables rl_zzqsq but not rl_sbsq or rl_zlsq.
     */
    private boolean hasTool(int index) {
        return toolsBean != null && toolsBean.getData() != null && !toolsBean.getData().isEmpty()
                && toolsBean.getData().get(0).getArr().size() > index;
    }
}
