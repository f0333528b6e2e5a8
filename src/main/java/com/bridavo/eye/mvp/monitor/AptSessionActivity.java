/*
 * Shows a company's aptitude and certification analysis from a MonitorBean passed as JSON in the
 * intent, and routes taps to web screens. initViews sets up the list adapter, the read-only
 * seekbar and the top-bar right icon, and asks the presenter for tool entries. initData parses the
 * bean, fills the score, the conclusion list and four risk rows, and builds the three-entry
 * coupons list. showTools keeps the tool response in toolsBean and controls tvGo. onViewClicked
 * builds a Bundle from companyName, the total score, coupons or toolsBean, then opens
 * CouponWebActivity.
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

public class AptSessionActivity extends MVPBaseActivity<TalentSessionContract.View2, TalentSessionPresenter>
        implements TalentSessionContract.View2{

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
    @Bind(R.id.tv_total4)
    TextView tvTotal4;
    @Bind(R.id.tv_wanring_num4)
    TextView tvWanringNum4;
    @Bind(R.id.ll4)
    LinearLayout ll4;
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
     * Parsed from the "bean" extra in initData. It stays null when that extra is missing, because
     * Gson returns null for a null string.
     */
    MonitorBean monitorBean;
    IPRProposalAdapter proposalAdapter;
    /**
     * The part of monitorBean that initData reads. While it is null, every score and risk view
     * keeps the value from the layout.
     */
    MonitorBean.DataBean.AptitudeSystemIndexBean aptitudeSystemIndex;
    EmailDialog dialog;
    /**
     * Set back to true whenever a request fails or a boolean result arrives.
     */
    boolean canSubmit = true;
    String companyName;//公司名称
    /**
     * Null until showTools runs; hasTool and the tv_go case check it before reading it.
     */
    ToolsBean toolsBean;//跳转工具
    /**
     * initData fills this with three entries, and the ll1 to ll3 taps pass it as the "list" extra.
     * It is declared as a List but created as an ArrayList, and the cast in onViewClicked depends
     * on that.
     */
    List<CouponBean> coupons=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apt_session;
    }

    @Override
    protected void initViews() {
        setTopBarTitle("分析和建议");
        // The adapter must exist before initData, which adds the conclusion items to it.
        proposalAdapter = new IPRProposalAdapter(this);
        myListJianyi.setAdapter(proposalAdapter);
        // Disabled so the bar only displays the score set in initData and cannot be dragged.
        seekbar.setEnabled(false);
        StatusBarUtils.adjustTitleBar(this,title,statusBarHeight);
        // Requests the tool entries under the code "3002". Until showTools stores the response,
        // toolsBean is null, so the rl and tv_go taps check it first.
        presenter.getTools("3002");
        ivTopBarRight.setVisibility(View.VISIBLE);
        ivTopBarRight.setImageResource(R.drawable.navbar_btn_download);
    }

    @Override
    protected void initData() {
        // A missing "bean" extra gives null here, Gson then returns null, and the screen keeps its
        // layout defaults.
        String str=getIntent().getStringExtra("bean");
        companyName=getIntent().getStringExtra("companyName");
        LogUtils.debug(TAG, str);
        Gson gson = new Gson();
        monitorBean = gson.fromJson(str, MonitorBean.class);

        // The top-right icon opens the report page for companyName with a relative url. It works
        // whether or not monitorBean was parsed.
        ivTopBarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                bundle.putString("url", "m/category/appFileView");
                openActivity(ReportWebActivity.class, bundle);
            }
        });

        if (monitorBean != null) {
            aptitudeSystemIndex = monitorBean.getData().getAptitudeSystemIndex();
            LogUtils.debug(TAG,aptitudeSystemIndex.toString());
        }
        if (aptitudeSystemIndex != null) {
            if (aptitudeSystemIndex.getConclusionList() != null) {
                proposalAdapter.getItems().addAll(aptitudeSystemIndex.getConclusionList());
                proposalAdapter.notifyDataSetChanged();
            }
            // A score of 0 or less leaves the seekbar at its layout value, while the label still
            // prints it: a score of 0 shows "0分".
            if(aptitudeSystemIndex.getScoreTotal()>0){
                seekbar.setValue(aptitudeSystemIndex.getScoreTotal());
            }
            tvZhishiNum.setText(aptitudeSystemIndex.getScoreTotal()+"分");
            // Risk type "0" writes the all-clear summary and blanks the warning count. "1" and "2"
            // both show the same one-risk text and leave tvTotal1 as it was. Any other value,
            // including null, changes neither view.
            String str1=aptitudeSystemIndex.getComScoreVo0301().getRiskType();
            if("0".equals(str1)){
                tvTotal1.setText("分析共 5 项指标，5 项均无风险");
                tvWanringNum1.setText("");
            }else if("1".equals(str1)){
                tvWanringNum1.setText(" 1 项有风险");
            }else if("2".equals(str1)){
                tvWanringNum1.setText(" 1 项有风险");
            }
            String str2=aptitudeSystemIndex.getComScoreVo0302().getRiskType();
            if("0".equals(str2)){
                tvTotal2.setText("分析共 2 项指标，2 项均无风险");
                tvWanringNum2.setText("");
            }else if("1".equals(str2)){
                tvWanringNum2.setText(" 1 项有风险");
            }else if("2".equals(str2)){
                tvWanringNum2.setText(" 1 项有风险");
            }
            String str3=aptitudeSystemIndex.getComScoreVo0303().getRiskType();
            if("0".equals(str3)){
                tvTotal3.setText("分析共 2 项指标，2 项均无风险");
                tvWanringNum3.setText("");
            }else if("1".equals(str3)){
                tvWanringNum3.setText(" 1 项有风险");
            }else if("2".equals(str3)){
                tvWanringNum3.setText(" 1 项有风险");
            }
            String str4=aptitudeSystemIndex.getComScoreVo0304().getRiskType();
            // Row 4 clears both texts first. Unlike rows 1 to 3, any type other than "0" leaves
            // tvTotal4 blank, and an unknown type leaves both views blank.
            tvTotal4.setText("");
            tvWanringNum4.setText("");
            if("0".equals(str4)){
                tvTotal4.setText("分析共 2 项指标，2 项均无风险");
                tvWanringNum4.setText("");
            }else if("1".equals(str4)){
                tvWanringNum4.setText(" 1 项有风险");
            }else if("2".equals(str4)){
                tvWanringNum4.setText(" 1 项有风险");
            }
            CouponBean bean1 = new CouponBean();
            CouponBean bean2 = new CouponBean();
            CouponBean bean3 = new CouponBean();
            CouponBean bean4= new CouponBean();
            // Each CouponBean pairs a row's url and title with that row's score as a string: a
            // 0301 score of 3 gives number "3". These match the ll1 to ll3 cases in onViewClicked.
            bean1.setUrl("m/monitor/zizhiApprove");
            bean1.setTitle("资质认证(共5项)");
            bean1.setNumber(monitorBean.getData().getAptitudeSystemIndex().getComScoreVo0301().getScore()+"");

            bean2.setUrl("m/monitor/systemCertification");
            bean2.setTitle("体系认证(共2项)");
            bean2.setNumber(monitorBean.getData().getAptitudeSystemIndex().getComScoreVo0302().getScore()+"");

            bean3.setUrl("m/monitor/expiredWarn");
            bean3.setTitle("资质过期预警(共2项)");
            bean3.setNumber(monitorBean.getData().getAptitudeSystemIndex().getComScoreVo0303().getScore()+"");

            // coupons is appended to, not replaced, so running this block twice would leave six
            // entries.
            coupons.add(bean1);
            coupons.add(bean2);
            coupons.add(bean3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns. The binder's required-view lookups fail
        // unless the layout is already set by that point.
        ButterKnife.bind(this);
    }

    @Override
    public void onRequestFailed() {
        // Submission is re-enabled and the loading dialog cleared before the error is shown, so
        // the user can retry.
        canSubmit=true;
        hideLoadingDialog();
        showNetworkError();
    }

    /**
     * Does nothing; this screen takes its MonitorBean from the intent in initData.
     */
    @Override
    public void showMonitor(MonitorBean monitorBean) {

    }

    @Override
    public void showTools(ToolsBean bean) {
        // Stored before the status check, so even a response with another status replaces the
        // toolsBean that the row taps read.
        toolsBean = bean;
        // Only status "0" touches tvGo. Any other status shows the server message and leaves
        // tvGo's visibility unchanged.
        if("0".equals(bean.getStatus())){
            // A null or empty data list hides the button.
            if(bean.getData()!=null&&!bean.getData().isEmpty()&&bean.getData().get(0).getArr().size()>0){
                // A null titleB on the first entry leaves tvGo's visibility and text as they were.
                if(bean.getData().get(0).getArr().get(0).getTitleB()!=null){
                    tvGo.setVisibility(View.VISIBLE);
                    tvGo.setText(bean.getData().get(0).getArr().get(0).getTitleB());
                }
            }else{
                tvGo.setVisibility(View.GONE);
            }
        }else{
            showToast(bean.getMsg());
        }
    }

    @Override
    public void onBooleanResult(BooleanResBean bean) {
        // With code 0, both branches close the email dialog after their toast. A non-zero code
        // only shows the message and keeps the dialog open.
        hideLoadingDialog();
        canSubmit=true;
        if(bean.getCode()==0){
            if(bean.isData()){
                showToast("成功");
                dialog.dismiss();
            }else{
                showToast("失败");
                dialog.dismiss();
            }
        }else{
            showToast(bean.getMsg());
        }
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.rl1, R.id.rl2, R.id.rl3, R.id.tv_go})
    public void onViewClicked(View view) {
        // companyName and the total score go in first so every case carries them. The rl and tv_go
        // cases then overwrite companyName with null or an empty string. The score is read from
        // monitorBean as a string: 85 becomes "85".
        Bundle bundle=new Bundle();
        bundle.putString("companyName",companyName);
        bundle.putString("number",""+monitorBean.getData().getAptitudeSystemIndex().getScoreTotal());
        switch (view.getId()) {
            case R.id.ll1:
                bundle.putString("url", "m/monitor/zizhiApprove");
                bundle.putString("name","资质认证(共5项)");
                // Every ll1 to ll3 tap sends the whole three-item coupons list, not just its own
                // entry.
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) coupons);
                break;
            case R.id.ll2:
                bundle.putString("url", "m/monitor/systemCertification");
                bundle.putString("name","体系认证(共2项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) coupons);
                break;
            case R.id.ll3:
                bundle.putString("url", "m/monitor/expiredWarn");
                bundle.putString("name","资质过期预警(共2项)");
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) coupons);
                break;
            case R.id.ll4:
                // ll4 sends an empty url with no name or list, and still opens CouponWebActivity
                // below.
                bundle.putString("url", "");
                break;
            case R.id.rl1:
                bundle.putString("companyName",null);
                // rl1 to rl3 use arr entries 0 to 2; a row whose entry has not arrived opens
                // nothing.
                if (!hasTool(0)) return;
                bundle.putString("url",toolsBean.getData().get(0).getArr().get(0).getHref());
                bundle.putString("name",toolsBean.getData().get(0).getArr().get(0).getTitleB());
                break;
            case R.id.rl2:
                bundle.putString("companyName",null);
                if (!hasTool(1)) return;
                bundle.putString("url",toolsBean.getData().get(0).getArr().get(1).getHref());
                bundle.putString("name",toolsBean.getData().get(0).getArr().get(1).getTitleB());
                break;
            case R.id.rl3:
                bundle.putString("companyName",null);
                // With an arr of two entries, rl2 passes hasTool(1) because 2 > 1. rl3 fails
                // hasTool(2) and returns without opening anything.
                if (!hasTool(2)) return;
                bundle.putString("url",toolsBean.getData().get(0).getArr().get(2).getHref());
                bundle.putString("name",toolsBean.getData().get(0).getArr().get(2).getTitleB());
                break;
            case R.id.tv_go:
                bundle.putString("companyName","");
                // Only toolsBean and its data list are checked for null here; entry 0 of the first
                // data entry's arr is then read directly.
                if (toolsBean == null || toolsBean.getData() == null) return;
                bundle.putString("url",toolsBean.getData().get(0).getArr().get(0).getHref());
                break;
        }
        // Every case that does not return opens the same CouponWebActivity; only the bundle
        // differs.
        openActivity(CouponWebActivity.class,bundle);
    }

    /**
     * True only when toolsBean and its data list exist, the list has a first entry, and that
     * entry's arr holds more than index items. For example, index 2 needs at least three items.
     */
    private boolean hasTool(int index) {
        return toolsBean != null && toolsBean.getData() != null && !toolsBean.getData().isEmpty()
                && toolsBean.getData().get(0).getArr().size() > index;
    }
}
